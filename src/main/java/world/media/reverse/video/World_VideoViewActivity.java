/*
 * Plays a single video file given by the "videopath" extra and offers play/pause, seeking, sharing
 * and deleting. onCreate reads the "videopath", "isfrommain" and "position" extras, wires up the
 * views, and attaches error, prepared and completion listeners to the VideoView. A seek takes
 * effect only when the user releases the seek bar, and onStopTrackingTouch then also updates the
 * start-time label. deleteVideo removes the file and its MediaStore row, and onBackPressed goes to
 * MainActivity or World_MyCreation depending on isFromMain.
 */
package world.media.reverse.video;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ParseException;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.util.concurrent.TimeUnit;

public class World_VideoViewActivity extends Activity implements
		SeekBar.OnSeekBarChangeListener {
	VideoView videoView;
	ImageView playButton;
	ImageView backButton;

	ImageView shareButton;

	ImageView deleteButton;
	Uri videoUri;
	SeekBar seekBar;
	TextView startTimeText;
	TextView endTimeText;

	View.OnClickListener playListener = new PlayPauseClickListener(this);

	String videoPath;
	int videoDuration = 0;
	/**
	 * Created with the activity, so anything posted to it, such as progressUpdater, runs on the
	 * main thread.
	 */
	Handler handler = new Handler();
	Boolean isFromMain = Boolean.valueOf(false);
	Boolean isPaused = Boolean.valueOf(false);



	View.OnClickListener deleteListener = new DeleteClickListener(this);
	View.OnClickListener shareListener = new ShareClickListener(this);
	/**
	 * The "position" extra; it defaults to 0 when the extra is absent.
	 */
	int position = 0;
	Runnable progressUpdater = new PlaybackProgressUpdater(this);
	Context appContext;

	/**
	 * Minutes are never capped at 60. Example: 125000 ms gives 2 minutes and 125 - 120 = 5
	 * seconds, so "02:05"; 3725000 ms gives "62:05".
	 */
	public static String formatDuration(long millis) {
		return String.format("%02d:%02d",
				new Object[] {
						Long.valueOf(TimeUnit.MILLISECONDS.toMinutes(millis)),
						Long.valueOf(TimeUnit.MILLISECONDS
								.toSeconds(millis)
								- TimeUnit.MINUTES
										.toSeconds(TimeUnit.MILLISECONDS
												.toMinutes(millis))) });
	}

	private void setupAds() {
		((AdView) findViewById(R.id.google_ad_banner))
				.loadAd(new AdRequest.Builder().build());

	}

	private void setupViews() {
		shareButton = (ImageView) findViewById(R.id.share);
		shareButton.setOnClickListener(shareListener);
		deleteButton = (ImageView) findViewById(R.id.delete);
		deleteButton.setOnClickListener(this.deleteListener);

		this.playButton = (ImageView) findViewById(R.id.btnPlayVideo);
		this.playButton.setOnClickListener(this.playListener);
		this.videoView = (VideoView) findViewById(R.id.vvScreen);
		this.startTimeText = (TextView) findViewById(R.id.tvStartVideo);
		this.endTimeText = (TextView) findViewById(R.id.tvEndVideo);
		this.seekBar = (SeekBar) findViewById(R.id.sbVideo);
		this.seekBar.setOnSeekBarChangeListener(this);
		backButton = (ImageView) findViewById(R.id.back);
		backButton.setOnClickListener(new VideoViewBackClickListener(this));
	}

	/**
	 * The MediaStore row is deleted by matching _data to the path, and only when the file existed;
	 * the toast is shown in either case.
	 */
	public void deleteVideo(String str) {
		File file = new File(str);
		if (file.exists()) {
			file.delete();
			getContentResolver().delete(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
					"_data =?", new String[] { str });
		}
		Toast.makeText(getApplicationContext(), "Video Deleted Successfully",
				Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onBackPressed() {
		// Both branches use CLEAR_TOP, so an existing MainActivity or World_MyCreation instance is
		// reused and the activities above it are dropped.
		if (this.isFromMain.booleanValue()) {
			finish();
			Intent intent = new Intent(this, MainActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
		} else {
			Intent intent = new Intent(this, World_MyCreation.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			finish();
		}
	}

	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.world_activity_videoview);
		setupAds();
		videoPath = getIntent().getStringExtra("videopath");

		this.videoUri = Uri.parse("file://" + videoPath);
		this.isFromMain = Boolean.valueOf(getIntent().getBooleanExtra(
				"isfrommain", false));
		this.position = getIntent().getIntExtra("position", 0);
		appContext = this;
		setupViews();
		videoView.setVideoPath(videoPath);
		videoView.seekTo(100);

		videoView.setOnErrorListener(new PlayerErrorListener(this));

		videoView.setOnPreparedListener(new VideoPreparedListener(this));

		videoView.setOnCompletionListener(new VideoCompletionListener(this));

	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		// The bar's progress is taken as milliseconds both by seekTo and by the start-time label.
		int progress = seekBar.getProgress();
		this.videoView.seekTo(progress);
		try {
			this.startTimeText.setText(formatDuration(progress));
		} catch (ParseException e) {
			e.printStackTrace();
		}
	}
}
