/*
 * Checks that the interstitial activity holds an ad and marks it displayed once created, then
 * finishes itself when the main looper advances.
 */
package com.applovin.adview;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AppLovinInterstitialActivityTest {

	@Test
	public void mostraOAnuncioEFechaDepois() {
		AppLovinInterstitialActivity activity = Robolectric.buildActivity(AppLovinInterstitialActivity.class).setup().get();
		assertNotNull(activity.currentAd);
		assertTrue(activity.wasDisplayed);
		// The hide is posted 5000 ms after onCreate, so advancing 5 seconds reaches it.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		assertTrue(activity.isFinishing());
	}
}
