// Stand-in for Google Analytics' GoogleAnalytics: there is no analytics service here.
package com.google.android.gms.analytics;

import android.content.Context;

/**
 * Hands out trackers; one instance per process.
 */
public final class GoogleAnalytics {
    private static GoogleAnalytics instance;

    private GoogleAnalytics() {}

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    public Tracker newTracker(String trackingId) {
        return new Tracker(trackingId);
    }
}
