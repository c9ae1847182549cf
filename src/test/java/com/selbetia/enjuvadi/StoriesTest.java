/*
 * Runs the Kathakal stories screen against a local StoryListingServer that lists the mp3 files of
 * a JUnit temporary folder. startKathakal points Kathakal.STORY_LISTING_URL at the server before
 * the activity is built, then idles the main looper until the fetch sets the grid's adapter. The
 * tests check the titles shown and those saved to time.ser, the URL a tap hands to the player, the
 * dialog shown with no network, and the pages the download buttons open. The server is kept in a
 * field so stopServer can close it after each test.
 */
package com.selbetia.enjuvadi;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.GridView;
import android.widget.TextView;

import com.selbetia.enjuvadi.fragments.WebKerala;

import example.stories.StoryListingServer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import static com.selbetia.enjuvadi.Screens.loadedUrl;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The stories screen, Kathakal, against the story listing stand-in over a temporary folder.
 */
@RunWith(RobolectricTestRunner.class)
public class StoriesTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * Stays null in tests that never call startKathakal, which stopServer allows for.
     */
    private StoryListingServer server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void listsSavesAndPlaysTheFirstNineStories() throws Exception {
        // Ten names; the server sorts by file name, so the listing comes back as Crow, Lion,
        // Story1 to Story8, and the screen is expected to keep the first nine.
        List<String> names = new ArrayList<>(List.of("Crow", "Lion"));
        for (int i = 1; i <= 8; i++) {
            names.add("Story" + i);
        }
        for (String name : names) {
            // Empty files are enough: the listing needs only the names, and an mp3 URL is given
            // because the file exists.
            folder.newFile(name + ".mp3");
        }
        // Gives every data source a 500 ms duration and no preparation delay, so the shadow player
        // can prepare the streamed URL.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(500, 0));
        Kathakal kathakal = startKathakal();
        GridView grid = kathakal.findViewById(R.id.grid_dishes);
        SongList adapter = (SongList) grid.getAdapter();

        List<String> shown = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            shown.add(((TextView) adapter.getView(i, null, grid).findViewById(R.id.story_title)).getText().toString());
        }
        // Order counts: of the ten names only the last, Story8, is dropped.
        assertEquals(names.subList(0, 9), shown);
        List<String> saved = new ArrayList<>();
        // Reads back what the screen saved under time.ser, a list of maps keyed by the listing's
        // field names.
        for (Object story : (List<?>) Kathakal.cacheThis.readObject(kathakal, "time.ser")) {
            saved.add(((HashMap<?, ?>) story).get("Title").toString());
        }
        assertEquals(names.subList(0, 9), saved);

        // Row 1 is Lion, so the player gets the server's /Lion.mp3 URL.
        adapter.getView(1, null, grid).performClick();
        assertEquals(DataSource.toDataSource("http://127.0.0.1:" + server.getPort() + "/Lion.mp3"),
                shadowOf(adapter.mPlayer).getDataSource());
    }

    @Test
    public void withoutAConnectionSaysSoAndListsNothing() {
        // With no active network the screen shows its error dialog and sets no adapter, so no
        // server is needed.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Kathakal kathakal = Robolectric.buildActivity(Kathakal.class).setup().get();
        assertEquals("Internet Connection Error",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        assertNull(((GridView) kathakal.findViewById(R.id.grid_dishes)).getAdapter());
    }

    @Test
    public void downloadButtonsOpenTheStorePages() throws Exception {
        Kathakal kathakal = startKathakal();
        // The folder is empty, so the listing holds no entries and the grid's adapter holds
        // nothing.
        assertEquals(0, ((GridView) kathakal.findViewById(R.id.grid_dishes)).getAdapter().getCount());
        kathakal.findViewById(R.id.imageview_download_kathakal).performClick();
        // Each getNextStartedActivity call takes the next queued intent, so each read must follow
        // its own click.
        Intent web1 = shadowOf(kathakal).getNextStartedActivity();
        kathakal.findViewById(R.id.imageview_download_kerala).performClick();
        Intent kerala = shadowOf(kathakal).getNextStartedActivity();
        assertEquals(Web1.class.getName(), web1.getComponent().getClassName());
        assertEquals(WebKerala.class.getName(), kerala.getComponent().getClassName());
        assertEquals("https://play.google.com/store/search?q=Muthassi+Stories", loadedUrl(Web1.class, web1));
        assertEquals("https://play.google.com/store/apps/details?id=com.selbetia.kerala",
                loadedUrl(WebKerala.class, kerala));
    }

    /**
     * Serves the folder, starts Kathakal on it and waits, a few seconds at most, for its fetch to
     * fill the grid.
     */
    private Kathakal startKathakal() throws Exception {
        server = new StoryListingServer(0, folder.getRoot());
        // Set before the activity is built so that its fetch goes to this server; port 0 lets the
        // server take any free port.
        Kathakal.STORY_LISTING_URL = server.getListingUrl();
        Kathakal kathakal = Robolectric.buildActivity(Kathakal.class).setup().get();
        GridView grid = kathakal.findViewById(R.id.grid_dishes);
        // At most 100 rounds of 50 ms, about five seconds; sleeping before each idle gives the
        // fetch time to post its result, and the loop returns even if the adapter is still null,
        // leaving the callers' assertions to fail.
        for (int i = 0; i < 100 && grid.getAdapter() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return kathakal;
    }
}
