package com.selbetia.enjuvadi;

import android.os.Looper;

import java.time.Duration;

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

    @Test
    public void vowelsSpeakInTheChosenVoice() throws Exception {
        LearnVowals screen = open(R.id.learvowals, "ladyteacher");
        screen.findViewById(R.id.imageView2).performClick();

        assertNotEquals(0, raw("ladyteacher_aa"));
        assertEquals(raw("ladyteacher_aa"), shadowOf(screen.mp).getSourceResId());
        assertEquals(R.drawable.box, resId(screen.findViewById(R.id.layout_imageView2).getBackground()));
        assertNotNull(screen.findViewById(R.id.imageView2).getAnimation());
        screen.findViewById(R.id.back_button).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void consonantZSpeaksZ() throws Exception {
        LearnConstants screen = open(R.id.learnConstants, "boy");
        screen.findViewById(R.id.imageView_z).performClick();

        assertNotEquals(0, raw("boy_z"));
        assertEquals(raw("boy_z"), shadowOf(screen.mp).getSourceResId());
        assertEquals(R.drawable.box, resId(screen.findViewById(R.id.layout_imageView_z).getBackground()));
        screen.findViewById(R.id.back_button).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void conjunctsSpeakInTheChosenVoice() throws Exception {
        Kuttaksharangal screen = open(R.id.learnKuttaksharam, "girl");
        screen.findViewById(R.id.imageView_njja).performClick();

        assertNotEquals(0, raw("girl_njja"));
        assertEquals(raw("girl_njja"), shadowOf(screen.mp).getSourceResId());
        assertEquals(R.drawable.box, resId(screen.findViewById(R.id.layout_imageView_njja).getBackground()));
        screen.findViewById(R.id.back_button).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void chilluLettersSpeakInTheChosenVoice() throws Exception {
        Chillaksharam screen = open(R.id.learnChillaksharam, "ashan");
        screen.findViewById(R.id.imageView_inn).performClick();

        assertNotEquals(0, raw("ashan_inn"));
        assertEquals(raw("ashan_inn"), shadowOf(screen.mp).getSourceResId());
        assertEquals(R.drawable.box, resId(screen.findViewById(R.id.layout_imageView_inn).getBackground()));
        screen.findViewById(R.id.back_button).performClick();
        assertTrue(screen.isFinishing());
    }

    /** Only the newest tap stays marked, and only until its animation ends. */
    @Test
    public void numbersMarkOnlyTheNewestTileUntilItsAnimationEnds() throws Exception {
        LearnNumber screen = open(R.id.learnNumbers, "boy");
        screen.findViewById(R.id.imageViewFifteen).performClick();
        assertEquals(raw("boy_fifteen"), shadowOf(screen.mp).getSourceResId());
        screen.findViewById(R.id.imageViewSixteen).performClick();

        assertNotEquals(0, raw("boy_sixteen"));
        assertEquals(raw("boy_sixteen"), shadowOf(screen.mp).getSourceResId());
        assertEquals(R.drawable.letter_bg, resId(screen.findViewById(R.id.layout_imageViewFifteen).getBackground()));
        assertEquals(R.drawable.box, resId(screen.findViewById(R.id.layout_imageViewSixteen).getBackground()));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(R.drawable.letter_bg, resId(screen.findViewById(R.id.layout_imageViewSixteen).getBackground()));
        screen.findViewById(R.id.back_button).performClick();
        assertTrue(screen.isFinishing());
    }
}
