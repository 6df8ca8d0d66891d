package com.applovin.adview;

import java.util.UUID;

class InterstitialRunnable implements Runnable
{
  final AppLovinInterstitialActivity activity;
  final UUID adId;
  final int index;

  InterstitialRunnable(AppLovinInterstitialActivity paramAppLovinInterstitialActivity, int paramInt, UUID paramUUID)
  {
    this.activity = paramAppLovinInterstitialActivity;
    this.index = paramInt;
    this.adId = paramUUID;
  }

  @Override
  public void run()
  {
    AppLovinInterstitialActivity.access$900(this.activity, this.index, this.adId);
  }
}
