/*
 * Shows one vowel item at a time: a letter image that drops in, a word image, a fading picture and
 * two pronunciation texts, then plays the letter's sound followed by the picture's sound.
 * getDomParser reads every vowal element of the vowals.xml asset into parallel arrays indexed by
 * no, and getContent turns the strings at one index into drawable and raw resource ids. Audio
 * names take the session's character name as a prefix. onResume and each button press fill the
 * views and start two threads: myThread animates and plays the letter, then sets thread2_flag, and
 * MyThread1 waits on that flag before playing the picture sound. Both threads share mPlayer and
 * thread2_flag, so an old pair is interrupted and joined before a new pair starts.
 */
package com.selbetia.enjuvadi;

import android.app.Activity;
import android.content.res.AssetManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.selbetia.enjuvad.util.DomParser;
import com.selbetia.enjuvad.util.SessionManager;

import java.io.IOException;
import java.io.InputStream;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class LearnWords extends Activity implements View.OnClickListener{
	/**
	 * Resource ids for the current item, set by getContent; nodeSize is the number of vowal
	 * elements and bounds no.
	 */
	int word_Id,imageId,nodeSize;
	/**
	 * Index of the shown item, kept in 0..nodeSize-1 by the wrapping in onClick and saved across
	 * recreation under the key "no".
	 */
	int no;
	AssetManager manager;
	InputStream stream;
	String image,letter,word,character;
	/**
	 * Parallel arrays filled by getDomParser; the same index gives one item's letter, letter text,
	 * word, picture and picture text.
	 */
	String[] alphabets,alphabets_pro,words,images,images_pro;
	Button next_button,previous_button,refresh_button,back_button;
	/**
	 * Set true only in myThread's finally block, which tells MyThread1 that the letter sound is
	 * over.
	 */
	Boolean thread2_flag = false;
	int flag = 0;
	ImageView outer_imageView,imageView_character,inner_imageView_bottom;
	ImageView inner_alphabetView,inner_imageView;
	Animation fade_in ;
	Animation outer_imageView_fade_in ;
	Animation outer_textView_fade_in ;
	DomParser parser;
	TextView inner_textView;
	TextView outer_textView;
	myThread myThread;
	MyThread1 myThread1;
	MediaPlayer mPlayer;
	SessionManager session;
	/**
	 * Letter image, letter sound and picture sound ids; getIdentifier gives 0 when no resource has
	 * the looked-up name.
	 */
	int alphabet_Id,alphabet_tuneId,image_tuneId;
	String alphabet_pronouns,image_pronouns;
	static final String Tag = "LearnWords";
	static  final  String NODE_IMAGE="image";
	static  final  String NODE_WORD="word";
	static  final  String NODE_ALPHABET="alphabet";
	static  final  String NODE_VOWAL = "vowal";
	static  final  String NODE_ALPHABET_PRO = "alphabet_pronouns";
	static  final  String NODE_IMAGE_PRO="image_pronouns";
	static final String ACTIVE="Active";
	static final String INACTIVE="inactive";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Window features must be requested before setContentView adds content, so this comes
		// first.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				 WindowManager.LayoutParams.FLAG_FULLSCREEN);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.learnwords);
		// The child-directed setting is applied before initialization and before the banner
		// request below, so that request carries it.
		MobileAds.setRequestConfiguration(
				new RequestConfiguration.Builder()
						.setTagForChildDirectedTreatment(
								RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE)
						.build());
		MobileAds.initialize(this, new OnInitializationCompleteListener() {
			@Override
			public void onInitializationComplete(InitializationStatus initializationStatus) {
			}
		});
		AdView adView = findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		// Must run before init, which uses outer_textView, and before setOnclickMethod, which uses
		// the buttons.
		findViewById();
		mPlayer = new MediaPlayer(); 
		// init resets no to 0, but onRestoreInstanceState runs later, before onResume, so a saved
		// index still wins.
		init();
		getDomParser();
		setOnclickMethod();
	}
	public void onResume(){
		super.onResume();
		// The session is read on every resume, so a character chosen elsewhere shows up when the
		// user returns here.
		session = new SessionManager(getApplicationContext());
		session.checkingSession();
		character = session.getSession();
		imageView_character.setImageResource(this.getResources().getIdentifier(character+"_logo", "drawable", this.getPackageName()));
		// character must be set before this call, because getContent builds the sound names from
		// it.
		getContent(no);
		outer_imageView.setImageResource(alphabet_Id);
		inner_alphabetView.setImageResource(alphabet_Id);
		inner_imageView_bottom.setImageResource(word_Id);
		inner_textView.setText(image_pronouns);
		outer_textView.setText(alphabet_pronouns);
		
		// Each pass starts both threads. MyThread1 polls thread2_flag, which myThread sets in its
		// finally block, so it is cleared of the last round's value first.
		thread2_flag = false;
		myThread = new myThread();
		myThread.start();
		inner_imageView.setImageResource(imageId);
		inner_imageView.startAnimation(fade_in);
		myThread1 = new MyThread1();
		myThread1.start();
	}
	public void onPause(){
		super.onPause();
		// mPlayer holds whichever player was assigned last, which may be one created by a worker
		// thread.
		mPlayer.release();
		// The released player never completes, so the threads are stopped here and have ended
		// before onResume starts new ones.
		try{
			myThread.interrupt();
			myThread1.interrupt();
			myThread.join();
			myThread1.join();
		}catch(Exception e){
			Log.d("onPause", ""+e);
		}
	}
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		outState.putInt("no",no);
		super.onSaveInstanceState(outState);
		try{
			if(myThread != null)
				myThread.interrupt();
			if(myThread1 != null)
				myThread1.interrupt();
		}catch(Exception e){

		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		try{
			// The threads are only interrupted here, not joined; onPause, which runs before
			// onStop, has already joined them.
			if(myThread != null || myThread1 != null){
				myThread.interrupt();
				myThread1.interrupt();
			}
		}catch(Exception e){
			Log.d("onSaveInstanceState", ""+e);
		}

	}
	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		// Runs after onCreate and before onResume, so the restored index is the one onResume
		// passes to getContent.
		no = savedInstanceState.getInt("no");
		super.onRestoreInstanceState(savedInstanceState);
	}


	public void findViewById(){
		next_button = (Button) findViewById(R.id.next_button);
		previous_button  = (Button) findViewById(R.id.previous_button);
		refresh_button = (Button) findViewById(R.id.refresh_button);
		back_button = (Button) findViewById(R.id.back_button);
		imageView_character = (ImageView) findViewById(R.id.imageView_character);
		inner_alphabetView = (ImageView) findViewById(R.id.inner_alphabetView);
		inner_imageView = (ImageView) findViewById(R.id.inner_imageView);
		inner_imageView_bottom = (ImageView) findViewById(R.id.inner_imageView_bottom);
		inner_textView = (TextView) findViewById(R.id.inner_texetView);
		outer_imageView = (ImageView) findViewById(R.id.outer_imageView);
		outer_textView = (TextView) findViewById(R.id.outer_textView);	
	}
	public void init(){
		no =0;
		outer_textView.setVisibility(View.VISIBLE);
		fade_in = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_in);
	}

	public void setOnclickMethod(){
		next_button.setOnClickListener(this);
		previous_button.setOnClickListener(this);
		refresh_button.setOnClickListener(this);
		back_button.setOnClickListener(this);
	}
	@Override
	public void onClick(View v) {
		try{
			if(myThread != null)
				myThread.interrupt();
			if(myThread1 != null)
				myThread1.interrupt();
			// Their finally blocks run before the flag is cleared, so they cannot set it or release
			// the new round's player.
			if(myThread != null)
				myThread.join();
			if(myThread1 != null)
				myThread1.join();
			thread2_flag = false;
			switch (v.getId()) {
			case R.id.next_button:
				// Wraps forward: with nodeSize 5, no 4 becomes 5 and then 0.
				no++;
				if(no > nodeSize-1)
					no = 0;
				getContent(no);
				outer_imageView.setImageResource(alphabet_Id);
				inner_alphabetView.setImageResource(alphabet_Id);
				inner_imageView_bottom.setImageResource(word_Id);
				inner_textView.setText(image_pronouns);
				inner_textView.setVisibility(View.VISIBLE);
				outer_textView.setText(alphabet_pronouns);
				
				myThread = new myThread();
				myThread.start();		
				fade_in = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_in);
				inner_imageView.setImageResource(imageId);
				inner_imageView.startAnimation(fade_in);	
			
				myThread1 = new MyThread1();
				myThread1.start();
				break;

			case R.id.previous_button:
				// Wraps backward: no 0 becomes -1 and then nodeSize-1, which is 4 when there are 5
				// items.
				no--;
				if(no < 0)
					no = nodeSize -1;

				getContent(no);
				outer_imageView.setImageResource(alphabet_Id);
				inner_alphabetView.setImageResource(alphabet_Id);
				inner_imageView_bottom.setImageResource(word_Id);
				inner_textView.setText(image_pronouns);
				inner_textView.setVisibility(View.VISIBLE);
				outer_textView.setText(alphabet_pronouns);
				
				myThread = new myThread();
				myThread.start();
				
				fade_in = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_in);
				inner_imageView.setImageResource(imageId);
				inner_imageView.startAnimation(fade_in);

				myThread1 = new MyThread1();
				myThread1.start();
				break;

			// Replays the current item; getContent is not called, so the ids set by the last call
			// are reused.
			case R.id.refresh_button:

				outer_imageView.setImageResource(alphabet_Id);
				inner_alphabetView.setImageResource(alphabet_Id);			
				inner_imageView_bottom.setImageResource(word_Id);
				inner_textView.setText(image_pronouns);
				inner_textView.setVisibility(View.VISIBLE);
				outer_textView.setText(alphabet_pronouns);
				
				
				myThread = new myThread();
				myThread.start();
	
				fade_in = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_in);
				inner_imageView.setImageResource(imageId);
				inner_imageView.startAnimation(fade_in);

				myThread1 = new MyThread1();
				myThread1.start();
				break;
				
			case R.id.back_button:
				onBackPressed();
				break;
				
			default:
				break;
			}

		}catch(Exception e){
			Log.d("Exception rised", e.toString());
		}
	}

	/**
	 * Interrupts without joining; finish leads to onPause, which joins both threads.
	 */
	public void onBackPressed() {
	
		try{
			if(myThread != null)
				myThread.interrupt();
			if(myThread1 != null)
				myThread1.interrupt();
		}catch(Exception e){
			Log.d("%%%%%%%", ""+e);
		}
		finish();
	}
	
	/**
	 * Plays the picture sound after myThread ends. Its own flag is set by onCompletion and ends
	 * the wait, and an interrupt during either sleep also ends the thread through the catch block.
	 */
	public class MyThread1 extends Thread implements MediaPlayer.OnCompletionListener{

		Boolean flag = false;
		@Override
		public void run() {
			try{
				// Wait until the alphabet thread has finished playing,
				// e.g. when the user moves through the items quickly
				while(!thread2_flag){
					// Polling every 500 ms means the picture sound can start up to half a second
					// after the letter sound ends.
					sleep(500);
				}
				
				mPlayer = MediaPlayer.create(getApplicationContext(), image_tuneId);
				mPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
				mPlayer.start();
				mPlayer.setOnCompletionListener(this);
				// Checked once a second, so the thread can outlive the sound by up to a second.
				while(!flag){
					sleep(1000);
				}
		
			}catch(Exception e){
				Log.d("Thread 2", e.toString());
			}
			finally{
				// Clean up the MediaPlayer when not in use
				mPlayer.release();
				
			}
		}

		@Override
		public void onCompletion(MediaPlayer arg0) {
			flag = true;
		}
	}
	/**
	 * Runs the letter sequence: starts the drop-in animation on inner_alphabetView, waits for it
	 * to end, plays the letter sound, waits for completion, then signals MyThread1. A single flag
	 * serves both waits.
	 */
	public class myThread extends Thread implements Animation.AnimationListener,MediaPlayer.OnCompletionListener{
		Boolean  flag = false;
		Animation animation;
		@Override
		public void run() {
			try{
				// The animation is loaded on this thread but started on the main thread below.
				animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.move_to_center_from_top);

				// startAnimation also redraws the view, so the animation runs and onAnimationEnd
				// ends the wait below. Views belong to the main thread, so the animation is handed
				// over there.
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						inner_alphabetView.startAnimation(animation);
						animation.setAnimationListener(myThread.this);
					}
				});
				while(!flag){
					sleep(100);
				}
				// Cleared between the two waits, because the same flag is then set by
				// onCompletion.
				flag = false;
				
				mPlayer = MediaPlayer.create(getApplicationContext(), alphabet_tuneId);
				mPlayer.start();
				mPlayer.setOnCompletionListener(this);
				// Polled every two seconds, so thread2_flag can be set up to two seconds after the
				// letter sound ends.
				while(!flag){
					sleep(2000);
				}
			}
			catch(Exception e){
				Log.d("Thread 1", e.toString());
			}
			finally {
				// Clean up the MediaPlayer when not in use. This comes before the flag, so the player
				// that MyThread1 then makes is never the one released here.
				mPlayer.release();
				thread2_flag = true;
			}
		}

		@Override
		public void onAnimationEnd(Animation arg0) {
			flag = true;
		}

		@Override
		public void onAnimationRepeat(Animation arg0) {

		}
		@Override
		public void onAnimationStart(Animation arg0) {

		}
		@Override
		public void onCompletion(MediaPlayer arg0) {
			flag = true;
		}
	}

	/**
	 * Looks up the item at index no. The letter drawable uses the bare name, which is why
	 * alphabet_Id is read before letter gets the prefix. Likewise imageId uses the raw image name
	 * before "_img" is removed. Example with character "c": letter "x" gives drawable "x" and
	 * sound "c_x", and image "y_img" gives drawable "y_img" and sound "c_y".
	 */
	public void getContent(int no){
		letter = alphabets[no];
		image = images[no];
		word  = words[no];
		alphabet_pronouns = alphabets_pro[no];
		image_pronouns = images_pro[no];
		alphabet_Id = this.getResources().getIdentifier(letter, "drawable", this.getPackageName());
		/*get audio Id of the alphabet to be fetched*/
		letter = character + "_" + letter;
		alphabet_tuneId = this.getResources().getIdentifier(letter, "raw", this.getPackageName());
		word_Id = this.getResources().getIdentifier(word, "drawable", this.getPackageName());
		imageId = this.getResources().getIdentifier(image, "drawable", this.getPackageName());
		// replace removes every "_img" in the name, not just a trailing one.
		image = image.replace("_img","");
		//add character name to file names
		image = character + "_" + image;
		/*get audio Id of image to be fetched*/
		image_tuneId = this.getResources().getIdentifier(image, "raw", this.getPackageName());


	}

	/**
	 * Parses assets/vowals.xml and sizes all five arrays to the number of vowal elements, filling
	 * each from that element's child values. On an IOException the trace is printed and the arrays
	 * keep their earlier values.
	 */
	public void getDomParser(){
		parser = new DomParser();
		manager = getAssets();
		try {
			stream = manager.open("vowals.xml");
			Document doc = parser.getDocument(stream);
			NodeList nl = doc.getElementsByTagName(NODE_VOWAL);
			nodeSize = nl.getLength();
			alphabets = new String[nodeSize];
			alphabets_pro = new String[nodeSize];
			words = new String[nodeSize];
			images = new String[nodeSize];
			images_pro = new String[nodeSize];
			for(int i=0;i<nodeSize;i++){
				Element element = (Element) nl.item(i);
				alphabets[i] = parser.getValue(element,NODE_ALPHABET);
				alphabets_pro[i] = parser.getValue(element,NODE_ALPHABET_PRO);
				words[i] = parser.getValue(element, NODE_WORD);
				images[i] = parser.getValue(element,NODE_IMAGE);
				images_pro[i] = parser.getValue(element,NODE_IMAGE_PRO);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}


	}
}
