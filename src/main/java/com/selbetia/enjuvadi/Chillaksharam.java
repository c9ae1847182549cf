/*
 * Plays a short sound for each of five letter images, picking the sound files from the character
 * stored by SessionManager. onCreate builds a fullscreen screen, starts ads, binds the views,
 * clears the highlights and registers this activity as the click listener. onResume reloads the
 * character and its logo. A tap highlights that letter's box, swaps the shared MediaPlayer for one
 * playing the letter's sound and animates the image. When the animation ends, the highlighted box
 * is reset.
 */
package com.selbetia.enjuvadi;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.selbetia.enjuvad.util.SessionManager;

public class Chillaksharam extends Activity implements View.OnClickListener,Animation.AnimationListener{
	
	String Tag=Chillaksharam.class.getSimpleName();
	ImageView imageView_il,imageView_ilu,imageView_in,imageView_inn,imageView_ir,imageView_character;
	SessionManager session;
	/**
	 * Stays the same from one onResume to the next and is used as the prefix of every sound and
	 * logo resource name.
	 */
	String character;
	/**
	 * Holds the box of the letter tapped most recently; onAnimationEnd resets whichever box is
	 * stored here when the animation ends.
	 */
	LinearLayout layout;
	LinearLayout layout_imageView_il,layout_imageView_ilu,layout_imageView_in,layout_imageView_inn,layout_imageView_ir;
	Button back_button;
	MediaPlayer mp;
	public void onCreate(Bundle savedInstanceState){
		// Window features must be requested before setContentView adds the content.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.chillaksharam);
		// The child-directed tag is set before initialize and before the first ad request, so that
		// those requests carry it.
		MobileAds.setRequestConfiguration(
				new RequestConfiguration.Builder().setTagForChildDirectedTreatment(RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE).build()
		);
		MobileAds.initialize(Chillaksharam.this,new OnInitializationCompleteListener(){
			public void onInitializationComplete(InitializationStatus initializationStatus){}
		});
		//Adding AdView
		AdView adView = (AdView) this.findViewById(R.id.adView);
		adView.loadAd(new AdRequest.Builder().build());
		// Must run before setLayoutBackgroung and setOnclickListener, which use the fields it
		// fills.
		findViewById();
		setLayoutBackgroung();
		setOnclickListener();
		// An empty player lets the first playSong call isPlaying, reset and release without a null
		// check.
		mp = new MediaPlayer();

	}
	@Override
	public void onResume() {
		super.onResume();
		// Reread on every resume so that a character changed elsewhere takes effect when the user
		// comes back.
		session = new SessionManager(getApplicationContext());
		// If no character is saved, Home_activity is started, but this method still goes on and
		// reads No_Value as the character.
		session.checkingSession();
		character=session.getSession();	
		imageView_character.setImageResource(getResources().getIdentifier(character+"_logo", "drawable", getPackageName()));
	}
	/**
	 * This no-argument overload only fills the fields; each call inside it goes to Activity's
	 * findViewById(int).
	 */
	public void findViewById(){
		back_button=(Button) findViewById(R.id.back_button);
		imageView_character=(ImageView) findViewById(R.id.imageView_character);
		imageView_il=(ImageView) findViewById(R.id.imageView_il);
		imageView_ilu=(ImageView) findViewById(R.id.imageView_ilu);
		imageView_in=(ImageView) findViewById(R.id.imageView_in);
		imageView_inn=(ImageView) findViewById(R.id.imageView_inn);
		imageView_ir=(ImageView) findViewById(R.id.imageView_ir);
		layout_imageView_il=(LinearLayout) findViewById(R.id.layout_imageView_il);
		layout_imageView_ilu=(LinearLayout) findViewById(R.id.layout_imageView_ilu);
		layout_imageView_in=(LinearLayout) findViewById(R.id.layout_imageView_in);
		layout_imageView_inn=(LinearLayout) findViewById(R.id.layout_imageView_inn);
		layout_imageView_ir=(LinearLayout) findViewById(R.id.layout_imageView_ir);

	}
	public void setOnclickListener(){
		back_button.setOnClickListener(this);
		imageView_il.setOnClickListener(this);
		imageView_ilu.setOnClickListener(this);
		imageView_in.setOnClickListener(this);
		imageView_inn.setOnClickListener(this);
		imageView_ir.setOnClickListener(this);
	}
	public void onClick(View v){
		switch (v.getId()) {
		case R.id.back_button:
			finish();
			break;
		case R.id.imageView_il:
			playSong("il",imageView_il,layout_imageView_il);
			break;
		case R.id.imageView_ilu:
			playSong("ilu",imageView_ilu,layout_imageView_ilu);
			break;
		case R.id.imageView_in:
			playSong("in", imageView_in,layout_imageView_in);
			break;
		case R.id.imageView_inn:
			playSong("inn",imageView_inn,layout_imageView_inn);
			break;
		case R.id.imageView_ir:
			playSong("ir",imageView_ir,layout_imageView_ir);
			break;
		default:
			break;
		}
	}

	public void playSong(int letter,ImageView imageView,LinearLayout mlayout){
		setLayoutBackgroung();	
		mlayout.setBackgroundResource(R.drawable.box);
		layout=mlayout;

		if (mp.isPlaying()) {
			mp.stop();
		}
		mp.reset();
		mp.release();
		mp = MediaPlayer.create(this,letter);
		mp.start();
		Animation animation = AnimationUtils.loadAnimation(this, R.anim.animation);
		imageView.startAnimation(animation);
		animation.setAnimationListener(this);
	}

	/**
	 * Builds the resource name from the character and the letter. For example, with the character
	 * "abc", tapping imageView_in looks up the raw resource "abc_in".
	 */
	public void playSong(String letter,ImageView imageView,LinearLayout mLayout){
		// Clears every highlight first, so only the tapped box stays highlighted.
		setLayoutBackgroung();
		int resId = getResources().getIdentifier(character+"_"+letter, "raw", getPackageName());
		layout=mLayout;
		mLayout.setBackgroundResource(R.drawable.box);
		if (mp.isPlaying()) {
			mp.stop();
		}
		// The old player is stopped, reset and released before a new one is created, so only one
		// sound plays at a time.
		mp.reset();
		mp.release();
		mp = MediaPlayer.create(this,resId);
		mp.start();
		Animation animation = AnimationUtils.loadAnimation(this, R.anim.animation);
		imageView.startAnimation(animation);
		// The listener is set after startAnimation, on the same Animation object, so
		// onAnimationEnd still fires for it.
		animation.setAnimationListener(this);
	}
	public void setLayoutBackgroung(){

		layout_imageView_il.setBackgroundResource(R.drawable.letter_bg);
		layout_imageView_ilu.setBackgroundResource(R.drawable.letter_bg);
		layout_imageView_in.setBackgroundResource(R.drawable.letter_bg);
		layout_imageView_inn.setBackgroundResource(R.drawable.letter_bg);
		layout_imageView_ir.setBackgroundResource(R.drawable.letter_bg);

	}

	@Override
	public void onAnimationEnd(Animation animation) {
		// Puts the normal letter background back on the box stored in layout.
		layout.setBackgroundResource(R.drawable.letter_bg);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {

	}

	@Override
	public void onAnimationStart(Animation animation) {

	}

	public void onBackPressed(){
		super.onBackPressed();
		// Closes this screen once the default back handling has run.
		finish();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Releases the last sound's player, so it stops and frees its resources with the screen.
		mp.release();
	}
}
