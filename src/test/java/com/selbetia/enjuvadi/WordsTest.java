/*
 * Checks LearnWords, opened from Home through Screens.build with a chosen character, and the
 * five-page LearnUserSelf pager. nextSound watches the screen's mPlayer field, which its threads
 * replace, and returns the resource id of the first new player that has one, so calls in a row
 * give the sounds in the order they are played. Expected sounds come from raw by name, pairing the
 * chosen character with a letter or word, as in girl_a and girl_amma. The controller is kept so
 * the tests can pause, resume and recreate the same screen.
 */
package com.selbetia.enjuvadi;

import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static com.selbetia.enjuvadi.Screens.raw;
import static com.selbetia.enjuvadi.Screens.resId;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The words of assets/vowals.xml: one at a time in LearnWords, as pages in LearnUserSelf. */
@RunWith(RobolectricTestRunner.class)
public class WordsTest {

    static String text(LearnWords words, int id) {
        return ((TextView) words.findViewById(id)).getText().toString();
    }

    /** The sound of the next player that the screen's threads make after the one that it holds now. */
    static int nextSound(LearnWords words) throws InterruptedException {
        // Compared by identity: a new player object counts even when it plays the same sound as
        // the one before.
        MediaPlayer before = words.mPlayer;
        // Ten seconds at most, idling 100 ms of main-looper time per round; a timeout returns 0,
        // which fails the caller's comparison.
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            MediaPlayer now = words.mPlayer;
            // A player whose source is not yet set reports 0, so the loop waits for one that has
            // it.
            if (now != before && shadowOf(now).getSourceResId() != 0) {
                return shadowOf(now).getSourceResId();
            }
        }
        return 0;
    }

    @Test
    public void aWordShowsThenSpeaksItsLetterAndItsPicture() throws Exception {
        // build rather than open, so the test keeps the controller for pause, resume and recreate.
        ActivityController<LearnWords> controller = Screens.build(R.id.learnWords, "girl");
        LearnWords words = controller.setup().visible().get();
        assertEquals("അ - a", text(words, R.id.outer_textView));
        assertEquals("അമ്മ - Amma (Mother)", text(words, R.id.inner_texetView));
        assertEquals(R.drawable.a, resId(((ImageView) words.findViewById(R.id.inner_alphabetView)).getDrawable()));
        assertEquals(R.drawable.amma_img, resId(((ImageView) words.findViewById(R.id.inner_imageView)).getDrawable()));
        assertEquals(R.drawable.amma_word, resId(((ImageView) words.findViewById(R.id.inner_imageView_bottom)).getDrawable()));

        // raw gives 0 for a missing name and nextSound gives 0 on timeout, so this keeps two zeros
        // from comparing equal below.
        assertNotEquals(0, raw("girl_a"));
        assertNotEquals(0, raw("girl_amma"));
        // The letter plays first, then the word: girl_a before girl_amma.
        assertEquals(List.of(raw("girl_a"), raw("girl_amma")), List.of(nextSound(words), nextSound(words)));

        // The letter speaks first again after a pause, and after next while the letter still speaks.
        controller.pause().resume();
        assertEquals(raw("girl_a"), nextSound(words));
        words.findViewById(R.id.next_button).performClick();
        // Next moves to the second letter, ആ, whose sound comes next even though the first letter
        // was still speaking.
        assertEquals(raw("girl_aa"), nextSound(words));
    }

    @Test
    public void nextAndPreviousWrapAroundAndTheWordSurvivesRecreation() throws Exception {
        ActivityController<LearnWords> controller = Screens.build(R.id.learnWords, "boy");
        LearnWords words = controller.setup().get();
        // Previous from the first word wraps round to the last, ഉ, and two nexts then go through അ
        // to ആ.
        words.findViewById(R.id.previous_button).performClick();
        assertEquals("ഉ - u", text(words, R.id.outer_textView));
        // image_tuneId holds the word's sound, here boy_urumbu for ഉ.
        assertEquals(raw("boy_urumbu"), words.image_tuneId);
        words.findViewById(R.id.next_button).performClick();
        words.findViewById(R.id.next_button).performClick();
        assertEquals("ആ - aa", text(words, R.id.outer_textView));

        Thread speaking = words.myThread;
        words.findViewById(R.id.refresh_button).performClick();
        // Refresh replaces the speaking thread but keeps the word shown.
        assertTrue(speaking != words.myThread);
        assertEquals("ആ - aa", text(words, R.id.outer_textView));

        // recreate destroys and rebuilds the activity; the word shown and its letter sound must
        // both survive it.
        words = controller.recreate().get();
        assertEquals("ആ - aa", text(words, R.id.outer_textView));
        assertEquals(raw("boy_aa"), words.alphabet_tuneId);
    }

    @Test
    public void wordPagesSwipe() {
        LearnUserSelf pages = Robolectric.buildActivity(LearnUserSelf.class).setup().visible().get();
        ViewPager pager = (ViewPager) pages.findViewById(R.id.myViewPager);
        // Five pages, but the pager attaches only the current page and its neighbours as children,
        // so ഇല on page 2 is absent at first.
        assertEquals(5, pager.getAdapter().getCount());
        assertTrue(pageTexts(pager).contains("അമ്മ - Amma (Mother)"));
        assertFalse(pageTexts(pager).contains("ഇല - Ila (Leaf)"));

        // Jumps without smooth scrolling; idling lets the pager attach the pages around item 2.
        pager.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(pageTexts(pager).contains("ഇല - Ila (Leaf)"));
        pages.findViewById(R.id.back_button).performClick();
        assertTrue(pages.isFinishing());
    }

    /**
     * Reads page_text from each attached child only, so pages not yet created never appear.
     */
    static List<String> pageTexts(ViewGroup pager) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            texts.add(((TextView) page.findViewById(R.id.page_text)).getText().toString());
        }
        return texts;
    }
}
