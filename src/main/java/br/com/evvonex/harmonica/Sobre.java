/*
 * Shows an about dialog with the installed version and two buttons. OK closes it, and Share opens
 * a chooser to send a plain-text message naming the app with its store link.
 */
package br.com.evvonex.harmonica;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class Sobre {
	private static final String PACKGAGE = "br.com.evvonex.harmonica";

	public static void mostrar(final Context context) {
		PackageInfo pInfo = null;
		try {
			// The lookup uses the fixed package name; if it fails, pInfo stays null and is handled
			// below.
			pInfo = context.getPackageManager().getPackageInfo(PACKGAGE, PackageManager.GET_META_DATA);
		} catch (PackageManager.NameNotFoundException e) {
		}
		// An unknown version leaves nothing after the "Version: " label instead of failing.
		String versao = (pInfo != null ? pInfo.versionName : "");
		AlertDialog ad = new AlertDialog.Builder(context).create();
		ad.setTitle(R.string.app_name);
		ad.setMessage("Version: " + versao + "\n\ufffd 2012 ExampleSoft");
		ad.setIcon(R.drawable.ic_launcher);
		ad.setButton("OK", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		// Share dialog button
		ad.setButton2("Share", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				Intent sharingIntent = new Intent(Intent.ACTION_SEND);
				sharingIntent.setType("text/plain");
				sharingIntent.putExtra(Intent.EXTRA_TEXT, "Check the app " + context.getText(R.string.app_name)
                        + " for Android!!!   https://play.google.com/store/apps/details?id=" + PACKGAGE);
				sharingIntent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name));
				// The chooser lets the user pick the receiving app, and it is started through the
				// context passed to mostrar, so that context must be able to start activities.
				context.startActivity(Intent.createChooser(sharingIntent, "Share with:"));
			}
		});
		ad.show();
	}
}
