/*
 * Screen with camera and gallery buttons, a banner ad and an interstitial. When a picked item
 * comes back with request code 3, its content URI is resolved to a file path through MediaStore.
 * That path is passed as the "videopath" extra to World_EditVideoActivity.
 */
package world.media.reverse.video;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class StartMain extends Activity {

	InterstitialAd interstitialAd;
	ImageView galleryButton,cameraButton;
	private void initAds() {

		//Banner/footer AD
		AdView adBanner = (AdView) findViewById(R.id.google_ad_banner);
		adBanner.loadAd(new AdRequest.Builder().build());

		//FULL ADS
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.full_ad_unit_id));
		interstitialAd.setAdListener(new StartMainAdListener(this));
		interstitialAd.loadAd(new AdRequest.Builder().build());
	}

	/**
	 * Queries the DATA column for the URI and returns the first row's value, or null when the
	 * cursor has no rows. The cursor is closed in both cases.
	 */
	public String getRealPathFromUri(Uri contentUri) {
		String[] proj = { MediaStore.Images.Media.DATA };
		Cursor cursor = getContentResolver().query(contentUri, proj, null, null, null);
		String realPath;
		if (cursor.moveToFirst()) 
		{  
			int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);    
			realPath = cursor.getString(column_index); 
		}
		else
			realPath = null;
		cursor.close();
		return realPath;

	}

	protected void loadAdRequest() {
		interstitialAd.loadAd(new AdRequest.Builder().build());
	}

	protected void showAd() {
		if(interstitialAd.isLoaded()) {
			interstitialAd.show();
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	    super.onActivityResult(requestCode, resultCode, data);
	    // Only successful results tagged with request code 3 are handled; any other result is
	    // ignored.
	    if(resultCode == RESULT_OK && requestCode == 3)
	    {
	    	String actualPath= getRealPathFromUri(data.getData());
            Intent i = new Intent(StartMain.this, World_EditVideoActivity.class);
            // Concatenating with "" turns a null path into the text "null".
            i.putExtra("videopath", ""+actualPath);
            startActivity(i);
	    }
	}

	@Override
    protected void onCreate(Bundle savedInstanceState)
    {
    	super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_main);

		// Must run after setContentView, because the banner is looked up in the layout.
		initAds();

        
        cameraButton = (ImageView)findViewById(R.id.camera);
        galleryButton = (ImageView)findViewById(R.id.gallery);

        cameraButton.setOnClickListener(new CameraClickListener(this));
        galleryButton.setOnClickListener(new StartMainClickListener(this));
        
    }

}
