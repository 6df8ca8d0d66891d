/*
 * Runs HarmonicaActivity under Robolectric, building a fresh one before each test and destroying
 * it after. toque builds one multi-finger MotionEvent aimed at mainView's children by index, and
 * tocadas counts plays from the shadow of the SoundManager's SoundPool. The tests cover sliding
 * and multi-finger play, record, stop and replay through the menu, the about dialog's share
 * chooser, and the ad launch and playing again after reopening.
 */
package br.com.evvonex.harmonica;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.media.SoundPool;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.applovin.adview.AppLovinInterstitialActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HarmonicaActivityTest {

	private ActivityController<HarmonicaActivity> controller;
	private HarmonicaActivity activity;
	/**
	 * Pointer id of the first finger in toque; set to 1 once finger 0 has lifted so the remaining
	 * fingers keep their ids.
	 */
	private int primeiroDedo;

	@Before
	public void abre() {
		controller = Robolectric.buildActivity(HarmonicaActivity.class).setup();
		activity = controller.get();
	}

	@After
	public void fecha() {
		controller.destroy();
	}

	// toca com um dedo em cada furo dado, no meio dele, mais "desvio" pixels à direita
	private void toque(int acao, int desvio, int... furos) {
		ViewGroup mainView = activity.findViewById(R.id.mainView);
		MotionEvent.PointerProperties[] dedos = new MotionEvent.PointerProperties[furos.length];
		MotionEvent.PointerCoords[] posicoes = new MotionEvent.PointerCoords[furos.length];
		for (int i = 0; i < furos.length; i++) {
			dedos[i] = new MotionEvent.PointerProperties();
			dedos[i].id = primeiroDedo + i;
			posicoes[i] = new MotionEvent.PointerCoords();
			posicoes[i].x = mainView.getChildAt(furos[i]).getLeft() + mainView.getChildAt(furos[i]).getWidth() / 2 + desvio;
			posicoes[i].y = 10;
		}
		// All fingers go into one event at time 0; the pointer index bits of acao pick which
		// finger goes down or up.
		mainView.dispatchTouchEvent(MotionEvent.obtain(0, 0, acao, furos.length, dedos, posicoes, 0, 0, 1, 1, 0, 0, 0, 0));
	}

	private int tocadas(int furo) {
		// Reads the private SoundPool of SoundManager and counts the plays Robolectric recorded
		// for that hole's sound resource.
		SoundPool pool = ReflectionHelpers.getField(SoundManager.getInstance(activity), "mSoundPool");
		return shadowOf(pool).getResourcePlaybacks(HarmonicaActivity.SONS[furo]).size();
	}

	private int todasTocadas() {
		int total = 0;
		for (int i = 0; i < HarmonicaActivity.SONS.length; i++) {
			total += tocadas(i);
		}
		return total;
	}

	private String gravado() throws Exception {
		return new WriteAndRead("Harmonica").readFile();
	}

	@Test
	public void tocaOFuroTocadoDeslizadoEDoSegundoDedo() {
		toque(MotionEvent.ACTION_DOWN, 0, 2);
		assertEquals(1, tocadas(2));
		assertEquals(1, todasTocadas());
		// A 3-pixel slide inside hole 2 plays nothing new.
		toque(MotionEvent.ACTION_MOVE, 3, 2);
		assertEquals(1, todasTocadas());
		toque(MotionEvent.ACTION_MOVE, 0, 3);
		assertEquals(1, tocadas(3));
		// The second finger goes down on hole 7 while the first stays on 3, so only 7 plays and
		// the total is 3.
		toque(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 0, 3, 7);
		assertEquals(1, tocadas(7));
		assertEquals(3, todasTocadas());
		// o segundo dedo desliza; um terceiro toca; o primeiro e o terceiro soltam
		toque(MotionEvent.ACTION_MOVE, 0, 3, 8);
		assertEquals(1, tocadas(8));
		toque(MotionEvent.ACTION_POINTER_DOWN | (2 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 0, 3, 8, 9);
		toque(MotionEvent.ACTION_POINTER_UP, 0, 3, 8, 9);
		primeiroDedo = 1;
		toque(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 0, 8, 9);
		// After fingers 0 and 2 have lifted, a slide inside hole 8 does not play it again.
		toque(MotionEvent.ACTION_MOVE, 3, 8);
		assertEquals(1, tocadas(8));
		assertEquals(1, tocadas(9));
	}

	@Test
	public void gravaSalvaETocaDeNovo() throws Exception {
		shadowOf(activity).clickMenuItem(3);
		shadowOf(activity).clickMenuItem(2);
		// idleFor advances the main looper's clock, running any postDelayed replay.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
		assertEquals(0, todasTocadas());
		assertEquals("", gravado());

		shadowOf(activity).clickMenuItem(1);
		toque(MotionEvent.ACTION_DOWN, 0, 1);
		toque(MotionEvent.ACTION_UP, 0, 1);
		toque(MotionEvent.ACTION_DOWN, 0, 4);
		toque(MotionEvent.ACTION_UP, 0, 4);
		shadowOf(activity).clickMenuItem(2);
		// The recorded file holds one "milliseconds-hole," entry per tap, in tap order.
		assertTrue(gravado(), gravado().matches("\\d+-1,\\d+-4,"));

		shadowOf(activity).clickMenuItem(3);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
		// Two plays per hole: one from the live tap, one from the replay.
		assertEquals(2, tocadas(1));
		assertEquals(2, tocadas(4));
		assertEquals(4, todasTocadas());
	}

	@Test
	public void sobreMostraODialogoECompartilha() {
		// Drains the ad activity started by onCreate, so the next started activity is the one the
		// dialog launches.
		shadowOf(activity).getNextStartedActivity();
		shadowOf(activity).clickMenuItem(4);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(shadowOf(dialog).getMessage().toString().startsWith("Version: 1.0"));
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());
	}

	@Test
	public void abreOAnuncioETocaDepoisDeReaberta() {
		assertEquals(AppLovinInterstitialActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		// Destroying runs onDestroy's cleanup; abre then builds a new activity, which fecha later
		// destroys.
		controller.destroy();
		abre();
		toque(MotionEvent.ACTION_DOWN, 0, 5);
		assertEquals(1, tocadas(5));
	}
}
