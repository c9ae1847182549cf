package com.selbetia.enjuvadi;

import android.app.Activity;
import android.os.Bundle;

import com.selbetia.enjuvadi.fragments.OurApps;

/**
 * Options screen: hosts the OurApps list of apps.
 */
public class Option_activity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Added only once; after recreation the fragment manager restores it.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction()
                    .add(android.R.id.content, OurApps.newInstaintiate())
                    .commit();
        }
    }
}
