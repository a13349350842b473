/*
 * Startup screen. On Android 6.0 (API 23) and above it first secures storage and camera
 * permissions, then loads an interstitial and posts SplashLaunchRunnable to run ten seconds later.
 * Below API 23 permissions are granted at install, so it goes straight to loading. When the user
 * answers the request, onRequestPermissionsResult continues if all three are granted. Otherwise it
 * shows a rationale dialog when the system says one is due, or tells the user to enable the
 * permissions in settings.
 */
package world.media.reverse.video;

import android.Manifest.permission;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.Window;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SplashActivity extends Activity {

	/**
	 * Sent with the request and checked again in onRequestPermissionsResult, so the answer is
	 * matched to this request.
	 */
	private static final int PERMISSION_REQUEST_CODE = 100;

	InterstitialAd interstitialAd;
	/**
	 * Set as soon as a load is requested, not when an ad actually arrives.
	 */
	boolean adLoaded = false;

	/**
	 * OK and Cancel share one listener, which receives the pressed button as its which argument.
	 */
	private void showPermissionDialog(String message,
			DialogInterface.OnClickListener clickListener) {
		new AlertDialog.Builder(SplashActivity.this)
				.setMessage(message)
				.setPositiveButton("OK", clickListener)
				.setNegativeButton("Cancel", clickListener).create().show();
	}

	/**
	 * 10000L is ten seconds. SplashLaunchRunnable runs then whether or not the ad has loaded. The
	 * Handler is created on the UI thread, so it posts to the main looper.
	 */
	private void loadAdAndStart() {
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.full_ad_unit_id));
		interstitialAd.loadAd(new AdRequest.Builder().build());
		adLoaded = true;
		interstitialAd.setAdListener(new SplashAdListener(this));
		new Handler().postDelayed(new SplashLaunchRunnable(this), 10000L);
	}

	/**
	 * Example: if only CAMERA is missing, the list holds just CAMERA, a request is sent and false
	 * is returned, and the answer arrives later in onRequestPermissionsResult. A true result means
	 * there is nothing to request.
	 */
	public boolean checkPermissions() {
		int writeStoragePermission = ContextCompat.checkSelfPermission(this,
				permission.WRITE_EXTERNAL_STORAGE);

		int readStoragePermission = ContextCompat.checkSelfPermission(this,
				permission.READ_EXTERNAL_STORAGE);

		int cameraPermission = ContextCompat.checkSelfPermission(this,
				permission.CAMERA);

		List<String> listPermissionsNeeded = new ArrayList<>();
		if (writeStoragePermission != PackageManager.PERMISSION_GRANTED) {
			listPermissionsNeeded.add(permission.WRITE_EXTERNAL_STORAGE);
		}
		if (readStoragePermission != PackageManager.PERMISSION_GRANTED) {
			listPermissionsNeeded.add(permission.READ_EXTERNAL_STORAGE);
		}
		if (cameraPermission != PackageManager.PERMISSION_GRANTED) {
			listPermissionsNeeded.add(permission.CAMERA);
		}
		if (!listPermissionsNeeded.isEmpty()) {
			ActivityCompat.requestPermissions(this,
					listPermissionsNeeded.toArray(new String[listPermissionsNeeded
							.size()]), PERMISSION_REQUEST_CODE);
			return false;
		}
		return true;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.activity_splash);
		if (Build.VERSION.SDK_INT < 23) {
			loadAdAndStart();
		} else {
			if (checkPermissions()) {
				loadAdAndStart();
			}
		}
	}

	@SuppressLint("Override")
	@Override
	public void onRequestPermissionsResult(int requestCode,
			String permissions[], int[] grantResults) {
		switch (requestCode) {
		case PERMISSION_REQUEST_CODE:
			// Every permission starts as granted here, so one absent from the answer counts as
			// granted. Only the results the system returns can override these values.
			Map<String, Integer> perms = new HashMap<String, Integer>();
			perms.put(permission.WRITE_EXTERNAL_STORAGE,
					PackageManager.PERMISSION_GRANTED);
			perms.put(permission.READ_EXTERNAL_STORAGE,
					PackageManager.PERMISSION_GRANTED);
			perms.put(permission.CAMERA, PackageManager.PERMISSION_GRANTED);

			// The system returns empty arrays when the request is interrupted, for example when
			// the dialog is dismissed; in that case nothing happens.
			if (grantResults.length > 0) {
				for (int i = 0; i < permissions.length; i++)
					perms.put(permissions[i], grantResults[i]);

				if (perms.get(permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
						&& perms.get(permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
						&& perms.get(permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
					loadAdAndStart();
					Toast.makeText(getApplicationContext(),
							"Please wait App will be start",
							Toast.LENGTH_SHORT).show();
				} else {
					// shouldShowRequestPermissionRationale returns false once the user has chosen
					// not to be asked again, so the settings toast is what remains then.
					if (ActivityCompat.shouldShowRequestPermissionRationale(this,
							permission.WRITE_EXTERNAL_STORAGE)
							|| ActivityCompat.shouldShowRequestPermissionRationale(this,
									permission.READ_EXTERNAL_STORAGE)
							|| ActivityCompat.shouldShowRequestPermissionRationale(this,
									permission.CAMERA)) {
						showPermissionDialog("Permission required for this app",
								new SplashDialogClickListener(this));
					} else {
						Toast.makeText(this,
								"Go to settings and enable permissions",
								Toast.LENGTH_LONG).show();
					}
				}
			}
			break;
		}
	}
}
