/*
 * Shows fifteen vowel tiles for the character stored in the session; tapping one plays that
 * character's recording, highlights the tile and animates its image. onCreate goes full screen,
 * loads an ad banner, creates an idle MediaPlayer, binds views in init and attaches listeners.
 * onResume refreshes the character prefix used by the name-based resource lookups. Two playSong
 * overloads share one stop, reset, release and recreate sequence for the single player: one takes
 * a raw id directly, and one builds the resource name from the character and a vowel suffix.
 * onAnimationEnd resets the tile stored in layout_name.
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
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.selbetia.enjuvad.util.SessionManager;

public class LearnVowals extends Activity implements View.OnClickListener,
		Animation.AnimationListener {

	/**
	 * Fifteen vowel tile images plus the character logo, assigned in init; onClick pairs each tile
	 * with a suffix such as "aa" or "ow".
	 */
	ImageView imageView_character, vowelA, vowelAa, vowelI, vowelEe,
			vowelU, vowelOo, vowelRr, vowelE, vowelAe, vowelAi, vowelO,
			vowelOa, vowelOw, vowelUm, vowelAh;
	Button back_button;
	MediaPlayer mp;
	String character;
	/**
	 * Containers numbered to match imageView1 to imageView15; their background is letter_bg when
	 * idle and box while selected.
	 */
	LinearLayout layout_imageView1, layout_imageView2, layout_imageView3,
			layout_imageView4, layout_imageView5, layout_imageView6,
			layout_imageView7, layout_imageView8, layout_imageView9,
			layout_imageView10, layout_imageView11, layout_imageView12,
			layout_imageView13, layout_imageView14, layout_imageView15;
/**
 * Last highlighted container, read by onAnimationEnd to clear its highlight.
 */
