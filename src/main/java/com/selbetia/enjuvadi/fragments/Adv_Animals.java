/*
 * Shows a scrolling list of 28 animals, each row built by FruitsListAdapter from names and
 * imageId. onCreate sets up the layout, a child-directed banner ad, the back button and the list.
 * A tap on a row uses its position to read the same index of translation, imageId and sounds,
 * updating the text and large picture and playing the clip. The field mp is shared by the click
 * listener and onDestroy. Each tap stops and releases the current player before creating a new
 * one, so only one player is held at a time.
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
 * Lists animals; tapping a row shows its translation and picture and plays its spoken word.
 * names, imageId, translation and sounds are parallel arrays, so index i in each must
 * describe the same animal, in the same order, 28 entries each.
 */
public class Adv_Animals extends Activity{
    ListView list;

    /**
     * Starts as an empty MediaPlayer so the first tap's isPlaying, reset and release calls have an
     * object to act on. Every tap then swaps in a player made for the chosen clip.
     */
    MediaPlayer mp;


    /**
     * Row labels for the adapter; the position a tap reports is an index into this array and the
     * three below.
     */
    String[] names={
            "Bear",
            "Camel",
            "Cat",
            "Cow",
            "Crocodile",
            "Deer",
            "Dog",
            "Donkey",
            "Elephant",
            "Fox",
            "Giraffe",
            "Goat",
            "Horse",
            "Kangaroo",
            "Leopard",
            "Lion",
            "Mangoose",
            "Monkey",
            "Mouse",
            "Ox",
            "Pig",
            "Rabbit",
            "Rhinoceros",
            "Sheep",
            "Squirrel",
            "Tiger",
            "Tortoise",
            "Wolf"
    };
    /**
     * Read in two places by the same index: the adapter draws each row's icon from it, and the
     * click handler shows the large picture.
     */
    Integer[] imageId={
            R.drawable.bear,
            R.drawable.camel,
            R.drawable.cat,
            R.drawable.cow,
            R.drawable.crocodile,
            R.drawable.deer,
            R.drawable.dog,
            R.drawable.donkey,
            R.drawable.elephant,
            R.drawable.fox,
            R.drawable.giraffe,
            R.drawable.goat,
            R.drawable.horse,
            R.drawable.kangaroo,
            R.drawable.leopard,
            R.drawable.lion,
            R.drawable.mangoose,
            R.drawable.monkey,
            R.drawable.mouse,
            R.drawable.ox,
            R.drawable.pig,
            R.drawable.rabbit,
            R.drawable.rhinoceros,
            R.drawable.sheep,
            R.drawable.squirrel,
            R.drawable.tiger,
            R.drawable.tortoise,
            R.drawable.wolf
    };

    /**
     * Each entry is a romanized word, a newline, then a Unicode-escaped word, so the TextView
     * shows them on two lines.
     */
    final String[] translation={
            "Karadi"+"\n"+"\u0d15\u0d30\u0d1f\u0d3f",
            "Ottakam"+"\n"+"\u0d12\u0d1f\u0d4d\u0d1f\u0d15\u0d02",
            "Poochcha"+"\n"+"\u0d2a\u0d42\u0d1a\u0d4d\u0d1a",
            "Pashu"+"\n"+"\u0d2a\u0d36\u0d41",
            "Muthala"+"\n"+"\u0d2e\u0d41\u0d24\u0d32",
            "Maan"+"\n"+"\u0d2e\u0d3e\u0d28\u0d4d\u200d",
            "Naya"+"\n"+"\u0d28\u0d3e\u0d2f",
            "Kazhutha"+"\n"+"\u0d15\u0d34\u0d41\u0d24",
            "Aana"+"\n"+"\u0d06\u0d28",
            "Kurukkan"+"\n"+"\u0d15\u0d41\u0d31\u0d41\u0d15\u0d4d\u0d15\u0d28\u0d4d\u200d",
            "Giraff"+"\n"+"\u0d1c\u0d3f\u0d31\u0d3e\u0d2b\u0d4d\u200c",
            "Aadu"+"\n"+"\u0d06\u0d1f\u0d4d",
            "Kuthira"+"\n"+"\u0d15\u0d41\u0d24\u0d3f\u0d30",
            "Kamgaroo"+"\n"+"\u0d15\u0d02\u0d17\u0d3e\u0d30\u0d41",
            "Pullippuli"+"\n"+"\u0d2a\u0d41\u0d33\u0d33\u0d3f\u0d2a\u0d4d\u0d2a\u0d41\u0d32\u0d3f",
            "Simham"+"\n"+"\u0d38\u0d3f\u0d02\u0d39\u0d02",
            "Keeri"+"\n"+"\u0d15\u0d40\u0d30\u0d3f",
            "Kurangu"+"\n"+"\u0d15\u0d41\u0d30\u0d19\u0d4d\u0d19\u0d4d\u200c",
            "Eli"+"\n"+"\u0d0e\u0d32\u0d3f",
            "Kaala"+"\n"+"\u0d15\u0d3e\u0d33",
            "Panni"+"\n"+"\u0d2a\u0d28\u0d4d\u0d28\u0d3f",
            "Muyal"+"\n"+"\u0d2e\u0d41\u0d2f\u0d32\u0d4d\u200d",
            "Kaandamrugam"+"\n"+"\u0d15\u0d3e\u0d23\u0d4d\u0d1f\u0d3e\u0d2e\u0d43\u0d17\u0d02",
            "Chemmariyaadu"+"\n"+"\u0d1a\u0d46\u0d2e\u0d4d\u0d2e\u0d30\u0d3f\u0d2f\u0d3e\u0d1f\u0d4d\u200c",
            "Annaan"+"\n"+"\u0d05\u0d23\u0d4d\u0d23\u0d3e\u0d28\u0d4d\u200d",
            "Kaduva"+"\n"+"\u0d15\u0d1f\u0d41\u0d35",
            "Aama"+"\n"+"\u0d06\u0d2e",
            "Chennaaya"+"\n"+"\u0d1a\u0d46\u0d28\u0d4d\u0d28\u0d3e\u0d2f"
    };

