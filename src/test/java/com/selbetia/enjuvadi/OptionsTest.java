package com.selbetia.enjuvadi;

import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Options lists the apps; a row's icon or download button opens its page in Web. */
@RunWith(RobolectricTestRunner.class)
public class OptionsTest {

    /** The page Web was asked to show, checked to be Web's and to load in Web. */
    private static String opened() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Web.class.getName(), intent.getComponent().getClassName());
        String url = intent.getStringExtra("url");
        assertEquals(url, Screens.loadedUrl(Web.class, intent));
        return url;
    }

    @Test
    public void optionsListAppsAndOpenTheirPages() throws Exception {
        Option_activity options = Screens.open(R.id.options_button, null);
        ListView list = options.findViewById(R.id.listView1);
        assertEquals(14, list.getAdapter().getCount());

        list.getChildAt(0).findViewById(R.id.image_icon).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.selbetia.kerala", opened());

        list.getAdapter().getView(13, null, list).findViewById(R.id.btn_download).performClick();
        assertEquals("https://play.google.com/store/search?q=Agile", opened());
    }
}
