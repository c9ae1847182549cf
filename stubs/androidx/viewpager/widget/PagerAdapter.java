// Stand-in for androidx.viewpager's PagerAdapter, served only as an AAR: it hands on to the
// framework's own PagerAdapter.
package androidx.viewpager.widget;

public abstract class PagerAdapter extends com.android.internal.widget.PagerAdapter {
}
