/*
 * Exit screen: it builds a full-screen layout with yes and close image buttons and sets up the
 * shared image loader with a placeholder icon. When a network is up it starts ExitLoadTask;
 * offline it shows a blocking alert instead. loadExitApps posts this app's package name to the
 * catalogue URL, turns the returned "data" array into AppItem objects while skipping this app's
 * own entry, and publishes them through AppItem.setExitItems. populateGrid binds a given list to
 * the grid through ExitAdapter and ExitItemClickListener. The handler, adapter and listeners all
 * receive this activity, so they can reach its fields such as displayOptions.
 */
package world.media.reverse.video;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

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

@SuppressLint("NewApi")
public class Activity_Exit extends Activity {

	/**
	 * Catalogue endpoint that loadExitApps posts to; when it is the empty string, loadExitApps
	 * does nothing.
	 */
	String exitUrl = "http://www.appcatalog.example/Apps/AppExit/appsexit.php";
	/**
	 * AppItems parsed by loadExitApps collect here. The list is never cleared in this class, so a
	 * second call appends after the first set.
	 */
	ArrayList apps = new ArrayList();
	ArrayList linkCache = new ArrayList();

	Context context;
	ImageView yesButton, closeButton;
	GridView gridView;

	String response;
	protected ImageLoader imageLoader = ImageLoader.getInstance();
	ArrayList shuffleOrder;
	DisplayImageOptions displayOptions;
	ExitViewHolder viewHolder;

	/**
	 * Created along with the activity and holding a reference to it.
	 */
	Handler handler = new ExitHandler(this);
	String packageName;

	/**
	 * Looks the grid up on every call and replaces its adapter and click listener, so a later call
	 * rebinds the grid to the new list. The adapter and the listener share the same list object.
	 */
	void populateGrid(ArrayList appItemsList) {

		if (0 <= appItemsList.size()) {
			gridView = (GridView) findViewById(R.id.gridView_exit);
			ExitAdapter adapter = new ExitAdapter(this, this,
					R.layout.exit_link_listitem, appItemsList);
			gridView.setAdapter(adapter);
			gridView.setOnItemClickListener(new ExitItemClickListener(this,appItemsList));
		}

	}

	final void loadExitApps() { // POST request for the json app list


		if (!exitUrl.equals("")) {

			DefaultHttpClient httpClient = new DefaultHttpClient();

			// Sets a permit-all StrictMode policy on the calling thread, so the blocking network
			// call below is not flagged even if that thread is the main thread.
			StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
					.permitAll().build();
			StrictMode.setThreadPolicy(policy);

			HttpPost httpPost = new HttpPost(exitUrl);

			try {

				// Only one pair is added; the 3 is just the initial capacity.
				List nameValuePairs = new ArrayList(3);

				nameValuePairs.add(new BasicNameValuePair("packagename",
						context.getPackageName()));
				httpPost.setEntity(new UrlEncodedFormEntity(
						nameValuePairs));

				// Any failure while executing the request or reading the body is swallowed.
				// response then keeps its earlier value, which is null on the first call.
				HttpResponse httpResponse = null;
				HttpEntity httpEntity = null;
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
				try {
					// Expects an object whose "data" array holds entries with AppName, PkgName and
					// AppIcon strings. A missing key throws JSONException, which ends the loop but
					// keeps the items already added.
					JSONObject jsonObject = new JSONObject(response);

					JSONArray jsonArray = jsonObject.getJSONArray("data");

					for (int i = 0; i < jsonArray.length(); i++) {
						JSONObject jsonObject2 = jsonArray
								.getJSONObject(i);
						String AppName = jsonObject2.getString("AppName");
						String PkgName = jsonObject2.getString("PkgName");
						String AppIcon = jsonObject2.getString("AppIcon");

						/* AppItem with AppName, PackageName and Thumb */

						packageName = getApplicationContext()
								.getPackageName().trim();
						// If the server lists the running app itself, that entry is left out. For
						// example, three entries that include this app yield two items.
						if (!PkgName.equals(packageName)) {
							AppItem appItemObj = new AppItem();
							appItemObj.setName(AppName);
							appItemObj.setPackageName(PkgName);
							appItemObj.setIconUrl(AppIcon);
							apps.add(appItemObj);
							// Runs after every add with the same list, so AppItem holds the
							// current accumulated list even when parsing stops partway.
							AppItem.setExitItems(apps);
						}
					}

				} catch (JSONException e) {
					e.toString();
				}

			} catch (IOException e) {

				e.toString();
			}
		}
	}

	/**
	 * The dialog is not cancelable, so Back and outside taps leave it open and only OK dismisses
	 * it.
	 */
	public void showAlert(String message) {
		AlertDialog alertDialog = new AlertDialog.Builder(Activity_Exit.this)
				.create();

		alertDialog.setTitle("Alert !");

		alertDialog.setMessage(message);

		alertDialog.setCancelable(false);

		alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});

		alertDialog.show();
	}

	/**
	 * Returns true only when an active network exists and reports itself connected. The last two
	 * checks call getActiveNetworkInfo again, so each one reads the current network.
	 */
	public boolean isNetworkAvailable() {

		ConnectivityManager conMgr = (ConnectivityManager) 
				getSystemService(Context.CONNECTIVITY_SERVICE);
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

	/**
	 * Back sends the task to the background and then kills this process, so no part of the app
	 * keeps running.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
        moveTaskToBack(true);
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
		finish();
	}

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Window features must be requested before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE); // REMOVE TITLE
		getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.exit_link_layout);
		// loadExitApps reads context.getPackageName(), so this assignment must happen before any
		// call to it.
		context = this;

		yesButton = (ImageView) findViewById(R.id.yes);
		closeButton = (ImageView) findViewById(R.id.close);

		yesButton.setOnClickListener(new ExitYesClickListener(this));

		closeButton.setOnClickListener(new ExitToMainClickListener(this));


		imageLoader.init(ImageLoaderConfiguration.createDefault(this));

		// The same icon shows while loading, for empty URLs and on failure. RGB_565 uses two bytes
		// per pixel, half the memory of ARGB_8888.
		displayOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.icon128)
				.showImageForEmptyUri(R.drawable.icon128)
				.showImageOnFail(R.drawable.icon128)
				.cacheInMemory(true).cacheOnDisk(true).considerExifParams(true)
				.bitmapConfig(Bitmap.Config.RGB_565)
				.build();

		// When offline, the alert is shown and the list is never requested, so the grid gets no
		// items.
		if (isNetworkAvailable() == true) {
			new ExitLoadTask(this).execute();
		} else {
			showAlert("Please Connect Internet !!!!");
		}
	}
}// END MAIN
