/*
 * Fragment that inflates our_apps and reads three string arrays from resources each time its view
 * is created. It passes them, with the application context, to MyAdapters, which fills listView1.
 */
package com.selbetia.enjuvadi.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.selbetia.enjuvadi.MyAdapters;
import com.selbetia.enjuvadi.R;

public class OurApps extends Fragment
{
	
	String[] names;
	String[] web_url_android;
	ListView listView1;
	String[] details;
	
	/**
	 * Factory that returns a new fragment with no arguments. All content comes from resources in
	 * onCreateView.
	 */
	public static final OurApps newInstaintiate()
	{
		return new OurApps();
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View view = inflater.inflate(R.layout.our_apps, container, false);
		
		Log.d("****************", "enter onCreateView");
		// The arrays are stored in fields, so they reflect the current resources each time the
		// view is rebuilt.
		names = getResources().getStringArray(R.array.app_names);
		web_url_android = getResources().getStringArray(R.array.app_urls);
		details =  getResources().getStringArray(R.array.app_array);
		listView1 = (ListView) view.findViewById(R.id.listView1);

		Log.d("****************", "before set adapter");
		
		// getActivity() is valid here because onCreateView runs while the fragment is attached to
		// its activity.
		listView1.setAdapter(new MyAdapters(getActivity().getApplicationContext(), names,web_url_android,details));

		return view;
	}

}
