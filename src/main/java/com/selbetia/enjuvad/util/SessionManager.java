/*
 * Keeps the chosen character in the private preferences file "Enjuvadi", together with a flag
 * saying one has been saved. createSession writes both values, getSession reads the name back or
 * falls back to No_Value, and checkingSession opens Home_activity when no character is saved.
 */
package com.selbetia.enjuvad.util;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.selbetia.enjuvadi.Home_activity;

public class SessionManager {

	SharedPreferences pref;
	SharedPreferences.Editor editor;
	Context _context;
	String tag=SessionManager.class.getSimpleName();
	int PRIVATE_MODE=Context.MODE_PRIVATE;
	public static final String preFileName="Enjuvadi";
	private static final String IS_CHARACTER="is_character";
	public static final String KEY_CHARACTER="character";

	public SessionManager(Context context) {
		this._context=context;
		pref=_context.getSharedPreferences(preFileName, PRIVATE_MODE);
		// The editor is created once and reused by every createSession call on this instance.
		editor=pref.edit();
	}

	public void createSession(String character){
		editor.putBoolean(IS_CHARACTER,true);
		editor.putString(KEY_CHARACTER, character);
		// commit writes both values synchronously, so a read made right after sees them.
		editor.commit();
	}

	//getting session values
	public String getSession(){
		// The flag is checked first, so No_Value is returned when nothing was ever saved; if the
		// flag is set but the name is missing, null is returned.
		if(this.IS_CHARACTER())
			return pref.getString(KEY_CHARACTER, null);
		else{
			return No_Value;	
		}
	}
	public void checkingSession (){
		if(!this.IS_CHARACTER()){
			Intent intent=new Intent(_context,Home_activity.class);
			// NEW_TASK is required because the context may be an application context rather than
			// an activity; the caller keeps running after this start.
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			_context.startActivity(intent);
		}
	}
	public boolean IS_CHARACTER(){
		return pref.getBoolean(IS_CHARACTER, false);
	}

	//No Value
	public static final String No_Value="no_value";
	public static String getNoValue(){
		return No_Value;
	}

}
