// Stand-in for play-services-cast's LaunchOptions (not served here).
package com.google.android.gms.cast;

/** How a receiver application is launched. */
public class LaunchOptions {
    private final boolean relaunchIfRunning;

    public LaunchOptions() {
        this(false);
    }

    public LaunchOptions(boolean relaunchIfRunning) {
        this.relaunchIfRunning = relaunchIfRunning;
    }

    /** Start the application again even when it is already running. */
    public boolean getRelaunchIfRunning() {
        return relaunchIfRunning;
    }
}
