/*
 * Dialog button handler for the splash screen: the negative button requests garbage collection and
 * closes SplashActivity, the positive button reruns its permission check.
 */
package world.media.reverse.video;

import android.content.DialogInterface;

class SplashDialogClickListener implements DialogInterface.OnClickListener
{
	final SplashActivity splashActivity;

	SplashDialogClickListener(SplashActivity splashactivity)
	{
		splashActivity = splashactivity;
	}

	@Override
	public void onClick(DialogInterface dialogInterface, int which)
	{
		switch(which)
		{
		// BUTTON_NEGATIVE is -2 and BUTTON_POSITIVE is -1, so which carries these constants rather
		// than 0-based positions.
		case DialogInterface.BUTTON_NEGATIVE:
			System.gc();
			splashActivity.finish();
			break;
		case DialogInterface.BUTTON_POSITIVE:
			splashActivity.checkPermissions();
			break;
		// Any other index, such as the neutral button, changes nothing.
		default:
			break;
		}
	}
}
