// Stand-in for Google Mobile Ads' banner view, which is not served here: it takes the place of the
// banner in a layout and never shows an ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** No ad is served, so the banner stays empty. */
    public void loadAd(AdRequest request) {
    }
}
