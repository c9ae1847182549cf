package com.selbetia.enjuvadi;

import com.selbetia.enjuvadi.fragments.WebKerala;

/**
 * Shows the page given in the intent extra "url", as WebKerala shows its own.
 */
public class Web extends WebKerala {

    @Override
    protected String pageUrl() {
        return getIntent().getStringExtra("url");
    }
}
