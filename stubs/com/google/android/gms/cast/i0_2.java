// Stand-in for play-services-cast's cast API client (not served here), under the name the app calls it by.
package com.google.android.gms.cast;

public abstract class i0_2 {
    /** Whether the client is connected to a receiver and can take calls. */
    public abstract boolean k();
}
