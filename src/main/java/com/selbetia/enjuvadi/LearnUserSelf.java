/*
 * Shows swipeable pages from LearnWordsAdapter in a ViewPager, with a back button that finishes
 * the activity.
 */
package com.selbetia.enjuvadi;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

import com.selbetia.enjuvad.util.LearnWordsAdapter;

public class LearnUserSelf extends Activity {

	Button backButton;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.learn_userself);

		// The adapter is built with the application context rather than this activity.
		LearnWordsAdapter mLearnWordsAdapter = new LearnWordsAdapter(
				getApplicationContext());

		ViewPager myViewPager = (ViewPager) findViewById(R.id.myViewPager);
		backButton = (Button) findViewById(R.id.back_button);

		backButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				finish();
			}
		});

		myViewPager.setAdapter(mLearnWordsAdapter);

	}

}
