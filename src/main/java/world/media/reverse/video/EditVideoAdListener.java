package world.media.reverse.video;

/**
 * Only onAdClosed acts, reloading through loadAd; the other two callbacks are empty.
 */
class EditVideoAdListener extends com.google.android.gms.ads.AdListener
{
	final World_EditVideoActivity editActivity;

	EditVideoAdListener(World_EditVideoActivity worldeditvideoactivity)
	{
		super();
		editActivity = worldeditvideoactivity;
	}

	@Override
	public void onAdLoaded()
	{
	}

	@Override
	public void onAdFailedToLoad(int errorCode)
	{
	}

	@Override
	public void onAdClosed()
	{
		editActivity.loadAd();
	}
}
