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
		// A touch while isProcessing is set pauses playback, clears the flag and shows the play
		// button.
		if(editActivity.isProcessing)
		{
			editActivity.videoView.pause();
			editActivity.isProcessing = false;
			editActivity.playButton.setVisibility(View.VISIBLE);
		}
		// Returns true for every touch, which consumes it, so the view's own touch handling never
		// runs.
		return true;
	}
}
