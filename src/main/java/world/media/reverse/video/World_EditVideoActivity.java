/*
 * Plays a video in a VideoView and lets the user mark a slice on a VideoSliceSeekBar, play it from
 * the slice's start, and act on it through the trim button's listener. onCreate takes the path
 * from the "videopath" extra, or from the VideoInfo kept across a configuration change, and then
 * setupVideo binds the VideoView and its listeners. parseProgress turns the "time=" entries of a
 * log line into a percentage of the video's duration, and for each match it posts a
 * ProgressUpdater on the main looper. moveTempToRevFile moves the files of a Temp folder into
 * RevFile with their order reversed, and setupAds loads a banner ad and an interstitial ad.
 */
package world.media.reverse.video;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import world.media.reverse.video.util.VideoInfo;

public class World_EditVideoActivity extends Activity {
	InterstitialAd interstitialAd;

	Context context;

	VideoView videoView;

	String durationText;

	String filePath;

	TextView leftPointerText;

	/**
	 * Set by parseProgress from the VideoView on every match and used there as the divisor of the
	 * percentage.
	 */
	float durationSeconds;

	View playButton;

	TextView rightPointerText;

	CheckBox reverseAudioCheckBox;

	VideoSliceSeekBar seekBar;

	ImageView backButton;

	ImageView trimButton;

	/**
	 * Created in the constructor; togglePlayback calls scheduleUpdate on it each time playback
	 * starts.
	 */
	private PlaybackHandler playbackMonitor;

	VideoInfo videoInfo;
	/**
	 * The percentage parseProgress last stored, which it returns again for a line without "time="
	 * so a reported value does not drop back to zero.
	 */
	int lastPercent = 0;
	View.OnClickListener trimClickListener;

	String pendingPath;

	ProgressDialog progressDialog;
	double progressPercent;

	Boolean isPlaying;

	String timeText;

	/**
	 * Matches "time=" followed by hh:mm:ss and two more digits; the unescaped dot accepts any
	 * character between the seconds and the hundredths.
	 */
	String timePattern;

	String videoPath;

	public World_EditVideoActivity() {
		this.durationText = "";
		this.trimClickListener = new EditVideoExportClickListener(this);

		pendingPath = null;
		this.progressDialog = null;
		progressPercent = 0.0d;

		this.isPlaying = Boolean.valueOf(false);
		this.timeText = "00";
		this.timePattern = "\\btime=\\b\\d\\d:\\d\\d:\\d\\d.\\d\\d";
		this.videoPath = "";
		// onCreate may replace this instance with the one retained across a configuration change.
		this.videoInfo = new VideoInfo();
		this.playbackMonitor = new PlaybackHandler(this);
	}

	// Reads "time=hh:mm:ss.xx" entries from a log line and turns the last one into a percentage of the video duration.
	int parseProgress(String str) {

		Matcher m = Pattern.compile(timePattern).matcher(str);
		int val = 0;
		if (TextUtils.isEmpty(str) || !str.contains("time=")) {

			Log.e("time", "not contain time " + str);
			val =lastPercent;

		} else {
			// Each match overwrites val, so the last "time=" entry in the line decides the result.
			// Example: "time=00:01:30.50" gives 0*3600 + 1*60 + 30.50 = 90.5 s, and for a 181000
			// ms video that is 90.5*100/181 = 50 percent.
			while (m.find()) {
				String line = m.group();
				int lindex = line.lastIndexOf('=');
				String substr = line.substring(lindex + 1);
				// s[2] keeps its fraction, such as "30.50", and Float.valueOf reads it whole.
				String[] s = substr.split(":");
				float totalSecond = Float.valueOf(s[0]) * 60 * 60
						+ Float.valueOf(s[1]) * 60 + Float.valueOf(s[2]);
				Log.e("time", "totalSecond:" + totalSecond);
				// The duration is read again from the VideoView for each match, in seconds with
				// their fraction, so a clip under a second does not divide by zero.
				durationSeconds = videoView.getDuration() / 1000f;
				val = (int) (totalSecond * 100 / durationSeconds);
				postProgress(totalSecond);
			}

			// A line that contains "time=" but has no match leaves val at 0, and that 0 is stored.
			lastPercent = val;

		}
		return val;
	}

	// Formats milliseconds as h:m:ss; zeroPad pads hours and minutes below 10.
	public static String formatTime(int millis, boolean zeroPad) {
		// minutes counts all minutes and is shown modulo 60, while hours is never capped. Example:
		// 3725000 ms gives hours 1, minutes 62 and seconds (3725000 - 3720000)/1000 = 5, so with
		// zeroPad the result is "01:02:05".
		int hours = millis / 3600000;
		int minutes = millis / 60000;
		int seconds = (millis - minutes * 60 * 1000) / 1000;
		String str = (zeroPad && hours < 10 ? "0" : "") + hours + ":";
		str = str + (zeroPad && minutes % 60 < 10 ? "0" : "") + minutes % 60 + ":";
		return seconds < 10 ? str + "0" + seconds : str + seconds;
	}

