// Stand-in for Google Analytics' Tracker: there is no analytics service here, so a sent hit is
// only kept.
package com.google.android.gms.analytics;

import java.util.Map;

/**
 * Keeps the current screen name and the last hit sent.
 */
public class Tracker {
    final String trackingId;
    String screenName;
    Map<String, String> lastHit;

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public void send(Map<String, String> hit) {
        lastHit = hit;
    }
}