    /**
     * Must follow the names order. For example, position 2 is "Cat", so sounds[2] is the clip
     * for "Poochcha".
     */
    final int[] sounds={
        R.raw.karadi,
            R.raw.otakam,
            R.raw.poocha,
            R.raw.pasu,
            R.raw.muthala
            ,R.raw.maan,
            R.raw.naaya,
            R.raw.kazutha,
            R.raw.aana,
            R.raw.kurukan,
            R.raw.jiraf,
            R.raw.aadu,
            R.raw.kuthira,
            R.raw.kangaru,
            R.raw.pullippuli,
            R.raw.simham,
            R.raw.keeri,
            R.raw.kurangu,
            R.raw.eli,
            R.raw.kaala,
            R.raw.panni,
            R.raw.muyal,
            R.raw.kandamrugam,
            R.raw.chemmariyadu,
            R.raw.annaan,
            R.raw.kaduva,
            R.raw.aama,
            R.raw.chennaya

    };
    /**
     * Kept as a field, but only onCreate uses it.
     */
    Button back_button;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adv_fruits layout is shared with the other list screens, so every id looked up below
        // must exist in it.
        setContentView(R.layout.adv_fruits);
        mp=new MediaPlayer();

        // Marks ad requests as child-directed; it is set before initialize and loadAd so the
        // request built below carries it.
        RequestConfiguration configuration =
                new RequestConfiguration.Builder()
                        .setTagForChildDirectedTreatment(
                                RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE)
                        .build();
        MobileAds.setRequestConfiguration(configuration);
        // The completion callback does nothing, so the ad load below does not wait for
        // initialization.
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
                // Behaves like the system back key, which by default finishes this Activity.
                onBackPressed();
            }
        });

        TextView viewtranslation=findViewById(R.id.view_transalationfruit);
        final ImageView image= findViewById(R.id.transalation_image);
        // Placeholder until the first tap replaces it with a translation.
        viewtranslation.setText("View Trasalation Here");
        // The adapter gets only names and imageId; translation and sounds are read only by the
        // click listener.
        FruitsListAdapter adapter=new
                FruitsListAdapter(Adv_Animals.this, names, imageId);
        list=findViewById(R.id.fruits_list);
        list.setAdapter(adapter);

        // viewtranslation is captured by this anonymous listener, so it must stay effectively
        // final.
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

                // position runs from 0 to 27; tapping the third row, "Cat", gives 2, so
                // translation[2], imageId[2] and sounds[2] are used.
                viewtranslation.setText(translation[position]);
                image.setImageResource(imageId[position]);
                // Release the previous clip before playing the selected one
                if (mp.isPlaying()) {
                    mp.stop();
                }
                // Runs even when nothing was playing, so both the empty first player and every
                // clip's player are freed. A released player can't be used again, which is why mp
                // is reassigned straight after.
                mp.reset();
                mp.release();
                // create returns a player already prepared for the raw resource, so start can
                // follow without a prepare call.
                mp = MediaPlayer.create(Adv_Animals.this, sounds[position]);
                mp.start();

            }
        });

    }

    /**
     * mp here is either the initial empty player, if no row was tapped, or the one made for the
     * last tap.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the last sound's player, so it stops and frees its resources with the screen.
        mp.release();
    }
}
