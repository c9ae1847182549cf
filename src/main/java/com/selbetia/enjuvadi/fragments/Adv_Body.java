/*
 * Shows a list of 18 body parts, built by FruitsListAdapter from names and imageId, on the same
 * adv_fruits layout as the other list screens. A tap uses the row position to read translation,
 * imageId and sounds at one index, updating the text and large picture and playing the spoken
 * clip. onCreate configures a child-directed banner ad before loading it. It sets mp before the
 * list listener that uses it is attached. The field mp is shared by the listener and onDestroy,
 * and each tap releases the old player before creating the next.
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
 * Lists body parts. The four arrays are parallel, so index i in names, imageId, translation
 * and sounds must name the same part, with 18 entries each.
 */
public class Adv_Body extends Activity{
    ListView list;

    /**
     * Replaced on every tap; the empty player set in onCreate exists so the first tap's isPlaying,
     * reset and release calls have an object.
     */
    MediaPlayer mp;


    /**
     * Row labels; a tap's position indexes this array together with imageId, translation and
     * sounds.
     */
    String[] names={
            "Hair",
            "Head",
            "Forehead",
            "Eye",
            "Ear",
            "Nose",
            "Lip",
            "Cheek",
            "Mouth",
            "Teeth",
            "Tongue",
            "Chest",
            "Hand",
            "Elbow",
            "Heart",
            "Stomach",
            "Feet",
            "Nail"
    };
    /**
     * Must match the names order, because the adapter pairs each label with the drawable at
     * the same index.
     */
    Integer[] imageId={
            R.drawable.hair,
            R.drawable.head,
            R.drawable.forehead,
            R.drawable.eye,
            R.drawable.ear,
            R.drawable.nose,
            R.drawable.lips,
            R.drawable.cheek,
            R.drawable.mouth,
            R.drawable.teeth,
            R.drawable.tounge,
            R.drawable.chest,
            R.drawable.hand,
            R.drawable.elbow,
            R.drawable.heart,
            R.drawable.stomach,
            R.drawable.feet,
            R.drawable.nail,

    };

    /**
     * Each entry is a romanized word, a newline and a Unicode-escaped word, shown on two lines by
     * the TextView.
     */
    final String[] translation={
            "Thalamudi"+"\n"+"\u0d24\u0d32\u0d2e\u0d41\u0d1f\u0d3f",
            "Thala"+"\n"+"\u0d24\u0d32",
            "Netti"+"\n"+"\u0d28\u0d46\u0d31\u0d4d\u0d31\u0d3f",
            "Kannu"+"\n"+"\u0d15\u0d23\u0d4d\u0d23\u0d4d\u200c",
            "Kaathu"+"\n"+"\u0d15\u0d3e\u0d24\u0d4d",
            "Mookku"+"\n"+"\u0d2e\u0d42\u0d15\u0d4d\u0d15\u0d4d\u200c",
            "Chundu"+"\n"+"\u0d1a\u0d41\u0d23\u0d4d\u0d1f\u0d4d\u200c",
            "Kavil"+"\n"+"\u0d15\u0d35\u0d3f\u0d33\u0d4d\u200d",
            "Vaaya"+"\n"+"\u0d35\u0d3e\u0d2f",
            "Pallu"+"\n"+"\u0d2a\u0d32\u0d4d\u0d32\u0d4d\u200c",
            "Naavu"+"\n"+"\u0d28\u0d3e\u0d35\u0d4d\u200c",
            "Nenju"+"\n"+"\u0d28\u0d46\u0d1e\u0d4d\u0d1a\u0d4d\u200c",
            "Kai"+"\n"+"\u0d15\u0d48",
            "Kaimuttu"+"\n"+"\u0d15\u0d48\u0d2e\u0d41\u0d1f\u0d4d\u0d1f\u0d4d\u200c",
            "Hridayam"+"\n"+"\u0d39\u0d43\u0d26\u0d2f\u0d02",
            "Udaram"+"\n"+"\u0d09\u0d26\u0d30\u0d02",
            "Paadam"+"\n"+"\u0d2a\u0d3e\u0d26\u0d02",
            "Nakham"+"\n"+"\u0d28\u0d16\u0d02"

    };
    /**
     * Must follow the names order. For example, position 9 is "Teeth", so sounds[9] is the
     * "Pallu" clip.
     */
    final int[] sounds={
            R.raw.thalamudi,
            R.raw.thala,
            R.raw.neti,
            R.raw.kannu,
            R.raw.kaathu,
            R.raw.mooku
            ,R.raw.chund,
            R.raw.kavil,
            R.raw.vaaya,
            R.raw.pallu,
            R.raw.naavu,
            R.raw.nenju,
            R.raw.kai,
            R.raw.kaimuttu,
            R.raw.hrudayam,
            R.raw.udaram,
            R.raw.paadham,
            R.raw.nakham
    };
    Button back_button;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.adv_fruits);

        // Child-directed tagging is set before initialize and loadAd so the banner request below
        // carries it.
        RequestConfiguration configuration =
                new RequestConfiguration.Builder()
                        .setTagForChildDirectedTreatment(
                                RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE)
                        .build();
        MobileAds.setRequestConfiguration(configuration);
        // The empty callback means the ad load below is not delayed until initialization
        // completes.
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
                // Same effect as the system back key, which by default finishes this screen.
                onBackPressed();
            }
        });
        // Must be set before any tap, since the listener calls isPlaying on it before reassigning
        // it.
        mp=new MediaPlayer();

        TextView viewtranslation=findViewById(R.id.view_transalationfruit);
        final ImageView image= findViewById(R.id.transalation_image);
        viewtranslation.setText("View Translation Here");
        // Only names and imageId go to the adapter; the click listener alone reads translation and
        // sounds.
        FruitsListAdapter adapter=new
                FruitsListAdapter(Adv_Body.this, names, imageId);
        list=findViewById(R.id.fruits_list);
        list.setAdapter(adapter);

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

                // position runs 0 to 17; the tenth row, "Teeth", gives 9 and selects index 9 in
                // every array.
                viewtranslation.setText(translation[position]);
                image.setImageResource(imageId[position]);
                // Release the previous clip before playing the selected one
                if (mp.isPlaying()) {
                    mp.stop();
                }
                // Both run even when nothing played, so the old player is freed before the
                // reference is overwritten.
                mp.reset();
                mp.release();
                // create hands back a player already prepared for the raw clip, so start needs no
                // prepare call.
                mp = MediaPlayer.create(Adv_Body.this, sounds[position]);
                mp.start();

            }
        });

    }

    /**
     * mp is the empty player from onCreate if nothing was tapped, otherwise the last clip's
     * player.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the last sound's player, so it stops and frees its resources with the screen.
        mp.release();
    }
}
