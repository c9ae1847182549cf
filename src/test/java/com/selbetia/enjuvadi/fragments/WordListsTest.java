/*
 * Opens each word list and the numbers grid from its Home button with no character chosen, then
 * taps one row and checks what it shows and plays. tap returns the row view itself, picked by
 * position among the list's attached children, so the label and picture checked are those that row
 * shows. Picture lists share the fruits_list, fruits_name and fruits_image ids and show the
 * translation in view_transalationfruit and transalation_image; text lists share con_list and
 * heading and show it in view_transalationcon. assertPlayed reads the activity's mp player after
 * the tap.
 */
package com.selbetia.enjuvadi.fragments;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.selbetia.enjuvadi.R;
import com.selbetia.enjuvadi.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The word lists and the numbers grid, each opened from its Home button. */
@RunWith(RobolectricTestRunner.class)
public class WordListsTest {

    /** Taps row pos of the list and returns that row as shown. */
    private static View tap(Activity a, int list, int pos) {
        ListView listView = a.findViewById(list);
        // getChildAt counts only attached rows, so pos must be a row laid out on screen; past them
        // the row is null and the label check throws.
        View row = listView.getChildAt(pos);
        // performItemClick goes through the list's item click listener, as a real tap would.
        shadowOf(listView).performItemClick(pos);
        return row;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static int picture(View root, int id) {
        return Screens.resId(((ImageView) root.findViewById(id)).getDrawable());
    }

    private static int swatch(View root, int id) {
        // Colour rows carry their colour as a ColorDrawable background rather than a picture; any
        // other background makes this cast throw.
        return ((ColorDrawable) root.findViewById(id).getBackground()).getColor();
    }

    private static void assertPlayed(MediaPlayer mp, int raw) {
        // A missing raw resource is 0, which a player with no source also reports, so 0 is ruled
        // out first.
        assertNotEquals(0, raw);
        assertEquals(raw, shadowOf(mp).getSourceResId());
        // The tap must have started playback, not only set the source.
        assertTrue(mp.isPlaying());
    }

    /** A picture list: the row shows label and picture; a tap shows word and picture. */
    private static void assertPictureWord(Activity a, int pos, String label, String word, int drawable) {
        View row = tap(a, R.id.fruits_list, pos);
        assertEquals(label, text(row, R.id.fruits_name));
        assertEquals(drawable, picture(row, R.id.fruits_image));
        View screen = a.getWindow().getDecorView();
        // contains rather than equals, since the translation text may hold more than the word.
        assertTrue(text(screen, R.id.view_transalationfruit).contains(word));
        assertEquals(drawable, picture(screen, R.id.transalation_image));
    }

    /** A text list: the row shows label; a tap shows word. */
    private static void assertWord(Activity a, int pos, String label, String word) {
        View row = tap(a, R.id.con_list, pos);
        assertEquals(label, text(row, R.id.heading));
        assertTrue(text(a.getWindow().getDecorView(), R.id.view_transalationcon).contains(word));
    }

    @Test
    public void fruits() throws Exception {
        // null creates no session, so the screen opens with whatever character the session already
        // holds.
        Adv_Fruits a = Screens.open(R.id.Fruits, null);
        assertPictureWord(a, 3, "Banana", "Vazhappazham", R.drawable.banana);
        assertPlayed(a.mp, R.raw.vazhapazham);
    }

    @Test
    public void vegetables() throws Exception {
        Adv_Vegitables a = Screens.open(R.id.Vegitables, null);
        assertPictureWord(a, 2, "Bitter Gourd", "Pavakka", R.drawable.bitter_gourd);
        assertPlayed(a.mp, R.raw.pavaka);
    }

    @Test
    public void animals() throws Exception {
        Adv_Animals a = Screens.open(R.id.Animals, null);
        assertPictureWord(a, 2, "Cat", "Poochcha", R.drawable.cat);
        assertPlayed(a.mp, R.raw.poocha);
    }

    @Test
    public void body() throws Exception {
        Adv_Body a = Screens.open(R.id.Body, null);
        assertPictureWord(a, 3, "Eye", "Kannu", R.drawable.eye);
        assertPlayed(a.mp, R.raw.kannu);
    }

    @Test
    public void colours() throws Exception {
        Adv_Colours a = Screens.open(R.id.Colours, null);
        View row = tap(a, R.id.fruits_list, 3);
        assertEquals("Green", text(row, R.id.fruits_name));
        // 0xFF008000 is opaque green, red 0, green 128, blue 0, and the screen's swatch must match
        // the row's.
        assertEquals(0xFF008000, swatch(row, R.id.fruits_image));
        View screen = a.getWindow().getDecorView();
        assertTrue(text(screen, R.id.view_transalationfruit).contains("Pachcha"));
        assertEquals(0xFF008000, swatch(screen, R.id.transalation_image));
        assertPlayed(a.mp, R.raw.pacha);
    }

    @Test
    public void conversation() throws Exception {
        Adv_Conversation a = Screens.open(R.id.Conversation, null);
        assertWord(a, 1, "How are you?", "Ningalkku sukhamaano?");
        assertPlayed(a.mp, R.raw.ningalku_sugamano);
    }

    @Test
    public void grocery() throws Exception {
        Adv_Grocery a = Screens.open(R.id.Grocery, null);
        assertWord(a, 1, "Pepper", "Kurumulaku");
        assertPlayed(a.mp, R.raw.kurumulaku);
    }

    @Test
    public void directions() throws Exception {
        Adv_Directions a = Screens.open(R.id.Directions, null);
        assertWord(a, 2, "North", "Vadakku");
        assertPlayed(a.mp, R.raw.vadakku);
    }

    @Test
    public void kitchen() throws Exception {
        Adv_Kitchen a = Screens.open(R.id.Kitchen, null);
        assertWord(a, 3, "Strainer", "Arippa");
        assertPlayed(a.mp, R.raw.arippa);
    }

    @Test
    public void numbers() throws Exception {
        Adv_Numbers a = Screens.open(R.id.Numbers, null);
        // The first grid cell must show number 1 with Onnu; the numbers grid is checked for what
        // it shows only, with no tap or sound.
        View cell = ((GridView) a.findViewById(R.id.numbers_grid)).getChildAt(0);
        assertEquals("1", text(cell, R.id.num));
        assertTrue(text(cell, R.id.numbr).contains("Onnu"));
    }
}
