/*
 * Sets up a two-sided document scan and reports its outcome on standard output. onCreate builds
 * the verification overlay over the single recognizer field, registers this activity for titles,
 * torch changes and the end of scanning, and hands the overlay to a RecognizerRunnerFragment
 * placed in the content view. When the overlay calls onScanningDone, the done flag that the
 * launcher polls is set and the recognizer's result fields are printed.
 */
package com.microblink.example;

import android.app.Activity;
import android.os.Bundle;

import com.microblink.entities.recognizers.blinkid.jordan.JordanCombinedRecognizer;
import com.microblink.fragment.RecognizerRunnerFragment;
import com.microblink.fragment.overlay.listener.verification.OverlayTitleUpdateListener;
import com.microblink.fragment.overlay.listener.verification.OverlayTorchStateListener;
import com.microblink.fragment.overlay.verification.DocumentVerificationOverlayController;
import com.microblink.uisettings.DocumentVerificationUISettings;
import com.microblink.view.recognition.ScanResultListener;

/**
 * Example screen: scans both sides of a Jordanian ID and prints what it reads.
 */
public class ScanActivity extends Activity
        implements ScanResultListener, OverlayTitleUpdateListener, OverlayTorchStateListener {

    /**
     * The recognizer handed to the UI settings and the one whose result is read at the end are
     * this same object, so its result holds what was scanned.
     */
    private final JordanCombinedRecognizer mRecognizer = new JordanCombinedRecognizer();
    /**
     * Stays false until onScanningDone runs; the launcher checks it between looper steps.
     */
    private boolean mScanningDone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DocumentVerificationOverlayController overlay =
                new DocumentVerificationOverlayController(new DocumentVerificationUISettings(mRecognizer), this);
        overlay.setOverlayTitleUpdateListener(this);
        overlay.setTorchStateListener(this);
        RecognizerRunnerFragment fragment = new RecognizerRunnerFragment();
        // Must come before the fragment is added, because the fragment's onAttach calls the
        // overlay controller and would fail on null.
        fragment.setOverlayController(overlay);
        // Once the transaction runs, the fragment attaches, creates the camera view, hands it to
        // the overlay and starts the camera on resume.
        getFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
    }

    public boolean isScanningDone() {
        return mScanningDone;
    }

    @Override
    public void onOverlayTitleUpdated(int titleResId) {
        System.out.println("Title: " + getString(titleResId));
    }

    @Override
    public void onTorchStateInitialised(boolean hasTorch) {
        System.out.println("Torch: " + (hasTorch ? "available" : "none"));
    }

    @Override
    public void onTorchStateChanged(boolean torchOn) {
        System.out.println("Torch: " + (torchOn ? "on" : "off"));
    }

    @Override
    public void onScanningDone() {
        // Set first, so the launcher's loop ends at its next check.
        mScanningDone = true;
        // The result's getters read the native result on every call, so these values are what the
        // recognizer holds at this moment.
        JordanCombinedRecognizer.Result result = mRecognizer.getResult();
        System.out.println("Scanned: " + text(result.getTitle()));
        print("Name", result.getName());
        print("Sex", result.getSex());
        print("Date of birth", result.getDateOfBirth());
        print("National number", result.getNationalNumber());
        print("Document number", result.getDocumentNumber());
        print("Date of expiry", result.getDateOfExpiry());
        print("Nationality", result.getNationality());
        print("Issuer", result.getIssuer());
        print("MRZ verified", result.isMrzVerified());
        print("Sides match", result.isDocumentDataMatch());
    }

    private static void print(String field, Object value) {
        System.out.println("  " + field + ": " + text(value));
    }

    /* a field the document did not give prints empty */
    private static String text(Object value) {
        // For example, a null title prints the line "Scanned: " with nothing after it.
        return value == null ? "" : value.toString();
    }
}
