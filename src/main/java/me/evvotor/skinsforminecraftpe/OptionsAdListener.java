/*
 * Shows the options screen's interstitial ad as soon as the ad network reports that it has loaded.
 */
package me.evvotor.skinsforminecraftpe;

import com.google.android.gms.ads.AdListener;

class OptionsAdListener extends AdListener {
    final OptionsActivity activity;

    OptionsAdListener(OptionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        activity.showInterstitial();
    }
}
