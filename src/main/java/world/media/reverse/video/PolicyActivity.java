/*
 * Shows a remote privacy page in a WebView when a network is available, and loads an interstitial
 * at the same time. Offline, it only shows a toast and leaves the page unloaded. Back shows the
 * interstitial when one is ready and closes the screen otherwise. PolicyAdListener receives the
 * ad's events.
 */
package world.media.reverse.video;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class PolicyActivity extends Activity {
	private static final String privacyUrl = "http://www.appcatalog.example/Apps/PolicyPage/app_privacy.html";
	protected WebView webView;
	private InterstitialAd interstitialAd;

	/**
	 * Returns true only when an active network exists and reports itself available and connected.
	 */
	public boolean isNetworkAvailable() {

		ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = conMgr.getActiveNetworkInfo();
		if (activeNetworkInfo != null
				&& activeNetworkInfo.isConnectedOrConnecting()
				&& conMgr.getActiveNetworkInfo().isAvailable()
				&& conMgr.getActiveNetworkInfo().isConnected()) {
			return true;
		} else {
			return false;
		}

	}

	private void initAds() {
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.full_ad_unit_id));
		interstitialAd.setAdListener(new PolicyAdListener(this));
		interstitialAd.loadAd(new AdRequest.Builder().build());
	}

	/**
	 * Back shows a loaded interstitial instead of closing. The screen finishes only when no ad is
	 * ready. interstitialAd is assigned only in the online branch of onCreate, so offline Back
	 * just finishes.
	 */
	@Override
	public void onBackPressed() {
        if(interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            finish();
        }
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_privacy);
		// The ad and the page load only in this branch, so offline both interstitialAd and webView
		// stay null.
		if (isNetworkAvailable()) {
			initAds();
			webView = (WebView) findViewById(R.id.webView);
			webView.setWebViewClient(new WebViewClient());
			// A wide viewport with overview mode opens the page zoomed out to fit the screen
			// width. The two zoom settings allow pinch zoom with the built-in controls.
			webView.getSettings().setUseWideViewPort(true);
			webView.getSettings().setLoadWithOverviewMode(true);
			webView.getSettings().setSupportZoom(true);
			webView.getSettings().setBuiltInZoomControls(true);

			refreshWebView(webView);
		} else {
			Toast.makeText(getApplicationContext(),
					"Please Check Your Internet Connection...",
					Toast.LENGTH_LONG).show();
		}

	}

	/**
	 * Loads the page into the webView field whatever view is passed, so that field must be set
	 * first.
	 */
	public void refreshWebView(View view) {
		webView.loadUrl(privacyUrl);
	}

}
