/*
 * Shows twenty tappable number tiles for the character stored in the session. Tapping a tile plays
 * that character's recording of the number, highlights the tile and animates its image. onCreate
 * hides the title, goes full screen and loads a child-directed ad banner, then binds views and
 * click listeners. onResume reloads the character name each time the screen returns, so the
 * lookups in playSong use the current prefix. One MediaPlayer field is shared: playSong tears down
 * the previous player and creates a fresh one per tap, and onBackPressed releases it before
 * closing.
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

public class LearnNumber extends Activity implements View.OnClickListener,
		Animation.AnimationListener {

	/**
	 * Tile images for the numbers one to twenty plus the character logo, all assigned in
	 * findViewById(), which runs in onCreate before onResume or any click touches them.
	 */
	ImageView imageView_character, one, two, three, four, five,
			six, seven, eight, nine, ten, eleven, twelve, thirteen, fourteen,
			fifteen, sixteen, seventeen, eighteen, ninteen, twenty;
	Button back_button;
	/**
	 * Replaced on every tap by playSong and released in onBackPressed, so it holds the player for
	 * the latest sound.
	 */
	MediaPlayer mp;
	/**
	 * Prefix read from the session in onResume; joined with "_logo" for the drawable and with "_"
	 * plus a number word for the raw sound.
	 */
	String character;
	/**
	 * Containers behind each number tile; their background is letter_bg when idle and box while
	 * that tile is selected.
	 */
	LinearLayout layout_one, layout_two, layout_three, layout_four,
			layout_five, layout_six, layout_seven, layout_eight, layout_nine,
			layout_ten, layout_eleven, layout_twelve, layout_thirteen,
			layout_fourteen, layout_fifteen, layout_sixteen, layout_seventeen,
			layout_eighteen, layout_nineteen, layout_twenty;
	SessionManager session;

	/**
	 * Tile last highlighted by playSong, read back by onAnimationEnd to reset its background.
	 */
	LinearLayout layout_name;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Window features must be requested before setContentView adds content, otherwise Android
		// throws, so these calls come first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.learn_numbers);

		// Marks ad requests as child-directed; setting it before initialize and loadAd means the
		// banner request below already carries the tag.
		RequestConfiguration requestConfiguration = new RequestConfiguration
				.Builder()
				.setTagForChildDirectedTreatment(RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE)
				.build();
		MobileAds.setRequestConfiguration(requestConfiguration);
		MobileAds.initialize(this, new OnInitializationCompleteListener() {
			@Override
			public void onInitializationComplete(InitializationStatus initializationStatus) { }});

		AdView mAdView = (AdView)findViewById(R.id.adView);
		AdRequest request = new AdRequest.Builder().build();
		// configure ad banner
		mAdView.loadAd(request);

		// Views are bound before listeners are attached, since setOnclickToImageView dereferences
		// the fields assigned here.
		findViewById();
		setOnclickToImageView();
		// An idle player exists from the start so the first playSong can call isPlaying, reset and
		// release on a real object.
		mp = new MediaPlayer();
	}

	@Override
	public void onResume() {
		// The character is read here rather than in onCreate so the logo and sound prefix follow
		// the session each time this screen comes back.
		super.onResume();
		// to get character name
		session = new SessionManager(getApplicationContext());
		session.checkingSession();
		character = session.getSession();
		// getIdentifier resolves the drawable by name at run time: for a character value x it
		// looks up drawable "x_logo", and yields 0 when none exists.
		imageView_character.setImageResource(getResources().getIdentifier(
				character + "_logo", "drawable", getPackageName()));

	}

	/**
	 * Shares the name of Activity.findViewById but takes no argument, so each call inside resolves
	 * to the framework's int version. Ids such as imageViewElevan and imageViewTwlelve must be
	 * used exactly as R.id spells them.
	 */
	public void findViewById() {
		back_button = (Button) findViewById(R.id.back_button);
		// numbers
		one = (ImageView) findViewById(R.id.imageViewOne);
		two = (ImageView) findViewById(R.id.imageViewTwo);
		three = (ImageView) findViewById(R.id.imageViewThree);
		four = (ImageView) findViewById(R.id.imageViewFour);
		five = (ImageView) findViewById(R.id.imageViewFive);
		six = (ImageView) findViewById(R.id.imageViewSix);
		seven = (ImageView) findViewById(R.id.imageViewSeven);
		eight = (ImageView) findViewById(R.id.imageViewEight);
		nine = (ImageView) findViewById(R.id.imageViewNine);
		ten = (ImageView) findViewById(R.id.imageViewTen);
		eleven = (ImageView) findViewById(R.id.imageViewElevan);
		twelve = (ImageView) findViewById(R.id.imageViewTwlelve);
		thirteen = (ImageView) findViewById(R.id.imageViewThirteen);
		fourteen = (ImageView) findViewById(R.id.imageViewFourteen);
		fifteen = (ImageView) findViewById(R.id.imageViewFifteen);
		sixteen = (ImageView) findViewById(R.id.imageViewSixteen);
		seventeen = (ImageView) findViewById(R.id.imageViewSeventeen);
		eighteen = (ImageView) findViewById(R.id.imageViewEighteen);
		ninteen = (ImageView) findViewById(R.id.imageViewNineteen);
		twenty = (ImageView) findViewById(R.id.imageViewTwenty);
		imageView_character = (ImageView) findViewById(R.id.imageView_character);
		// layouts
		layout_one = (LinearLayout) findViewById(R.id.layout_imageViewOne);
		layout_two = (LinearLayout) findViewById(R.id.layout_imageViewTwo);
		layout_three = (LinearLayout) findViewById(R.id.layout_imageViewThree);
		layout_four = (LinearLayout) findViewById(R.id.layout_imageViewFour);
		layout_five = (LinearLayout) findViewById(R.id.layout_imageViewFive);
		layout_six = (LinearLayout) findViewById(R.id.layout_imageViewSix);
		layout_seven = (LinearLayout) findViewById(R.id.layout_imageViewSeven);
		layout_eight = (LinearLayout) findViewById(R.id.layout_imageViewEight);
		layout_nine = (LinearLayout) findViewById(R.id.layout_imageViewNine);
		layout_ten = (LinearLayout) findViewById(R.id.layout_imageViewTen);
		layout_eleven = (LinearLayout) findViewById(R.id.layout_imageViewElevan);
		layout_twelve = (LinearLayout) findViewById(R.id.layout_imageViewTwlelve);
		layout_thirteen = (LinearLayout) findViewById(R.id.layout_imageViewThirteen);
		layout_fourteen = (LinearLayout) findViewById(R.id.layout_imageViewFourteen);
		layout_fifteen = (LinearLayout) findViewById(R.id.layout_imageViewFifteen);
		layout_sixteen = (LinearLayout) findViewById(R.id.layout_imageViewSixteen);
		layout_seventeen = (LinearLayout) findViewById(R.id.layout_imageViewSeventeen);
		layout_eighteen = (LinearLayout) findViewById(R.id.layout_imageViewEighteen);
		layout_nineteen = (LinearLayout) findViewById(R.id.layout_imageViewNineteen);
		layout_twenty = (LinearLayout) findViewById(R.id.layout_imageViewTwenty);
	}

	/**
	 * This activity is the one click handler for the back button and all twenty tiles; onClick
	 * then dispatches on the view id.
	 */
	public void setOnclickToImageView() {
		back_button.setOnClickListener(this);
		one.setOnClickListener(this);
		two.setOnClickListener(this);
		three.setOnClickListener(this);
		four.setOnClickListener(this);
		five.setOnClickListener(this);
		six.setOnClickListener(this);
		seven.setOnClickListener(this);
		eight.setOnClickListener(this);
		nine.setOnClickListener(this);
		ten.setOnClickListener(this);
		eleven.setOnClickListener(this);
		twelve.setOnClickListener(this);
		thirteen.setOnClickListener(this);
		fourteen.setOnClickListener(this);
		fifteen.setOnClickListener(this);
		sixteen.setOnClickListener(this);
		seventeen.setOnClickListener(this);
		eighteen.setOnClickListener(this);
		ninteen.setOnClickListener(this);
		twenty.setOnClickListener(this);

	}

	/**
	 * Resets every tile container to letter_bg so that after playSong only the chosen tile shows
	 * the box highlight.
	 */
	public void setLayoutBackgroung() {
		layout_one.setBackgroundResource(R.drawable.letter_bg);
		layout_two.setBackgroundResource(R.drawable.letter_bg);
		layout_three.setBackgroundResource(R.drawable.letter_bg);
		layout_four.setBackgroundResource(R.drawable.letter_bg);
		layout_five.setBackgroundResource(R.drawable.letter_bg);
		layout_six.setBackgroundResource(R.drawable.letter_bg);
		layout_seven.setBackgroundResource(R.drawable.letter_bg);
		layout_eight.setBackgroundResource(R.drawable.letter_bg);
		layout_nine.setBackgroundResource(R.drawable.letter_bg);
		layout_ten.setBackgroundResource(R.drawable.letter_bg);
		layout_eleven.setBackgroundResource(R.drawable.letter_bg);
		layout_twelve.setBackgroundResource(R.drawable.letter_bg);
		layout_thirteen.setBackgroundResource(R.drawable.letter_bg);
		layout_fourteen.setBackgroundResource(R.drawable.letter_bg);
		layout_fifteen.setBackgroundResource(R.drawable.letter_bg);
		layout_sixteen.setBackgroundResource(R.drawable.letter_bg);
		layout_seventeen.setBackgroundResource(R.drawable.letter_bg);
		layout_eighteen.setBackgroundResource(R.drawable.letter_bg);
		layout_nineteen.setBackgroundResource(R.drawable.letter_bg);
		layout_twenty.setBackgroundResource(R.drawable.letter_bg);
	}

	@Override
	public void onClick(View view) {
		// Each id maps to a number word plus its tile and layout; the word becomes the raw
		// resource suffix, e.g. imageViewFive with character x plays raw "x_five". Nineteen passes
		// "ninteen", so its sound is looked up as "x_ninteen".
		switch (view.getId()) {
		case R.id.imageViewOne:
			playSong("one", one, layout_one);
			break;
		case R.id.imageViewTwo:
			playSong("two", two, layout_two);
			break;
		case R.id.imageViewThree:
			playSong("three", three, layout_three);
			break;
		case R.id.imageViewFour:
			playSong("four", four, layout_four);
			break;
		case R.id.imageViewFive:
			playSong("five", five, layout_five);
			break;
		case R.id.imageViewSix:
			playSong("six", six, layout_six);
			break;
		case R.id.imageViewSeven:
			playSong("seven", seven, layout_seven);
			break;
		case R.id.imageViewEight:
			playSong("eight", eight, layout_eight);
			break;
		case R.id.imageViewNine:
			playSong("nine", nine, layout_nine);
			break;
		case R.id.imageViewTen:
			playSong("ten", ten, layout_ten);
			break;
		case R.id.imageViewElevan:
			playSong("eleven", eleven, layout_eleven);
			break;
		case R.id.imageViewTwlelve:
			playSong("twelve", twelve, layout_twelve);
			break;
		case R.id.imageViewThirteen:
			playSong("thirteen", thirteen, layout_thirteen);
			break;
		case R.id.imageViewFourteen:
			playSong("fourteen", fourteen, layout_fourteen);
			break;
		case R.id.imageViewFifteen:
			playSong("fifteen", fifteen, layout_fifteen);
			break;
		case R.id.imageViewSixteen:
			playSong("sixteen", sixteen, layout_sixteen);
			break;
		case R.id.imageViewSeventeen:
			playSong("seventeen", seventeen, layout_seventeen);
			break;
		case R.id.imageViewEighteen:
			playSong("eighteen", eighteen, layout_eighteen );
			break;
		case R.id.imageViewNineteen:
			playSong("ninteen", ninteen, layout_nineteen);
			break;
		case R.id.imageViewTwenty:
			playSong("twenty", twenty, layout_twenty);
			break;
		// The on-screen back button goes through onBackPressed, which releases the player.
		case R.id.back_button:
			onBackPressed();
			break;

		default:
			break;
		}
	}

	/**
	 * Steps run in order: clear all highlights, resolve the sound by name, highlight the chosen
	 * tile, replace the player, then animate the tapped image.
	 */
	public void playSong(String songName, ImageView view,
			LinearLayout layout_name) {
		setLayoutBackgroung();
		// For character x and songName "three" this resolves raw resource "x_three".
		int resource = getResources().getIdentifier(character + "_" + songName,
				"raw", getPackageName());
		// Remembered so onAnimationEnd can restore this tile once its animation finishes.
		this.layout_name = layout_name;
		layout_name.setBackgroundResource(R.drawable.box);
		// stop is only called while playing; reset and release then free the old player's native
		// resources before the field is overwritten.
		if (mp.isPlaying()) {
			mp.stop();
		}
		mp.reset();
		mp.release();
		// MediaPlayer.create returns an already prepared player, so start can follow directly.
		mp = MediaPlayer.create(LearnNumber.this, resource);
		mp.start();
		Animation animation = AnimationUtils.loadAnimation(LearnNumber.this,
				R.anim.animation);
		view.startAnimation(animation);
		// Routes the end of this animation to onAnimationEnd, which removes the highlight.
		animation.setAnimationListener(LearnNumber.this);

	}

	@Override
	public void onAnimationEnd(Animation animation) {
		layout_name.setBackgroundResource(R.drawable.letter_bg);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {

	}

	@Override
	public void onAnimationStart(Animation animation) {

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
}
