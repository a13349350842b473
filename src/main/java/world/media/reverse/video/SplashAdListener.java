/*
 * Reacts to interstitial ad events on the splash screen: a loaded ad is shown, and a closed or
 * failed ad leads to MainActivity. Each hand-off tests SplashActivity.adLoaded and clears it
 * before starting MainActivity, so a later path that tests the flag finds it false.
 */
package world.media.reverse.video;

import android.content.Intent;
import android.os.Handler;

class SplashAdListener extends com.google.android.gms.ads.AdListener
{
	final SplashActivity splashActivity;

	SplashAdListener(SplashActivity splashactivity)
	{
		super();
		splashActivity = splashactivity;
	}

	@Override
	public void onAdLoaded()
	{
		// An ad that finishes loading after adLoaded has been cleared is not shown.
		if(splashActivity.interstitialAd.isLoaded() && splashActivity.adLoaded)
		{
			splashActivity.interstitialAd.show();
		}
	}

	@Override
	public void onAdFailedToLoad(int errorCode)
	{
		// Falls through to the main screen after a short delay
		(new Handler()).postDelayed(new SplashDelayRunnable(this), 3000L);
	}

	@Override
	public void onAdClosed()
	{
		if(splashActivity.adLoaded)
		{
			Intent intent = new Intent(splashActivity, MainActivity.class);
			splashActivity.adLoaded = false;
			splashActivity.startActivity(intent);
			splashActivity.finish();
		}
	}
}
