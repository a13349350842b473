package world.media.reverse.video;

/**
 * Only c() acts, reloading through loadAd; the other two callbacks are empty.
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
	public void a()
	{
	}

	@Override
	public void a(int i)
	{
	}

	@Override
	public void c()
	{
		editActivity.loadAd();
	}
}
