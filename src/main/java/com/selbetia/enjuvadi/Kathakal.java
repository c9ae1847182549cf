/*
 * Shows a grid of stories fetched as JSON from STORY_LISTING_URL, plus two tiles that open other
 * screens and a banner ad. onCreate stops early without a connection. Otherwise it wires the
 * views, sets up ads and starts DownloadJSON. The task shows a progress dialog, then on a worker
 * thread copies up to nine entries into string maps and serializes the list to the private file
 * "time.ser" through cacheThis. onPostExecute, back on the UI thread, hands the list to a SongList
 * adapter for the grid and closes the dialog. Back returns to Home_activity.
 */
package com.selbetia.enjuvadi;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.selbetia.enjuvadi.fragments.WebKerala;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Kathakal extends Activity {
    ProgressDialog mProgressDialog;
    ArrayList<HashMap<String, String>> arraylist;
    JSONObject jsonobject;
    JSONArray jsonarray = null;
    JSONArray content = null;
    SongList adapter;
    GridView gridview;
    ListView listview;
    /**
     * These five values match the keys doInBackground puts into each story map.
     */
    static String STORYID = "id";
    static String STORYTITLE = "Title";
    static String KADHA = "mp3";
    static String FLAG = "img1";
    static String STORYIMAGE = "img2";
    /**
     * Where the story listing is fetched from. A run or test points it at a listing server on this
     * machine.
     */
    static String STORY_LISTING_URL = "http://stories.example/story_app/webservice/story_listing.php";
    Button back_button;
    ConnectionDetector cd;
    AlertDialogManager alert = new AlertDialogManager();
    /**
     * Name of the app-private file the story list is serialized into; the same name is the key to
     * give cacheThis.readObject.
     */
    String filename = "time.ser";
    ImageView download_muthashikatha, download_kerala;
    private InterstitialAd mInterstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_kathakal);

        back_button = (Button) findViewById(R.id.back_button);
        back_button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                onBackPressed();
            }
        });
        // The back button is wired before this check, so it still works offline. Without a
        // connection onCreate returns right after the alert, and the grid, tiles, ads and download
        // are never set up.
        cd = new ConnectionDetector(getApplicationContext());

        if (!cd.isConnectingToInternet()) {
            // Internet Connection is not present
            alert.showAlertDialog(Kathakal.this,
                    "Internet Connection Error",
                    "Please connect to working Internet connection", false);
            // stop executing code by return
            return;
        }

        gridview = (GridView) findViewById(R.id.grid_dishes);
        download_muthashikatha = (ImageView) findViewById(R.id.imageview_download_kathakal);
        download_kerala = (ImageView) findViewById(R.id.imageview_download_kerala);
        download_muthashikatha.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent browse = new Intent(Kathakal.this, Web1.class);


                browse.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                startActivity(browse);

            }
        });

        download_kerala.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent browse = new Intent(Kathakal.this, WebKerala.class);


                browse.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                startActivity(browse);

            }
        });

        // Tag ad requests for child-directed treatment.
        RequestConfiguration config = new RequestConfiguration.Builder()
                .setTagForChildDirectedTreatment(RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE)
                .build();
        // Set before initialize and the banner request, so the banner request carries the
        // child-directed tag.
        MobileAds.setRequestConfiguration(config);

        MobileAds.initialize(
                this,
                new OnInitializationCompleteListener() {
                    @Override
                    public void onInitializationComplete(InitializationStatus initializationStatus) {

                    }
                });
        AdView mAdView = (AdView) findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder().build();
        // After the banner request, onCreate starts the DownloadJSON task on the next line, which
        // fills the grid.
        mAdView.loadAd(adRequest);

        // Download List View in JSON
        new DownloadJSON().execute();

    }

    @Override
    public void onBackPressed() {
        // After the default back handling, Home_activity is started explicitly, so leaving this
        // screen always goes through a launch of the home screen.
        super.onBackPressed();
        Intent i = new Intent(this, Home_activity.class);
        startActivity(i);
    }

    // DownloadJSON AsyncTask
    private class DownloadJSON extends AsyncTask<Void, Void, Void> {

        /**
         * Runs on the UI thread before doInBackground. The dialog created here is dismissed in
         * onPostExecute.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Create a progressdialog
            mProgressDialog = new ProgressDialog(Kathakal.this);
            // Set progressdialog title
            mProgressDialog.setTitle("Loading.....");
            // Set progressdialog message
            mProgressDialog.setMessage("Loading...");
            mProgressDialog.setIndeterminate(false);
            // Show progressdialog
            mProgressDialog.show();
        }

        @Override
        protected Void doInBackground(Void... params) {
            // Create an array
            arraylist = new ArrayList<HashMap<String, String>>();
            // Retrieve JSON Objects from the given URL address
            jsonobject = JSONfunctions
                    .getJSONfromURL(STORY_LISTING_URL);

            try {
                // Locate the array name in JSON
                jsonarray = jsonobject.getJSONArray("content");

                // Only indices 0 to 8 are read, and later entries are ignored. If "content" holds
                // fewer than nine, getJSONObject throws at the first missing index. For example,
                // with 5 entries the JSONException is logged and the list keeps those 5 maps.
                for (int i = 0; i < 9; i++) {
                    HashMap<String, String> map = new HashMap<String, String>();
                    // jsonobject, which held the whole response, is overwritten with each entry in
                    // turn. After the loop the field holds the last entry read.
                    jsonobject = jsonarray.getJSONObject(i);
                    // Retrive JSON Objects
                    map.put("id", jsonobject.getString("id"));
                    map.put("Title", jsonobject.getString("Title"));
                    map.put("mp3", jsonobject.getString("mp3"));
                    map.put("img1", jsonobject.getString("img1"));
                    map.put("img2", jsonobject.getString("img2"));

                    Log.d("id", jsonobject.getString("id"));
                    Log.d("Title", jsonobject.getString("Title"));
                    Log.d("mp3", jsonobject.getString("mp3"));
                    Log.d("img1", jsonobject.getString("img1"));
                    // Set the JSON Objects into the array
                    arraylist.add(map);
                    // The whole list so far is rewritten to the cache after each entry, so the
                    // file always holds every map added up to then. An IOException ends the loop,
                    // because the catch sits outside it, and the list keeps the maps already
                    // added.
                    cacheThis.writeObject(Kathakal.this, filename, arraylist);
                }
            } catch (JSONException e) {
                Log.e("Error", e.getMessage());
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();

            }

            return null;
        }

        @Override
        protected void onPostExecute(Void args) {

            // Pass the results into the adapter
            adapter = new SongList(Kathakal.this, arraylist);
            // Set the adapter to the GridView
            gridview.setAdapter(adapter);

            // Close the progressdialog
            mProgressDialog.dismiss();
        }
    }


    /**
     * Static helpers with a private constructor that store and load an object with Java
     * serialization in an app-private file named by key. The object and its contents must be
     * Serializable; an ArrayList of HashMaps of Strings is.
     */
    public static final class cacheThis {
        private cacheThis() {
        }


        public static void writeObject(Context context, String key,
                                       Object object) throws IOException {
            // MODE_PRIVATE replaces any existing file with this name, so each write keeps only the
            // newest object.
            FileOutputStream fos = context.openFileOutput(key, Context.MODE_PRIVATE);
            ObjectOutputStream oos = new ObjectOutputStream(fos);
            oos.writeObject(object);
            oos.flush();
            oos.close();
            fos.close();
        }

        /**
         * Throws FileNotFoundException, an IOException, when nothing has been written under key
         * yet. The caller must cast the result back to the type that was written.
         */
        public static Object readObject(Context context, String key)
                throws IOException, ClassNotFoundException {
            FileInputStream fis = context.openFileInput(key);
            ObjectInputStream ois = new ObjectInputStream(fis);
            Object object = ois.readObject();
            fis.close();
            return object;
        }
    }
}
