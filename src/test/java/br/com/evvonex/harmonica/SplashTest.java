/*
 * Tests Splash: after the main looper advances 3 seconds a "Loading Instrument..." progress dialog
 * is showing, then Splash finishes and starts HarmonicaActivity; destroyed right after setup, it
 * shows no dialog.
 */
package br.com.evvonex.harmonica;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

	@Test
	public void mostraCarregandoEAbreAHarmonica() throws Exception {
		Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
		assertEquals("Loading Instrument...", shadowOf(dialog).getMessage());

		// a troca de tela vem da thread de Splash, depois de 500 ms
		for (int i = 0; i < 50 && !splash.isFinishing(); i++) {
			Thread.sleep(100);
		}
		assertTrue(splash.isFinishing());
		assertEquals(HarmonicaActivity.class.getName(),
				shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void saindoAntesDoTempoNaoMostraNemAbreNada() throws Exception {
		Robolectric.buildActivity(Splash.class).setup().destroy();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		// No dialog at all was shown after the early destroy.
		assertNull(ShadowDialog.getLatestDialog());
	}
}
