/*
 * Shows an alert with a title and message but no icon.
 */
package com.selbetia.enjuvadi;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class AlertDialogManager {

	public void showAlertDialog(Context con, String title, String message,
			Boolean status) {
		AlertDialog alertDialog = new AlertDialog.Builder(con).create();
		alertDialog.setTitle(title);
		alertDialog.setMessage(message);
		// Setting OK Button
		if (status != null)
			alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
				}
			});
		// Showing Alert Message
		alertDialog.show();
	}

}
