/*
 * Lists grocery words as plain text rows. Tapping a row shows that word's translation and plays
 * its audio clip, and a banner ad is loaded under child-directed settings. It reuses the adv_con
 * layout, its list and translation view ids, and the conversation adapter. The translation and
 * sounds arrays are read with the tapped position and must keep the label order. One MediaPlayer
 * field is shared between the click handler, which frees and replaces it on every tap, and
 * onDestroy, which frees the last one.
 */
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

public class Adv_Grocery extends Activity {
    ListView list;
    Button back_button;
    MediaPlayer mp;
    /**
     * Row labels. translation and sounds must list the same 33 words in the same order, because
     * all three are read with the tapped position.
     */
    String[] names = {
            "Asafoetida",
            "Pepper",
            "Bread",
            "Butter",
            "Cardamom",
            "Cashewnuts",
            "Chicken",
            "Choclate",
            "Cloves",
            "Coconut",
            "Coriander",
            "Crab",
            "Cumin",
            "Dal",
            "Egg",
            "Fish",
            "Ginger",
            "Honey",
            "Jaggery",
            "Milk",
            "Mustard",
            "Mutton",
            "Oil",
            "Pork",
            "Rice",
            "Salt",
            "Spinach",
            "Sugar",
            "Tamarind",
            "Tea",
            "Turmeric",
            "Wheat",
            "Yogurt"
    };
    /**
     * Each entry is two lines joined by "\n", so the text view shows both forms stacked. Index 24,
     * "Ari", goes with "Rice" in names.
     */
    final String[] translation = {
            "Kaayam" + "\n" + "കായം",
            "Kurumulaku" + "\n" + "കുരുമുളക്‌",
            "Rotti"  + "\n" + "\u0d31\u0d46\u0d3e\u0d1f\u0d4d\u0d1f\u0d3f",
            "Venna" + "\n" + "വെണ്ണ",
            "Elam" + "\n" + "ഏലം",
            "Kashuvandi" + "\n" + "കശുവണ്ടി",
            "Kozhiyirachchi" + "\n" + "കോഴിയിറച്ചി",
            "Chocolate" + "\n" + "\u0d1a\u0d47\u0d3e\u0d15\u0d4d\u0d15\u0d32\u0d47\u0d31\u0d4d\u0d31\u0d4d\u200c",
            "Grambu" + "\n" + "ഗ്രാന്പൂ",
            "Naalikeram" + "\n" + "നാളികേരം",
            "Malli" + "\n" + "മല്ലി",
            "Njandu" + "\n" + "ഞണ്ട്‌",
            "Jeerakam"+ "\n" + "ജീരകം",
            "Parippu"+ "\n" + "പരിപ്പ്‌",
            "Mutta"+ "\n" + "മുട്ട",
            "Malsyam" + "\n" + "മത്സ്യം",
            "Inchi" + "\n" + "ഇഞ്ചി",
            "Then" + "\n" +"തേന്‍",
            "Sharkkara" + "\n" + "ശര്‍ക്കര",
            "Paal" + "\n" +"പാല്‍",
            "Kaduku" + "\n" + "കടുക്",
            "Aattirachchi" + "\n" + "ആട്ടിറച്ചി",
            "Enna" + "\n" + "എണ്ണ",
            "Panniyirachchi" + "\n" + "പന്നിയിറച്ചി",
            "Ari" + "\n" + "അരി",
            "Uppu" + "\n" + "ഉപ്പ്‌",
            "Cheera" + "\n" + "ചീര",
            "Panjasaara" + "\n" + "പഞ്ചസാര",
            "Puli" + "\n" + "പുളി",
            "Chaaya" + "\n" + "ചായ",
            "Manjal" + "\n" + "മഞ്ഞള്‍",
            "Gothambu" + "\n" + "ഗോതന്പ്",
            "Thairu" + "\n" + "തൈര്‌",
    };

    /**
     * These are raw audio ids read by position. A tap on row 24 ("Rice") plays R.raw.ari, and a
     * tap on row 14 ("Egg") plays R.raw.mutta.
     */
    final int[] sounds = {R.raw.kayam, R.raw.kurumulaku, R.raw.rotti, R.raw.venna, R.raw.elam, R.raw.kasuvandi,
            R.raw.kozhi_irachi, R.raw.choclate, R.raw.grampoo, R.raw.nalikeram, R.raw.malli, R.raw.njandu,
            R.raw.jeerakam, R.raw.parippu, R.raw.mutta, R.raw.malsyam, R.raw.inchi, R.raw.thenn, R.raw.sarkara,
            R.raw.paal, R.raw.kaduku, R.raw.aatirachi, R.raw.enna, R.raw.panni_irachi, R.raw.ari, R.raw.uppu,
            R.raw.cheera, R.raw.panjasara, R.raw.puli, R.raw.chaaya, R.raw.manjal, R.raw.gothampu, R.raw.thairu};

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.adv_con);
        // Gives the first tap, and onDestroy when no row was tapped, a non-null player to stop,
        // reset and release.
        mp = new MediaPlayer();
        // Initialize the Mobile Ads SDK.
        RequestConfiguration configuration =
                new RequestConfiguration.Builder().setTagForChildDirectedTreatment(
                        RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE).build();
        // This is applied before initialize is called and before the request below is built, so
        // the banner request carries the child-directed tag.
        MobileAds.setRequestConfiguration(configuration);
        // The callback does nothing, so the ad load below does not wait for initialization to
        // finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // The shared adv_con layout must contain a view with id adView, because loadAd is called
        // on whatever this lookup returns.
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
        // These are the same layout ids the directions screen uses, because both screens load the
        // adv_con layout.
        final TextView viewtranslation = (TextView) findViewById(R.id.view_transalationcon);
        viewtranslation.setText("View Translation Here");
        // The adapter gets only the labels. The click handler reads translations and sounds
        // itself, using the position the list reports.
        Adv_conversationAdapter adapter = new Adv_conversationAdapter(this, names);
        list = (ListView) findViewById(R.id.con_list);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                viewtranslation.setText(translation[position]);
                // Stops a clip that is still playing, so a new tap never overlaps the previous
                // clip.
                if (mp.isPlaying()) {
                    mp.stop();
                }
                mp.reset();
                // Frees the old player's native resources before the field is pointed at a new
                // player.
                mp.release();
                // create returns a player already prepared for the clip, so start can be called
                // straight away.
                mp = MediaPlayer.create(Adv_Grocery.this, sounds[position]);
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
