// Stand-in for androidx.fragment's Fragment, served only as an AAR: it hands on to the framework's
// android.app.Fragment, which an Activity's FragmentManager hosts.
package androidx.fragment.app;

public class Fragment extends android.app.Fragment {
}
