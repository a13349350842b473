/*
 * Sets up a video grid, a back button, ads and the shared ImageLoader, and then starts loading the
 * list after a short delay. The constructor creates the Handler, the LoadVideosRunnable and the
 * grid's VideoListItemClickListener, so they exist before onCreate uses them. onCreate fills the
 * layout first, then posts loadRunnable to run 100 ms later on the same thread.
 */
package world.media.reverse.video;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class World_VideoListActivity extends Activity {
	Handler handler;
	Runnable loadRunnable;
	Context context;
	GridView videoGrid;
	ImageView backButton;
	ImageLoader imageLoader;
	InterstitialAd interstitialAd;
	private AdapterView.OnItemClickListener itemClickListener;

	public World_VideoListActivity() {
		// A Handler made with no argument binds to the looper of the thread that builds the
		// activity, which for an Activity is the main thread, so loadRunnable runs there.
		this.handler = new Handler();
		this.loadRunnable = new LoadVideosRunnable(this);

		// Built in the constructor, before initViews attaches it to the grid.
		this.itemClickListener = new VideoListItemClickListener(this);
	}

	private void setupAds() {
		((AdView) findViewById(R.id.google_ad_banner))
				.loadAd(new AdRequest.Builder().build());
		this.interstitialAd = new InterstitialAd(this);
		this.interstitialAd.setAdUnitId(getString(R.string.full_ad_unit_id));
		this.interstitialAd.setAdListener(new VideoListAdListener(this));
		loadAd();
	}

	private void initViews() {
		this.backButton = (ImageView) findViewById(R.id.back);
		this.backButton.setOnClickListener(new VideoListBackClickListener(this));
		this.videoGrid= (GridView) findViewById(R.id.lvVideoList);
		this.videoGrid.setOnItemClickListener(this.itemClickListener);
	}

	private void initImageLoader() {
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(getApplicationContext())
				.memoryCache(new WeakMemoryCache())
				.defaultDisplayImageOptions(
						new DisplayImageOptions.Builder()
								.cacheInMemory().cacheOnDisc()
								.bitmapConfig(Bitmap.Config.RGB_565)
								.displayer(
										new FadeInBitmapDisplayer(400))
								.build()).build();
		// ImageLoader.getInstance returns one shared loader, which World_MyCreation configures in
		// the same way.
		this.imageLoader = ImageLoader.getInstance();
		this.imageLoader.init(config);
	}

	protected void loadAd() {
		this.interstitialAd.loadAd(new AdRequest.Builder().build());
	}

	protected void showAd() {
		if (this.interstitialAd.isLoaded()) {
			this.interstitialAd.show();
		}
	}

	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.world_videolist_layout);
		setupAds();
		initViews();

		this.context = this;
		initImageLoader();

		// The 100 ms delay lets onCreate return and the layout come up before loadRunnable runs on
		// the main thread.
		this.handler.postDelayed(this.loadRunnable, 100);
	}

}
