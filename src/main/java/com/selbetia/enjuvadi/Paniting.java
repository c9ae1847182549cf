package com.selbetia.enjuvadi;

import android.app.Activity;
import android.os.Bundle;

/**
 * A blank surface to paint on by finger.
 */
public class Paniting extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new DrawingView(this));
    }
}
