/*
 * Runs the app's home screen. It goes full-screen, tags ad requests as child-directed, loads a
 * banner, and routes taps on its tiles to other screens. One onClick dispatches by view id. The
 * Adv_ topic buttons, writing, painting and options open at once, while the lesson, story, game
 * and quiz tiles open only when getCharacter finds a saved character. Tapping one of four
 * character tiles stores its name through SessionManager, and onResume reads it back.
 * Interstitials go through showInterstitial, and back must be pressed twice within 1500 ms to
 * leave.
 */
package com.selbetia.enjuvadi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.selbetia.enjuvad.util.SessionManager;
import com.selbetia.enjuvadi.fragments.Adv_Animals;
import com.selbetia.enjuvadi.fragments.Adv_Body;
import com.selbetia.enjuvadi.fragments.Adv_Colours;
import com.selbetia.enjuvadi.fragments.Adv_Conversation;
import com.selbetia.enjuvadi.fragments.Adv_Directions;
import com.selbetia.enjuvadi.fragments.Adv_Fruits;
import com.selbetia.enjuvadi.fragments.Adv_Grocery;
import com.selbetia.enjuvadi.fragments.Adv_Kitchen;
import com.selbetia.enjuvadi.fragments.Adv_Numbers;
import com.selbetia.enjuvadi.fragments.Adv_Vegitables;

/**
 * The activity is its own click listener for every tile, so adding a tile takes three changes: a
 * field bound in init, a setOnClickListener call in onClickMethodAttach, and a case in onClick.
 */
public class Home_activity extends Activity implements View.OnClickListener {
    ImageView learnVowals, learnWords, learnConstants, imageview_kathakal, learnKuttaksharam, learnNumbers, learnChillaksharam;
    ImageView learngame, learnquiz;
    ImageView imageView_character1, imageView_character2,
            imageView_character3, imageView_character4;
    ImageView imageView_character_background;
    ImageView imageView_notice, write_letters, paint;
    Button options_button, Numbers, Fruits, Vegitables, Colours, Animals, Conversation, Body, Grocery, Directions, Kitchen;
    ImageView imageView_character;
    /**
     * Overwritten from the session on every getCharacter call; the learngame case reads it right
     * after that call to choose which name to pass on.
     */
    String character_name;
    String msg = "Home_activity : ";
    ActionBar actionBar;
    /**
     * Set to true by the first back press and cleared by a Runnable posted 1500 ms later; only a
     * second press while it is still true leaves the screen.
     */
    private boolean doubleBackToExitPressedOnce = false;
    SessionManager session;
    /**
     * Null until loadAd's callback delivers an ad, and set back to null when that ad is dismissed,
     * fails to show or fails to load; showInterstitial uses null to decide between showing and
     * loading.
     */
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The title feature has to be requested before setContentView installs the layout, which
        // is why these calls come first in onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.testing1);

        // Tag ad requests for child-directed treatment.
        RequestConfiguration config = new RequestConfiguration.Builder()
                .setTagForChildDirectedTreatment(RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE)
                .build();
        // The child-directed tag is set before initialize and before any ad is requested, so both
        // the banner below and later interstitials carry it.
        MobileAds.setRequestConfiguration(config);

        MobileAds.initialize(
                this,
                new OnInitializationCompleteListener() {
                    @Override
                    public void onInitializationComplete(InitializationStatus initializationStatus) {

                    }
                });

        // The banner comes from the testing1 layout and is requested once per onCreate, not on
        // each resume.
        AdView mAdView = (AdView) findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mAdView.setVisibility(View.VISIBLE);

