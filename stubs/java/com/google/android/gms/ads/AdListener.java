// Stand-in for Google Mobile Ads' AdListener: there is no ad service here.
package com.google.android.gms.ads;

/**
 * Told how an ad load ended; subclasses override what they need.
 */
public abstract class AdListener {
    public void onAdLoaded() {}

    public void onAdFailedToLoad(int errorCode) {}
}
