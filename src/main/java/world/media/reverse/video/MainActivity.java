/*
 * Main screen. onCreate loads banner and interstitial ads, loads the FFmpeg binary, wires the
 * start, my-creation and rate buttons, configures the shared image loader and, when online, starts
 * MainLoadTask. loadFrontApps posts this package name to the front-page catalogue, turns its
 * "data" array into AppItem objects other than this app, and stores them through
 * AppItem.setFrontItems. populateFrontPage reveals a container, inflates a horizontal list into it
 * and binds the items through MainAdapter and ItemClickDialogListener. Back opens the exit screen
 * and finishes this one.
 */
package world.media.reverse.video;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.github.hiteshsondhi88.libffmpeg.FFmpeg;
import com.github.hiteshsondhi88.libffmpeg.exceptions.FFmpegNotSupportedException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import world.media.reverse.video.util.AppItem;
import world.media.reverse.video.util.HorizontalListView;

public class MainActivity extends Activity {

	String frontUrl = "http://www.appcatalog.example/Apps/AppFront/appsfront.php";

	/**
	 * Parsed catalogue items collect here across calls to loadFrontApps; nothing in this class
	 * clears the list.
	 */
	ArrayList apps = new ArrayList();
	ArrayList shuffleOrder;
	ArrayList menuItems = new ArrayList();

	/**
	 * Assigned in onCreate after the buttons are wired. loadFrontApps and populateFrontPage both
	 * read it, so they depend on onCreate having set it.
	 */
	private Context context;
	ImageView myCreationButton, startButton, rateButton;
	TextView policyText;
    String response;


	protected ImageLoader imageLoader = ImageLoader.getInstance();
	DisplayImageOptions displayOptions;

	MainViewHolder viewHolder;

	Handler handler = new MainHandler(this);

	String currentPackage;

	/**
	 * Created in initAds. reloadAdRequest and showAdIfLoaded dereference it, so they rely on
	 * initAds having run.
	 */
	InterstitialAd interstitialAd;

	/**
	 * Does nothing for an empty list. Each call inflates another copy of the strip and adds it to
	 * the container, so a second call shows a second strip.
	 */
	final void populateFrontPage(ArrayList appItemsList) {

		if (0 < appItemsList.size()) {

			RelativeLayout aboutRL = (RelativeLayout) findViewById(R.id.front_page_link);

			aboutRL.setVisibility(View.VISIBLE);

			policyText = (TextView) findViewById(R.id.try_policy);
			policyText.setOnClickListener(new PolicyClickListener(this));

			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// Inflated without a parent, so layout_ attributes on the inflated root are not
			// resolved against aboutRL before addView attaches it.
			View view = inflater.inflate(R.layout.front_link_layout, null);

			aboutRL.addView(view);

			HorizontalListView listView = (HorizontalListView) view
					.findViewById(R.id.front_page_horizontallistView);
			listView.setAdapter(new MainAdapter(this, context,
					R.layout.front_link_listitem, appItemsList));

			listView.setOnItemClickListener(new ItemClickDialogListener(this, appItemsList));

		}

	}

	/**
	 * loadBinary throws FFmpegNotSupportedException on devices the library cannot run on, and
	 * onCreate catches it. FfmpegLogListener receives the load callbacks.
	 */
	private void initFfmpeg() throws FFmpegNotSupportedException {
		FFmpeg.getInstance(this).loadBinary(new FfmpegLogListener(this));
    }


