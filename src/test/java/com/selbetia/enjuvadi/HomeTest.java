/*
 * Robolectric tests for Home_activity. They check that the last tapped character is stored in
 * SessionManager, shown, highlighted, and kept across recreation. They check that a lesson tile
 * with no character opens nothing and shows a toast, and that back must be pressed twice within a
 * short window to leave for the launcher. They also check that opening a screen twice reaches it
 * directly each time with the banner visible, and that the game tile opens exactly one Gamenew
 * with the stored character.
 */
package com.selbetia.enjuvadi;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.selbetia.enjuvad.util.SessionManager;
import com.selbetia.enjuvadi.fragments.Adv_Colours;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static com.selbetia.enjuvadi.Screens.resId;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home screen: choosing a character, the lesson tiles' rule, leaving, ads and the game tile. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {


    @Test
    public void choosingACharacterStoresShowsAndHighlightsIt() {
        ActivityController<Home_activity> controller = Robolectric.buildActivity(Home_activity.class).setup();
        Home_activity home = controller.get();
        // Tapping character1 and then character3 checks that the newer choice replaces the older
        // one in storage and in the highlight.
        home.findViewById(R.id.imageView_character1).performClick();
        home.findViewById(R.id.imageView_character3).performClick();

        assertEquals("boy", new SessionManager(home).getSession());
        assertEquals(R.drawable.boy, resId(((ImageView) home.findViewById(R.id.imageView_character)).getDrawable()));
        assertEquals(R.drawable.gradient_green, resId(home.findViewById(R.id.imageView_character3).getBackground()));
        // The tile chosen before loses its highlight, and its background becomes a transparent
        // colour.
        assertEquals(Color.TRANSPARENT, ((ColorDrawable) home.findViewById(R.id.imageView_character1).getBackground()).getColor());

        // Recreation builds a new activity, so the character image must come from the stored
        // session.
        home = controller.recreate().get();
        assertEquals(R.drawable.boy, resId(((ImageView) home.findViewById(R.id.imageView_character)).getDrawable()));
    }

    @Test
    public void lessonTilesOpenNothingWithoutACharacter() {
        Home_activity home = Robolectric.buildActivity(Home_activity.class).setup().get();
        home.findViewById(R.id.learvowals).performClick();

        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals("Please select One Character!!!", ShadowToast.getTextOfLatestToast());
        // The promo picture stays as the character image while no character is chosen.
        assertEquals(R.drawable.promo, resId(((ImageView) home.findViewById(R.id.imageView_character)).getDrawable()));
    }

    @Test
    public void doubleBackWithinOneAndAHalfSecondsLeaves() {
        Home_activity home = Robolectric.buildActivity(Home_activity.class).setup().get();
        home.onBackPressed();
        assertFalse(home.isFinishing());
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        // 1.6 s is past the 1.5-second window, so this second press only opens a new window and
        // does not leave.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        home.onBackPressed();
        assertFalse(home.isFinishing());

        // 1.2 s after the second press is inside its window, so this third press finishes the
        // activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200));
        home.onBackPressed();
        assertTrue(home.isFinishing());
        // Leaving starts the launcher: the started intent carries the home category.
        assertEquals(Intent.CATEGORY_HOME, shadowOf(home).getNextStartedActivity().getCategories().iterator().next());
    }

    @Test
    public void adsNeverBlockAScreen() {
        Home_activity home = Robolectric.buildActivity(Home_activity.class).setup().get();
        // Each of the two taps must start Adv_Colours directly, with no other screen started in
        // its place.
        for (int i = 0; i < 2; i++) {
            home.findViewById(R.id.Colours).performClick();
            assertEquals(Adv_Colours.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
        // The banner stays visible on the home screen after both taps.
        assertEquals(View.VISIBLE, home.findViewById(R.id.adView).getVisibility());
    }

    @Test
    public void gameTileOpensOneGameWithTheCharacterReadBack() {
        // A character read back from the preference file is an equal String, not the same object.
        new SessionManager(RuntimeEnvironment.getApplication()).createSession(new String("girl"));
        Home_activity home = Robolectric.buildActivity(Home_activity.class).setup().get();
        home.findViewById(R.id.learngame).performClick();

        Intent game = shadowOf(home).getNextStartedActivity();
        assertEquals(Gamenew.class.getName(), game.getComponent().getClassName());
        assertEquals("girl", game.getStringExtra(Gamenew.DATA));
        // The one tap must not have started a second screen.
        assertNull(shadowOf(home).getNextStartedActivity());
    }
}
