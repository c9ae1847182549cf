/*
 * Vegetable word screen. onCreate sets the layout, marks ad requests as child-directed, loads the
 * banner, wires the back button and fills the list through FruitsListAdapter with names and
 * imageId. translation and sounds are used only when a row is tapped: the click handler indexes
 * them by the tapped position, updates the text and the large image, and swaps the single
 * MediaPlayer field mp for a new one playing that word. The click handler and onDestroy share mp,
 * and onDestroy releases whichever player is current at that time.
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

/**
 * Vegetable screen where each row shows a name and picture. Tapping a row shows the translation
 * and a larger image, and plays the word. names, imageId, translation and sounds are parallel
 * arrays matched by list position, with 22 entries each. Adding or reordering an item means
 * editing all four at the same index.
 */
public class Adv_Vegitables extends Activity {
    ListView list;
    Button back_button;
    MediaPlayer mp;
    /**
     * names sets the row count, because the adapter makes one row per entry. So a tapped position
     * runs from 0 to names.length - 1, and each of the other three arrays must be at least that
     * long.
     */
    String[] names = {
          "Ash Gourd","Arrow Root","Bitter Gourd","Bottle Gourd","Brinjal","Cabbage","Carrot","Cauliflower","Chilly","Chinese Potato",
            "Drumstick","Garlic","Ivy Gourd ","Onion","Ladies Finger","Potato","Pumpkin","Ridge Gourd","Snake Gourd","Spinach","Sweet Potato","Tomato"
    };

    /**
     * These are boxed Integers because FruitsListAdapter takes Integer[]. The same array feeds the
     * row thumbnails and the large image shown on a tap.
     */
    Integer[] imageId = {
            R.drawable.ash_gourd,R.drawable.arrow_root,R.drawable.bitter_gourd,R.drawable.bottle_gourd,R.drawable.brinjal,R.drawable.cabbage,R.drawable.carrot,R.drawable.cauliflower,R.drawable.chilly,
            R.drawable.chinese_potato,R.drawable.drumstick,R.drawable.garlic,R.drawable.ivy_gourd,R.drawable.onion,R.drawable.ladies_finger,R.drawable.potato,R.drawable.pumpkin,R.drawable.ridge_gourd,
                    R.drawable.snake_gourd,R.drawable.spinach,R.drawable.sweet_potato,R.drawable.tomato};
    /**
     * Each entry is a romanised word, a newline, then a second line of Unicode-escaped text, so
     * the translation TextView shows two lines per item.
     */
    final String[] translation = {"Kunbhalanga\n"+"\u0D15\u0D41\u0D28\u0D4D\u0D2A\u0D33\u0D19\u0D4D\u0D19","Koova\n"+"\u0D15\u0D42\u0D35","Pavakka\n"+"\u0D2A\u0D3E\u0D35\u0D15\u0D4D\u0D15","Churakka\n"+"\u0D1A\u0D41\u0D30\u0D15\u0D4D\u0D15",
            "Vazhuthananga\n"+"\u0D35\u0D34\u0D41\u0D24\u0D28\u0D19\u0D4D\u0D19","Muttakoos\n"+"\u0D2E\u0D41\u0D1F\u0D4D\u0D1F\u0D15\u0D4D\u0D15\u0D42\u0D38\u0D4D","Carrot\n"+"\u0D15\u0D4D\u0D2F\u0D3E\u0D30\u0D31\u0D4D\u0D31\u0D4D\u200C","Cauliflower\n"+"\u0D15\u0D4B\u0D33\u0D3F\u0D2B\u0D4D\u0D32\u0D35\u0D7C",
            "Mulaku\n"+"\u0D2E\u0D41\u0D33\u0D15\u0D4D","Koorka\n"+"\u0D15\u0D42\u0D7C\u0D15\u0D4D\u0D15","Muringakka\n"+"\u0D2E\u0D41\u0D30\u0D3F\u0D19\u0D4D\u0D19\u0D15\u0D4D\u0D15","Veluthulli\n"+"\u0D35\u0D46\u0D33\u0D41\u0D24\u0D4D\u0D24\u0D41\u0D33\u0D4D\u0D33\u0D3F",
            "Kovakka\n"+"\u0D15\u0D4B\u0D35\u0D15\u0D4D\u0D15","Ulli\n"+"\u0D09\u0D33\u0D4D\u0D33\u0D3F","Vendakka\n"+"\u0D35\u0D46\u0D23\u0D4D\u0D1F\u0D15\u0D4D\u0D15","Urulakizhangu\n"+"\u0D09\u0D30\u0D41\u0D33\u0D15\u0D4D\u0D15\u0D3F\u0D34\u0D19\u0D4D\u0D19\u0D4D",
            "Mathanga\n"+"\u0D2E\u0D24\u0D4D\u0D24\u0D19\u0D4D\u0D19","Peechinga\n"+"\u0D2A\u0D40\u0D1A\u0D4D\u0D1A\u0D3F\u0D19\u0D4D\u0D19","Padavalanga\n"+"\u0D2A\u0D1F\u0D35\u0D32\u0D19\u0D4D\u0D19","Cheera\n"+"\u0D1A\u0D40\u0D30",
            "Mathurakkizhangu\n"+"\u0D2E\u0D27\u0D41\u0D30\u0D15\u0D4D\u0D15\u0D3F\u0D34\u0D19\u0D4D\u0D19\u0D4D","Thakkali\n"+"\u0D24\u0D15\u0D4D\u0D15\u0D3E\u0D33\u0D3F"};


