/*
 * Shows the numbers in a grid, each paired with its Malayalam word, under a banner ad. onCreate
 * sets the layout and marks ad requests as child-directed. It then initializes the ads SDK, loads
 * the banner, wires the back button to normal back behaviour, and hands both arrays to
 * NumbersAdapter.
 */
package com.selbetia.enjuvadi.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.selbetia.enjuvadi.NumbersAdapter;
import com.selbetia.enjuvadi.R;

/**
 * Screen of numbers with their Malayalam words, in a grid under a banner ad. num and numbers are
 * matched by position, so both keep the same length and order.
 */
public class Adv_Numbers extends Activity {
    GridView grid;
    Button back_button;
    /**
     * Values shown in the grid. Entry i pairs with numbers[i]; for example, num[10] is 20 and
     * numbers[10] is Irupathu.
     */
    int[] num = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 20, 30, 40, 50, 60, 70, 80, 90, 100, 1000};
    /**
     * Each entry is a transliteration and the Malayalam word, separated by a newline.
     */
    String[] numbers = {
            "Onnu\n" + "ഒന്ന്", "Randu\n" + "രണ്ട്", "Moonnu\n" + "മൂന്ന്", "Naalu\n" + "നാല്",
            "Anchu\n" + "അഞ്ച്", "Aaru\n" + "ആറ്", "Ezhu\n" + "ഏഴ്", "Ettu\n" + "എട്ട്",
            "Onpathu\n" + "ഒമ്പത്", "Pathu\n" + "പത്ത്", "Irupathu\n" + "ഇരുപത്", "Muppathu\n" + "മുപ്പത്",
            "Naalpathu\n" + "നാല്പത്", "Ampathu\n" + "അമ്പത്", "Arupathu\n" + "അറുപത്", "Ezhupathu\n" + "എഴുപത്",
            "Enpathu\n" + "എൺപത്", "Thonnooru\n" + "തൊണ്ണൂറ്", "Nooru\n" + "നൂറ്", "Aayiram\n" + "ആയിരം"
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.adv_numbers);

        // The child-directed tag is set before initialize and loadAd, so the banner request
        // carries it.
        MobileAds.setRequestConfiguration(new RequestConfiguration.Builder()
                .setTagForChildDirectedTreatment(RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE)
                .build());
        // The completion listener does nothing, and the banner is requested right after without
        // waiting for initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        AdView mAdView = (AdView) findViewById(R.id.adView);
        mAdView.loadAd(new AdRequest.Builder().build());

        back_button = (Button) findViewById(R.id.back_button);
        back_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back behaves as the system back key, which for a plain Activity finishes the
                // screen.
                onBackPressed();
            }
        });

        grid = (GridView) findViewById(R.id.numbers_grid);
        // Both arrays go to NumbersAdapter by position, so they must keep the same length and
        // order.
        grid.setAdapter(new NumbersAdapter(this, numbers, num));
    }
}
