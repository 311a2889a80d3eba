package com.microblink.fragment.overlay.verification;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.microblink.fragment.RecognizerRunnerFragment;
import com.microblink.uisettings.DocumentVerificationUISettings;
import com.microblink.view.recognition.RecognizerRunnerView;
import com.microblink.view.recognition.ScanResultListener;

/**
 * Base of the overlays that guide the user through the sides of a document. It puts the camera
 * overlay over the {@link RecognizerRunnerView}, takes the view's events to the document steps
 * (the first side, then the second once a combined recognizer has its first side), and tells the
 * {@link ScanResultListener} when scanning is done.
 */
public abstract class BaseVerificationOverlayController {

    protected enum OverlayState {
        RESUMED,
        PAUSED
    }

    /**
     * Configures a document step beyond the sides of the document.
     */
    protected interface AdditionalStepConfiguration {
    }

    protected OverlayState mOverlayState = OverlayState.PAUSED;
    /** Runs on the UI thread. */
    protected final Handler mHandler = new Handler(Looper.getMainLooper());
    protected Context mApplicationContext;
    protected RecognizerRunnerFragment mRecognizerRunnerFragment;
    @Nullable
    protected RecognizerRunnerView mRecognizerRunnerView;

    private final DocumentVerificationUISettings mUISettings;
    private final ScanResultListener mScanResultListener;
    private boolean mSecondSide;
    private boolean mStepStarted;

    protected BaseVerificationOverlayController(@NonNull DocumentVerificationUISettings uiSettings,
                                                @NonNull ScanResultListener scanResultListener) {
        mUISettings = uiSettings;
        mScanResultListener = scanResultListener;
    }

    public void onRecognizerRunnerFragmentAttached(@NonNull RecognizerRunnerFragment recognizerRunnerFragment,
                                                   Activity associatedActivity) {
        mRecognizerRunnerFragment = recognizerRunnerFragment;
        mApplicationContext = associatedActivity.getApplicationContext();
    }

    /**
     * Called by the fragment once its view exists: the view gets the recognizers and this
     * overlay's camera overlay.
     */
    public void onRecognizerRunnerViewCreated(@NonNull RecognizerRunnerView recognizerRunnerView) {
        mRecognizerRunnerView = recognizerRunnerView;
        recognizerRunnerView.setRecognizers(mUISettings.getRecognizers());
        recognizerRunnerView.setEventListener(new ViewEvents());
        recognizerRunnerView.addView(createDocumentStepCameraOverlay());
        // No step beyond the sides of the document is run; null asks for none.
        createAdditionalStepConfiguration();
    }

    /**
     * The camera has started.
     */
    protected void onCameraPreviewStarted() {
    }

    /**
     * Called on the UI thread once the camera knows whether it has a torch.
     */
    protected abstract void onCameraTorchSupportStatusAvailable(boolean hasTorch);

    /**
     * @return the camera overlay, which this controller adds over the camera view
     */
    @NonNull
    protected abstract View createDocumentStepCameraOverlay();

    /**
     * The first side of the document is to be scanned.
     *
     * @param firstScan true when the step is entered; false when it is shown again after the
     *                  camera restarted
     */
    protected abstract void onStartDocumentFirstSide(boolean firstScan);

    /**
     * The second side of the document is to be scanned.
     *
     * @param firstScan true when the step is entered; false when it is shown again after the
     *                  camera restarted
     */
    protected abstract void onStartDocumentSecondSide(boolean firstScan);

    public abstract void onGlare(boolean hasGlare);

    /**
     * @return the configuration of a step beyond the sides of the document, or null for none
     */
    @Nullable
    protected abstract AdditionalStepConfiguration createAdditionalStepConfiguration();

    protected void pauseScanning() {
        if (mRecognizerRunnerView != null) {
            mRecognizerRunnerView.pauseScanning();
        }
    }

    protected void resumeScanning() {
        if (mRecognizerRunnerView != null) {
            mRecognizerRunnerView.resumeScanning();
        }
    }

    private void startStep() {
        boolean firstScan = !mStepStarted;
        mStepStarted = true;
        if (mSecondSide) {
            onStartDocumentSecondSide(firstScan);
        } else {
            onStartDocumentFirstSide(firstScan);
        }
    }

    private final class ViewEvents implements RecognizerRunnerView.EventListener {

        @Override
        public void onCameraPreviewStarted() {
            mOverlayState = OverlayState.RESUMED;
            BaseVerificationOverlayController.this.onCameraPreviewStarted();
        }

        @Override
        public void onCameraTorchSupportStatusAvailable(boolean hasTorch) {
            BaseVerificationOverlayController.this.onCameraTorchSupportStatusAvailable(hasTorch);
            startStep();
        }

        @Override
        public void onCameraPreviewStopped() {
            mOverlayState = OverlayState.PAUSED;
        }

        @Override
        public void onGlare(boolean hasGlare) {
            BaseVerificationOverlayController.this.onGlare(hasGlare);
        }

        @Override
        public void onFirstSideDone() {
            mSecondSide = true;
            mStepStarted = false;
            startStep();
        }

        @Override
        public void onScanningDone() {
            mScanResultListener.onScanningDone();
        }
    }
}
