package com.selbetia.enjuvadi.fragments;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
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
 * Screen listing kitchen items. Tapping a row shows its translation and plays its sound.
 * names, translation and sounds are matched by list position, so all three must keep the same
 * length and order (8 entries each).
 */
public class Adv_Kitchen extends Activity {
    ListView list;
    Button back_button;
    MediaPlayer mp;
    String[] names = {
          "Spatula","Scraper","Frying pan","Strainer","Knife","Fork","Spoon","Utensils"
    };

    /**
     * Each entry is two lines joined by a newline, shown together in one TextView.
     */
    final String[] translation = {"Chattukam\n"+"\u0D1A\u0D1F\u0D4D\u0D1F\u0D41\u0D15\u0D02","Kaichchirava\n"+"\u0D15\u0D48\u0D1A\u0D4D\u0D1A\u0D3F\u0D30\u0D35","Varachatti\n"+"\u0D35\u0D31\u0D1A\u0D1F\u0D4D\u0D1F\u0D3F","Arippa\n"+"\u0D05\u0D30\u0D3F\u0D2A\u0D4D\u0D2A",
            "Kaththi\n"+"\u0D15\u0D24\u0D4D\u0D24\u0D3F","Fork\n"+"\u0D2B\u0D4B\u0D7C\u0D15\u0D4D\u0D15\u0D4D","Karandi\n"+"\u0D15\u0D30\u0D23\u0D4D\u0D1F\u0D3F",
         "Paathrangal\n"+"\u0D2A\u0D3E\u0D24\u0D4D\u0D30\u0D19\u0D4D\u0D19\u0D7E"};


    final int[] sounds = {R.raw.chatukam, R.raw.kai_chirava , R.raw.varachatti,R.raw.arippa,R.raw.kathi, R.raw.fork, R.raw.karandi, R.raw.paathrangal};
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.adv_con);
        // An empty player is created up front so the first tap's isPlaying, reset and release
        // calls have a non-null object to work on.
        mp = new MediaPlayer();


        AdView mAdView = (AdView) findViewById(R.id.adView);

        RequestConfiguration configuration =
                new RequestConfiguration.Builder()
                        .setTagForChildDirectedTreatment(RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE)
                        .build();
        // Set before loadAd so the child-directed tag goes on this banner's request.
        MobileAds.setRequestConfiguration(configuration);

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
             @Override
             public void onInitializationComplete(InitializationStatus initializationStatus) {
             }
        });
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        back_button =(Button) findViewById(R.id.back_button);
        back_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        final TextView viewtranslation = (TextView)findViewById(R.id.view_transalationcon);
        viewtranslation.setText("View Translation Here");

         Adv_conversationAdapter adapter = new Adv_conversationAdapter(Adv_Kitchen.this, names);
         list=(ListView)findViewById(R.id.con_list);
         list.setAdapter(adapter);

          list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

             @Override
             public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                 viewtranslation.setText(translation[position]);
                 // The old player is stopped if playing, then reset and released before it is
                 // replaced. This keeps at most one player holding audio resources. position
                 // indexes translation and sounds directly.
                 if (mp.isPlaying()) {
                         mp.stop();
                     }
                     mp.reset();
                     mp.release();
                     mp = MediaPlayer.create(Adv_Kitchen.this, sounds[position]);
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
