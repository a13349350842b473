package world.media.reverse.video;

import android.content.DialogInterface;

/**
 * The negative button ends the splash and the positive one runs checkPermissions again.
 */
class SplashDialogClickListener implements DialogInterface.OnClickListener
{
	final SplashActivity splashActivity;

	SplashDialogClickListener(SplashActivity splashactivity)
	{
		splashActivity = splashactivity;
	}

	@Override
	public void onClick(DialogInterface dialogInterface, int i)
	{
		// -2 is the negative button, -1 the positive one
		switch(i)
		{
		case -2:
			System.gc();
			splashActivity.finish();
			break;
		case -1:
			splashActivity.checkPermissions();
			break;
		// Any other index, such as the neutral button (-3), changes nothing.
		default:
			break;
		}
	}
}
