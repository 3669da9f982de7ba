/*
 * Shows the banner ad view once an ad has loaded, and sets it to GONE when loading fails, so a
 * failed banner takes up no layout space at all.
 */
package me.evvotor.skinsforminecraftpe;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

class BannerAdListener extends AdListener {
    final AdView view;
    final SubmitActivity activity;

    BannerAdListener(SubmitActivity activity, AdView view) {
        this.activity = activity;
        this.view = view;
    }

    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
        view.setVisibility(View.GONE);
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        view.setVisibility(View.VISIBLE);
    }
}
