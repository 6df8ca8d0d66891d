/*
 * Holds an activity, an index and an ad UUID, so that when run it calls the activity's static
 * hideAd with exactly those values.
 */
package com.applovin.adview;

import java.util.UUID;

class InterstitialRunnable implements Runnable
{
  final AppLovinInterstitialActivity activity;
  final UUID adId;
  final int index;

  InterstitialRunnable(AppLovinInterstitialActivity activity, int index, UUID adId)
  {
    this.activity = activity;
    this.index = index;
    this.adId = adId;
  }

  @Override
  public void run()
  {
    AppLovinInterstitialActivity.hideAd(this.activity, this.index, this.adId);
  }
}
