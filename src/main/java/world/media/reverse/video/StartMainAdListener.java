package world.media.reverse.video;

/**
 * Only c() acts, handing off to loadAdRequest; the other two callbacks are empty.
 */
class StartMainAdListener extends com.google.android.gms.ads.AdListener
{
	final StartMain startMain;

	StartMainAdListener(StartMain startmain)
	{
		super();
		startMain = startmain;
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
		startMain.loadAdRequest();
	}
}
