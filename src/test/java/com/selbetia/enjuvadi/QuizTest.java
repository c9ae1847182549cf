/*
 * Drives the quiz screen, opened from Home through Screens.open, and checks what it speaks, plays
 * and asks next. The screen speaks the asked letter on a thread of its own, myThread, so waitFor
 * idles the main looper and polls until that thread's work shows. The tests read the screen's
 * fields directly: mSelectedItem is the asked item, mRowOneItems the dealt items, and mPlayer the
 * player of the latest tap. A wrong tile plays R.raw.right and keeps the letter, and the right
 * tile plays R.raw.yes and later brings a new letter.
 */
package com.selbetia.enjuvadi;

import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.Toast;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowToast;

import static com.selbetia.enjuvadi.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The quiz: a letter is spoken, and the tiles answer it. */
@RunWith(RobolectricTestRunner.class)
public class QuizTest {
    /**
     * Tile ids in row order; the tests take a tile's place here to match its item's index in
     * mRowOneItems.
     */
    static final int[] TILES = {R.id.one, R.id.two, R.id.three, R.id.four, R.id.five, R.id.six};

    /** Waits up to five seconds, idling the main looper, for the quiz's own threads to bring it about. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Stops once the condition holds or five seconds pass; a timeout returns normally, so the
        // caller's next assertion is what fails.
        for (long end = System.currentTimeMillis() + 5000; !condition.getAsBoolean() && System.currentTimeMillis() < end; ) {
            // Idling runs what the other threads posted to the main looper, so a condition that
            // rests on posted work can come true.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    @Test
    public void aSpokenLetterIsAnsweredRightOrWrong() throws Exception {
        Prashnothary quiz = open(R.id.learnquiz, "girl");
        Prashnothary.Item asked = quiz.mSelectedItem;
        // The player is made on the speaking thread, so it can still be null just after the screen
        // opens.
        waitFor(() -> quiz.myThread.player != null);
        MediaPlayer spoken = quiz.myThread.player;
        assertEquals(asked.getAshanSound().intValue(), shadowOf(spoken).getSourceResId());

        int right = quiz.mRowOneItems.indexOf(asked);
        // Taps the tile one place on from the right one, wrapping past the last: for right = 5
        // that is TILES[0].
        quiz.findViewById(TILES[(right + 1) % 6]).performClick();
        MediaPlayer wrong = quiz.mPlayer;
        assertEquals(R.raw.right, shadowOf(wrong).getSourceResId());
        assertSame(asked, quiz.mSelectedItem);
        // The speaking thread releases its own player, not the tap's that came while it spoke.
        quiz.myThread.join();
        // State.END means release() was called on that player.
        assertEquals(State.END, shadowOf(spoken).getState());
        assertNotEquals(State.END, shadowOf(wrong).getState());

        quiz.findViewById(TILES[right]).performClick();
        assertEquals(R.raw.yes, shadowOf(quiz.mPlayer).getSourceResId());
        // By the time the right tap plays, the wrong tap's player has been released.
        assertEquals(State.END, shadowOf(wrong).getState());
        Toast toast = ShadowToast.getLatestToast();
        assertEquals(R.id.toastlayout, toast.getView().getId());
        // The next letter is chosen only some time after the click, hence the wait.
        waitFor(() -> quiz.mSelectedItem != asked);
        assertNotSame(asked, quiz.mSelectedItem);
        assertTrue(quiz.mRowOneItems.contains(quiz.mSelectedItem));
    }

    @Test
    public void newQuestionAsksAnotherAndRepeatAsksTheSame() throws Exception {
        Prashnothary quiz = open(R.id.learnquiz, "boy");
        Prashnothary.Item asked = quiz.mSelectedItem;
        Thread speaking = quiz.myThread;
        quiz.findViewById(R.id.repeat_question).performClick();
        assertSame(asked, quiz.mSelectedItem);
        // Repeat keeps the letter but starts a new speaking thread rather than reusing the old
        // one.
        assertNotSame(speaking, quiz.myThread);

        quiz.findViewById(R.id.new_question).performClick();
        assertNotSame(asked, quiz.mSelectedItem);
        assertEquals(6, quiz.mRowOneItems.size());
        assertTrue(quiz.mRowOneItems.contains(quiz.mSelectedItem));
    }

    @Test
    public void theFirstLetterCanBeAsked() throws Exception {
        Prashnothary quiz = open(R.id.learnquiz, "ashan");
        boolean dealt = false;
        // Up to 200 fresh deals, stopping at the first that holds the item with id 1; the list is
        // cleared before each deal so that only that deal's items are checked.
        for (int round = 0; round < 200 && !dealt; round++) {
            quiz.mRowOneItems.clear();
            quiz.createRandomValues();
            for (Prashnothary.Item item : quiz.mRowOneItems) {
                dealt |= item.getId() == 1;
            }
        }
        assertTrue(dealt);
    }
}
