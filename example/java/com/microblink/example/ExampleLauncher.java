package com.microblink.example;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import standin.Camera;

/**
 * Starts the example screen under Robolectric on the frame files given by the system property
 * {@code frames} (comma-separated), and runs its main looper until the scan is done, for at most
 * 30 s of the screen's time.
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleLauncher {

    private static final long TIME_LIMIT_MS = 30_000;
    private static final long STEP_MS = 100;

    @Test
    public void startTheExample() {
        System.setProperty(Camera.FRAMES, System.getProperty("frames", ""));
        ScanActivity activity = Robolectric.buildActivity(ScanActivity.class).setup().get();
        for (long ms = 0; ms < TIME_LIMIT_MS && !activity.isScanningDone(); ms += STEP_MS) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP_MS));
        }
        if (!activity.isScanningDone()) {
            System.out.println("The scan did not finish within " + TIME_LIMIT_MS / 1000 + " s.");
            fail("The scan did not finish within " + TIME_LIMIT_MS / 1000 + " s");
        }
    }
}
