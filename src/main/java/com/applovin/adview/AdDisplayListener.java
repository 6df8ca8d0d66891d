package com.applovin.adview;

import com.applovin.impl.sdk.AppLovinAdImpl;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;

class AdDisplayListener
  implements AppLovinAdDisplayListener
{
  final AppLovinInterstitialActivity activity;

  AdDisplayListener(AppLovinInterstitialActivity paramAppLovinInterstitialActivity)
  {
    this.activity = paramAppLovinInterstitialActivity;
  }

  @Override
  public void adDisplayed(AppLovinAd paramAppLovinAd)
  {
    this.activity.currentAd = ((AppLovinAdImpl)paramAppLovinAd);
    if (!this.activity.wasDisplayed)
      AppLovinInterstitialActivity.access$1400(this.activity, paramAppLovinAd);
  }

  @Override
  public void adHidden(AppLovinAd paramAppLovinAd)
  {
    AppLovinInterstitialActivity.access$1000(this.activity, paramAppLovinAd);
  }
}
