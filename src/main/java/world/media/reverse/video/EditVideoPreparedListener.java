/*
 * Runs once the player is prepared, because the duration read here is only valid then: it sizes
 * the trim seek bar to the whole clip and wires the trim and play controls.
 */
package world.media.reverse.video;

import android.media.MediaPlayer;

class EditVideoPreparedListener implements MediaPlayer.OnPreparedListener
{
	final World_EditVideoActivity editActivity;

	EditVideoPreparedListener(World_EditVideoActivity worldeditvideoactivity)
	{
		editActivity = worldeditvideoactivity;
	}

	@Override
	public void onPrepared(MediaPlayer mediaplayer)
	{
		// Both new listeners receive this listener rather than the activity, and reach the
		// activity through its editActivity field.
		editActivity.seekBar.setSeekBarChangeListener(new TrimRangeListener(this));
		editActivity.durationText = World_EditVideoActivity.formatTime(mediaplayer.getDuration(), true);
		editActivity.seekBar.setMaxValue(mediaplayer.getDuration());
		// With the left thumb at 0 and the right at the full duration the whole clip is selected;
		// for a 12000 ms video the range is 0 to 12000.
		editActivity.seekBar.setLeftProgress(0);
		editActivity.seekBar.setRightProgress(mediaplayer.getDuration());
		editActivity.videoView.seekTo(100);
		editActivity.playButton.setOnClickListener(new ControlsToggleClickListener(this));
	}
}