	/**
	 * Must run after setContentView because the banner is looked up in the layout. The
	 * interstitial starts loading at once, and MainAdListener receives its events.
	 */
	private void initAds() {

        //Banner/footer AD
        AdView adBanner = (AdView) findViewById(R.id.google_ad_banner);
        adBanner.loadAd(new AdRequest.Builder().build());

        //FULL ADS
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.full_ad_unit_id));
        interstitialAd.setAdListener(new MainAdListener(this));
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    final void loadFrontApps() {

		DefaultHttpClient httpClient = new DefaultHttpClient();

        // Sets a permit-all StrictMode policy on the calling thread, so the blocking POST below is
        // not flagged on whichever thread runs it.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
                .permitAll().build();
        StrictMode.setThreadPolicy(policy);

        HttpPost httpPost = new HttpPost(frontUrl);

        try {

            List nameValuePairs = new ArrayList(3);

            nameValuePairs.add(new BasicNameValuePair("packagename", context
                    .getPackageName()));

            httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

            HttpResponse httpResponse = null;
            HttpEntity httpEntity = null;

            // Errors from executing or reading are swallowed, and response keeps its earlier
            // value. A later JSONException or IOException ends parsing silently and keeps the
            // items already added.
            try {

                httpResponse = httpClient.execute(httpPost);
                httpEntity = httpResponse.getEntity();
                try {
                    response = EntityUtils.toString(httpEntity);

                } catch (Exception e) {
                    e.toString();
                }

            } catch (Exception e) {
                e.toString();
            }

            Log.i("Response : ", response);

            JSONObject jsonObject = new JSONObject(response);

            JSONArray jsonArray = jsonObject.getJSONArray("data");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject2 = jsonArray.getJSONObject(i);

                String AppName = jsonObject2.getString("AppName");
                String PkgName = jsonObject2.getString("PkgName");
                String AppIcon = jsonObject2.getString("AppIcon");

            /* AppItem with AppName, PackageName and Thumb */

                currentPackage = getApplicationContext().getPackageName()
                        .trim();
                // Skips the entry whose package equals the running app's. For example, a list of
                // three that includes this app produces two items.
                if (!PkgName.equals(currentPackage)) {
                    AppItem appItemObj = new AppItem();
                    appItemObj.setName(AppName);
                    appItemObj.setPackageName(PkgName);
                    appItemObj.setIconUrl(AppIcon);

                    apps.add(appItemObj);
                    // Re-published after each add, so AppItem always holds the same growing list.
                    AppItem.setFrontItems(apps);
                }
            }

        } catch (JSONException | IOException e) {
        }

	}

	/**
	 * An interstitial that has been shown must be loaded again before the next show. This requests
	 * a fresh ad on the existing object.
	 */
	protected void reloadAdRequest() {
		interstitialAd.loadAd(new AdRequest.Builder().build());
	}

	/**
	 * Shows the ad only when one has finished loading; otherwise it does nothing.
	 */
	protected void showAdIfLoaded() {
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		}
	}

	public boolean isNetworkAvailable() {

		ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = conMgr.getActiveNetworkInfo();
		if (activeNetworkInfo != null
				&& activeNetworkInfo.isConnectedOrConnecting()
				&& conMgr.getActiveNetworkInfo().isAvailable()
				&& conMgr.getActiveNetworkInfo().isConnected()) {
			return true;
		} else {
			return false;
		}

	}

	@Override
	public void onBackPressed() {
		// finish removes this activity, so the exit screen is left on its own rather than on top
		// of the home screen.
		Intent intent = new Intent(MainActivity.this, Activity_Exit.class);
		startActivity(intent);

		finish();

	}

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.home_activity);

		// initAds runs before initFfmpeg, so ads are already requested when FFmpeg fails to load.
		try {
            initAds();
            // The catch ends the try here, so a device without ffmpeg still gets the buttons, the
            // image loader and the front list.
            initFfmpeg();
		} catch (FFmpegNotSupportedException ffmpegException) {
			ffmpegException.printStackTrace();
		}

            rateButton = (ImageView) findViewById(R.id.rate);
            startButton = (ImageView) findViewById(R.id.start);
            myCreationButton = (ImageView) findViewById(R.id.mycreation);

            startButton.setOnClickListener(new StartClickListener(this));
            myCreationButton.setOnClickListener(new MyCreationClickListener(this));
            rateButton.setOnClickListener(new RateClickListener(this));

            // loadFrontApps reads context, so this assignment must come before any run of it.
            context = this;
			imageLoader.init(ImageLoaderConfiguration.createDefault(this));
			displayOptions = new DisplayImageOptions.Builder()
					.showImageOnLoading(R.drawable.icon128)
					.showImageForEmptyUri(R.drawable.icon128)
					.showImageOnFail(R.drawable.icon128)
					.cacheInMemory(true).cacheOnDisk(true).considerExifParams(true)
					.bitmapConfig(Bitmap.Config.RGB_565).build();
			
			// When offline, the catalogue is never requested and populateFrontPage adds no strip.
			if (isNetworkAvailable() == true) {
				new MainLoadTask(this).execute();
			}
	}
}// END MAIN
