/*
 * Shows a one-button alert whose icon comes from status: the success drawable when true, the fail
 * drawable when false.
 */
package com.selbetia.enjuvad.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.selbetia.enjuvadi.R;

public class ShowAlert {

	// Alert icon true:Success, false:Fail
	public void showAlertDialog(Context con, String title, String message, Boolean status) {
		AlertDialog alertDialog = new AlertDialog.Builder(con).create();
		alertDialog.setTitle(title);
		alertDialog.setMessage(message);
		// status is a boxed Boolean, so passing null throws NullPointerException when it is
		// unboxed here.
		alertDialog.setIcon((status) ? R.drawable.success : R.drawable.fail);
		alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
			}
		});
		alertDialog.show();
	}
	
	/**
	 * This overload puts the message in the title and sets no body text.
	 */
	public void showAlertDialog(Context con, String message, Boolean status) {
		AlertDialog alertDialog = new AlertDialog.Builder(con).create();
		alertDialog.setTitle(message);
		alertDialog.setIcon((status) ? R.drawable.success : R.drawable.fail);
		// The listener does nothing; the dialog closes on its own when a button is tapped.
		alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
			}
		});
		alertDialog.show();
	}

}
