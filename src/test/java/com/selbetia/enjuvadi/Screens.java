package com.selbetia.enjuvadi;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.webkit.WebView;

import com.selbetia.enjuvad.util.SessionManager;
import com.selbetia.enjuvadi.fragments.WebKerala;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Opens a screen as the app does: the character chosen (if any), a tap on Home, the Intent that it sent. */
public final class Screens {

    public static <T extends Activity> T open(int homeViewId, String character) throws ClassNotFoundException {
        return Screens.<T>build(homeViewId, character).setup().visible().get();
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> ActivityController<T> build(int homeViewId, String character) throws ClassNotFoundException {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        if (character != null) {
            new SessionManager(RuntimeEnvironment.getApplication()).createSession(character);
        }
        Home_activity home = Robolectric.buildActivity(Home_activity.class).setup().get();
        home.findViewById(homeViewId).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertNotNull(intent);
        return Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent);
    }

    /** The raw resource of that name; 0 fails the caller's comparison with a played id. */
    static int raw(String name) {
        return RuntimeEnvironment.getApplication().getResources()
                .getIdentifier(name, "raw", RuntimeEnvironment.getApplication().getPackageName());
    }

    public static int resId(Drawable drawable) {
        return shadowOf(drawable).getCreatedFromResId();
    }

    /** Builds the web page screen from the Intent that opened it, and gives the URL it loaded. */
    static String loadedUrl(Class<? extends WebKerala> page, Intent intent) {
        WebView webView = Robolectric.buildActivity(page, intent).setup().get().findViewById(R.id.webView1);
        return shadowOf(webView).getLastLoadedUrl();
    }
}
