/*
 * Robolectric tests that ShowAlert and AlertDialogManager each show a dialog with the requested
 * title and message, the icon for the status, and an OK button only when expected. Each test calls
 * a helper and then checks the newest dialog through assertShown, which reads it from
 * Robolectric's shadow.
 */
package com.selbetia.enjuvadi;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.Button;

import com.selbetia.enjuvad.util.ShowAlert;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** ShowAlert and AlertDialogManager show the dialog their callers ask for. */
@RunWith(RobolectricTestRunner.class)
public class AlertsTest {

    /**
     * A single activity, built and brought through its lifecycle by Robolectric, hosts every
     * dialog in the test.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /** The dialog shown last has this title, message ("" for none), icon (0 for none) and OK button, if ok. */
    private static void assertShown(String title, String message, int icon, boolean ok) {
        // Only the newest dialog is read, so each assertShown must follow the call that showed it,
        // before any other dialog appears.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        ShadowAlertDialog shadow = shadowOf(dialog);
        assertEquals(title, shadow.getTitle().toString());
        assertEquals(message, shadow.getMessage().toString());
        assertEquals(icon, shadow.getIconId());
        Button button = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        // A dialog without a positive button still has the button view but hides it as GONE, so
        // visibility tells whether OK was added.
        assertEquals(ok ? View.VISIBLE : View.GONE, button.getVisibility());
        if (ok) {
            assertEquals("OK", button.getText().toString());
        }
    }

    @Test
    public void showAlertShowsSuccessOrFailIconAndOk() {
        new ShowAlert().showAlertDialog(activity, "Saved", "Your story is saved", true);
        assertShown("Saved", "Your story is saved", R.drawable.success, true);

        // The three-argument overload takes no message, so the expected message is "", and false
        // selects the fail icon.
        new ShowAlert().showAlertDialog(activity, "Download failed", false);
        assertShown("Download failed", "", R.drawable.fail, true);
    }

    @Test
    public void alertDialogManagerShowsOkOnlyWithAStatus() {
        new AlertDialogManager().showAlertDialog(activity, "Internet Connection Error",
                "Please connect to working Internet connection", false);
        // AlertDialogManager's dialog is expected to have no icon (id 0), while a non-null status
        // still adds OK.
        assertShown("Internet Connection Error", "Please connect to working Internet connection", 0, true);

        // A null status is the case where the OK button must be left out.
        new AlertDialogManager().showAlertDialog(activity, "Please wait", "Loading", null);
        assertShown("Please wait", "Loading", 0, false);
    }
}