        // The session is created before onResume's first getCharacter call, which needs it;
        // onCreate always runs before that first resume.
        session = new SessionManager(getApplicationContext());
        // init must come before onClickMethodAttach, because the latter calls methods on the view
        // fields that init assigns; in the other order each of those calls would hit a null field.
        init();
        onClickMethodAttach();

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reading the character on every resume keeps the header image in step with the saved
        // choice. When nothing is saved, each return to this screen also shows the "Please select
        // One Character" toast and the promo image.
        getCharacter();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    /**
     * Binds each field to its view in the testing1 layout. Every id must exist there, or the field
     * stays null and the listener setup fails.
     */
    public void init() {
        options_button = (Button) findViewById(R.id.options_button);
        learnVowals = (ImageView) findViewById(R.id.learvowals);
        learnWords = (ImageView) findViewById(R.id.learnWords);
        learnConstants = (ImageView) findViewById(R.id.learnConstants);
        learnChillaksharam = (ImageView) findViewById(R.id.learnChillaksharam);
        learnKuttaksharam = (ImageView) findViewById(R.id.learnKuttaksharam);
        learnNumbers = (ImageView) findViewById(R.id.learnNumbers);
        learngame = (ImageView) findViewById(R.id.learngame);
        learnquiz = (ImageView) findViewById(R.id.learnquiz);
        imageview_kathakal = (ImageView) findViewById(R.id.learnKathakal);
        imageView_character = (ImageView) findViewById(R.id.imageView_character);
        imageView_character1 = (ImageView) findViewById(R.id.imageView_character1);
        imageView_character2 = (ImageView) findViewById(R.id.imageView_character2);
        imageView_character3 = (ImageView) findViewById(R.id.imageView_character3);
        imageView_character4 = (ImageView) findViewById(R.id.imageView_character4);
        imageView_notice = (ImageView) findViewById(R.id.imageViev_notice);
        imageView_character_background = (ImageView) findViewById(R.id.imageView_character_bg);
        write_letters = findViewById(R.id.write_letters);
        paint = findViewById(R.id.paint);
        Numbers = (Button) findViewById(R.id.Numbers);
        Fruits = (Button) findViewById(R.id.Fruits);
        Vegitables = (Button) findViewById(R.id.Vegitables);
        Colours = (Button) findViewById(R.id.Colours);
        Animals = (Button) findViewById(R.id.Animals);
        Conversation = (Button) findViewById(R.id.Conversation);
        Body = (Button) findViewById(R.id.Body);
        Grocery = (Button) findViewById(R.id.Grocery);
        Directions = (Button) findViewById(R.id.Directions);
        Kitchen = (Button) findViewById(R.id.Kitchen);
    }