	private void postProgress(float seconds) {
		// Posting to the main looper lets ProgressUpdater work with views even when parseProgress
		// runs on another thread.
		new Handler(Looper.getMainLooper()).post(new ProgressUpdater(this, seconds));

	}

	private void setupAds() {
		((AdView) findViewById(R.id.google_ad_banner))
				.loadAd(new AdRequest.Builder().build());
		// The interstitial starts loading at once; showAd displays it only if loading has
		// finished.
		this.interstitialAd = new InterstitialAd(this);
		this.interstitialAd.setAdUnitId(getString(R.string.full_ad_unit_id));
		this.interstitialAd.setAdListener(new EditVideoAdListener(this));
		loadAd();
	}

	private void setupVideo() {
		this.videoView.setVideoPath(this.videoInfo.getVideoPath());
		this.videoView.setOnPreparedListener(new EditVideoPreparedListener(this));
		this.videoInfo.setDuration(this.videoView.getDuration());
		this.durationText = formatTime(this.videoView.getDuration(), true);
		this.videoView.setOnCompletionListener(new EditVideoCompletionListener(this));
	}

	/**
	 * While the video plays, this pauses it, unblocks the slice thumbs and clears the playback
	 * marker. Otherwise it seeks to the slice's left edge, starts playback and has playbackMonitor
	 * schedule position updates.
	 */
	final void togglePlayback() {
		if (this.videoView.isPlaying()) {
			this.videoView.pause();
			this.seekBar.setSliceBlocked(false);
			this.seekBar.clearPlaybackProgress();
			return;
		}
		this.videoView.seekTo(this.seekBar.getLeftProgress());
		this.videoView.start();
		this.seekBar.setPlaybackProgress(this.seekBar.getLeftProgress());
		this.playbackMonitor.scheduleUpdate();
	}

	// Moves the files of Temp into RevFile in reverse order.
	final void moveTempToRevFile() {
		String TEMP_FILE = Environment.getExternalStorageDirectory().getPath()
				+ "/" + getResources().getString(R.string.app_folder_name)
				+ "/Temp";
		String STR_REVFILE_DIR = Environment.getExternalStorageDirectory()
				.getPath()
				+ "/"
				+ getResources().getString(R.string.app_folder_name)
				+ "/RevFile";
		File src = new File(TEMP_FILE);
		if (src.exists()) {
			String[] str = src.list();
			// The names are sorted so that index i pairs with index len - i. With files a, b and
			// c, the file a is moved to RevFile/c, b moves to RevFile/b, and c moves to RevFile/a.
			Arrays.sort(str);
			int len = str.length - 1;
			for (int i = 0; i <= len; i++) {
				File src_temp = new File(TEMP_FILE, str[i]);
				File dest_temp = new File(STR_REVFILE_DIR, str[len - i]);
				src_temp.renameTo(dest_temp);
			}
		}
		// File.delete removes only an empty directory, so Temp stays in place if any rename
		// failed.
		src.delete();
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
	public void onBackPressed() {
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		if (this.videoView != null && this.videoView.isPlaying()) {
			this.videoView.pause();
		}
		// The result is set before finish so the starting activity receives RESULT_CANCELED.
		setResult(RESULT_CANCELED);
		finish();
	}

	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.world_edit_video_layout);
		setupAds();

		this.context = this;
		this.trimButton = (ImageView) findViewById(R.id.trim);
		this.trimButton.setOnClickListener(this.trimClickListener);
		this.backButton = (ImageView) findViewById(R.id.back);
		this.backButton.setOnClickListener(new EditVideoBackClickListener(this));
		this.leftPointerText = (TextView) findViewById(R.id.left_pointer);
		this.rightPointerText = (TextView) findViewById(R.id.right_pointer);

		this.playButton = findViewById(R.id.buttonply);

		this.reverseAudioCheckBox = (CheckBox) findViewById(R.id.reverse_audio_checkbox);
		this.reverseAudioCheckBox.setOnCheckedChangeListener(new EditVideoCheckedListener(this));
		this.seekBar = (VideoSliceSeekBar) findViewById(R.id.seek_bar);

		Display display = getWindowManager().getDefaultDisplay();
		DisplayMetrics displayMetrics = new DisplayMetrics();
		display.getMetrics(displayMetrics);
		// After a configuration change the retained VideoInfo supplies the path; otherwise it
		// comes from the "videopath" extra.
		Object retainedInstance = getLastNonConfigurationInstance();
		if (retainedInstance != null) {
			this.videoInfo = (VideoInfo) retainedInstance;
		} else {
			this.videoPath = getIntent().getExtras().getString("videopath");
			this.videoInfo.setVideoPath(this.videoPath);
		}
		this.videoView = (VideoView) findViewById(R.id.videoView1);

		this.videoView.setOnTouchListener(new EditVideoTouchListener(this));
		// setupVideo needs both videoView and the path in videoInfo, so it runs only after both
		// are set.
		setupVideo();

	}

	@Override
	protected void onDestroy() {
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	/**
	 * onCreate of the recreated activity reads this object back through
	 * getLastNonConfigurationInstance.
	 */
	@Override
	public Object onRetainNonConfigurationInstance() {
		return this.videoInfo;
	}
}
