package com.microblink.test;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.microblink.entities.recognizers.Recognizer;
import com.microblink.fragment.RecognizerRunnerFragment;
import com.microblink.fragment.overlay.listener.verification.OverlayTitleUpdateListener;
import com.microblink.fragment.overlay.listener.verification.OverlayTorchStateListener;
import com.microblink.fragment.overlay.verification.DocumentVerificationOverlayController;
import com.microblink.uisettings.DocumentVerificationUISettings;
import com.microblink.view.recognition.ScanResultListener;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import standin.Camera;

/**
 * The scanning screen as an app puts it together: an activity hosting a RecognizerRunnerFragment
 * with a DocumentVerificationOverlayController over the recognizers, and what its listeners hear.
 */
public final class ScanScreen implements ScanResultListener, OverlayTitleUpdateListener, OverlayTorchStateListener {

    public final Activity activity;
    public final DocumentVerificationOverlayController controller;
    public final RecognizerRunnerFragment fragment = new RecognizerRunnerFragment();
    public boolean scanningDone;
    public final List<Integer> titles = new ArrayList<>();
    /* what the torch listener heard, such as "initialised true" or "changed false" */
    public final List<String> torch = new ArrayList<>();

    /** Opens the screen on a camera that has a torch or not and gives the frame files. */
    public ScanScreen(boolean cameraHasTorch, Recognizer<?, ?> recognizer, String... frameFiles) {
        System.setProperty(Camera.FRAMES, String.join(",", frameFiles));
        System.setProperty(Camera.TORCH, String.valueOf(cameraHasTorch));
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        controller = new DocumentVerificationOverlayController(new DocumentVerificationUISettings(recognizer), this);
        controller.setOverlayTitleUpdateListener(this);
        controller.setTorchStateListener(this);
        fragment.setOverlayController(controller);
        activity.getFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    }

    public void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the screen until scanning is done, for at most 10 s. */
    public boolean runUntilDone() {
        for (int i = 0; i < 100 && !scanningDone; i++) {
            idleFor(100);
        }
        return scanningDone;
    }

    @Override
    public void onScanningDone() {
        scanningDone = true;
    }

    @Override
    public void onOverlayTitleUpdated(int titleResId) {
        titles.add(titleResId);
    }

    @Override
    public void onTorchStateChanged(boolean torchOn) {
        torch.add("changed " + torchOn);
    }

    @Override
    public void onTorchStateInitialised(boolean hasTorch) {
        torch.add("initialised " + hasTorch);
    }
}
