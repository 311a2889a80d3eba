package com.microblink.test;

import android.os.Parcel;
import android.os.Parcelable;

public final class Parcels {

    private Parcels() {
    }

    /** Writes the object to a parcel and reads it back through its CREATOR. */
    @SuppressWarnings("unchecked")
    public static <T extends Parcelable> T roundTrip(T object) {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeParcelable(object, 0);
            parcel.setDataPosition(0);
            return (T) parcel.readParcelable(object.getClass().getClassLoader());
        } finally {
            parcel.recycle();
        }
    }
}
