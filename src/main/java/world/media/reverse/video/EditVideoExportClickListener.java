/*
 * Export click handler that starts one background reverse job per click, choosing the task class
 * from the reverse-audio checkbox.
 */
package world.media.reverse.video;

import android.view.View;

class EditVideoExportClickListener implements View.OnClickListener
{
	final World_EditVideoActivity editActivity;

	EditVideoExportClickListener(World_EditVideoActivity worldeditvideoactivity)
	{
		editActivity = worldeditvideoactivity;
	}

	@Override
	public void onClick(View view)
	{
		// A checked box runs ReverseWithAudioTask and an unchecked box runs ReverseVideoTask;
		// every click builds a fresh task instance.
		if(editActivity.reverseAudioCheckBox.isChecked())
		{
			(new ReverseWithAudioTask(editActivity)).execute(new Void[0]);
			return;
		} else
		{
			(new ReverseVideoTask(editActivity)).execute(new Void[0]);
			return;
		}
	}
}
