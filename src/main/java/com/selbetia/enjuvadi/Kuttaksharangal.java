/*
 * Shows a grid of 15 letter images that each play a sound when tapped, with a child-directed
 * banner ad loaded at creation. onCreate binds the views and listeners, and onResume reads the
 * current character from SessionManager and shows its logo. Each tap then goes from onClick to
 * playSong, which builds the sound's resource name from that character and the letter. A single
 * MediaPlayer in mp is replaced on every tap, and layout_name holds the highlighted box until
 * onAnimationEnd clears it.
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

public class Kuttaksharangal extends Activity implements View.OnClickListener,Animation.AnimationListener{
	
	
	/**
	 * The 15 tappable letter images, plus imageView_character, which shows the logo of the
	 * session's character.
	 */
	ImageView imageView_kkk,imageView_chaa,imageView_ttaa,imageView_thaa,imageView_ppaa,imageView_yaa,imageView_isha,imageView_njja,imageView_llaa,
	imageView_issa,imageView_ingaa,imageView_njaa,imageView_nlla,imageView_nnaa,imageView_mmaa,imageView_character;
	
	
	/**
	 * The boxes behind each letter image, whose backgrounds mark the selection; layout_name is the
	 * box most recently highlighted by playSong, and onAnimationEnd reads it back.
	 */
	LinearLayout layout_imageView_kkk,layout_imageView_chaa,layout_imageView_ttaa,layout_imageView_thaa,layout_imageView_ppaa,layout_imageView_yaa,layout_imageView_isha,
	layout_imageView_njja,layout_imageView_llaa,layout_imageView_issa,layout_imageView_ingaa,layout_imageView_njaa,layout_imageView_nlla,layout_imageView_nnaa,
	layout_imageView_mmaa,layout_name;
	
	
	
	Button back_button;
	/**
	 * character is set in onResume from the session and is the prefix of every sound and logo
	 * resource name.
	 */
	String character, Tag = "Kuttaksharangal";
	/**
	 * One player is kept at a time; playSong releases it and assigns a freshly created one on each
	 * tap.
	 */
	MediaPlayer mp;
	SessionManager session;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The window feature and fullscreen flags are set before setContentView, since Android
		// rejects feature requests made after content is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.kuttaksharam);


		// The child-directed tag is set globally before initialization and before the ad request,
		// so the request built below carries it.
		RequestConfiguration requestConfiguration = new RequestConfiguration.Builder()
				.setTagForChildDirectedTreatment(RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE)
				.build();
		MobileAds.setRequestConfiguration(requestConfiguration);

		// Initialize the Google Mobile Ads SDK.
		MobileAds.initialize(this, new OnInitializationCompleteListener() {
			@Override
			public void onInitializationComplete(InitializationStatus initializationStatus) {}
		});

		AdView mAdView = (AdView) findViewById(R.id.adView);

		AdRequest adRequest = new AdRequest.Builder().build();

		// Start loading the ads.
		mAdView.loadAd(adRequest);

		// This empty player exists so that the first playSong call can run isPlaying, reset and
		// release on a real object before any sound has been created.
		mp = new MediaPlayer();
		init();
		setOnclickToImageView();
	}
	
	
	
	@Override
	public void onResume() {
		super.onResume();
		
		// This runs on every resume rather than once in onCreate, so the character and its logo
		// are re-read whenever the screen returns to the foreground.
		session = new SessionManager(getApplicationContext());
		session.checkingSession();
		character = session.getSession();
		
		// The drawable is looked up by name as the character followed by "_logo", so a character
		// value of "x" would load the drawable x_logo.
		int id = getResources().getIdentifier(character+"_logo", "drawable", getPackageName()); 
		imageView_character.setImageResource(id);
	}
	
	
	
	
	/**
	 * Binds every view field from the kuttaksharam layout; it must run after setContentView and
	 * before setOnclickToImageView, which uses these fields.
	 */
	public void init(){
		back_button = (Button) findViewById(R.id.back_button);
		imageView_kkk = (ImageView) findViewById(R.id.imageView_kkk);
		imageView_chaa = (ImageView) findViewById(R.id.imageView_chaa);
		imageView_ttaa = (ImageView) findViewById(R.id.imageView_ttaa);
		imageView_thaa = (ImageView) findViewById(R.id.imageView_thaa);
		imageView_ppaa = (ImageView) findViewById(R.id.imageView_ppaa);
		imageView_yaa = (ImageView) findViewById(R.id.imageView_yaa);
		imageView_isha = (ImageView) findViewById(R.id.imageView_isha);
		imageView_njja = (ImageView) findViewById(R.id.imageView_njja);
		imageView_llaa = (ImageView) findViewById(R.id.imageView_llaa);
		imageView_issa = (ImageView) findViewById(R.id.imageView_issa);
		imageView_ingaa = (ImageView) findViewById(R.id.imageView_ingaa);
		imageView_njaa = (ImageView) findViewById(R.id.imageView_njaa);
		imageView_nlla = (ImageView) findViewById(R.id.imageView_nlla);
		imageView_nnaa = (ImageView) findViewById(R.id.imageView_nnaa);
		imageView_mmaa = (ImageView) findViewById(R.id.imageView_mmaa);
		imageView_character = (ImageView) findViewById(R.id.imageView_character);
		
		
		layout_imageView_kkk=(LinearLayout) findViewById(R.id.layout_imageView_kkk);
		layout_imageView_chaa=(LinearLayout) findViewById(R.id.layout_imageView_chaa);
		layout_imageView_ttaa=(LinearLayout) findViewById(R.id.layout_imageView_ttaa);
		layout_imageView_thaa=(LinearLayout) findViewById(R.id.layout_imageView_thaa);
		layout_imageView_ppaa=(LinearLayout) findViewById(R.id.layout_imageView_ppaa);
		layout_imageView_yaa=(LinearLayout) findViewById(R.id.layout_imageView_yaa);
		layout_imageView_isha=(LinearLayout) findViewById(R.id.layout_imageView_isha);
		layout_imageView_njja=(LinearLayout) findViewById(R.id.layout_imageView_njja);
		layout_imageView_llaa=(LinearLayout) findViewById(R.id.layout_imageView_llaa);
		layout_imageView_issa=(LinearLayout) findViewById(R.id.layout_imageView_issa);
		layout_imageView_ingaa=(LinearLayout) findViewById(R.id.layout_imageView_ingaa);
		layout_imageView_njaa=(LinearLayout) findViewById(R.id.layout_imageView_njaa);
		layout_imageView_nlla=(LinearLayout) findViewById(R.id.layout_imageView_nlla);
		layout_imageView_nnaa=(LinearLayout) findViewById(R.id.layout_imageView_nnaa);
		layout_imageView_mmaa=(LinearLayout) findViewById(R.id.layout_imageView_mmaa);
	}
	
	
	/**
	 * Routes the back button and all 15 letter images to this activity's onClick.
	 */
	public void setOnclickToImageView(){
		back_button.setOnClickListener(this);
		imageView_kkk.setOnClickListener(this);
		imageView_chaa.setOnClickListener(this);
		imageView_ttaa.setOnClickListener(this);
		imageView_thaa.setOnClickListener(this);
		imageView_ppaa.setOnClickListener(this);
		imageView_yaa.setOnClickListener(this);
		imageView_isha.setOnClickListener(this);
		imageView_njja.setOnClickListener(this);
		imageView_llaa.setOnClickListener(this);
		imageView_issa.setOnClickListener(this);
		imageView_ingaa.setOnClickListener(this);
		imageView_njaa.setOnClickListener(this);
		imageView_nlla.setOnClickListener(this);
		imageView_nnaa.setOnClickListener(this);
		imageView_mmaa.setOnClickListener(this);
	}
	
	
	/**
	 * Resets all 15 boxes to the plain letter_bg, so that after playSong only the newly tapped box
	 * shows the box highlight.
	 */
	public void setLayoutBackgroung(){
		layout_imageView_kkk.setBackgroundResource(R.drawable.letter_bg);
		layout_imageView_chaa.setBackgroundResource(R.drawable.letter_bg);
		layout_imageView_ttaa.setBackgroundResource(R.drawable.letter_bg);
		layout_imageView_thaa.setBackgroundResource(R.drawable.letter_bg);
		layout_imageView_ppaa.setBackgroundResource(R.drawable.letter_bg);
		layout_imageView_yaa.setBackgroundResource(R.drawable.letter_bg);
		layout_imageView_isha.setBackgroundResource(R.drawable.letter_bg);
		layout_imageView_njja.setBackgroundResource(R.drawable.letter_bg);
		layout_imageView_llaa.setBackgroundResource(R.drawable.letter_bg);
		layout_imageView_issa.setBackgroundResource(R.drawable.letter_bg);
		layout_imageView_ingaa.setBackgroundResource(R.drawable.letter_bg);
		layout_imageView_njaa.setBackgroundResource(R.drawable.letter_bg);
		layout_imageView_nlla.setBackgroundResource(R.drawable.letter_bg);
		layout_imageView_nnaa.setBackgroundResource(R.drawable.letter_bg);
		layout_imageView_mmaa.setBackgroundResource(R.drawable.letter_bg);
	}
	
	
	

	@Override
	public void onClick(View v) {
		// Each letter case passes the suffix of its sound name with its own image and box; for
		// example, tapping imageView_kkk calls playSong with "kkk", imageView_kkk and
		// layout_imageView_kkk.
		switch (v.getId()) {
		case R.id.back_button:
			finish();
			break;
		case R.id.imageView_kkk:
			playSong("kkk",imageView_kkk,layout_imageView_kkk);
			break;
		case R.id.imageView_chaa:
			playSong("chaa",imageView_chaa,layout_imageView_chaa);
			break;
		case R.id.imageView_ttaa:
			playSong("ttaa",imageView_ttaa,layout_imageView_ttaa);
			break;
		case R.id.imageView_thaa:
			playSong("thaa",imageView_thaa,layout_imageView_thaa);
			break;
		case R.id.imageView_ppaa:
			playSong("ppaa",imageView_ppaa,layout_imageView_ppaa);
			break;
		case R.id.imageView_yaa:
			playSong("yaa",imageView_yaa,layout_imageView_yaa);
			break;
		case R.id.imageView_isha:
			playSong("isha",imageView_isha,layout_imageView_isha);
			break;
		case R.id.imageView_njja:
			playSong("njja",imageView_njja,layout_imageView_njja);
			break;
		case R.id.imageView_llaa:
			playSong("llaa",imageView_llaa,layout_imageView_llaa);
			break;
		case R.id.imageView_issa:
			playSong("issa",imageView_issa,layout_imageView_issa);
			break;
		case R.id.imageView_ingaa:
			playSong("ingaa",imageView_ingaa,layout_imageView_ingaa);
			break;
		case R.id.imageView_njaa:
			playSong("njaa",imageView_njaa,layout_imageView_njaa);
			break;
		case R.id.imageView_nlla:
			playSong("nlla",imageView_nlla,layout_imageView_nlla);
			break;
		case R.id.imageView_nnaa:
			playSong("nnaa",imageView_nnaa,layout_imageView_nnaa);
			break;
		case R.id.imageView_mmaa:
			playSong("mmaa",imageView_mmaa,layout_imageView_mmaa);
			break;
		default:
			break;
		}
	}
	
	
	
	/**
	 * Same steps as the String overload, but it plays the raw resource whose id is given directly
	 * instead of building a name from the character.
	 */
	public void playSong(int song,ImageView imageView,LinearLayout layout){
		setLayoutBackgroung();
		
		layout_name = layout;
		layout_name.setBackgroundResource(R.drawable.box);
		
		if (mp.isPlaying()){
			mp.stop();
		}
		mp.reset();
		mp.release();
		mp = MediaPlayer.create(this, song);
		mp.start();		
		Animation FadeAnimation = AnimationUtils.loadAnimation(Kuttaksharangal.this,R.anim.animation);
		imageView.startAnimation(FadeAnimation);
		FadeAnimation.setAnimationListener(this);
	}
	
	/**
	 * Clears every highlight, highlights the given box, swaps in a new player for the letter's
	 * sound and starts the fade animation on the image.
	 */
	public void playSong(String letterName,ImageView imageView,LinearLayout layout_imageView){
		setLayoutBackgroung();
		
		// Sound is looked up in /res/raw/ as <character>_<letter>
		String soundName = character+"_"+letterName;
		// For example, with character "c" and letterName "kkk", the lookup is for the raw resource
		// named c_kkk.
		int LetterResourceId = getResources().getIdentifier(soundName, "raw", getPackageName());
		
		
		/* Highlight the selected letter */
		layout_name = layout_imageView;
		// The box is stored in layout_name so that onAnimationEnd knows which box to return to
		// letter_bg.
		layout_name.setBackgroundResource(R.drawable.box);
		
		
		// Stopping, resetting and releasing the old player ends any sound still playing, so two
		// letters never sound at once and each player's resources are freed before the next is
		// made.
		if (mp.isPlaying()){
			mp.stop();
		}
		mp.reset();
		mp.release();
		// MediaPlayer.create returns an already prepared player, which is why start can follow
		// without a prepare call.
		mp = MediaPlayer.create(this, LetterResourceId);
		mp.start();		
		// The animation is loaded fresh on each tap, and this activity listens for its end to
		// remove the highlight.
		Animation FadeAnimation = AnimationUtils.loadAnimation(Kuttaksharangal.this,R.anim.animation);
		imageView.startAnimation(FadeAnimation);
		FadeAnimation.setAnimationListener(this);
	}

	
	
	
	
	
	

	@Override
	public void onAnimationStart(Animation animation) {
		
		
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		
		/* Remove the highlight once the animation ends */
		layout_name.setBackgroundResource(R.drawable.letter_bg);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
		
	}
	
	@Override
	public void onBackPressed() {
		// After the default back handling, finish closes this screen, the same as the back_button
		// case in onClick.
		super.onBackPressed();
		finish();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Releases the last sound's player, so it stops and frees its resources with the screen.
		mp.release();
	}
}
