// Stand-in for play-services-cast's internal parcel helpers (not served here), under the names the app
// calls them by.
package com.google.android.gms.internal.cast;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class w0_2 {
    /** Flags for writing a parcelable as a call argument. */
    public static final int b = 0;

    private w0_2() {
    }

    /** Writes the interface's binder, or null. */
    public static void e(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }

    /** Writes 1 and the parcelable, or 0 for null. */
    public static void c(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, b);
        }
    }
}
