/*
 * Robolectric tests for the matching game. The first test plays a whole round with the boy
 * character. Each first-row tile must play a boy_ sound, a wrong second-row tile leaves both tiles
 * visible, and the matching tile hides the pair. Only the sixth pair opens Play, whose play-again
 * button restarts Gamenew with the same character. The second test checks that the item with id 1
 * can be dealt to the first row.
 */
package com.selbetia.enjuvadi;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.selbetia.enjuvadi.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The matching game and its end screen. */
@RunWith(RobolectricTestRunner.class)
public class GameTest {
    /**
     * Tile ids in display order, so item i of mRowOneItems or mRowTwoItems is shown by ROW_ONE[i]
     * or ROW_TWO[i].
     */
    static final int[] ROW_ONE = {R.id.one, R.id.two, R.id.three, R.id.four, R.id.five, R.id.six};
    static final int[] ROW_TWO = {R.id.seven, R.id.eight, R.id.nine, R.id.ten, R.id.eleven, R.id.twelve};

    @Test
    public void pairsVanishAndTheSixthOpensTheEndScreen() throws Exception {
        Gamenew game = open(R.id.learngame, "boy");
        for (int i = 0; i < 6; i++) {
            game.findViewById(ROW_ONE[i]).performClick();
            // The raw resource the game's player was last given; 0 would mean no sound was set.
            int played = shadowOf(game.mediaPlayer).getSourceResId();
            assertNotEquals(0, played);
            assertEquals(game.mRowOneItems.get(i).getBoy().intValue(), played);
            assertTrue(game.getResources().getResourceEntryName(played).startsWith("boy_"));

            // The same item's index in the second row is the tile that completes the pair; if item
            // i is third in row two, partner is 2.
            int partner = game.mRowTwoItems.indexOf(game.mRowOneItems.get(i));
            if (i == 0) {
                // The next index modulo 6 is always a different tile (partner 5 gives 0), so this
                // tap is a wrong match.
                int other = (partner + 1) % 6;
                game.findViewById(ROW_TWO[other]).performClick();
                assertEquals(View.VISIBLE, game.findViewById(ROW_ONE[i]).getVisibility());
                assertEquals(View.VISIBLE, game.findViewById(ROW_TWO[other]).getVisibility());
            }
            game.findViewById(ROW_TWO[partner]).performClick();
            assertEquals(View.INVISIBLE, game.findViewById(ROW_ONE[i]).getVisibility());
            assertEquals(View.INVISIBLE, game.findViewById(ROW_TWO[partner]).getVisibility());
            if (i < 5) {
                // No screen may start before the last pair is matched.
                assertNull(shadowOf(game).getNextStartedActivity());
            }
        }

        Intent end = shadowOf(game).getNextStartedActivity();
        assertEquals(Play.class.getName(), end.getComponent().getClassName());
        Play play = Robolectric.buildActivity(Play.class, end).setup().get();
        play.findViewById(R.id.play_again).performClick();
        Intent again = shadowOf(play).getNextStartedActivity();
        assertEquals(Gamenew.class.getName(), again.getComponent().getClassName());
        assertEquals("boy", again.getStringExtra(Gamenew.DATA));
    }

    @Test
    public void theFirstLetterIsDealtToo() throws Exception {
        Gamenew game = open(R.id.learngame, "girl");
        boolean dealt = false;
        // Dealing is random, so up to 200 fresh deals are tried until one puts item 1 in the first
        // row. Both rows are cleared before each deal so that only the new deal is checked.
        for (int round = 0; round < 200 && !dealt; round++) {
            game.mRowOneItems.clear();
            game.mRowTwoItems.clear();
            game.createRandomValues();
            for (Gamenew.Item item : game.mRowOneItems) {
                dealt |= item.getId() == 1;
            }
        }
        assertTrue(dealt);
    }
}
