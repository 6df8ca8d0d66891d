// Stand-in for the AppLovin SDK's interstitial: no network; it displays a blank ad
// through AdDisplayListener and hides it through InterstitialRunnable a few seconds later.
package com.applovin.adview;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

import com.applovin.impl.sdk.AppLovinAdImpl;
import com.applovin.sdk.AppLovinAd;

import java.util.UUID;

public class AppLovinInterstitialActivity extends Activity {

	AppLovinAdImpl currentAd;
	boolean wasDisplayed;
	private AdDisplayListener listener;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		listener = new AdDisplayListener(this);
		listener.adDisplayed(new AppLovinAdImpl());
		new Handler().postDelayed(new InterstitialRunnable(this, 0, UUID.randomUUID()), 5000);
	}

	static void onFirstDisplay(AppLovinInterstitialActivity activity, AppLovinAd ad) {
		activity.wasDisplayed = true;
	}

	static void onAdHidden(AppLovinInterstitialActivity activity, AppLovinAd ad) {
		activity.finish();
	}

	static void hideAd(AppLovinInterstitialActivity activity, int index, UUID adId) {
		activity.listener.adHidden(activity.currentAd);
	}
}
