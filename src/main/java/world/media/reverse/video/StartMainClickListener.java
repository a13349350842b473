/*
 * On click, opens World_VideoListActivity and then calls showAd, so showAd runs after the start
 * request for the list screen has been issued.
 */
package world.media.reverse.video;

import android.content.Intent;
import android.view.View;

class StartMainClickListener implements View.OnClickListener
{
	final StartMain startMain;

	StartMainClickListener(StartMain startmain)
	{
		startMain = startmain;
	}

	@Override
	public void onClick(View view)
	{
		Intent intent = new Intent(startMain, World_VideoListActivity.class);
		startMain.startActivity(intent);
		startMain.showAd();
	}
}
