package world.media.reverse.video;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import com.a.a.b.e_2;
import com.a.a.b.f_2;
import com.google.android.gms.ads.AdView;

public class World_VideoListActivity extends Activity {
	Handler handler;
	Runnable loadRunnable;
	Context context;
	GridView videoGrid;
	ImageView backButton;
	f_2 imageLoader;
	com.google.android.gms.ads.i interstitialAd;
	private AdapterView.OnItemClickListener itemClickListener;

	public World_VideoListActivity() {
		// Created while the activity is constructed on the main thread, so runnables posted to it
		// run on the main thread.
		this.handler = new Handler();
		this.loadRunnable = new VideoListLoadRunnable(this);

		this.itemClickListener = new VideoListItemClickListener(this);
	}

	private void setupAds() {
		((AdView) findViewById(R.id.google_ad_banner))
				.a(new com.google.android.gms.ads.f().a());
		this.interstitialAd = new com.google.android.gms.ads.i(this);
		this.interstitialAd.a(getString(R.string.full_ad_unit_id));
		this.interstitialAd.a(new VideoListAdListener(this));
		loadAd();
	}

	private void initViews() {
		this.backButton = (ImageView) findViewById(R.id.back);
		this.backButton.setOnClickListener(new VideoListBackClickListener(this));
		this.videoGrid= (GridView) findViewById(R.id.lvVideoList);
		// Taps on grid items go to the listener built in the constructor.
		this.videoGrid.setOnItemClickListener(this.itemClickListener);
	}

	private void initImageLoader() {
		com.a.a.b.h config = new com.a.a.b.i(getApplicationContext())
				.a(new com.a.a.a.b.a.h())
				.a(
						new e_2()
								.b().c()
								.a(Bitmap.Config.RGB_565)
								.a(
										new com.a.a.b.c.b(400))
								.d()).c();
		this.imageLoader = f_2.a();
		this.imageLoader.a(config);
	}

	protected void loadAd() {
		this.interstitialAd.a(new com.google.android.gms.ads.f().a());
	}

	protected void showAd() {
		if (this.interstitialAd.d()) {
			this.interstitialAd.g();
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

		// Loading is deferred 100 ms so it runs after onCreate has returned.
		this.handler.postDelayed(this.loadRunnable, 100);
	}

}
