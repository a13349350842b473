/*
 * After the delay, moves from the splash to MainActivity only if splashActivity.adLoaded is still
 * set, clearing the flag before the start so the other launch paths, which test the same flag,
 * find it false and do nothing.
 */
package world.media.reverse.video;

import android.content.Intent;

/**
 * Delayed fallback scheduled from SplashAdListener.onAdFailedToLoad. It reaches SplashActivity
 * only through that listener.
 */
class SplashDelayRunnable implements Runnable
{
	final SplashAdListener adListener;

	SplashDelayRunnable(SplashAdListener splashadlistener)
	{
		adListener = splashadlistener;
	}

	@Override
	public void run()
	{
		if(adListener.splashActivity.adLoaded)
		{
			Intent intent = new Intent(adListener.splashActivity, MainActivity.class);
			adListener.splashActivity.adLoaded = false;
			adListener.splashActivity.startActivity(intent);
			adListener.splashActivity.finish();
		}
	}
}
