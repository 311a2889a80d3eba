/*
 * Stand-in for the device camera, which is not available here. It opens without hardware, has a
 * torch or not by a setting, and delivers frames from files instead of the sensor.
 * Settings (system properties):
 *   standin.camera.frames  comma-separated frame files, delivered once each, in order
 *   standin.camera.torch   false for a camera without a torch (default true)
 */
package standin;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayDeque;
import java.util.Deque;

public final class Camera {

    public static final String FRAMES = "standin.camera.frames";
    public static final String TORCH = "standin.camera.torch";

    private final Deque<String> mFrames = new ArrayDeque<>();
    private final boolean mHasTorch;

    private Camera(String frames, boolean hasTorch) {
        for (String frame : frames.split(",")) {
            if (!frame.trim().isEmpty()) {
                mFrames.add(frame.trim());
            }
        }
        mHasTorch = hasTorch;
    }

    public static Camera open() {
        return new Camera(System.getProperty(FRAMES, ""), !"false".equals(System.getProperty(TORCH)));
    }

    public boolean hasTorch() {
        return mHasTorch;
    }

    /**
     * Switches the torch on or off.
     *
     * @return false if the camera has no torch
     */
    public boolean setTorch(boolean on) {
        return mHasTorch;
    }

    /**
     * @return the next frame, or null once every frame has been delivered
     */
    public byte[] nextFrame() {
        String frame = mFrames.poll();
        if (frame == null) {
            return null;
        }
        try {
            return Files.readAllBytes(Paths.get(frame));
        } catch (IOException e) {
            throw new UncheckedIOException("camera stand-in: cannot read frame " + frame, e);
        }
    }
}