    /**
     * These are raw audio resource IDs in row order. MediaPlayer.create is given one directly on
     * each tap.
     */
    final int[] sounds = {R.raw.kumbalanga, R.raw.koova , R.raw.pavaka,R.raw.churaka,R.raw.vazhuthanga, R.raw.cabbage, R.raw.carrot, R.raw.cauliflower, R.raw.mulaku, R.raw.koorka,
                        R.raw.muringaka, R.raw.veluthulli, R.raw.kovaka, R.raw.ulli, R.raw.vendaka, R.raw.urulakizhangu, R.raw.mathanga, R.raw.peechinga,R.raw.padavalanga, R.raw.cheera,R.raw.madurakizhangu, R.raw.thakali};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.adv_fruits);
        // An empty player is made here so that the first tap's isPlaying, reset and release calls
        // have an object to act on. It also gives onDestroy something to release when no row was
        // ever tapped.
        mp = new MediaPlayer();

        AdView mAdView = (AdView) findViewById(R.id.adView);

        // The configuration is set before initialize and loadAd, so the banner request below
        // already carries the child-directed tag.
        RequestConfiguration configuration =
                new RequestConfiguration.Builder()
                        .setTagForChildDirectedTreatment(RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE)
                        .build();
        MobileAds.setRequestConfiguration(configuration);

        // The listener does nothing, and loadAd below runs at once without waiting for
        // initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        // onBackPressed on an Activity finishes it by default, so this button acts like the system
        // back key.
        back_button =(Button) findViewById(R.id.back_button);
        back_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The text view shows a placeholder until the first tap replaces it.
        final TextView viewtranslation = (TextView)findViewById(R.id.view_transalationfruit);
        final ImageView image = (ImageView)findViewById(R.id.transalation_image);
        viewtranslation.setText("View Translation Here");

         // The adapter reads names[i] and imageId[i] for row i, so the list shows the same pairing
         // the click handler uses.
         FruitsListAdapter adapter = new FruitsListAdapter(Adv_Vegitables.this, names, imageId);
         list=(ListView)findViewById(R.id.fruits_list);
         list.setAdapter(adapter);

          list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

             @Override
             public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                 // Example: tapping the third row (position 2, Bitter Gourd) shows translation[2],
                 // sets imageId[2] as the large image and plays sounds[2].
                 viewtranslation.setText(translation[position]);
                 image.setImageResource(imageId[position]);
                 // The old player is stopped only if it is playing, then reset and released. Only
                 // after that is the next one created, so quick repeated taps leave just one
                 // player holding audio resources.
                 if (mp.isPlaying()) {
                     mp.stop();
                 }
                 mp.reset();
                 mp.release();
                 mp = MediaPlayer.create(Adv_Vegitables.this, sounds[position]);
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
