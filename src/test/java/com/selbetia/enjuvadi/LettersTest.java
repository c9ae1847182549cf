/*
 * Robolectric tests for the lesson screens. Each test opens a screen with a character through
 * Screens.open, taps one tile through assertTileSpeaks, and checks the back button through
 * assertBackCloses. The expected sound is the raw resource named from the character and the
 * letter, such as boy_z. The number lesson also checks that only the newest tile keeps its mark,
 * and only until its animation ends.
 */
package com.selbetia.enjuvadi;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Looper;

import java.time.Duration;
import java.util.function.Supplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.selbetia.enjuvadi.Screens.open;
import static com.selbetia.enjuvadi.Screens.raw;
import static com.selbetia.enjuvadi.Screens.resId;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The letter and number lessons: a tap plays the chosen character's sound and marks its tile. */
@RunWith(RobolectricTestRunner.class)
public class LettersTest {

    /** Taps the tile: the sound of that name plays, the tile's box is marked and the tile moves. */
    static void assertTileSpeaks(Activity screen, Supplier<MediaPlayer> player, int tile, int box, String sound) {
        screen.findViewById(tile).performClick();
        // A nonzero id confirms that the expected sound resource exists, so the next check cannot
        // pass by comparing two zero ids.
        assertNotEquals(0, raw(sound));
        // The player comes through a Supplier, so the screen's player field is read after the tap
        // rather than before it.
        assertEquals(raw(sound), shadowOf(player.get()).getSourceResId());
        assertEquals(R.drawable.box, resId(screen.findViewById(box).getBackground()));
        // A set animation shows that the tap started moving the tile.
        assertNotNull(screen.findViewById(tile).getAnimation());
    }

    /** The back button closes the lesson. */
    static void assertBackCloses(Activity screen) {
        screen.findViewById(R.id.back_button).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void vowelsSpeakInTheChosenVoice() throws Exception {
        LearnVowals screen = open(R.id.learvowals, "ladyteacher");
        assertTileSpeaks(screen, () -> screen.mp, R.id.imageView2, R.id.layout_imageView2, "ladyteacher_aa");
        assertBackCloses(screen);
    }

    @Test
    public void consonantZSpeaksZ() throws Exception {
        LearnConstants screen = open(R.id.learnConstants, "boy");
        assertTileSpeaks(screen, () -> screen.mp, R.id.imageView_z, R.id.layout_imageView_z, "boy_z");
        assertBackCloses(screen);
    }

    @Test
    public void conjunctsSpeakInTheChosenVoice() throws Exception {
        Kuttaksharangal screen = open(R.id.learnKuttaksharam, "girl");
        assertTileSpeaks(screen, () -> screen.mp, R.id.imageView_njja, R.id.layout_imageView_njja, "girl_njja");
        assertBackCloses(screen);
    }

    @Test
    public void chilluLettersSpeakInTheChosenVoice() throws Exception {
        Chillaksharam screen = open(R.id.learnChillaksharam, "ashan");
        assertTileSpeaks(screen, () -> screen.mp, R.id.imageView_inn, R.id.layout_imageView_inn, "ashan_inn");
        assertBackCloses(screen);
    }

    /** Only the newest tap stays marked, and only until its animation ends. */
    @Test
    public void numbersMarkOnlyTheNewestTileUntilItsAnimationEnds() throws Exception {
        LearnNumber screen = open(R.id.learnNumbers, "boy");
        assertTileSpeaks(screen, () -> screen.mp, R.id.imageViewFifteen, R.id.layout_imageViewFifteen, "boy_fifteen");
        assertTileSpeaks(screen, () -> screen.mp, R.id.imageViewSixteen, R.id.layout_imageViewSixteen, "boy_sixteen");
        // Tapping sixteen clears fifteen's mark at once, leaving the plain letter background.
        assertEquals(R.drawable.letter_bg, resId(screen.findViewById(R.id.layout_imageViewFifteen).getBackground()));

        // Two seconds of main-looper time lets sixteen's animation end, and its mark is then
        // cleared too.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(R.drawable.letter_bg, resId(screen.findViewById(R.id.layout_imageViewSixteen).getBackground()));
        assertBackCloses(screen);
    }
}
