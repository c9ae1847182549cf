/*
 * Shows a list of 12 colours through Adv_colours_adapter, which receives names and the packed
 * colors values. A tap uses the row position to show translation, paint the image view's
 * background with colors at that index and play the matching clip from sounds. onCreate sets up a
 * child-directed banner ad and the back button before creating mp and attaching the list listener.
 * The field mp is shared by the listener and onDestroy, and each tap releases the previous player
 * before creating a new one.
 */
package com.selbetia.enjuvadi.fragments;

import android.app.Activity;
import android.graphics.Color;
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
 * Lists colours. A tap shows the translation, fills the image view with the colour and plays the
 * spoken word. names, colors, translation and sounds are parallel arrays with 12 entries
 * each.
 */
public class Adv_Colours extends Activity{
    ListView list;

    /**
     * Holds the single current player: empty until the first tap, then the player for the last
     * tapped clip.
     */
    MediaPlayer mp;


    String[] names={
            "Black",
            "Blue",
            "Brown",
            "Green",
            "Light Green",
            "Orange",
            "Red",
            "Rose",
            "Sky Blue",
            "Violet",
            "White",
            "Yellow"
    };
    String[] imageId={
            "#000000",
            "#0000FF",
            "#8B4513",
            "#008000",
            "#00FF00",
            "#FFA500",
            "#FF0000",
            "#EF597B",
            "#87CEFA",
            "#8A2BE2",
            "#FFFFFF",
            "#FFFF00",

    };

    /**
     * Color.rgb packs alpha 255 with the three channels into one int; for example
     * Color.rgb(0,0,255) is 0xFF0000FF. Index i must match names[i].
     */
    int[] colors={Color.rgb(00,0,0),
            Color.rgb(0,0,255),
            Color.rgb(139,69,19),
            Color.rgb(00,128,00),
            Color.rgb(0,255,0),
            Color.rgb(255,165,00),
            Color.rgb(255,00,00),
            Color.rgb(255,105,180),
            Color.rgb(0,191,255),
            Color.rgb(148,0,211),
            Color.rgb(255,255,255),
            Color.rgb(255,255,00),

    };

    /**
     * Each entry is the romanized name, a newline, then the U+0D00-block escapes. Index i must
     * match names[i].
     */
    final String[] translation={
            "Karuppu"+"\n"+"\u0d15\u0d31\u0d41\u0d2a\u0d4d\u0d2a\u0d4d",
            "Neela"+"\n"+"\u0d28\u0d40\u0d32",
            "Thavittu"+"\n"+"\u0d24\u0d35\u0d3f\u0d1f\u0d4d\u0d1f\u0d4d",
            "Pachcha"+"\n"+"\u0d2a\u0d1a\u0d4d\u0d1a",
            "Ilam Pachcha"+"\n"+"\u0d07\u0d33\u0d02 \u0d2a\u0d1a\u0d4d\u0d1a",
            "Orange"+"\n"+"\u0d13\u0d31\u0d1e\u0d4d\u0d1a\u0d4d",
            "Chuvappu"+"\n"+"\u0d1a\u0d41\u0d35\u0d2a\u0d4d\u0d2a\u0d4d",
            "Rose"+"\n"+"\u0d31\u0d4b\u0d38\u0d4d",
            "Aakasha Neela"+"\n"+"\u0d06\u0d15\u0d3e\u0d36 \u0d28\u0d40\u0d32",
            "Violet"+"\n"+"\u0d35\u0d2f\u0d32\u0d31\u0d4d\u0d31\u0d4d",
            "Veluppu"+"\n"+"\u0d35\u0d46\u0d33\u0d41\u0d2a\u0d4d\u0d2a\u0d4d",
            "Manja"+"\n"+"\u0d2e\u0d1e\u0d4d\u0d1e"

    };
    /**
     * Must follow the names order. For example, position 6 is "Red", so sounds[6] is the
     * "Chuvappu" clip.
     */
    final int[] sounds={
            R.raw.karupu,
            R.raw.neela,
            R.raw.thavitu,
            R.raw.pacha,
            R.raw.ilampacha,
            R.raw.orange_colour,
            R.raw.chuvapu,
            R.raw.rose_colour,
            R.raw.aakaasaneela,
            R.raw.violet,
            R.raw.velupu,
            R.raw.manja

    };
    Button back_button;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.adv_fruits);

        // Set before initialize and loadAd so the banner request below is tagged as
        // child-directed.
        RequestConfiguration configuration =
                new RequestConfiguration.Builder()
                        .setTagForChildDirectedTreatment(
                                RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE)
                        .build();
        MobileAds.setRequestConfiguration(configuration);
        // Nothing waits on this empty callback, so loadAd runs without delay.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        AdView adView=findViewById(R.id.adView);
        AdRequest adRequest=new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        back_button = findViewById(R.id.back_button);
        back_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Acts like the system back key, which by default finishes this Activity.
                onBackPressed();
            }
        });

        // Created before the listener is attached, because the first tap calls isPlaying and
        // release on it.
        mp=new MediaPlayer();
        TextView viewtranslation=findViewById(R.id.view_transalationfruit);
        final ImageView image= findViewById(R.id.transalation_image);
        viewtranslation.setText("View Translation Here");
        // Receives the int colors array instead of drawable ids; translation and sounds are read
        // only by the click listener.
        Adv_colours_adapter adapter=new
                Adv_colours_adapter(this,names, colors);
        list=findViewById(R.id.fruits_list);
        list.setAdapter(adapter);

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

                // position runs 0 to 11; tapping "Red", the seventh row, gives 6, so
                // translation[6], colors[6] and sounds[6] are used.
                viewtranslation.setText(translation[position]);
                // Sets the background rather than an image resource, so the view shows the chosen
                // value from colors as a solid fill.
                image.setBackgroundColor(colors[position]);

                // Release the previous clip before playing the selected one
                if (mp.isPlaying()) {
                    mp.stop();
                }
                // Run even when idle so the old player is freed before mp is overwritten; it
                // cannot be reused after release.
                mp.reset();
                mp.release();
                // create returns a prepared player for the raw clip, so start can follow directly.
                mp = MediaPlayer.create(Adv_Colours.this, sounds[position]);
                mp.start();

            }
        });

    }

    /**
     * At this point mp is the empty player if no row was tapped, otherwise the last clip's player.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the last sound's player, so it stops and frees its resources with the screen.
        mp.release();
    }
}
