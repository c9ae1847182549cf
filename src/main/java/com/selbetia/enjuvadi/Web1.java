package com.selbetia.enjuvadi;

import com.selbetia.enjuvadi.fragments.WebKerala;

/**
 * Shows the Muthassi stories app's store page, as WebKerala shows the Kerala app's.
 */
public class Web1 extends WebKerala {

    @Override
    protected String pageUrl() {
        return "https://play.google.com/store/search?q=Muthassi+Stories";
    }
}
