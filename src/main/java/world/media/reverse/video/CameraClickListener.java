package world.media.reverse.video;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

class CameraClickListener implements View.OnClickListener
{
	final StartMain startMain;

	CameraClickListener(StartMain startmain)
	{
		startMain = startmain;
	}

	@Override
	public void onClick(View view)
	{
		// The camera app records a video; StartMain.onActivityResult takes request code 3.
		Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
		startMain.startActivityForResult(intent, 3);
	}
}
