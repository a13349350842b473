/*
 * Lists in a grid the MediaStore videos whose path contains the app's name and opens one of them
 * in World_VideoViewActivity. onCreate sets up the views, the ads and the shared ImageLoader and
 * then starts a LoadCreationsTask. loadVideos appends one VideoItem per matching row, newest
 * first, so videoItems is cleared before each load. openVideo starts the viewer for a grid
 * position, and a RESULT_OK from that viewer removes the returned position from both videoItems
 * and the adapter. Once an adapter is set, onResume reloads the list.
 */
package world.media.reverse.video;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.MediaStore.MediaColumns;
import android.provider.MediaStore.Video.Media;
import android.provider.MediaStore.Video.VideoColumns;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

import world.media.reverse.video.adapter.MyCreationAdapter;
import world.media.reverse.video.util.CursorUtils;

public class World_MyCreation extends Activity {


	GridView videoGrid;
	MyCreationAdapter adapter;
	/**
	 * Its indexes must match the adapter's, because openVideo and onActivityResult use the same
	 * position for both.
	 */
	ArrayList<VideoItem> videoItems = new ArrayList<VideoItem>();
	ImageView backButton;
	ImageLoader imageLoader;

	/**
	 * Request code of the viewer started by openVideo; onActivityResult removes entries only for
	 * this code.
	 */
	private static final int REQUEST_VIDEO_VIEW = 99;
	InterstitialAd interstitialAd;
	TextView messageText;

	private void setupAds() {
		((AdView) findViewById(R.id.google_ad_banner))
				.loadAd(new AdRequest.Builder().build());
		this.interstitialAd = new InterstitialAd(this);
		this.interstitialAd.setAdUnitId(getString(R.string.full_ad_unit_id));
		this.interstitialAd.setAdListener(new CreationAdListener(this));
		loadAd();
	}

	private void initViews() {


		this.messageText = ((TextView) findViewById(R.id.tv_msg));

		videoGrid = (GridView) findViewById(R.id.VideogridView);
		backButton = (ImageView) findViewById(R.id.backbtn);
		backButton.setOnClickListener(new CreationBackClickListener(this));


	}

	final boolean loadVideos() {
		Uri uri = Media.EXTERNAL_CONTENT_URI;

		String appFolderName = getResources().getString(R.string.app_name);
		String selection = "_data like ? ";
		// The % on both sides makes the LIKE match any path that contains the app name anywhere.
		String[] selectionArgs = new String[] { "%" + appFolderName + "%" };
		// The newest datetaken comes first, so position 0 is the most recent video.
		String sortOrder = "datetaken DESC";

		final String[] projection = new String[] { MediaColumns._ID,
				MediaColumns.DATA, MediaColumns.DISPLAY_NAME,
				MediaStore.Video.VideoColumns.DURATION,
				MediaStore.Video.VideoColumns.DATE_ADDED };
		Cursor cursor = managedQuery(uri, projection, selection,
				selectionArgs, sortOrder);


		// The rows are walked by count with moveToNext. The method returns false when the query
		// found no rows, and in that case it adds nothing.
		int count = cursor.getCount();
		if (count > 0) {
			cursor.moveToFirst();
			for (int i = 0; i < count; i++) {
				videoItems.add(new VideoItem(cursor.getString(cursor.getColumnIndexOrThrow(MediaColumns.DISPLAY_NAME)),

						Uri.withAppendedPath(Media.EXTERNAL_CONTENT_URI,
								CursorUtils.getId(cursor)),
						cursor.getString(cursor.getColumnIndex(MediaColumns.DATA)),
						CursorUtils.getColumn(cursor, VideoColumns.DURATION)));

				cursor.moveToNext();
			}

			return true;
		} else {
			return false;
		}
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
		imageLoader = ImageLoader.getInstance();
		imageLoader.init(config);
	}


	/**
	 * Example: 48 dp at density 2.0 gives 96 px; Math.round rounds halves up.
	 */
	public int dpToPx(int dp) {
		return Math
				.round((float) dp
						* getApplicationContext().getResources()
								.getDisplayMetrics().density);
	}

	protected void loadAd() {
		this.interstitialAd.loadAd(new AdRequest.Builder().build());
	}

	protected void showAd() {
		if (this.interstitialAd.isLoaded()) {
			this.interstitialAd.show();
		}
	}

	public void openVideo(int position) {

		Intent intent = new Intent(this, World_VideoViewActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.putExtra("videopath", ((VideoItem) this.videoItems.get(position)).path);
		// The position is sent along so the viewer's result can say which entry to remove.
		intent.putExtra("position", position);
		intent.putExtra("isfrommain", "1");
		startActivityForResult(intent, REQUEST_VIDEO_VIEW);
		// The interstitial is shown right after the viewer starts, and only if it has finished
		// loading.
		showAd();

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		// Any result other than RESULT_OK only refreshes the grid; an entry is removed only for
		// RESULT_OK from REQUEST_VIDEO_VIEW.
		if (resultCode != RESULT_OK) {
			this.adapter.notifyDataSetChanged();
		} else if (requestCode == REQUEST_VIDEO_VIEW) {
			// A missing "position" extra falls back to 0.
			int intExtra = intent.getIntExtra("position", 0);
			this.videoItems.remove(intExtra);
			this.adapter.removeItem(intExtra);
		}
	}

	@Override
	public void onBackPressed() {
		// Back always starts MainActivity with CLEAR_TOP and finishes this screen, whatever screen
		// came before.
		Intent intent1 = new Intent(World_MyCreation.this, MainActivity.class);
		intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent1);
		finish();
	}

	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);

		setContentView(R.layout.world_activity_mycreation);
		initViews();
		setupAds();
		// Cleared before the first load because loadVideos only appends.
		this.videoItems.clear();

		initImageLoader();
		new LoadCreationsTask(this).execute();



	}

	@Override
	protected void onDestroy() {
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		super.onDestroy();
		// The ImageLoader is a shared instance, so its memory cache is cleared and its work
		// stopped when this screen goes away.
		if (this.imageLoader != null) {
			this.imageLoader.clearMemoryCache();
			this.imageLoader.stop();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {



		super.onResume();
		// While adapter is still null nothing is reloaded here. Once it is set, the list is
		// cleared and loaded again, so each return to this screen shows the current MediaStore
		// contents.
		if (this.adapter != null) {
			this.videoItems.clear();

			new LoadCreationsTask(this).execute();


		}
	}


}
