/*
 * Runnable form of the same adLoaded-guarded hand-off to MainActivity: it does nothing unless the
 * flag is set, and clears it before starting the activity and finishing the splash.
 */
package world.media.reverse.video;

import android.content.Intent;

class SplashLaunchRunnable implements Runnable
{
	final SplashActivity splashActivity;

	SplashLaunchRunnable(SplashActivity splashactivity)
	{
		splashActivity = splashactivity;
	}

	@Override
	public void run()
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
