/*
 * Holds the recognizers for document verification plus twelve optional resource ids: five for each
 * document side and two for the torch icons. Every id field starts at 0, which the getters treat
 * as unset. Each getter returns its field when it is non-zero and otherwise the default the caller
 * passes, so setting 0 brings the default back.
 */
package com.microblink.uisettings;

import com.microblink.entities.recognizers.Recognizer;

/**
 * Settings of the document verification screen: the recognizers to run, and the resources the
 * overlay shows. Each resource getter returns the id that was set, or else the default it is
 * given.
 */
public class DocumentVerificationUISettings {

    /**
     * Stored and returned as the same reference that the constructor received, so changes to its
     * elements show through getRecognizers.
     */
    private final Recognizer<?, ?>[] mRecognizers;
    private int mTorchOnIconResourceID;
    private int mTorchOffIconResourceID;
    private int mFirstSideSplashMessageResourceID;
    private int mFirstSideSplashIconResourceID;
    private int mFirstSideInstructionsResourceID;
    private int mFirstSideInstructionsIconResourceID;
    private int mFirstSideTitleResourceID;
    private int mSecondSideSplashMessageResourceID;
    private int mSecondSideSplashIconResourceID;
    private int mSecondSideInstructionsResourceID;
    private int mSecondSideInstructionsIconResourceID;
    private int mSecondSideTitleResourceID;

    /**
     * @param recognizers the recognizers that scan the document, usually one combined recognizer
     */
    public DocumentVerificationUISettings(Recognizer<?, ?>... recognizers) {
        // Called with no arguments, this stores an empty array, not null.
        mRecognizers = recognizers;
    }

    public Recognizer<?, ?>[] getRecognizers() {
        return mRecognizers;
    }

    /**
     * Setters store the value without checking it; any non-zero int, whether or not it names a
     * real resource, later wins over the caller's default.
     */
    public void setTorchOnIconResourceID(int resourceID) {
        mTorchOnIconResourceID = resourceID;
    }

    public int getTorchOnIconResourceID(int defaultResourceID) {
        // With 42 set, getTorchOnIconResourceID(7) returns 42; if nothing was set, or 0 was set,
        // it returns 7.
        return mTorchOnIconResourceID != 0 ? mTorchOnIconResourceID : defaultResourceID;
    }

    public void setTorchOffIconResourceID(int resourceID) {
        mTorchOffIconResourceID = resourceID;
    }

    public int getTorchOffIconResourceID(int defaultResourceID) {
        return mTorchOffIconResourceID != 0 ? mTorchOffIconResourceID : defaultResourceID;
    }

    /**
     * Each first-side id has a second-side counterpart with the same role, and both halves follow
     * the same set-or-default rule.
     */
    public void setFirstSideSplashMessageResourceID(int resourceID) {
        mFirstSideSplashMessageResourceID = resourceID;
    }

    public int getFirstSideSplashMessageResourceID(int defaultResourceID) {
        return mFirstSideSplashMessageResourceID != 0 ? mFirstSideSplashMessageResourceID : defaultResourceID;
    }

    public void setFirstSideSplashIconResourceID(int resourceID) {
        mFirstSideSplashIconResourceID = resourceID;
    }

    public int getFirstSideSplashIconResourceID(int defaultResourceID) {
        return mFirstSideSplashIconResourceID != 0 ? mFirstSideSplashIconResourceID : defaultResourceID;
    }

    public void setFirstSideInstructionsResourceID(int resourceID) {
        mFirstSideInstructionsResourceID = resourceID;
    }

    public int getFirstSideInstructionsResourceID(int defaultResourceID) {
        return mFirstSideInstructionsResourceID != 0 ? mFirstSideInstructionsResourceID : defaultResourceID;
    }

    public void setFirstSideInstructionsIconResourceID(int resourceID) {
        mFirstSideInstructionsIconResourceID = resourceID;
    }

    public int getFirstSideInstructionsIconResourceID(int defaultResourceID) {
        return mFirstSideInstructionsIconResourceID != 0 ? mFirstSideInstructionsIconResourceID : defaultResourceID;
    }

    public void setFirstSideTitleResourceID(int resourceID) {
        mFirstSideTitleResourceID = resourceID;
    }

    public int getFirstSideTitleResourceID(int defaultResourceID) {
        return mFirstSideTitleResourceID != 0 ? mFirstSideTitleResourceID : defaultResourceID;
    }

    public void setSecondSideSplashMessageResourceID(int resourceID) {
        mSecondSideSplashMessageResourceID = resourceID;
    }

    public int getSecondSideSplashMessageResourceID(int defaultResourceID) {
        return mSecondSideSplashMessageResourceID != 0 ? mSecondSideSplashMessageResourceID : defaultResourceID;
    }

    public void setSecondSideSplashIconResourceID(int resourceID) {
        mSecondSideSplashIconResourceID = resourceID;
    }

    public int getSecondSideSplashIconResourceID(int defaultResourceID) {
        return mSecondSideSplashIconResourceID != 0 ? mSecondSideSplashIconResourceID : defaultResourceID;
    }

    public void setSecondSideInstructionsResourceID(int resourceID) {
        mSecondSideInstructionsResourceID = resourceID;
    }

    public int getSecondSideInstructionsResourceID(int defaultResourceID) {
        return mSecondSideInstructionsResourceID != 0 ? mSecondSideInstructionsResourceID : defaultResourceID;
    }

    public void setSecondSideInstructionsIconResourceID(int resourceID) {
        mSecondSideInstructionsIconResourceID = resourceID;
    }

    public int getSecondSideInstructionsIconResourceID(int defaultResourceID) {
        return mSecondSideInstructionsIconResourceID != 0 ? mSecondSideInstructionsIconResourceID : defaultResourceID;
    }

    public void setSecondSideTitleResourceID(int resourceID) {
        mSecondSideTitleResourceID = resourceID;
    }

    /**
     * Like every getter here, this returns 0 only when the caller's default is 0.
     */
    public int getSecondSideTitleResourceID(int defaultResourceID) {
        return mSecondSideTitleResourceID != 0 ? mSecondSideTitleResourceID : defaultResourceID;
    }
}
