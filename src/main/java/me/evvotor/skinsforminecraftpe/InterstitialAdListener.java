/*
 * Shows the activity's interstitial ad as soon as loading finishes, checking isLoaded again before
 * calling show.
 */
package me.evvotor.skinsforminecraftpe;

import com.google.android.gms.ads.AdListener;

class InterstitialAdListener extends AdListener {
    final SkinsActivity activity;

    InterstitialAdListener(SkinsActivity activity) {
        this.activity = activity;
    }

    public void onAdLoaded() {
        if(activity.interstitialAd.isLoaded()) {
            activity.interstitialAd.show();
        }
    }
}