LinearLayout layout_name;
	String Tag = "LearnVowal";
	SessionManager session;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Requested before setContentView, since window features cannot be added once content is
		// set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		super.onCreate(savedInstanceState);

		setContentView(R.layout.learnvowals);
		// initialize runs asynchronously; the empty callback means the banner load below does not
		// wait for it.
		MobileAds.initialize(this, new OnInitializationCompleteListener() {
			@Override
			public void onInitializationComplete(InitializationStatus initializationStatus) { }});

		AdView mAdView = (AdView)findViewById(R.id.adView);
		AdRequest request = new AdRequest.Builder().build();
		// configure ad banner
		mAdView.loadAd(request);


		// Created before any tap so playSong always finds a player it can query, reset and
		// release.
		mp = new MediaPlayer();
		// init must precede setOnclickToImageView, which dereferences the fields init assigns.
		init();
		setOnclickToImageView();

	}

	@Override
	public void onResume() {
		// The character is reread on every resume so the logo and sound prefix match the current
		// session.
		super.onResume();
		// to get character name
		session = new SessionManager(getApplicationContext());
		session.checkingSession();
		character = session.getSession();
		// Resolves drawable "x_logo" by name for a character value x; getIdentifier yields 0 when
		// no such drawable exists.
		imageView_character.setImageResource(getResources().getIdentifier(
				character + "_logo", "drawable", getPackageName()));

	}

	/**
	 * Tile ids run 1 to 15 in the order a, aa, i, ee, u, oo, rr, e, ae, ai, o, oa, ow, um, ah,
	 * which onClick follows when choosing suffixes.
	 */
	public void init() {
		back_button = (Button) findViewById(R.id.back_button);
		vowelA = (ImageView) findViewById(R.id.imageView1);
		vowelAa = (ImageView) findViewById(R.id.imageView2);
		vowelI = (ImageView) findViewById(R.id.imageView3);
		vowelEe = (ImageView) findViewById(R.id.imageView4);
		vowelU = (ImageView) findViewById(R.id.imageView5);
		vowelOo = (ImageView) findViewById(R.id.imageView6);
		vowelRr = (ImageView) findViewById(R.id.imageView7);
		vowelE = (ImageView) findViewById(R.id.imageView8);
		vowelAe = (ImageView) findViewById(R.id.imageView9);
		vowelAi = (ImageView) findViewById(R.id.imageView10);
		vowelO = (ImageView) findViewById(R.id.imageView11);
		vowelOa = (ImageView) findViewById(R.id.imageView12);
		vowelOw = (ImageView) findViewById(R.id.imageView13);
		vowelUm = (ImageView) findViewById(R.id.imageView14);
		vowelAh = (ImageView) findViewById(R.id.imageView15);
		imageView_character = (ImageView) findViewById(R.id.imageView_character);
		layout_imageView1 = (LinearLayout) findViewById(R.id.layout_imageView1);
		layout_imageView2 = (LinearLayout) findViewById(R.id.layout_imageView2);
		layout_imageView3 = (LinearLayout) findViewById(R.id.layout_imageView3);
		layout_imageView4 = (LinearLayout) findViewById(R.id.layout_imageView4);
		layout_imageView5 = (LinearLayout) findViewById(R.id.layout_imageView5);
		layout_imageView6 = (LinearLayout) findViewById(R.id.layout_imageView6);
		layout_imageView7 = (LinearLayout) findViewById(R.id.layout_imageView7);
		layout_imageView8 = (LinearLayout) findViewById(R.id.layout_imageView8);
		layout_imageView9 = (LinearLayout) findViewById(R.id.layout_imageView9);
		layout_imageView10 = (LinearLayout) findViewById(R.id.layout_imageView10);
		layout_imageView11 = (LinearLayout) findViewById(R.id.layout_imageView11);
		layout_imageView12 = (LinearLayout) findViewById(R.id.layout_imageView12);
		layout_imageView13 = (LinearLayout) findViewById(R.id.layout_imageView13);
		layout_imageView14 = (LinearLayout) findViewById(R.id.layout_imageView14);
		layout_imageView15 = (LinearLayout) findViewById(R.id.layout_imageView15);
	}

	/**
	 * One listener, this activity, handles the back button and all fifteen tiles.
	 */
	public void setOnclickToImageView() {
		back_button.setOnClickListener(this);
		vowelA.setOnClickListener(this);
		vowelAa.setOnClickListener(this);
		vowelI.setOnClickListener(this);
		vowelEe.setOnClickListener(this);
		vowelU.setOnClickListener(this);
		vowelOo.setOnClickListener(this);
		vowelRr.setOnClickListener(this);
		vowelE.setOnClickListener(this);
		vowelAe.setOnClickListener(this);
		vowelAi.setOnClickListener(this);
		vowelO.setOnClickListener(this);
		vowelOa.setOnClickListener(this);
		vowelOw.setOnClickListener(this);
		vowelUm.setOnClickListener(this);
		vowelAh.setOnClickListener(this);

	}

	/**
	 * Clears every highlight so that only the tile chosen in playSong shows box.
	 */
	public void setLayoutBackgroung() {
		layout_imageView1.setBackgroundResource(R.drawable.letter_bg);
		layout_imageView2.setBackgroundResource(R.drawable.letter_bg);
		layout_imageView3.setBackgroundResource(R.drawable.letter_bg);
		layout_imageView4.setBackgroundResource(R.drawable.letter_bg);
		layout_imageView5.setBackgroundResource(R.drawable.letter_bg);
		layout_imageView6.setBackgroundResource(R.drawable.letter_bg);
		layout_imageView7.setBackgroundResource(R.drawable.letter_bg);
		layout_imageView8.setBackgroundResource(R.drawable.letter_bg);
		layout_imageView9.setBackgroundResource(R.drawable.letter_bg);
		layout_imageView10.setBackgroundResource(R.drawable.letter_bg);
		layout_imageView11.setBackgroundResource(R.drawable.letter_bg);
		layout_imageView12.setBackgroundResource(R.drawable.letter_bg);
		layout_imageView13.setBackgroundResource(R.drawable.letter_bg);
		layout_imageView14.setBackgroundResource(R.drawable.letter_bg);
		layout_imageView15.setBackgroundResource(R.drawable.letter_bg);
	}

	@Override
	public void onClick(View view) {
		// Maps each tile id to a vowel suffix; for example imageView10 with character x plays raw
		// "x_ai".
		switch (view.getId()) {
		case R.id.imageView1:
			playSong("a", vowelA, layout_imageView1);
			break;
		case R.id.imageView2:
			playSong("aa", vowelAa, layout_imageView2);
			break;
		case R.id.imageView3:
			playSong("i", vowelI, layout_imageView3);
			break;
		case R.id.imageView4:
			playSong("ee", vowelEe, layout_imageView4);
			break;
		case R.id.imageView5:
			playSong("u", vowelU, layout_imageView5);
			break;
		case R.id.imageView6:
			playSong("oo", vowelOo, layout_imageView6);
			break;
		case R.id.imageView7:
			playSong("rr", vowelRr, layout_imageView7);
			break;
		case R.id.imageView8:
			playSong("e", vowelE, layout_imageView8);
			break;
		case R.id.imageView9:
			playSong("ae", vowelAe, layout_imageView9);
			break;
		case R.id.imageView10:
			playSong("ai", vowelAi, layout_imageView10);
			break;
		case R.id.imageView11:
			playSong("o", vowelO, layout_imageView11);
			break;
		case R.id.imageView12:
			playSong("oa", vowelOa, layout_imageView12);
			break;
		case R.id.imageView13:
			playSong("ow", vowelOw, layout_imageView13);
			break;
		case R.id.imageView14:
			playSong("um", vowelUm, layout_imageView14);
			break;
		case R.id.imageView15:
			playSong("ah", vowelAh, layout_imageView15);
			break;
		case R.id.back_button:
			onBackPressed();
			break;
		default:
			break;
		}

	}

	// Play song with integer resource
	public void playSong(int soundId, ImageView view, LinearLayout layout_name) {
		// Same sequence as the name-based overload, but the caller supplies the raw resource id,
		// so no character prefix is applied.
		setLayoutBackgroung();
		this.layout_name = layout_name;
		layout_name.setBackgroundResource(R.drawable.box);
		// stop is only called while playing; reset and release free the old player before create
		// builds a prepared replacement.
		if (mp.isPlaying()) {
			mp.stop();
		}
		mp.reset();
		mp.release();
		mp = MediaPlayer.create(LearnVowals.this, soundId);
		mp.start();
		Animation animation = AnimationUtils.loadAnimation(LearnVowals.this,
				R.anim.animation);
		view.startAnimation(animation);
		animation.setAnimationListener(LearnVowals.this);

	}

	// Play the raw sound named after the current character and the given suffix
	public void playSong(String songName, ImageView view,
			LinearLayout layout_name) {
		setLayoutBackgroung();
		// For character x and songName "oo" this resolves raw resource "x_oo".
		int resource = getResources().getIdentifier(character + "_" + songName,
				"raw", getPackageName());
		// Stored so onAnimationEnd resets this tile after its animation.
		this.layout_name = layout_name;
		layout_name.setBackgroundResource(R.drawable.box);
		if (mp.isPlaying()) {
			mp.stop();
		}
		mp.reset();
		mp.release();
		mp = MediaPlayer.create(LearnVowals.this, resource);
		mp.start();
		Animation animation = AnimationUtils.loadAnimation(LearnVowals.this,
				R.anim.animation);
		view.startAnimation(animation);
		// Routes the end of this animation to onAnimationEnd, which clears the highlight.
		animation.setAnimationListener(LearnVowals.this);
	}

	public void changeLayoutBackgroung(LinearLayout layout) {

	}

	@Override
	public void onBackPressed() {
		if (mp.isPlaying()) {
			mp.stop();
		}
		mp.reset();
		mp.release();
		finish();
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		// Restores the last highlighted tile, so the highlight lasts as long as the animation.
		layout_name.setBackgroundResource(R.drawable.letter_bg);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {

	}

	@Override
	public void onAnimationStart(Animation animation) {

	}

}
