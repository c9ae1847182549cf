/*
 * Shows a full-screen grid of letter images with a banner ad; tapping an image plays a sound for
 * it, highlights the layout around it and animates it. onCreate sets up the window, the ads and an
 * idle MediaPlayer. init then looks up the views, and setOnclickToImageView routes the back button
 * and the letter images to onClick. onResume reads a string from SessionManager into character,
 * which prefixes both the header drawable and the raw sound names built in playSong. The activity
 * also listens for animation ends, using the shared layout_name field to return the tapped layout
 * to its normal background.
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

/**
 * Acts as the click listener for the back button and every letter image, and as the listener of
 * each letter animation, so both kinds of callback land in this one class.
 */
public class LearnConstants extends Activity implements View.OnClickListener,Animation.AnimationListener {	
	/**
	 * Wrapping layouts, one per letter image; their background switches between letter_bg and box
	 * to mark the tapped letter. layout_name is never looked up in init and only points to the
	 * most recently tapped layout.
	 */
	LinearLayout layout_ka,layout_kh,layout_g,layout_gh,layout_ng,layout_ch,layout_chh,layout_j;
	LinearLayout layout_z,layout_nj,layout_t,layout_tdh,layout_d,layout_dhv,layout_tn,layout_tv;
	LinearLayout layout_th,layout_dv,layout_dh,layout_n,layout_p,layout_ph,layout_b,layout_bh;
	LinearLayout layout_m,layout_y,layout_r,layout_l,layout_w,layout_sh,layout_hsh;
	LinearLayout layout_s,layout_h,layout_zha,layout_xr,layout_hl,layout_name;
	/**
	 * Prefix read from the session in onResume; sound and logo resource names are built as this
	 * value plus a suffix, so it has to be set before a tap plays anything.
	 */
	String character;	
	ImageView ka,kh,g,gh,ng,ch,chh,j,z,nj,t,tdh,d,dhv,tn,tv,th,dv,dh,n,p,ph,b,bh;	
	ImageView m,y,r,l,w,sh,hsh,s,h,zha,xr,hl,imageView_character;
	Button back_button;
	int current_index=0;
	/**
	 * Single player shared by all taps; each playSong call stops, resets and releases it and then
	 * replaces it with a new one, and onBackPressed releases it last.
	 */
	MediaPlayer mp;	
	int []songs;
	SessionManager session;
	String Tag ="LearnConstants";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The title feature has to be requested before setContentView, so the window settings come
		// ahead of the layout.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		super.onCreate(savedInstanceState);		
		setContentView(R.layout.learnconstants);
		// The child-directed tag is set globally before initialization and before the banner
		// request is built, so that request carries it.
		RequestConfiguration requestConfiguration  = new RequestConfiguration.Builder()
				.setTagForChildDirectedTreatment(RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE)
				.build();
		MobileAds.setRequestConfiguration(requestConfiguration);
		// The completion callback is empty; the banner request below is issued without waiting for
		// initialization to finish.
		MobileAds.initialize(this, new OnInitializationCompleteListener() {
			@Override
			public void onInitializationComplete(InitializationStatus initializationStatus) {
			}
		});
		AdView mAdView = (AdView)findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		// An idle player lets the first playSong call run its isPlaying, reset and release steps
		// on a real object instead of null.
		mp = new MediaPlayer();
		// init has to run before setOnclickToImageView, which dereferences the fields init fills.
		init();
		setOnclickToImageView();
	}

	@Override
	public void onResume() {
		super.onResume();
		// A new SessionManager is built and queried on each resume, so character and the header
		// image are refreshed every time the screen comes back.
		session=new SessionManager(getApplicationContext());
		session.checkingSession();

		character= session.getSession();

		// The header image is looked up by name at runtime; for a session value of abc the
		// drawable abc_logo is used.
		imageView_character.setImageResource(getResources().getIdentifier(character+"_logo", "drawable", getPackageName()));
	}

	/**
	 * Binds each field to its view in learnconstants. The ids follow imageView_X and
	 * layout_imageView_X for the same suffix X, and onClick pairs the fields that share a suffix.
	 */
	public void init(){

		back_button=(Button)findViewById(R.id.back_button);
		ka=(ImageView)findViewById(R.id.imageView_ka);
		kh=(ImageView)findViewById(R.id.imageView_kh);
		g =(ImageView)findViewById(R.id.imageView_g);
		gh=(ImageView)findViewById(R.id.imageView_gh);
		ng=(ImageView)findViewById(R.id.imageView_ng);
		ch=(ImageView)findViewById(R.id.imageView_ch);
		chh=(ImageView)findViewById(R.id.imageView_chh);
		j=(ImageView)findViewById(R.id.imageView_j);
		z=(ImageView)findViewById(R.id.imageView_z);
		nj=(ImageView)findViewById(R.id.imageView_nj);
		t=(ImageView)findViewById(R.id.imageView_t);
		tdh=(ImageView)findViewById(R.id.imageView_tdh);
		d=(ImageView)findViewById(R.id.imageView_d);
		dhv=(ImageView)findViewById(R.id.imageView_dhv);
		tn=(ImageView)findViewById(R.id.imageView_tn);
		tv=(ImageView)findViewById(R.id.imageView_tv);
		th=(ImageView)findViewById(R.id.imageView_th);
		dv=(ImageView)findViewById(R.id.imageView_dv);
		dh=(ImageView)findViewById(R.id.imageView_dh);
		n=(ImageView)findViewById(R.id.imageView_n);
		p=(ImageView)findViewById(R.id.imageView_p);
		ph=(ImageView)findViewById(R.id.imageView_ph);
		b=(ImageView)findViewById(R.id.imageView_b);
		bh=(ImageView)findViewById(R.id.imageView_bh);
		m=(ImageView)findViewById(R.id.imageView_m);
		y=(ImageView)findViewById(R.id.imageView_y);
		r=(ImageView)findViewById(R.id.imageView_r);
		l=(ImageView)findViewById(R.id.imageView_l);
		w=(ImageView)findViewById(R.id.imageView_w);
		sh=(ImageView)findViewById(R.id.imageView_sh);
		hsh=(ImageView)findViewById(R.id.imageView_hsh);
		s=(ImageView)findViewById(R.id.imageView_s);
		h=(ImageView)findViewById(R.id.imageView_h);
		zha=(ImageView)findViewById(R.id.imageView_zha);
		xr=(ImageView)findViewById(R.id.imageView_xr);
		hl=(ImageView)findViewById(R.id.imageView_hl);
		imageView_character=(ImageView)findViewById(R.id.imageView_character);
		//LinearLayout

		layout_ka=(LinearLayout)findViewById(R.id.layout_imageView_ka);
		layout_kh=(LinearLayout)findViewById(R.id.layout_imageView_kh);
		layout_g=(LinearLayout)findViewById(R.id.layout_imageView_g);
		layout_gh=(LinearLayout)findViewById(R.id.layout_imageView_gh);
		layout_ng=(LinearLayout)findViewById(R.id.layout_imageView_ng);
		layout_ch=(LinearLayout)findViewById(R.id.layout_imageView_ch);
		layout_chh=(LinearLayout)findViewById(R.id.layout_imageView_chh);
		layout_j=(LinearLayout)findViewById(R.id.layout_imageView_j);
		layout_z=(LinearLayout)findViewById(R.id.layout_imageView_z);
		layout_nj=(LinearLayout)findViewById(R.id.layout_imageView_nj);
		layout_t=(LinearLayout)findViewById(R.id.layout_imageView_t);
		layout_tdh=(LinearLayout)findViewById(R.id.layout_imageView_tdh);
		layout_d=(LinearLayout)findViewById(R.id.layout_imageView_d);
		layout_dhv=(LinearLayout)findViewById(R.id.layout_imageView_dhv);
		layout_tn=(LinearLayout)findViewById(R.id.layout_imageView_tn);
		layout_tv=(LinearLayout)findViewById(R.id.layout_imageView_tv);
		layout_th=(LinearLayout)findViewById(R.id.layout_imageView_th);
		layout_dv=(LinearLayout)findViewById(R.id.layout_imageView_dv);
		layout_dh=(LinearLayout)findViewById(R.id.layout_imageView_dh);
		layout_n=(LinearLayout)findViewById(R.id.layout_imageView_n);
		layout_p=(LinearLayout)findViewById(R.id.layout_imageView_p);
		layout_ph=(LinearLayout)findViewById(R.id.layout_imageView_ph);
		layout_b=(LinearLayout)findViewById(R.id.layout_imageView_b);
		layout_bh=(LinearLayout)findViewById(R.id.layout_imageView_bh);
		layout_m=(LinearLayout)findViewById(R.id.layout_imageView_m);
		layout_y=(LinearLayout)findViewById(R.id.layout_imageView_y);
		layout_r=(LinearLayout)findViewById(R.id.layout_imageView_r);
		layout_l=(LinearLayout)findViewById(R.id.layout_imageView_l);
		layout_w=(LinearLayout)findViewById(R.id.layout_imageView_w);
		layout_sh=(LinearLayout)findViewById(R.id.layout_imageView_sh);
		layout_hsh=(LinearLayout)findViewById(R.id.layout_imageView_hsh);
		layout_s=(LinearLayout)findViewById(R.id.layout_imageView_s);
		layout_h=(LinearLayout)findViewById(R.id.layout_imageView_h);
		layout_zha=(LinearLayout)findViewById(R.id.layout_imageView_zha);
		layout_xr=(LinearLayout)findViewById(R.id.layout_imageView_xr);
		layout_hl=(LinearLayout)findViewById(R.id.layout_imageView_hl);

	}

	/**
	 * Registers this activity for the back button and the letter images only. The layouts get no
	 * listener, so a sound plays only when the image itself is tapped.
	 */
	public void setOnclickToImageView(){
		back_button.setOnClickListener(this);
		ka.setOnClickListener(this);
		kh.setOnClickListener(this);
		g.setOnClickListener(this);
		gh.setOnClickListener(this);
		ng.setOnClickListener(this);
		ch.setOnClickListener(this);
		chh.setOnClickListener(this);
		j.setOnClickListener(this);
		z.setOnClickListener(this);
		nj.setOnClickListener(this);
		t.setOnClickListener(this);
		tdh.setOnClickListener(this);
		d.setOnClickListener(this);
		dhv.setOnClickListener(this);
		tn.setOnClickListener(this);
		tv.setOnClickListener(this);
		th.setOnClickListener(this);
		dv.setOnClickListener(this);
		dh.setOnClickListener(this);
		n.setOnClickListener(this);
		p.setOnClickListener(this);
		ph.setOnClickListener(this);
		b.setOnClickListener(this);
		bh.setOnClickListener(this);
		m.setOnClickListener(this);
		y.setOnClickListener(this);
		r.setOnClickListener(this);
		l.setOnClickListener(this);
		w.setOnClickListener(this);
		sh.setOnClickListener(this);
		hsh.setOnClickListener(this);
		s.setOnClickListener(this);
		h.setOnClickListener(this);
		zha.setOnClickListener(this);
		xr.setOnClickListener(this);
		hl.setOnClickListener(this);

	}

	@Override
	public void onClick(View v) {
		// Dispatches on view id. Each letter case passes the name that builds the sound resource,
		// the image to animate and the layout to highlight. For example, the kh image plays raw
		// resource character_kh and highlights layout_kh. Ids outside the list fall to default and
		// do nothing.
		switch (v.getId()) {
		case R.id.back_button:
			onBackPressed();
			break;

		case R.id.imageView_ka:
			playSong("ka",ka,layout_ka);
			break;
		case R.id.imageView_kh:
			playSong("kh",kh,layout_kh);
			break;
		case R.id.imageView_g:
			playSong("g",g,layout_g);
			break;
		case R.id.imageView_gh:
			playSong("gh",gh,layout_gh);
			break;
		case R.id.imageView_ng:
			playSong("ng",ng,layout_ng);
			break;
		case R.id.imageView_ch:
			playSong("ch",ch,layout_ch);
			break;
		case R.id.imageView_chh:
			playSong("chh",chh,layout_chh);
			break;
		case R.id.imageView_j:
			playSong("j",j,layout_j);
			break;
		case R.id.imageView_z:
			playSong("z",z,layout_z);
			break;
		case R.id.imageView_nj:
			playSong("nj",nj,layout_nj);
			break;
		case R.id.imageView_t:
			playSong("t",t,layout_t);
			break;
		case R.id.imageView_tdh:
			playSong("tdh",tdh,layout_tdh);
			break;
		case R.id.imageView_d:
			playSong("d",d,layout_d);
			break;
		case R.id.imageView_dhv:
			playSong("dhv",dhv,layout_dhv);
			break;
		case R.id.imageView_tn:
			playSong("tn",tn,layout_tn);
			break;
		case R.id.imageView_tv:
			playSong("tv",tv,layout_tv);
			break;
		case R.id.imageView_th:
			playSong("th",th,layout_th);
			break;
		case R.id.imageView_dv:
			playSong("dv",dv,layout_dv);
			break;
		case R.id.imageView_dh:
			playSong("dh",dh,layout_dh);
			break;
		case R.id.imageView_n:
			playSong("n",n,layout_n);
			break;
		case R.id.imageView_p:
			playSong("p",p,layout_p);
			break;
		case R.id.imageView_ph:
			playSong("ph",ph,layout_ph);
			break;

		case R.id.imageView_b:
			playSong("b",b,layout_b);
			break;
		case R.id.imageView_bh:
			playSong("bh",bh,layout_bh);
			break;
		case R.id.imageView_m:
			playSong("m",m,layout_m);
			break;
		case R.id.imageView_y:
			playSong("y",y,layout_y);
			break;
		case R.id.imageView_r:
			playSong("r",r,layout_r);
			break;
		case R.id.imageView_l:
			playSong("l",l,layout_l);
			break;
		case R.id.imageView_w:
			playSong("w",w,layout_w);
			break;
		case R.id.imageView_sh:
			playSong("sh",sh,layout_sh);
			break;
		case R.id.imageView_hsh:
			playSong("hsh",hsh,layout_hsh);
			break;
		case R.id.imageView_s:
			playSong("s",s,layout_s);
			break;
		case R.id.imageView_h:
			playSong("h",h,layout_h);
			break;
		case R.id.imageView_zha:
			playSong("zha",zha,layout_zha);
			break;
		case R.id.imageView_xr:
			playSong("xr",xr,layout_xr);
			break;
		case R.id.imageView_hl:
			playSong("hl",hl,layout_hl);
			break;
		default:
			break;
		}

	}

	/**
	 * Same flow as the String overload, but it takes a raw resource id directly instead of
	 * building one from character.
	 */
	public void playSong(int songid,ImageView img,LinearLayout imagelayout){
		layout_name=imagelayout;
		setLayoutBackgroung();
		imagelayout.setBackgroundResource(R.drawable.box);

		// stop is only valid while playing, so an idle or finished player skips straight to reset.
		if(mp.isPlaying()){
			mp.stop();
		}

		// The old player's resources are freed here; after release the object can't be used again,
		// which is why mp is reassigned right below.
		mp.reset();
		mp.release();

		// create returns a player that is already prepared, so start can follow without a separate
		// prepare call.
		mp=MediaPlayer.create(LearnConstants.this,songid);
		mp.start();
		// The animation is loaded fresh for each tap. The listener is attached after
		// startAnimation and still receives the end callback, because the animation runs on later
		// frames.
		Animation animation = AnimationUtils.loadAnimation(this,R.anim.animation);
		img.startAnimation(animation);
		animation.setAnimationListener(this);
	}


	/**
	 * Clears every highlight, resolves the sound by name, highlights the tapped layout, swaps in a
	 * new player for that sound and animates the image.
	 */
	public void playSong(String name,ImageView img,LinearLayout imagelayout){
		// Clearing comes first so that the box set below is the only highlight left on screen.
		setLayoutBackgroung();

		// raw sound resource named "<character>_<letter>"
		int songid=getResources().getIdentifier(character+"_"+name, "raw", getPackageName());

		// layout_name has to point to this layout before the animation starts, so that
		// onAnimationEnd clears this highlight.
		layout_name=imagelayout;
		imagelayout.setBackgroundResource(R.drawable.box);
		// Same stop, reset, release and create sequence as the int overload: the previous letter's
		// sound is cut off before the new one starts.
		if(mp.isPlaying()){
			mp.stop();
		}


		mp.reset();
		mp.release();

		mp=MediaPlayer.create(LearnConstants.this,songid);
		mp.start();
		Animation animation = AnimationUtils.loadAnimation(this,R.anim.animation);
		img.startAnimation(animation);
		animation.setAnimationListener(this);
	}	

	/**
	 * Stops and releases the player before finishing, so the sound stops when the screen closes.
	 * The back button in onClick routes here as well.
	 */
	@Override
	public void onBackPressed() {

		if(mp.isPlaying()){
			mp.stop();
		}

		mp.reset();
		mp.release();
		finish();
	}


	/**
	 * Resets every letter layout to letter_bg, so after playSong sets box, at most one layout is
	 * highlighted. A new letter layout must be added here too, or only onAnimationEnd would ever
	 * clear its highlight.
	 */
	public void setLayoutBackgroung(){

		layout_ka.setBackgroundResource(R.drawable.letter_bg);
		layout_ka.setBackgroundResource(R.drawable.letter_bg);
		layout_kh.setBackgroundResource(R.drawable.letter_bg);
		layout_g.setBackgroundResource(R.drawable.letter_bg);
		layout_gh.setBackgroundResource(R.drawable.letter_bg);
		layout_ng.setBackgroundResource(R.drawable.letter_bg);
		layout_ch.setBackgroundResource(R.drawable.letter_bg);
		layout_chh.setBackgroundResource(R.drawable.letter_bg);
		layout_j.setBackgroundResource(R.drawable.letter_bg);
		layout_z.setBackgroundResource(R.drawable.letter_bg);
		layout_nj.setBackgroundResource(R.drawable.letter_bg);
		layout_t.setBackgroundResource(R.drawable.letter_bg);
		layout_tdh.setBackgroundResource(R.drawable.letter_bg);
		layout_d.setBackgroundResource(R.drawable.letter_bg);
		layout_dhv.setBackgroundResource(R.drawable.letter_bg);
		layout_tn.setBackgroundResource(R.drawable.letter_bg);
		layout_tv.setBackgroundResource(R.drawable.letter_bg);
		layout_th.setBackgroundResource(R.drawable.letter_bg);

		layout_dv.setBackgroundResource(R.drawable.letter_bg);
		layout_dh.setBackgroundResource(R.drawable.letter_bg);
		layout_n.setBackgroundResource(R.drawable.letter_bg);
		layout_p.setBackgroundResource(R.drawable.letter_bg);
		layout_ph.setBackgroundResource(R.drawable.letter_bg);
		layout_b.setBackgroundResource(R.drawable.letter_bg);
		layout_bh.setBackgroundResource(R.drawable.letter_bg);
		layout_m.setBackgroundResource(R.drawable.letter_bg);

		layout_y.setBackgroundResource(R.drawable.letter_bg);
		layout_r.setBackgroundResource(R.drawable.letter_bg);
		layout_l.setBackgroundResource(R.drawable.letter_bg);

		layout_w.setBackgroundResource(R.drawable.letter_bg);
		layout_sh.setBackgroundResource(R.drawable.letter_bg);
		layout_hsh.setBackgroundResource(R.drawable.letter_bg);
		layout_s.setBackgroundResource(R.drawable.letter_bg);
		layout_h.setBackgroundResource(R.drawable.letter_bg);

		layout_zha.setBackgroundResource(R.drawable.letter_bg);
		layout_xr.setBackgroundResource(R.drawable.letter_bg);
		layout_hl.setBackgroundResource(R.drawable.letter_bg);

	}



	/**
	 * Clears whichever layout layout_name points to when an animation ends. Because the field is
	 * shared, a tap during a running animation makes the earlier animation's end clear the newer
	 * layout.
	 */
	@Override
	public void onAnimationEnd(Animation animation) {
		layout_name.setBackgroundResource(R.drawable.letter_bg);

	}



	/**
	 * No action on repeat; the listener interface requires the method.
	 */
	@Override
	public void onAnimationRepeat(Animation animation) {

	}



	/**
	 * No action on start; the highlight is already set in playSong before the animation begins.
	 */
	@Override
	public void onAnimationStart(Animation animation) {

	}
}
