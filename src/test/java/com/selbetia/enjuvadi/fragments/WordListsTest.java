package com.selbetia.enjuvadi.fragments;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.selbetia.enjuvadi.Home_activity;
import com.selbetia.enjuvadi.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 16-25: the word lists and the numbers grid, each opened from its Home button. */
@RunWith(RobolectricTestRunner.class)
public class WordListsTest {

    @Before
    public void sounds() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(500, 0));
    }

    /** Taps Home's button, checks it starts screen and builds screen from that Intent. */
    private static <T extends Activity> T open(int button, Class<T> screen) {
        Home_activity home = Robolectric.buildActivity(Home_activity.class).setup().get();
        home.findViewById(button).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Taps row pos of the list and returns that row as shown. */
    private static View tap(Activity a, int list, int pos) {
        ListView listView = a.findViewById(list);
        View row = listView.getChildAt(pos);
        shadowOf(listView).performItemClick(pos);
        return row;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static int picture(View root, int id) {
        return shadowOf(((ImageView) root.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static int swatch(View root, int id) {
        return ((ColorDrawable) root.findViewById(id).getBackground()).getColor();
    }

    private static void assertPlayed(MediaPlayer mp, int raw) {
        assertNotEquals(0, raw);
        assertEquals(raw, shadowOf(mp).getSourceResId());
        assertTrue(mp.isPlaying());
    }

    /** A picture list: the row shows label and picture; a tap shows word and picture. */
    private static void assertPictureWord(Activity a, int pos, String label, String word, int drawable) {
        View row = tap(a, R.id.fruits_list, pos);
        assertEquals(label, text(row, R.id.fruits_name));
        assertEquals(drawable, picture(row, R.id.fruits_image));
        View screen = a.getWindow().getDecorView();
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
    public void fruits() {
        Adv_Fruits a = open(R.id.Fruits, Adv_Fruits.class);
        assertPictureWord(a, 3, "Banana", "Vazhappazham", R.drawable.banana);
        assertPlayed(a.mp, R.raw.vazhapazham);
    }

    @Test
    public void vegetables() {
        Adv_Vegitables a = open(R.id.Vegitables, Adv_Vegitables.class);
        assertPictureWord(a, 2, "Bitter Gourd", "Pavakka", R.drawable.bitter_gourd);
        assertPlayed(a.mp, R.raw.pavaka);
    }

    @Test
    public void animals() {
        Adv_Animals a = open(R.id.Animals, Adv_Animals.class);
        assertPictureWord(a, 2, "Cat", "Poochcha", R.drawable.cat);
        assertPlayed(a.mp, R.raw.poocha);
    }

    @Test
    public void body() {
        Adv_Body a = open(R.id.Body, Adv_Body.class);
        assertPictureWord(a, 3, "Eye", "Kannu", R.drawable.eye);
        assertPlayed(a.mp, R.raw.kannu);
    }

    @Test
    public void colours() {
        Adv_Colours a = open(R.id.Colours, Adv_Colours.class);
        View row = tap(a, R.id.fruits_list, 3);
        assertEquals("Green", text(row, R.id.fruits_name));
        assertEquals(0xFF008000, swatch(row, R.id.fruits_image));
        View screen = a.getWindow().getDecorView();
        assertTrue(text(screen, R.id.view_transalationfruit).contains("Pachcha"));
        assertEquals(0xFF008000, swatch(screen, R.id.transalation_image));
        assertPlayed(a.mp, R.raw.pacha);
    }

    @Test
    public void conversation() {
        Adv_Conversation a = open(R.id.Conversation, Adv_Conversation.class);
        assertWord(a, 1, "How are you?", "Ningalkku sukhamaano?");
        assertPlayed(a.mp, R.raw.ningalku_sugamano);
    }

    @Test
    public void grocery() {
        Adv_Grocery a = open(R.id.Grocery, Adv_Grocery.class);
        assertWord(a, 1, "Pepper", "Kurumulaku");
        assertPlayed(a.mp, R.raw.kurumulaku);
    }

    @Test
    public void directions() {
        Adv_Directions a = open(R.id.Directions, Adv_Directions.class);
        assertWord(a, 2, "North", "Vadakku");
        assertPlayed(a.mp, R.raw.vadakku);
    }

    @Test
    public void kitchen() {
        Adv_Kitchen a = open(R.id.Kitchen, Adv_Kitchen.class);
        assertWord(a, 3, "Strainer", "Arippa");
        assertPlayed(a.mp, R.raw.arippa);
    }

    @Test
    public void numbers() {
        Adv_Numbers a = open(R.id.Numbers, Adv_Numbers.class);
        View cell = ((GridView) a.findViewById(R.id.numbers_grid)).getChildAt(0);
        assertEquals("1", text(cell, R.id.num));
        assertTrue(text(cell, R.id.numbr).contains("Onnu"));
    }
}
