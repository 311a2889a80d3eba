package com.microblink.view.recognition;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import com.microblink.entities.recognizers.Recognizer;
import com.microblink.entities.recognizers.blinkid.CombinedRecognizer;
import com.microblink.hardware.SuccessCallback;

import standin.Camera;

/**
 * Runs recognizers over the camera's frames. It reports the camera start, glare, the first side
 * of a document and the end of scanning to its event listener, on the UI thread. Its children,
 * such as a camera overlay, fill it.
 */
public class RecognizerRunnerView extends ViewGroup {

    static {
        System.loadLibrary("recognizers");
    }

    /** What the native engine answers for a frame. */
    private static final int STATE_GLARE = 1;
    private static final int STATE_DONE = 3;

    private static final long FRAME_INTERVAL_MS = 100;

    /**
     * What the view reports while it runs.
     */
    public interface EventListener {

        void onCameraPreviewStarted();

        void onCameraTorchSupportStatusAvailable(boolean hasTorch);

        void onCameraPreviewStopped();

        void onGlare(boolean hasGlare);

        /** The first side of a document is done: a combined recognizer waits for the second. */
        void onFirstSideDone();

        void onScanningDone();
    }

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private Recognizer<?, ?>[] mRecognizers = new Recognizer<?, ?>[0];
    private EventListener mEventListener;
    private Camera mCamera;
    /* scanning goes on only when every pause has been resumed */
    private int mPauses;
    private boolean mFirstSideReported;
    private boolean mScanningDone;

    private final Runnable mNextFrame = new Runnable() {
        @Override
        public void run() {
            recognizeNextFrame();
        }
    };

    public RecognizerRunnerView(Context context) {
        super(context);
    }

    public void setRecognizers(@NonNull Recognizer<?, ?>[] recognizers) {
        mRecognizers = recognizers;
    }

    public void setEventListener(@NonNull EventListener eventListener) {
        mEventListener = eventListener;
    }

    /**
     * Opens the camera and starts scanning its frames.
     */
    public void start() {
        mCamera = Camera.open();
        mEventListener.onCameraPreviewStarted();
        mEventListener.onCameraTorchSupportStatusAvailable(mCamera.hasTorch());
        mHandler.postDelayed(mNextFrame, FRAME_INTERVAL_MS);
    }

    /**
     * Stops scanning and closes the camera.
     */
    public void stop() {
        mHandler.removeCallbacks(mNextFrame);
        mCamera = null;
        mEventListener.onCameraPreviewStopped();
    }

    public void pauseScanning() {
        mPauses++;
    }

    public void resumeScanning() {
        if (mPauses > 0) {
            mPauses--;
        }
    }

    /**
     * Switches the camera's torch; the callback is told whether that worked.
     */
    public void setTorchState(boolean enabled, @NonNull SuccessCallback callback) {
        callback.onOperationDone(mCamera != null && mCamera.setTorch(enabled));
    }

    private void recognizeNextFrame() {
        if (mCamera == null || mScanningDone) {
            return;
        }
        if (mPauses == 0) {
            byte[] frame = mCamera.nextFrame();
            if (frame == null) {
                // the camera has no more frames to give
                return;
            }
            long[] contexts = new long[mRecognizers.length];
            for (int i = 0; i < contexts.length; i++) {
                contexts[i] = mRecognizers[i].getNativeContext();
            }
            int state = nativeRecognize(contexts, frame);
            mEventListener.onGlare(state == STATE_GLARE);
            if (!mFirstSideReported && firstSideDone()) {
                mFirstSideReported = true;
                mEventListener.onFirstSideDone();
            }
            if (state == STATE_DONE) {
                mScanningDone = true;
                mEventListener.onScanningDone();
                return;
            }
        }
        mHandler.postDelayed(mNextFrame, FRAME_INTERVAL_MS);
    }

    private boolean firstSideDone() {
        for (Recognizer<?, ?> recognizer : mRecognizers) {
            if (recognizer instanceof CombinedRecognizer
                    && ((CombinedRecognizer) recognizer).getCombinedResult().isScanningFirstSideDone()) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
        int height = MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(width, height);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(0, 0, right - left, bottom - top);
        }
    }

    /**
     * Recognizes one frame with the given native recognizers.
     *
     * @return 0 if nothing was recognized, 1 for a frame with glare, 2 once a first side is done,
     * 3 once a recognizer is done
     */
    private static native int nativeRecognize(long[] recognizerNativeContexts, byte[] frame);
}