    /**
     * Only views registered here reach onClick. imageView_character, imageView_notice and
     * imageView_character_background are not registered, so taps on them do nothing.
     */
    public void onClickMethodAttach() {
        options_button.setOnClickListener(this);
        learnVowals.setOnClickListener(this);
        learnWords.setOnClickListener(this);
        learnConstants.setOnClickListener(this);
        learnKuttaksharam.setOnClickListener(this);
        learnNumbers.setOnClickListener(this);
        learnChillaksharam.setOnClickListener(this);
        learngame.setOnClickListener(this);
        learnquiz.setOnClickListener(this);
        imageview_kathakal.setOnClickListener(this);
        imageView_character1.setOnClickListener(this);
        imageView_character2.setOnClickListener(this);
        imageView_character3.setOnClickListener(this);
        imageView_character4.setOnClickListener(this);
        write_letters.setOnClickListener(this);
        paint.setOnClickListener(this);
        Numbers.setOnClickListener(this);
        Fruits.setOnClickListener(this);
        Vegitables.setOnClickListener(this);
        Colours.setOnClickListener(this);
        Animals.setOnClickListener(this);
        Conversation.setOnClickListener(this);
        Body.setOnClickListener(this);
        Grocery.setOnClickListener(this);
        Directions.setOnClickListener(this);
        Kitchen.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The topic buttons, writing, painting and options need no character. The four character
        // tiles only record a choice. Every other lesson tile first calls getCharacter and opens
        // its screen only when that returns "success".
        switch (v.getId()) {
            case R.id.write_letters: {
                startActivity(new Intent(Home_activity.this, WriteLettes.class));
                break;
            }
            case R.id.paint: {
                startActivity(new Intent(Home_activity.this, Paniting.class));
                break;
            }
            case R.id.Numbers: {
                startActivity(new Intent(this, Adv_Numbers.class));
                showInterstitial();
                break;
            }
            case R.id.Colours: {
                // showInterstitial never waits for an ad. If none is ready it only starts a load,
                // so the first Colours tap after launch opens the screen with no ad, and a later
                // call can show the ad that loaded meanwhile.
                showInterstitial();
                startActivity(new Intent(this, Adv_Colours.class));
                break;
            }
            case R.id.Grocery: {
                startActivity(new Intent(this, Adv_Grocery.class));
                break;
            }
            case R.id.Animals: {
                startActivity(new Intent(this, Adv_Animals.class));
                break;
            }
            case R.id.Directions: {
                startActivity(new Intent(this, Adv_Directions.class));
                break;
            }
            case R.id.Kitchen: {
                startActivity(new Intent(this, Adv_Kitchen.class));
                break;
            }
            case R.id.Body: {
                showInterstitial();
                startActivity(new Intent(this, Adv_Body.class));
                break;
            }
            case R.id.Vegitables: {
                startActivity(new Intent(this, Adv_Vegitables.class));
                break;
            }
            case R.id.Fruits: {
                startActivity(new Intent(this, Adv_Fruits.class));
                break;
            }
            case R.id.Conversation: {
                startActivity(new Intent(this, Adv_Conversation.class));
                break;
            }

            case R.id.options_button: {
                startActivity(new Intent(Home_activity.this, Option_activity.class));
                break;
            }

            // setCharacterAndStatus clears all four tile backgrounds before this line paints the
            // tapped one green, so exactly one tile stays highlighted; swapping the two lines
            // would wipe the new highlight.
            case R.id.imageView_character1: {
                setCharacterAndStatus("ashan");
                imageView_character1.setBackgroundResource(R.drawable.gradient_green);
                break;
            }
            case R.id.imageView_character2: {
                setCharacterAndStatus("ladyteacher");
                imageView_character2.setBackgroundResource(R.drawable.gradient_green);
                break;
            }

            case R.id.imageView_character3: {
                setCharacterAndStatus("boy");
                imageView_character3.setBackgroundResource(R.drawable.gradient_green);
                break;
            }
            case R.id.imageView_character4: {
                setCharacterAndStatus("girl");
                imageView_character4.setBackgroundResource(R.drawable.gradient_green);
                break;
            }
            case R.id.learnChillaksharam: {
                // getCharacter does more than check. On "failed" it also shows the promo image and
                // the toast and clears the highlights, so a tap with no saved character gives
                // feedback and opens nothing.
                if (getCharacter().equals("success")) {
                    startActivity(new Intent(Home_activity.this,
                            Chillaksharam.class));
                }

                break;
            }
            case R.id.learvowals: {
                if (getCharacter().equals("success")) {
                    startActivity(new Intent(Home_activity.this,
                            LearnVowals.class));
                    // Here the ad call follows startActivity, and it only runs when a character is
                    // saved.
                    showInterstitial();
                }
                break;
            }
            case R.id.learnWords: {
                if (getCharacter().equals("success")) {
                    startActivity(new Intent(Home_activity.this,
                            LearnWords.class));
                }
                break;
            }
            case R.id.learnConstants: {
                if (getCharacter().equals("success")) {
                    startActivity(new Intent(Home_activity.this,
                            LearnConstants.class));
                }
                break;
            }
            case R.id.learnKuttaksharam: {
                if (getCharacter().equals("success")) {
                    startActivity(new Intent(Home_activity.this,
                            Kuttaksharangal.class));
                }
                break;
            }
            case R.id.learnNumbers: {
                if (getCharacter().equals("success")) {
                    startActivity(new Intent(Home_activity.this,
                            LearnNumber.class));
                }
                break;
            }
            case R.id.learnKathakal: {
                if (getCharacter().equals("success")) {
                    showInterstitial();
                    startActivity(new Intent(Home_activity.this, Kathakal.class));
                }
                break;
            }

            case R.id.learngame: {

                // The extra "MainActivity_data" carries the saved character name to Gamenew. For
                // example, a saved "girl" sends "girl". Any name other than the four known ones
                // falls into the last branch and sends "ashan".
                if (getCharacter().equals("success")) {
                    showInterstitial();
                    if ("ashan".equals(character_name)) {

                        Intent i = new Intent(Home_activity.this, Gamenew.class);

                        Bundle bundle = new Bundle();
                        bundle.putString("MainActivity_data", "ashan");
                        i.putExtras(bundle);

                        startActivity(i);
                    } else if ("ladyteacher".equals(character_name)) {

                        System.out.println("character_name in home page:" + character_name);

                        Intent i = new Intent(Home_activity.this, Gamenew.class);

                        Bundle bundle = new Bundle();
                        bundle.putString("MainActivity_data", "ladyteacher");
                        i.putExtras(bundle);
                        startActivity(i);
                    } else if ("boy".equals(character_name)) {
                        Intent i = new Intent(Home_activity.this, Gamenew.class);

                        Bundle bundle = new Bundle();
                        bundle.putString("MainActivity_data", "boy");
                        i.putExtras(bundle);
                        startActivity(i);
                    } else if ("girl".equals(character_name)) {
                        Intent i = new Intent(Home_activity.this, Gamenew.class);

                        Bundle bundle = new Bundle();
                        bundle.putString("MainActivity_data", "girl");
                        i.putExtras(bundle);
                        startActivity(i);
                    } else {
                        Intent i = new Intent(Home_activity.this, Gamenew.class);

                        Bundle bundle = new Bundle();
                        bundle.putString("MainActivity_data", "ashan");
                        i.putExtras(bundle);

                        startActivity(i);
                    }
                }
                break;

            }

            case R.id.learnquiz: {

                // The quiz passes "ashan" in its extra whatever character is saved; the saved
                // choice only decides whether the quiz opens.
                if (getCharacter().equals("success")) {
                    Intent i = new Intent(Home_activity.this, Prashnothary.class);

                    Bundle bundle = new Bundle();
                    bundle.putString("MainActivity_data", "ashan");
                    i.putExtras(bundle);

                    startActivity(i);
                }
                break;
            }

            default: {
                break;
            }
        }
    }

