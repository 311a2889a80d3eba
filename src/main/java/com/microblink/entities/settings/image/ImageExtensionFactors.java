/*
 * Holds four extension factors that never change after construction, and compares, hashes and
 * parcels them by value. writeToParcel writes them in the order up, down, left, right, and CREATOR
 * reads them back into the constructor in that same order.
 */
package com.microblink.entities.settings.image;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * How far an image reaches beyond each edge of the document, as a fraction of the document's
 * height (up, down) or width (left, right).
 */
public class ImageExtensionFactors implements Parcelable {

    /**
     * For example, 0.1 on a document 500 px high reaches 50 px above it.
     */
    private final float mUpFactor;
    private final float mDownFactor;
    private final float mLeftFactor;
    private final float mRightFactor;

    public ImageExtensionFactors(float upFactor, float downFactor, float leftFactor, float rightFactor) {
        mUpFactor = upFactor;
        mDownFactor = downFactor;
        mLeftFactor = leftFactor;
        mRightFactor = rightFactor;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ImageExtensionFactors)) {
            return false;
        }
        ImageExtensionFactors other = (ImageExtensionFactors) o;
        return mUpFactor == other.mUpFactor && mDownFactor == other.mDownFactor
                && mLeftFactor == other.mLeftFactor && mRightFactor == other.mRightFactor;
    }

    @Override
    public int hashCode() {
        // Multiplication binds tighter than XOR, so each bit pattern is multiplied first; 961 and
        // 29791 are 31 squared and cubed, and all four factors zero give 0.
        return Float.floatToIntBits(mUpFactor) ^ 31 * Float.floatToIntBits(mDownFactor)
                ^ 961 * Float.floatToIntBits(mLeftFactor) ^ 29791 * Float.floatToIntBits(mRightFactor);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(mUpFactor);
        dest.writeFloat(mDownFactor);
        dest.writeFloat(mLeftFactor);
        dest.writeFloat(mRightFactor);
    }

    public static final Parcelable.Creator<ImageExtensionFactors> CREATOR = new Parcelable.Creator<ImageExtensionFactors>() {
        @Override
        public ImageExtensionFactors createFromParcel(Parcel in) {
            // Arguments are evaluated left to right, so the reads match the write order; changing
            // either order would swap factors.
            return new ImageExtensionFactors(in.readFloat(), in.readFloat(), in.readFloat(), in.readFloat());
        }

        @Override
        public ImageExtensionFactors[] newArray(int size) {
            return new ImageExtensionFactors[size];
        }
    };
}
