/*
 * Shows a list of direction words; tapping a row puts that position's translation into a text view
 * and plays that position's audio clip. onCreate builds the screen once, gives the labels to the
 * list adapter and installs the click handler. The handler reads the translation and sounds arrays
 * with the tapped position, so both arrays must keep the same order as the labels. The click
 * handler and onDestroy share one MediaPlayer field: each tap stops and frees the current player
 * and replaces it, and onDestroy frees whichever player was made last.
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

import com.selbetia.enjuvadi.R;

public class Adv_Directions extends Activity {
    ListView list;
    Button back_button;
    /**
     * Holds one player at a time. It is set in onCreate before any tap can happen, replaced on
     * each tap, and released in onDestroy, so it must never be left null.
     */
    MediaPlayer mp;
    /**
     * Row labels for the adapter. Entry i here, in translation and in sounds must be the same
     * word: all three hold 22 items and are read with the list position.
     */
    String[] names = {
            "East",
            "West",
            "North",
            "South",
            "North-east",
            "South-east",
            "North-west",
            "South-west",
            "Here",
            "There",
            "That way",
            "Turn left",
            "Turn right",
            "Opposite",
            "Above",
            "In",
            "Out",
            "nearby",
            "Left",
            "Right",
            "Straight",
            "Ahead"

    };
    /**
     * Each entry is two lines joined by "\n", so the text view shows both forms stacked. Index 3,
     * "Thekku", goes with "South" in names and with R.raw.thekku in sounds.
     */
    final String[] translation = {
            "Kizhakku" + "\n" + "കിഴക്ക്‌‌",
            "Padinjaru" + "\n" + "പടിഞ്ഞാറ്‌",
            "Vadakku" + "\n" + "വടക്ക്‌",
            "Thekku" + "\n" + "തെക്ക്‌",
            "Vadakku-Kizhakku" + "\n" + "വടക്കു-കിഴക്ക്‌",
            "Thekku-Kizhakku" + "\n" + "തെക്കു-കിഴക്ക്‌",
            "Vadakku-padinjaru" + "\n" + "വടക്കു-പടിഞ്ഞാറ്",
            "Thekku-padinjaru" + "\n" + "തെക്ക്-പടിഞ്ഞാറ്",
            "Ivide" + "\n" + "ഇവിടെ",
            "Avide" + "\n" + "അവിടെ",
            "Athu vazhi" + "\n" + "അത് വഴി",
            "Idathottu thiriyuka" + "\n" + "\u0d07\u0d1f\u0d24\u0d4d\u0d24\u0d47\u0d3e\u0d1f\u0d4d\u0d1f\u0d41 \u0d24\u0d3f\u0d30\u0d3f\u0d2f\u0d41\u0d15",
            "Valathottu thiriyuka" + "\n" + "\u0d35\u0d32\u0d24\u0d4d\u0d24\u0d47\u0d3e\u0d1f\u0d4d\u0d1f\u0d41 \u0d24\u0d3f\u0d30\u0d3f\u0d2f\u0d41\u0d15",
            "Ethirvasham" + "\n" + "\u0d0e\u0d24\u0d3f\u0d7c\u0d35\u0d36\u0d02",
            "Mele" + "\n" + "മേലെ",
            "Akathu" + "\n" + "അകത്ത്‌",
            "Purathu" + "\n" + "പുറത്ത്‌‌",
            "Arike" + "\n" + "അരികെ",
            "Idaththu" + "\n" + "ഇടത്ത്",
            "Valaththu" + "\n" + "വലത്ത്",
            "Nere" + "\n" + "നേരേ",
            "Munpil" + "\n" + "\u0d2e\u0d41\u0d7b\u0d2a\u0d3f\u0d7d",
    };

    /**
     * These are raw audio resource ids, read as sounds[position]. The adapter gets the 22 names,
     * so positions run from 0 to 21, and this array must hold at least that many entries.
     */
    final int[] sounds = {R.raw.kizhaku, R.raw.padinjaru, R.raw.vadakku, R.raw.thekku, R.raw.vadaku_kizaku, R.raw.theku_kizaku,
            R.raw.vadaku_padinjaru, R.raw.theku_padinjaru, R.raw.ivide, R.raw.avide, R.raw.athuvazhi, R.raw.idathotu_thiriyuka,
            R.raw.valathotu_thiriyuka, R.raw.ethirvasam, R.raw.mele, R.raw.akathu, R.raw.purathu, R.raw.arike, R.raw.idathu,
            R.raw.valathu, R.raw.nere, R.raw.munpil};

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.adv_con);
        back_button = (Button) findViewById(R.id.back_button);
        back_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Starts with an empty player so that the first tap, and onDestroy when no row was tapped,
        // have a non-null player to stop, reset and release.
        mp = new MediaPlayer();
        final TextView viewtranslation = (TextView) findViewById(R.id.view_transalationcon);
        viewtranslation.setText("View Translation Here");
        // The adapter receives only names. Translations and sounds never pass through it; the
        // click handler below looks them up by position.
        Adv_conversationAdapter adapter = new Adv_conversationAdapter(this, names);
        list = (ListView) findViewById(R.id.con_list);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                viewtranslation.setText(translation[position]);
                // Stops a clip that is still playing, so clips never overlap when rows are tapped
                // quickly.
                if (mp.isPlaying()) {
                    mp.stop();
                }
                mp.reset();
                // Frees the old player's native resources before the field is pointed at a new
                // one, so no player is left holding them.
                mp.release();
                // create returns a player already prepared for the clip, so start can follow at
                // once. For example, tapping row 3 ("South") plays R.raw.thekku.
                mp = MediaPlayer.create(Adv_Directions.this, sounds[position]);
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
