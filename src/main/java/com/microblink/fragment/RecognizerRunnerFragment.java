package com.microblink.fragment;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.microblink.fragment.overlay.verification.BaseVerificationOverlayController;
import com.microblink.view.recognition.RecognizerRunnerView;

/**
 * Hosts a {@link RecognizerRunnerView} with the overlay controller that drives scanning. The
 * camera runs while the fragment is resumed.
 */
public class RecognizerRunnerFragment extends Fragment {

    private BaseVerificationOverlayController mOverlayController;
    private RecognizerRunnerView mRecognizerRunnerView;

    /**
     * Sets the overlay, with the recognizers in its UI settings; call before adding the fragment.
     */
    public void setOverlayController(@NonNull BaseVerificationOverlayController overlayController) {
        mOverlayController = overlayController;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mOverlayController.onRecognizerRunnerFragmentAttached(this, getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRecognizerRunnerView = new RecognizerRunnerView(getActivity());
        mOverlayController.onRecognizerRunnerViewCreated(mRecognizerRunnerView);
        return mRecognizerRunnerView;
    }

    @Override
    public void onResume() {
        super.onResume();
        mRecognizerRunnerView.start();
    }

    @Override
    public void onPause() {
        mRecognizerRunnerView.stop();
        super.onPause();
    }
}
