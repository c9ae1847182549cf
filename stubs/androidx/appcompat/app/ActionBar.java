// Stand-in for androidx.appcompat's ActionBar, served only as an AAR: Home_activity names the type
// in a field and never uses it.
package androidx.appcompat.app;

public abstract class ActionBar {
}