    @Override
    public void onBackPressed() {

        // On a second press inside the window, super.onBackPressed runs the default back handling
        // first; then a home-category intent is started and the activity is finished.
        if (doubleBackToExitPressedOnce) {
            super.onBackPressed();
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
            return;
        }

        // A first press arms the flag and warns the user. For example, presses at 0 ms and 1200 ms
        // leave the screen, while presses at 0 ms and 1600 ms just show the toast twice, because
        // the reset ran at 1500 ms.
        this.doubleBackToExitPressedOnce = true;
        Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();

        // The Handler is created on the main thread and posts to its looper, so the reset runs on
        // the UI thread with no extra locking.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                doubleBackToExitPressedOnce = false;
            }
        }, 1500);
    }

    /**
     * Looks up the drawable whose resource name equals character_name, so each of the four names
     * must match a drawable. The name is then passed to session.createSession; getCharacter reads
     * it back through session.getSession.
     */
    public void setCharacterAndStatus(String character_name) {

        setImageViewBackground();
        int id = getResources().getIdentifier(character_name, "drawable",
                getPackageName());
        imageView_character.setImageResource(id);
        imageView_character_background.setVisibility(View.VISIBLE);
        session.createSession(character_name);
    }

    /*Get the character name and status*/
    public String getCharacter() {
        String status;

        character_name = session.getSession();
        // The "no_value" result from the session is treated as "no character chosen". That branch
        // falls back to the drawable named "promo" and removes every tile highlight.
        if (character_name == "no_value") {
            status = "failed";
            int id = getResources().getIdentifier("promo", "drawable",
                    getPackageName());
            imageView_character.setImageResource(id);

            Toast.makeText(getApplicationContext(), "Please select One Character!!!",
                    Toast.LENGTH_SHORT).show();
            setImageViewBackground();
        } else {
            status = "success";
            int id = getResources().getIdentifier(character_name, "drawable",
                    getPackageName());
            imageView_character.setImageResource(id);
            imageView_character_background.setVisibility(View.VISIBLE);
        }
        return status;
    }

    /**
     * Resets all four character tiles to transparent. Both a new selection and the no-character
     * branch of getCharacter rely on it to clear the old highlight.
     */
    public void setImageViewBackground() {
        imageView_character1.setBackgroundResource(android.R.color.transparent);
        imageView_character2.setBackgroundResource(android.R.color.transparent);
        imageView_character3.setBackgroundResource(android.R.color.transparent);
        imageView_character4.setBackgroundResource(android.R.color.transparent);
    }

    /*Interstitial ad loading*/
    public void loadAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this,
                getString(R.string.interstitial_full_screen), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;

                        // Each loaded ad gets its own content callback. After a dismissal the
                        // field is null again, so the next showInterstitial call loads a fresh ad
                        // instead of reusing this one.
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Clear the reference so the ad is not shown a second time.
                                mInterstitialAd = null;
                                Log.d("TAG", "The ad was dismissed.");
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Clear the reference so the ad is not shown a second time.
                                mInterstitialAd = null;
                                Log.d("TAG", "The ad failed to show.");
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                Log.d("TAG", "The ad was shown.");
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // The field stays null after a failed load, so the next showInterstitial
                        // call tries to load again.
                        mInterstitialAd = null;
                        String error =
                                String.format(
                                        "domain: %s, code: %d, message: %s",
                                        loadAdError.getDomain(), loadAdError.getCode(), loadAdError.getMessage());
                    }
                });
    }

    /**
     * Each call either shows or loads, never both. So the first ad can appear no earlier than the
     * second call, once the load started by the first call has finished.
     */
    private void showInterstitial() {
        // Show the ad if it's ready, otherwise start loading one.
        if (mInterstitialAd != null) {
            mInterstitialAd.show(this);
        } else {

            loadAd();
        }
    }
}
