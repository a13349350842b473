package world.media.reverse.video;

import android.os.Handler;
import android.os.Message;

class ExitHandler extends Handler {
	final Activity_Exit exitActivity;

	ExitHandler(Activity_Exit activity_Exit) {
		this.exitActivity = activity_Exit;
	}

	@Override
	public void handleMessage(Message message) {
		// Only what == 0 is handled; an empty linkCache leaves the grid as it is.
		switch (message.what) {
		case 0:
			if (this.exitActivity.linkCache.size() > 0) {
				this.exitActivity.populateGrid(this.exitActivity.linkCache);
			}
			break;
		default:
			break;
		}
	}
}
