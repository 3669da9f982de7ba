/*
 * Keeps a banner ad view's visibility in step with its load result: the view is hidden when
 * loading fails and shown once an ad arrives.
 */
package me.evvotor.skinsforminecraftpe;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

class AdStatusListener extends AdListener {

  final SkinActivity activity;
  final AdView adView;

  AdStatusListener(SkinActivity activity, AdView adView) {
    this.activity = activity;
    this.adView = adView;
  }

  @Override
  public void onAdFailedToLoad(int errorCode) {
    super.onAdFailedToLoad(errorCode);
    // GONE rather than INVISIBLE, so the empty banner takes no layout space.
    this.adView.setVisibility(View.GONE);
  }

  @Override
  public void onAdLoaded() {
    super.onAdLoaded();
    this.adView.setVisibility(View.VISIBLE);
  }

}
