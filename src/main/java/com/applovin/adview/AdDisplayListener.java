/*
 * Forwards ad callbacks to its interstitial activity. On display it stores the ad as current and
 * runs first-display handling only while wasDisplayed is false; on hide it delegates to the
 * activity.
 */
package com.applovin.adview;

import com.applovin.impl.sdk.AppLovinAdImpl;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;

class AdDisplayListener
  implements AppLovinAdDisplayListener
{
  final AppLovinInterstitialActivity activity;

  AdDisplayListener(AppLovinInterstitialActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void adDisplayed(AppLovinAd ad)
  {
    this.activity.currentAd = (AppLovinAdImpl)ad;
    if (!this.activity.wasDisplayed)
      AppLovinInterstitialActivity.onFirstDisplay(this.activity, ad);
  }

  @Override
  public void adHidden(AppLovinAd ad)
  {
    AppLovinInterstitialActivity.onAdHidden(this.activity, ad);
  }
}
