/*
 * Lists fruits with a picture on each row. Tapping a row shows that fruit's translation text and
 * image and plays its audio clip. onCreate first applies a child-directed ad configuration, starts
 * the Mobile Ads SDK and loads a banner, then wires up the back button, the list adapter and the
 * click handler. The adapter and the handler both read the parallel arrays by position. The
 * handler shares one MediaPlayer field with onDestroy: each tap frees the current player and makes
 * a new one, and onDestroy frees the last one made.
 */
package com.selbetia.enjuvadi.fragments;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.selbetia.enjuvadi.R;

public class Adv_Fruits extends Activity{
    ListView list;
    Button back_button;
    MediaPlayer mp;
    /**
     * names, imageId, translation and sounds are parallel, with 24 entries each, and all are
     * read by the tapped position. Adding or reordering a fruit means changing all four together,
     * or a tap shows the wrong item or runs past the end of an array.
     */
    String[] names = {
            "Apple",
            "Apricot",
            "Bentham's Cornel",
            "Banana",
            "Avocado",
            "Cashew Fruit",
            "Custard Apple",
            "Fig",
            "Grape",
            "Guava",
            "Jack Fruit",
            "Java plum",
            "Mango",
            "Mangosteen",
            "Papaya",
            "Orange",
            "Passion fruit",
            "Pear",
            "Pineapple",
            "Plum",
            "Pomegranate",
            "Rambutan",
            "Sapotta",
            "Watermelon"
    };
    /**
     * These are boxed Integer drawable ids handed to FruitsListAdapter together with names. The
     * click handler unboxes them automatically when it passes one to setImageResource.
     */
    Integer[] imageId = {
            R.drawable.apple,
            R.drawable.apricot,
            R.drawable.benthams_cornel,
            R.drawable.banana,
            R.drawable.avocado,
            R.drawable.cashew_fruit,
            R.drawable.custard_apple,
            R.drawable.fig,
            R.drawable.grapes,
            R.drawable.guava,
            R.drawable.ack_fruit,
            R.drawable.java_plum,
            R.drawable.mango,
            R.drawable.mangosteen,
            R.drawable.papaya,
            R.drawable.orange,
            R.drawable.passion_fruit,
            R.drawable.pear,
            R.drawable.pineapple,
            R.drawable.plum,
            R.drawable.pomegranate,
            R.drawable.rambutan,
            R.drawable.sapotta,
            R.drawable.watermelon
    };
    /**
     * Each entry is two lines joined by "\n", so the text view shows both forms stacked. Index 3,
     * "Vazhappazham", pairs with "Banana" in names and with R.raw.vazhapazham in sounds.
     */
    final String[] translation = {
            "Apple"+ "\n" + "\u0d06\u0d2a\u0d4d\u0d2a\u0d3f\u0d7e",
            "Sheemabadam" + "\n" + "ശീമബദാം",
            "Aathakka"  + "\n" + "ആത്തക്ക",
            "Vazhappazham" + "\n" + "വാഴപ്പഴം",
            "Vennappazham" + "\n" + "വെണ്ണപ്പഴം",
            "Kasumanga" + "\n" + "കശുമാങ്ങ",
            "Seethaappazham" + "\n" + "സീതപ്പഴം",
            "Athippazham"  + "\n" + "അത്തിപ്പഴം",
            "Munthiri"  + "\n" + "മുന്തിരി ",
            "Perakka" + "\n" + "പേരക്ക",
            "Chakkappazham" + "\n" + "ചക്കപ്പഴം",
            "Njavalppazham" + "\n" + "\u0d1e\u0d3e\u0d35\u0d7d\u0d2a\u0d4d\u0d2a\u0d34\u0d02",
            "Mambazham" + "\n" + "മാമ്പഴം",
            "Mangosteen" + "\n" + "\u0d2e\u0d3e\u0d19\u0d4d\u0d15\u0d4b\u0d38\u0d4d\u0d31\u0d4d\u0d31\u0d40\u0d7b",
            "Pappaya" + "\n" + "പപ്പായ",
            "Orange" + "\n" + "\u0d13\u0d31\u0d1e\u0d4d\u0d1a\u0d4d",
            "Passion fruit" + "\n" + "\u0d2a\u0d3e\u0d37\u0d7b \u0d2b\u0d4d\u0d30\u0d42\u0d1f\u0d4d\u0d1f\u0d4d",
            "Pear" + "\n" + "\u0d2a\u0d3f\u0d2f\u0d7c",
            "Kaithachakka" + "\n" + "കൈതച്ചക്ക",
            "Plum" + "\n" + "പ്ലം",
            "Maathala Naaranga" + "\n" + "മാതള നാരങ്ങ",
            "Mullan pazham"+ "\n" + "\u0d2e\u0d41\u0d33\u0d4d\u0d33\u0d28\u0d4d\u200d \u0d2a\u0d34\u0d02",
            "Sappota" + "\n" + "സപ്പോട്ട",
            "Thannimathan" + "\n" + "\u0d24\u0d23\u0d4d\u0d23\u0d3f\u0d2e\u0d24\u0d4d\u0d24\u0d7b"
    };
    /**
     * These are raw audio ids played by position. For example, a tap on row 12 ("Mango") plays
     * R.raw.mampazham.
     */
    final int[] sounds = {R.raw.apple, R.raw.seemabadham, R.raw.aathakka, R.raw.vazhapazham, R.raw.vennappazham,
            R.raw.kasumanga, R.raw.seethappazham, R.raw.athipazham, R.raw.grape, R.raw.peraka, R.raw.chakapazham,
            R.raw.njavalpazham, R.raw.mampazham, R.raw.mangosteen, R.raw.papaya, R.raw.orange, R.raw.passion_fruit,
            R.raw.pear, R.raw.kaithachaka, R.raw.plum, R.raw.mathalanaranga, R.raw.mullan_pazham, R.raw.sapota, R.raw.thannimathan};

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.adv_fruits);
        // Gives the first tap, and onDestroy when no row was tapped, a non-null player to stop,
        // reset and release.
        mp = new MediaPlayer();
        // Initialize the Mobile Ads SDK.
        RequestConfiguration configuration =
                new RequestConfiguration.Builder().setTagForChildDirectedTreatment(
                        RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE).build();
        // This is set before initialize is called and before the ad request is built, so the
        // child-directed tag applies to the request made below.
        MobileAds.setRequestConfiguration(configuration);
        // The completion callback is empty, so nothing waits for initialization and the banner
        // load below starts right away.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // The adv_fruits layout must contain a view with id adView, because loadAd is called on
        // whatever this lookup returns.
        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Start loading the ad in the background.
        adView.loadAd(adRequest);
        back_button = (Button) findViewById(R.id.back_button);
        back_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        final TextView viewtranslation = (TextView) findViewById(R.id.view_transalationfruit);
        // This image view is set only in the click handler and shows the tapped fruit's picture
        // until another row is tapped.
        final ImageView image=(ImageView)findViewById(R.id.transalation_image);
        viewtranslation.setText("View Translation Here");
        // Names and imageId both go to the adapter, so each row's label and picture come from the
        // same index the click handler reads.
        FruitsListAdapter adapter = new FruitsListAdapter(this, names, imageId);
        list = (ListView) findViewById(R.id.fruits_list);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                viewtranslation.setText(translation[position]);
                // Uses the same index as the row label, so imageId order must match names.
                image.setImageResource(imageId[position]);
                // Stops a clip that is still playing, so clips never overlap when rows are tapped
                // quickly.
                if (mp.isPlaying()) {
                    mp.stop();
                }
                mp.reset();
                // Frees the old player's native resources. The next line points the field at a
                // fresh player, so no released player stays in use.
                mp.release();
                // create returns a player already prepared for the clip, so start can be called at
                // once.
                mp = MediaPlayer.create(Adv_Fruits.this, sounds[position]);
                mp.start();
            }

        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the last sound's player, so it stops and frees its resources with the screen.
        mp.release();
    }
}
