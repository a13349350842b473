/*
 * Checked-change handler that copies the new checked state onto the edit activity's
 * reverseAudioCheckBox, which EditVideoExportClickListener reads to choose between the two reverse
 * tasks.
 */
package world.media.reverse.video;

import android.widget.CompoundButton;

class EditVideoCheckedListener implements CompoundButton.OnCheckedChangeListener
{
	final World_EditVideoActivity editActivity;

	EditVideoCheckedListener(World_EditVideoActivity worldeditvideoactivity)
	{
		editActivity = worldeditvideoactivity;
	}

	@Override
	public void onCheckedChanged(CompoundButton compoundbutton, boolean flag)
	{
		editActivity.reverseAudioCheckBox.setChecked(flag);
	}
}
