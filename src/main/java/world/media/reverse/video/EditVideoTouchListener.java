package world.media.reverse.video;

import android.view.MotionEvent;
import android.view.View;

class EditVideoTouchListener implements View.OnTouchListener
{
	final World_EditVideoActivity editActivity;

	EditVideoTouchListener(World_EditVideoActivity worldeditvideoactivity)
	{
		editActivity = worldeditvideoactivity;
	}

	@Override
	public boolean onTouch(View view, MotionEvent motionevent)
	{
		// A touch while isPlaying is set pauses playback, clears the flag and shows the play
		// button.
		if(editActivity.isPlaying)
		{
			editActivity.videoView.pause();
			editActivity.isPlaying = false;
			editActivity.playButton.setVisibility(View.VISIBLE);
		}
		// Returns true for every touch, which consumes it, so the view's own touch handling never
		// runs.
		return true;
	}
}
