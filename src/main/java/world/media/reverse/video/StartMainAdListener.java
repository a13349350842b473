package world.media.reverse.video;

/**
 * Only onAdClosed acts, handing off to loadAdRequest; the other two callbacks are empty.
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
		startMain.loadAdRequest();
	}
}
