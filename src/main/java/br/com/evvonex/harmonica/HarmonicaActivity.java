/*
 * Shows ten harmonica holes, each registered with a sound in SoundManager, and on every touch
 * event on the main view plays each hole that touchActions reports the event over. While
 * RecordSound has a start time, the played hole index is also timed. The options menu records,
 * writes the recording through WriteAndRead, replays it with delayed posts on handler, or shows
 * the about dialog. onCreate also opens the interstitial ad activity.
 */
package br.com.evvonex.harmonica;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;

import com.applovin.adview.AppLovinInterstitialActivity;

import java.io.IOException;

public class HarmonicaActivity extends Activity {

	// os dez furos da harmônica, cada um com o seu som, na mesma ordem
	private static final int[] FUROS = { R.id.furo1, R.id.furo2, R.id.furo3, R.id.furo4, R.id.furo5,
			R.id.furo6, R.id.furo7, R.id.furo8, R.id.furo9, R.id.furo10 };
	static final int[] SONS = { R.raw.furo1, R.raw.furo2, R.raw.furo3, R.raw.furo4, R.raw.furo5,
			R.raw.furo6, R.raw.furo7, R.raw.furo8, R.raw.furo9, R.raw.furo10 };

	private SoundManager soundManager;
	private TouchActions touchActions = new TouchActions();
	private Handler handler = new Handler();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_harmonica);

		soundManager = SoundManager.getInstance(this);
		final View[] furos = new View[FUROS.length];
		for (int i = 0; i < FUROS.length; i++) {
			furos[i] = findViewById(FUROS[i]);
			// Sounds are added in hole order because playSound below is called with the hole's
			// array index i.
			soundManager.addSound(SONS[i]);
		}

		final View mainView = findViewById(R.id.mainView);
		mainView.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				for (int i = 0; i < furos.length; i++) {
					if (touchActions.isOver(furos[i], mainView, event)) {
						soundManager.playSound(i, 1f);
						// gravando enquanto RecordSound tem um tempo de início
						if (RecordSound.tempoInicio != 0) {
							RecordSound.Calculate_Time(i);
						}
					}
				}
				// Only ACTION_UP, the last finger lifting, stops the sounds; ACTION_POINTER_UP of
				// one finger leaves them playing.
				if (event.getAction() == MotionEvent.ACTION_UP) {
					soundManager.stopSounds();
				}
				// Returning true consumes the event, so mainView keeps receiving the MOVE and UP
				// events of the gesture.
				return true;
			}
		});

		// a versão gratuita mostra o anúncio
		startActivity(new Intent(this, AppLovinInterstitialActivity.class));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add(0, 1, 0, "Record");
		menu.add(0, 2, 0, "Stop");
		menu.add(0, 3, 0, "Play");
		menu.add(0, 4, 0, "About");
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		try {
			switch (item.getItemId()) {
			case 1:
				RecordSound.Start_Time();
				break;
			case 2:
				if (RecordSound.tempoInicio != 0) {
					new WriteAndRead("Harmonica").writeFile(RecordSound.Stop_Time());
				}
				break;
			case 3:
				// cada nota gravada é "milissegundos-furo,"
				String[] notas = new WriteAndRead("Harmonica").readFile().split("[-,]");
				// For "120-1,450-4," the split gives 120, 1, 450, 4, so hole 1 plays 120 ms and
				// hole 4 plays 450 ms after the click; an empty file gives one empty token and the
				// loop never runs.
				for (int i = 0; i + 1 < notas.length; i += 2) {
					final int furo = Integer.parseInt(notas[i + 1]);
					handler.postDelayed(new Runnable() {
						@Override
						public void run() {
							soundManager.playSound(furo, 1f);
						}
					}, Long.parseLong(notas[i]));
				}
				break;
			case 4:
				Sobre.mostrar(this);
				break;
			}
		} catch (IOException e) {
			Log.e("Harmonica Free", e.getLocalizedMessage(), e);
		}
		return true;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pending replays are removed first so none fires after the sounds are cleaned up.
		handler.removeCallbacksAndMessages(null);
		soundManager.cleanup();
	}
}
