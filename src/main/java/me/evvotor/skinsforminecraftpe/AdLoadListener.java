/*
 * Shows the main screen's interstitial ad as soon as the ad network reports that the ad has
 * finished loading.
 */
package me.evvotor.skinsforminecraftpe;

import com.google.android.gms.ads.AdListener;

class AdLoadListener extends AdListener {
    final MainActivity activity;

    AdLoadListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        activity.showInterstitialAd();
    }
}
