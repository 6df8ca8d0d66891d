package br.com.evvonex.harmonica;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

public class Splash extends Activity implements Runnable {

	private Handler handler;
	private ProgressDialog progressDialog;

	/** Chamado quando a activity é iniciada pela primeira vez **/
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Remove a barra de título
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);

		// define para a rotação do devices para horizontal
		setRequestedOrientation(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

		// Vincula o arquivo de interface à Activity
		setContentView(R.layout.activity_splash);

		// Agenda a troca de tela
		handler = new Handler();
		// run() is posted to the main thread after 3000 ms, or 3 seconds.
		handler.postDelayed(this, 3000);

	}

	/** Cancela a troca de tela se o usuário sair antes do tempo de espera **/
	@Override
	protected void onDestroy() {
		super.onDestroy();
		handler.removeCallbacks(this);
	}

	/** Chamado para carregar a outra tela quando acabar o tempo de espera **/
	@Override
	public void run() {
		// ProgressDialog.show already displays it. Turning cancelable off afterwards stops Back
		// from dismissing it.
		final Dialog dialog = ProgressDialog.show(Splash.this, "", "Loading Instrument...", false, true);

		dialog.setCancelable(false);
		dialog.show();

		Thread t = new Thread() {

			@Override
			public void run() {
				try {
					// This runs off the main thread. The half-second wait leaves the dialog on
					// screen before HarmonicaActivity starts.
					Thread.sleep(500);

					Intent trocatela = new Intent(getBaseContext(), HarmonicaActivity.class);
					startActivity(trocatela);

					dialog.dismiss();// fecha o progress dialog
					// Finishing the splash keeps Back in the instrument from returning here.
					finish();
				} catch (Exception e) {
					Log.e("Harmonica Free", e.getLocalizedMessage(), e);
				}
			}
		};
		t.start();// Start Thread

	}
}
