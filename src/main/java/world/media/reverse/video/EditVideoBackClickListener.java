/*
 * Click handler that sends a press on its view to the edit activity's onBackPressed, the same path
 * the system back key takes.
 */
package world.media.reverse.video;

import android.view.View;

class EditVideoBackClickListener implements View.OnClickListener
{
	final World_EditVideoActivity editActivity;

	EditVideoBackClickListener(World_EditVideoActivity worldeditvideoactivity)
	{
		editActivity = worldeditvideoactivity;
	}

	@Override
	public void onClick(View view)
	{
		editActivity.onBackPressed();
	}
}
