/*
 * Runs a find-the-picture round. Six distinct items are drawn from a fixed pool of 50 and shown in
 * six image views, one of them is picked at random, and that item's sound is played so the player
 * can tap the matching picture. onCreate and every new round follow the same order: clear the row,
 * rebuild mItems, call createRandomValues and then setupFirstRow, then start myThread (item sound
 * after 500 ms) and MyThread1 (the bathavo song after 2000 ms). A correct tap plays R.raw.yes and
 * starts mSplashThread, which posts the next round to the UI thread after 1.5 or 2 seconds. A
 * wrong tap plays R.raw.right. The UI thread and the worker threads share mSelectedItem,
 * mRowOneItems, mPlayer, mPlayerSong and the thread fields, and onBackPressed releases the players
 * and interrupts the threads before closing.
 */
package com.selbetia.enjuvadi;

import android.app.Activity;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Random;
import java.util.Set;

public class Prashnothary extends Activity {
    /**
     * Starts at the same text as mAshan and is overwritten by collectData when the intent carries
     * a DATA extra. Each new round reads the same intent extras again.
     */
    public String mCharacter = "ashan";
    /**
     * Key that collectData looks up in the intent's extras bundle.
     */
    public static final String DATA = "MainActivity_data";
    public static final String mBoy = "boy";
    public static final String mGirl = "girl";
    ImageView mImageViewOne;
    ImageView mImageViewTwo;
    ImageView mImageViewThree;
    ImageView mImageViewFour;
    ImageView mImageViewFive;
    ImageView mImageViewSix;
    ImageView imageView_character, playimg;
    public Button back_button;
    Button newquestion, repeatquestion;
    /**
     * Holds the same text as the default value of mCharacter.
     */
    public static final String mAshan = "ashan";
    public static final String mTeacher = "teacher";

    private int mLevel = 0;
    public int mSongId = 0;
    public int mSongplaying;
    MediaPlayer mPlayer;
    MediaPlayer mSongPlayer;
    String character;
    /**
     * mSplashThread holds the thread that is waiting to start the next round after the latest
     * correct tap. A later correct tap and onBackPressed both interrupt it through this field.
     */
    public Thread mSplashThread, mToast, mFirstsound;
    /**
     * Set to true in the finally block of myThread each time an item-sound thread ends, whether
     * the sound played or the thread was interrupted.
     */
    Boolean thread2_flag = false;

    /**
     * Points at MyThread1's current player from the moment its song is created and is kept after
     * that player is released. The new-question button checks it for null before interrupting, and
     * onBackPressed releases it.
     */
    MediaPlayer mPlayerSong;

    int mSelectedImageView, mSelectedImageView1;
    int no = 0;

    /**
     * The full pool from GameDataManager, replaced with a fresh list at every round.
     * createRandomValues picks from it by position, so positions must run from 0 to size minus 1
     * without gaps.
     */
    ArrayList<Item> mItems = new ArrayList<>();
    /**
     * The six items on screen: index 0 is shown in mImageViewOne and index 5 in mImageViewSix.
     * createRandomValues appends to it, so every caller clears it first. Otherwise setupFirstRow
     * would show the first six old entries and could pick the target from entries that are not on
     * screen.
     */
    ArrayList<Item> mRowOneItems = new ArrayList<>();
    ArrayList<Item> mRowTwoItems = new ArrayList<>();


    /**
     * The target of the round, taken from mRowOneItems by setupFirstRow. myThread plays its sound,
     * and a tap counts as correct only when the tapped slot holds this same object.
     */
    public Item mSelectedItem;
    public Item mSelectedItem1;

    /**
     * The latest item-sound thread and the latest song thread. Every round start and the repeat
     * button replace them with new instances, and onBackPressed interrupts whichever is current.
     */
    myThread myThread;
    MyThread1 myThread1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Removes title and notification bar
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Both window changes come before setContentView, because requestWindowFeature fails once
        // content has been added to the window.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.prashnothary);

        // The child-directed tag is set before initialize and before the request below is built,
        // so it applies to the banner loaded on this screen.
        MobileAds.setRequestConfiguration(
                new RequestConfiguration.Builder().setTagForChildDirectedTreatment(
                        RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE).build());
        // The completion callback does nothing. The ad request that follows does not wait for
        // initialization to finish.
        MobileAds.initialize(Prashnothary.this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // Needs a view with id adView in the prashnothary layout. Without it findViewById returns
        // null and loadAd throws a NullPointerException.
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        //  getting the data that has been passed to this Activity
        collectData(getIntent().getExtras());
        // The pool must exist before createRandomValues runs, because nextInt needs a positive
        // bound and the draw needs at least six entries.
        mItems = new GameDataManager().createItems();
        // initView has to run before setupFirstRow, which writes images and click handlers into
        // the views that initView looks up.
        initView();


        // mRowOneItems is still empty on the first call, so createRandomValues leaves it holding
        // exactly six entries. setupFirstRow then fills the views and sets mSelectedItem, which
        // myThread reads when it wakes.
        createRandomValues();
        setupFirstRow();


        // Both sound threads start only after mSelectedItem has been set. The item sound begins at
        // about 500 ms and the song at about 2000 ms, so the item sound comes first.
        myThread = new myThread();
        myThread.start();

        myThread1 = new MyThread1();
        myThread1.start();

    }

    /**
     * Looks up the six answer views, the character image and the three buttons, then attaches the
     * button handlers. The click handlers of the answer views are attached separately by
     * setupFirstRow at each round.
     */
    public void initView() {

        mImageViewOne = (ImageView) findViewById(R.id.one);
        mImageViewTwo = (ImageView) findViewById(R.id.two);
        mImageViewThree = (ImageView) findViewById(R.id.three);
        mImageViewFour = (ImageView) findViewById(R.id.four);
        mImageViewFive = (ImageView) findViewById(R.id.five);
        mImageViewSix = (ImageView) findViewById(R.id.six);
        imageView_character = (ImageView) findViewById(R.id.imageView_character);
        back_button = (Button) findViewById(R.id.back_button);
        newquestion = (Button) findViewById(R.id.new_question);
        repeatquestion = (Button) findViewById(R.id.repeat_question);


        back_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the screen through onBackPressed, which stops its sounds and threads.
                onBackPressed();
            }
        });

        newquestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Interrupting MyThread1 during a sleep sends it to its catch and finally blocks,
                // which release its player.
                if (mPlayerSong != null) {
                    myThread1.interrupt();
                }

                // Clearing first keeps the row at six entries. The steps that follow build a new
                // round in the same order as onCreate and start both sound threads.
                mRowOneItems.clear();
                setImage();
                collectData(getIntent().getExtras());
                mItems = new GameDataManager().createItems();

                createRandomValues();
                setupFirstRow();


                myThread = new myThread();
                myThread.start();

                myThread1 = new MyThread1();
                myThread1.start();
            }
        });

        // Replays the current round. mSelectedItem and the row stay as they are, so the new
        // myThread plays the same item sound and the new MyThread1 plays the song again.
        repeatquestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                myThread = new myThread();
                myThread.start();

                myThread1 = new MyThread1();
                myThread1.start();
            }
        });
    }

    /**
     * Shows the six row items, picks the target, and gives each view a click handler that compares
     * its slot with mSelectedItem. Needs at least six entries in mRowOneItems, because get(5)
     * throws IndexOutOfBoundsException on a shorter list.
     */
    public void setupFirstRow() {
        System.out.println("setupFirstRow");
        // Prints every row item through Item.toString before any view is changed.
        for (int i = 0; i < mRowOneItems.size(); i++) {
            System.out.println(mRowOneItems.get(i));
        }
        mImageViewOne.setImageResource(mRowOneItems.get(0).getImage());
        mImageViewTwo.setImageResource(mRowOneItems.get(1).getImage());
        mImageViewThree.setImageResource(mRowOneItems.get(2).getImage());
        mImageViewFour.setImageResource(mRowOneItems.get(3).getImage());
        mImageViewFive.setImageResource(mRowOneItems.get(4).getImage());
        mImageViewSix.setImageResource(mRowOneItems.get(5).getImage());

        // nextInt(size) returns 0 to size minus 1. With six entries, a draw of 3 makes the fourth
        // item the target, and that item is shown in mImageViewFour.
        int randomIndex = new Random().nextInt(mRowOneItems.size());
        mSelectedItem = mRowOneItems.get(randomIndex);


        // The six handlers differ only in the slot they check (0 to 5) and in the wait before the
        // next round. Views one and two wait 2000 ms, and views three to six wait 1500 ms.
        mImageViewOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                mSelectedImageView = 0;
                // == compares object identity. mSelectedItem was taken from this same row list, so
                // only the slot that holds that exact object matches.
                if (mRowOneItems.get(0) == mSelectedItem) {
                    LayoutInflater inflater = getLayoutInflater();
                    // Inflates the toast layout and attaches it to a new Toast. This runs on the
                    // UI thread, where the click is delivered.
                    View layout = inflater.inflate(R.layout.toast, (ViewGroup) findViewById(R.id.toastlayout));
                    final Toast toast = new Toast(getBaseContext());
                    toast.setView(layout);
                    toast.show();

                    // Handler() binds to the looper of the calling thread, here the UI thread. The
                    // cancel therefore runs there 500 ms later and shortens the toast's display.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            toast.cancel();
                        }
                    }, 500);
                    // mPlayer holds the last tap's sound only, released before the next tap's sound
                    // replaces it. A second right tap interrupts the new round still waiting.
                    if (mPlayer != null) mPlayer.release();
                    // MediaPlayer.create returns a player that is already prepared, so start can
                    // follow at once.
                    mPlayer = MediaPlayer.create(getApplicationContext(), R.raw.yes);
                    mPlayer.start();
                    if (mSplashThread != null) mSplashThread.interrupt();
                    // The wait runs on its own thread so the UI thread stays free during the 2000
                    // ms pause.
                    mSplashThread = new Thread() {
                        @Override
                        public void run() {
                            try {
                                sleep(2000);
                                // Views and round state are changed on the UI thread, so the new
                                // round is posted there instead of being built on this worker
                                // thread.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The same round-building order as onCreate: clear the
                                        // row, refresh the views, rebuild the pool, draw six
                                        // items, show them and pick the target, then start both
                                        // sound threads.
                                        mRowOneItems.clear();
                                        setImage();
                                        collectData(getIntent().getExtras());
                                        mItems = new GameDataManager().createItems();

                                        createRandomValues();
                                        setupFirstRow();


                                        myThread = new myThread();
                                        myThread.start();

                                        myThread1 = new MyThread1();
                                        myThread1.start();
                                    }
                                });
                            } catch (InterruptedException e) {
                                // If interrupted during the wait, no new round starts from this tap.
                                e.printStackTrace();
                            }
                        }
                    };
                    // The field already holds this new thread when it starts, so a later correct
                    // tap or onBackPressed interrupts this one and not an older thread.
                    mSplashThread.start();
                } else {
                    // A wrong tap only plays R.raw.right. The row and mSelectedItem are unchanged,
                    // so another tap in the same round is still checked against the same target.
                    if (mPlayer != null) mPlayer.release();
                    mPlayer = MediaPlayer.create(getApplicationContext(), R.raw.right);
                    mPlayer.start();
                }

            }
        });

        mImageViewTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mSelectedImageView = 0;
                // Same steps as the first handler, but it checks slot 1, the item shown in
                // mImageViewTwo.
                if (mRowOneItems.get(1) == mSelectedItem) {
                    LayoutInflater inflater = getLayoutInflater();
                    View layout = inflater.inflate(R.layout.toast, (ViewGroup) findViewById(R.id.toastlayout));
                    final Toast toast = new Toast(getBaseContext());
                    toast.setView(layout);
                    toast.show();

                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            toast.cancel();
                        }
                    }, 500);
                    if (mPlayer != null) mPlayer.release();
                    mPlayer = MediaPlayer.create(getApplicationContext(), R.raw.yes);
                    mPlayer.start();
                    if (mSplashThread != null) mSplashThread.interrupt();
                    mSplashThread = new Thread() {
                        @Override
                        public void run() {
                            try {
                                sleep(2000);
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        mRowOneItems.clear();
                                        setImage();
                                        collectData(getIntent().getExtras());
                                        mItems = new GameDataManager().createItems();

                                        createRandomValues();
                                        setupFirstRow();


                                        myThread = new myThread();
                                        myThread.start();

                                        myThread1 = new MyThread1();
                                        myThread1.start();
                                    }
                                });
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    };
                    mSplashThread.start();
                } else {
                    if (mPlayer != null) mPlayer.release();
                    mPlayer = MediaPlayer.create(getApplicationContext(), R.raw.right);
                    mPlayer.start();
                }

            }
        });


        mImageViewThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mSelectedImageView = 0;
                // Checks slot 2. From this view through view six, the wait before the next round
                // is 1500 ms.
                if (mRowOneItems.get(2) == mSelectedItem) {
                    LayoutInflater inflater = getLayoutInflater();
                    View layout = inflater.inflate(R.layout.toast, (ViewGroup) findViewById(R.id.toastlayout));
                    final Toast toast = new Toast(getBaseContext());
                    toast.setView(layout);
                    toast.show();

                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            toast.cancel();
                        }
                    }, 500);
                    if (mPlayer != null) mPlayer.release();
                    mPlayer = MediaPlayer.create(getApplicationContext(), R.raw.yes);
                    mPlayer.start();
                    if (mSplashThread != null) mSplashThread.interrupt();
                    mSplashThread = new Thread() {
                        @Override
                        public void run() {
                            try {
                                // 1500 ms here, compared with 2000 ms in the handlers for views
                                // one and two.
                                sleep(1500);
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        mRowOneItems.clear();
                                        setImage();
                                        collectData(getIntent().getExtras());
                                        mItems = new GameDataManager().createItems();

                                        createRandomValues();
                                        setupFirstRow();


                                        myThread = new myThread();
                                        myThread.start();

                                        myThread1 = new MyThread1();
                                        myThread1.start();
                                    }
                                });
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    };
                    mSplashThread.start();
                } else {
                    if (mPlayer != null) mPlayer.release();
                    mPlayer = MediaPlayer.create(getApplicationContext(), R.raw.right);
                    mPlayer.start();
                }

            }
        });

        mImageViewFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mSelectedImageView = 0;
                // Checks slot 3, the item shown in mImageViewFour.
                if (mRowOneItems.get(3) == mSelectedItem) {
                    LayoutInflater inflater = getLayoutInflater();
                    View layout = inflater.inflate(R.layout.toast, (ViewGroup) findViewById(R.id.toastlayout));
                    final Toast toast = new Toast(getBaseContext());
                    toast.setView(layout);
                    toast.show();

                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            toast.cancel();
                        }
                    }, 500);
                    if (mPlayer != null) mPlayer.release();
                    mPlayer = MediaPlayer.create(getApplicationContext(), R.raw.yes);
                    mPlayer.start();
                    if (mSplashThread != null) mSplashThread.interrupt();
                    mSplashThread = new Thread() {
                        @Override
                        public void run() {
                            try {
                                sleep(1500);
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        mRowOneItems.clear();
                                        setImage();
                                        collectData(getIntent().getExtras());
                                        mItems = new GameDataManager().createItems();

                                        createRandomValues();
                                        setupFirstRow();


                                        myThread = new myThread();
                                        myThread.start();

                                        myThread1 = new MyThread1();
                                        myThread1.start();
                                    }
                                });
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    };
                    mSplashThread.start();
                } else {
                    if (mPlayer != null) mPlayer.release();
                    mPlayer = MediaPlayer.create(getApplicationContext(), R.raw.right);
                    mPlayer.start();
                }

            }
        });
        mImageViewFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mSelectedImageView = 0;
                // Checks slot 4, the item shown in mImageViewFive.
                if (mRowOneItems.get(4) == mSelectedItem) {
                    LayoutInflater inflater = getLayoutInflater();
                    View layout = inflater.inflate(R.layout.toast, (ViewGroup) findViewById(R.id.toastlayout));
                    final Toast toast = new Toast(getBaseContext());
                    toast.setView(layout);
                    toast.show();

                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            toast.cancel();
                        }
                    }, 500);
                    if (mPlayer != null) mPlayer.release();
                    mPlayer = MediaPlayer.create(getApplicationContext(), R.raw.yes);
                    mPlayer.start();
                    if (mSplashThread != null) mSplashThread.interrupt();
                    mSplashThread = new Thread() {
                        @Override
                        public void run() {
                            try {
                                sleep(1500);
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        mRowOneItems.clear();
                                        setImage();
                                        collectData(getIntent().getExtras());
                                        mItems = new GameDataManager().createItems();

                                        createRandomValues();
                                        setupFirstRow();


                                        myThread = new myThread();
                                        myThread.start();

                                        myThread1 = new MyThread1();
                                        myThread1.start();
                                    }
                                });
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    };
                    mSplashThread.start();
                } else {
                    if (mPlayer != null) mPlayer.release();
                    mPlayer = MediaPlayer.create(getApplicationContext(), R.raw.right);
                    mPlayer.start();
                }

            }
        });
        mImageViewSix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mSelectedImageView = 0;
                // Checks slot 5, the last index that a row of six holds.
                if (mRowOneItems.get(5) == mSelectedItem) {
                    LayoutInflater inflater = getLayoutInflater();
                    View layout = inflater.inflate(R.layout.toast, (ViewGroup) findViewById(R.id.toastlayout));
                    final Toast toast = new Toast(getBaseContext());
                    toast.setView(layout);
                    toast.show();

                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            toast.cancel();
                        }
                    }, 500);
                    if (mPlayer != null) mPlayer.release();
                    mPlayer = MediaPlayer.create(getApplicationContext(), R.raw.yes);
                    mPlayer.start();
                    if (mSplashThread != null) mSplashThread.interrupt();
                    mSplashThread = new Thread() {
                        @Override
                        public void run() {
                            try {
                                sleep(1500);
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        mRowOneItems.clear();
                                        setImage();
                                        collectData(getIntent().getExtras());
                                        mItems = new GameDataManager().createItems();

                                        createRandomValues();
                                        setupFirstRow();


                                        myThread = new myThread();
                                        myThread.start();

                                        myThread1 = new MyThread1();
                                        myThread1.start();
                                    }
                                });
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    };
                    mSplashThread.start();
                } else {
                    if (mPlayer != null) mPlayer.release();
                    mPlayer = MediaPlayer.create(getApplicationContext(), R.raw.right);
                    mPlayer.start();
                }

            }
        });

    }

    /**
     * Sets all six answer views to VISIBLE. Every new-round path calls it right after clearing the
     * row and before the new images are set.
     */
    public void setImage() {
        mImageViewOne.setVisibility(View.VISIBLE);
        mImageViewTwo.setVisibility(View.VISIBLE);
        mImageViewThree.setVisibility(View.VISIBLE);
        mImageViewFour.setVisibility(View.VISIBLE);
        mImageViewFive.setVisibility(View.VISIBLE);
        mImageViewSix.setVisibility(View.VISIBLE);
    }

    /**
     * Picks six distinct items from mItems and appends them to mRowOneItems in draw order.
     */
    public void createRandomValues() {
        ArrayList<Integer> randomValues = new ArrayList<>();
        // Pool size, used as the exclusive bound for nextInt. It is 50 for the list that
        // createItems builds.
        int lastValue = mItems.size();
        Random random = new Random();

        // LinkedHashSet keeps insertion order, so the row follows the order of the draws and not
        // numeric order, and the set rejects repeated indices.
        Set<Integer> uniqueRandomInts = new LinkedHashSet<Integer>();

        // Draws until six distinct indices are collected; duplicate draws are simply absorbed by
        // the set. This only ends if there are at least six distinct indices in range, which needs
        // at least 6 items. With no items, nextInt throws IllegalArgumentException because its
        // bound must be positive.
        while (uniqueRandomInts.size() < 6) {
            // nextInt(lastValue) returns 0 to lastValue - 1, that is every index. With 50 items
            // that is indices 0 to 49, which are ids 1 to 50.
            int rand = random.nextInt(lastValue);
            uniqueRandomInts.add(rand);
        }

        // toArray returns the indices in insertion order. For example, the draws 7, 12, 7, 40, 3,
        // 22, 18 leave 7, 12, 40, 3, 22, 18, because the second 7 adds nothing.
        Object[] array = uniqueRandomInts.toArray();
        System.out.println("Elements in Array :");
        for (int i = 0; i < array.length; i++) {
            System.out.println(array[i]);
            randomValues.add((Integer) array[i]);
        }

        // Each index is a position in mItems. With the draws above, the row holds ids 8, 13, 41,
        // 4, 23 and 19, and mImageViewOne shows id 8.
        for (int i = 0; i < randomValues.size(); i++) {
            System.out.println();
            mRowOneItems.add(mItems.get(randomValues.get(i)));
        }
    }

    /**
     * Reads the selected character from the data passed through the intent.
     *
     * @param data the intent extras
     */
    public void collectData(Bundle data) {
        // A null bundle, or one without the DATA key, leaves mCharacter at whatever value it
        // already had.
        if (data != null) {
            if (data.containsKey(DATA)) {
                mCharacter = data.getString(DATA);
            }
        }
    }

    /**
     * Releases the tap and song players, and stops the sound threads and a waiting new round
     * before closing. An exception inside the try skips its remaining steps but is only logged, so
     * finish() is still reached.
     */
    @Override
    public void onBackPressed() {
        try
        {
            // A player not made yet is skipped, so the threads are still interrupted.
            if (myThread != null) {
                if (mPlayer != null) mPlayer.release();
                // A myThread that is still in its first sleep ends without creating a player. One
                // in its 600 ms pause goes straight to its finally block and releases its own
                // player.
                myThread.interrupt();

            }
            if (myThread1 != null) {
                if (mPlayerSong != null) mPlayerSong.release();
                myThread1.interrupt();

            }
            // If the round thread is still sleeping, the interrupt sends it to its catch block, so
            // no round is posted to the closing screen.
            if (mSplashThread != null) mSplashThread.interrupt();
        }
        catch(Exception e)
        {
            // Any exception from the steps above is logged under this tag and not rethrown.
            Log.d("%%%%%%%",""+e);
        }
        finish();
        super.onBackPressed();
    }

    /**
     * Plays the target's sound once. It waits 500 ms, creates its own player for mSelectedItem's
     * getAshanSound resource, starts it, and after a 600 ms pause the finally block releases the
     * player, which ends playback.
     */
    public class myThread extends Thread implements Animation.AnimationListener, MediaPlayer.OnCompletionListener {
        Boolean flag = false;
        Animation animation;
        MediaPlayer player;
        @Override
        public void run() {
            try {
                sleep(500);
                // Cleared here so that onCompletion or onAnimationEnd can mark the end of this
                // playback.
                flag = false;

                // Read when the thread wakes and not when it is created. If a new round sets
                // mSelectedItem during the 500 ms wait, the new target's sound is played.
                int soundId = mSelectedItem.getAshanSound();


                // The thread's own player, so it never releases a tap's sound or another round's.
                player = MediaPlayer.create(getApplicationContext(), soundId);
                player.start();
                // The listener is attached after start. onCompletion only sets flag, so it is
                // called only if the sound ends before the release at the end of the 600 ms pause.
                player.setOnCompletionListener(this);

                sleep(600);
            } catch (Exception e) {
                // Catches InterruptedException from either sleep. It also catches a
                // NullPointerException when MediaPlayer.create returns null for a resource it
                // cannot play. Both are logged, and the finally block still runs.
                Log.d("Thread 1", e.toString());
            } finally {
                // Set on every exit path, including interruption during the first sleep.
                thread2_flag = true;
                // player is still null if the thread was interrupted before create, so in that
                // case nothing is released.
                if (player != null) player.release();


            }
        }

        /**
         * Called by MediaPlayer if the sound reaches its end before the player is released.
         */
        @Override
        public void onCompletion(MediaPlayer mp) {
            flag = true;

        }

        @Override
        public void onAnimationStart(Animation animation) {

        }

        /**
         * Sets the same flag as onCompletion. The other two animation callbacks have empty bodies.
         */
        @Override
        public void onAnimationEnd(Animation animation) {
            flag = true;
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    }

    /**
     * Plays the bathavo song. It waits 2000 ms, creates a player, publishes it in mPlayerSong,
     * plays for 2000 ms, and then releases the player in finally.
     */
    public class MyThread1 extends Thread implements MediaPlayer.OnCompletionListener {

        Boolean flag = false;
        MediaPlayer player;
        @Override
        public void run() {
            try {
                // An interrupt during this wait, as the new-question button sends, skips the song
                // entirely, because the player is never created.
                sleep(2000);

                        // The same player is stored in mPlayerSong so that onBackPressed can
                        // release it and the new-question button can see that a song player
                        // exists.
                        mPlayerSong = player = MediaPlayer.create(getApplicationContext(), R.raw.bathavo);
                        // Sends the song to the music stream. create has already returned a
                        // prepared player, and the stream type is set before start.
                        player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                        player.start();
                        player.setOnCompletionListener(this);
                        // An interrupt during this pause jumps to finally, which releases the
                        // player and ends the song before its natural end.
                        sleep(2000);

            } catch (Exception e) {
                // Logs the interrupt or a failed create, in the same way as myThread.
                Log.d("Thread 2", e.toString());
            } finally {

                // Releases this thread's own player, never a newer round's; there is none if the
                // thread was interrupted before making it.
                if (player != null) player.release();


            }

        }
        /**
         * Sets flag only when the song ends on its own before the release.
         */
        @Override
        public void onCompletion(MediaPlayer player) {

            flag = true;
        }

    }
        /**
         * One pool entry: a name, an id, four raw sound resource ids and one drawable resource id.
         * Equality and hashing use only mId, so entries that share all their resources but have
         * different ids count as different items.
         */
        class Item {
            String mName;
            /**
             * A boxed Integer that equals and hashCode dereference. It must be set before an Item
             * is compared or placed in a hash collection, or those calls throw a
             * NullPointerException.
             */
            Integer mId;
            /**
             * Raw resource id that myThread plays for the target item.
             */
            Integer mAshanSound;
            Integer mTeacherSound;
            Integer mGirl;
            Integer mBoy;
            /**
             * Drawable resource id that setupFirstRow sets on the answer views. Because it is a
             * primitive int, it is 0 if it is never set.
             */
            int mImage;

            public String getName() {
                return mName;
            }

            public void setName(String name) {
                mName = name;
            }

            public Integer getId() {
                return mId;
            }

            public void setId(Integer id) {
                mId = id;
            }

            public Integer getAshanSound() {
                return mAshanSound;
            }

            public void setAshanSound(Integer ashanSound) {
                mAshanSound = ashanSound;
            }

            public Integer getTeacherSound() {
                return mTeacherSound;
            }

            public void setTeacherSound(Integer teacherSound) {
                mTeacherSound = teacherSound;
            }

            public Integer getGirl() {
                return mGirl;
            }

            public void setGirl(Integer girl) {
                mGirl = girl;
            }

            public Integer getBoy() {
                return mBoy;
            }

            public void setBoy(Integer boy) {
                mBoy = boy;
            }

            public int getImage() {
                return mImage;
            }

            public void setImage(int image) {
                mImage = image;
            }

            @Override
            public boolean equals(Object o) {
                // The first check returns true for the same object. The class check that follows
                // means an instance of a subclass never equals an Item.
                if (this == o) return true;
                if (o == null || getClass() != o.getClass()) return false;
                Item item = (Item) o;
                // Compares ids by value. For example, ids 3 and 8 are unequal even though both
                // carry the e name, image and sounds.
                return mId.equals(item.mId);
            }

            @Override
            public int hashCode() {
                // Matches equals: equal ids always give equal hashes.
                return mId.hashCode();
            }

            @Override
            public String toString() {
                // setupFirstRow's debug print calls this for each row item, listing every field
                // with its resource ids.
                return "Item{" +
                        "mName='" + mName + '\'' +
                        ", mId=" + mId +
                        ", mAshanSound=" + mAshanSound +
                        ", mTeacherSound=" + mTeacherSound +
                        ", mGirl=" + mGirl +
                        ", mBoy=" + mBoy +
                        ", mImage=" + mImage +
                        '}';
            }
        }

        /**
         * Builds the fixed pool on every call: 50 new Item objects with ids 1 to 50, added in id
         * order, so position i holds id i + 1.
         */
        class GameDataManager {

            public ArrayList<Item> createItems() {
                // Each call returns a new list with new Item objects. The row built from it, and
                // the target taken from that row, belong to that one round.
                ArrayList<Item> item = new ArrayList<Item>();
                Item itemoOne = new Item();
                itemoOne.setId(1);
                itemoOne.setName("a");
                itemoOne.setAshanSound(R.raw.ashan_a);
                itemoOne.setTeacherSound(R.raw.ladyteacher_a);
                itemoOne.setGirl(R.raw.girl_a);
                itemoOne.setBoy(R.raw.boy_a);
                itemoOne.setImage(R.drawable.a);
                item.add(itemoOne);

                Item itemoTwo = new Item();
                itemoTwo.setId(2);
                itemoTwo.setName("aa");
                itemoTwo.setAshanSound(R.raw.ashan_aa);
                itemoTwo.setTeacherSound(R.raw.ladyteacher_aa);
                itemoTwo.setGirl(R.raw.girl_aa);
                itemoTwo.setBoy(R.raw.boy_aa);
                itemoTwo.setImage(R.drawable.aa);
                item.add(itemoTwo);

                Item itemoThree = new Item();
                itemoThree.setId(3);
                itemoThree.setName("e");
                itemoThree.setAshanSound(R.raw.ashan_e);
                itemoThree.setTeacherSound(R.raw.ladyteacher_e);
                itemoThree.setGirl(R.raw.girl_e);
                itemoThree.setBoy(R.raw.boy_e);
                itemoThree.setImage(R.drawable.e);
                item.add(itemoThree);

                // From this entry on, the image is set before the sounds. Setter order has no
                // effect, because each setter writes its own field.
                Item itemoFour = new Item();
                itemoFour.setId(4);
                itemoFour.setName("ee");
                itemoFour.setImage(R.drawable.ee);
                itemoFour.setAshanSound(R.raw.ashan_ee);
                itemoFour.setTeacherSound(R.raw.ladyteacher_ee);
                itemoFour.setGirl(R.raw.girl_ee);
                itemoFour.setBoy(R.raw.boy_ee);
                item.add(itemoFour);

                Item itemoFive = new Item();
                itemoFive.setId(5);
                itemoFive.setName("o");
                itemoFive.setImage(R.drawable.o);
                itemoFive.setAshanSound(R.raw.ashan_o);
                itemoFive.setTeacherSound(R.raw.ladyteacher_o);
                itemoFive.setGirl(R.raw.girl_o);
                itemoFive.setBoy(R.raw.boy_o);
                item.add(itemoFive);

                Item itemoSix = new Item();
                itemoSix.setId(6);
                itemoSix.setName("oo");
                itemoSix.setImage(R.drawable.oo);
                itemoSix.setAshanSound(R.raw.ashan_oo);
                itemoSix.setTeacherSound(R.raw.ladyteacher_oo);
                itemoSix.setGirl(R.raw.girl_oo);
                itemoSix.setBoy(R.raw.boy_oo);
                item.add(itemoSix);

                Item itemoSeven = new Item();
                itemoSeven.setId(7);
                itemoSeven.setName("rr");
                itemoSeven.setImage(R.drawable.rr);
                itemoSeven.setAshanSound(R.raw.ashan_rr);
                itemoSeven.setTeacherSound(R.raw.ladyteacher_rr);
                itemoSeven.setGirl(R.raw.girl_rr);
                itemoSeven.setBoy(R.raw.boy_rr);
                item.add(itemoSeven);

                // Id 8 repeats the name, image and sounds of id 3, so the two appear identical.
                // Their ids differ, so equals treats them as different items.
                Item itemoEight = new Item();
                itemoEight.setId(8);
                itemoEight.setName("e");
                itemoEight.setImage(R.drawable.e);
                itemoEight.setAshanSound(R.raw.ashan_e);
                itemoEight.setTeacherSound(R.raw.ladyteacher_e);
                itemoEight.setGirl(R.raw.girl_e);
                itemoEight.setBoy(R.raw.boy_e);
                item.add(itemoEight);

                Item itemoNine = new Item();
                itemoNine.setId(9);
                itemoNine.setName("ae");
                itemoNine.setImage(R.drawable.ae);
                itemoNine.setAshanSound(R.raw.ashan_ae);
                itemoNine.setTeacherSound(R.raw.ladyteacher_ae);
                itemoNine.setGirl(R.raw.girl_ae);
                itemoNine.setBoy(R.raw.boy_ae);
                item.add(itemoNine);

                Item itemoTen = new Item();
                itemoTen.setId(10);
                itemoTen.setName("ai");
                itemoTen.setImage(R.drawable.ai);
                itemoTen.setAshanSound(R.raw.ashan_ai);
                itemoTen.setTeacherSound(R.raw.ladyteacher_ai);
                itemoTen.setGirl(R.raw.girl_ai);
                itemoTen.setBoy(R.raw.boy_ai);
                item.add(itemoTen);

                // Id 11 repeats every field of id 5 except the id.
                Item itemoEleven = new Item();
                itemoEleven.setId(11);
                itemoEleven.setName("o");
                itemoEleven.setImage(R.drawable.o);
                itemoEleven.setAshanSound(R.raw.ashan_o);
                itemoEleven.setTeacherSound(R.raw.ladyteacher_o);
                itemoEleven.setGirl(R.raw.girl_o);
                itemoEleven.setBoy(R.raw.boy_o);
                item.add(itemoEleven);

                Item itemoTwelve = new Item();
                itemoTwelve.setId(12);
                itemoTwelve.setName("oa");
                itemoTwelve.setImage(R.drawable.oa);
                itemoTwelve.setAshanSound(R.raw.ashan_oa);
                itemoTwelve.setTeacherSound(R.raw.ladyteacher_oa);
                itemoTwelve.setGirl(R.raw.girl_oa);
                itemoTwelve.setBoy(R.raw.boy_oa);
                item.add(itemoTwelve);

                Item itemoThirteen = new Item();
                itemoThirteen.setId(13);
                itemoThirteen.setName("ow");
                itemoThirteen.setImage(R.drawable.ow);
                itemoThirteen.setAshanSound(R.raw.ashan_ow);
                itemoThirteen.setTeacherSound(R.raw.ladyteacher_ow);
                itemoThirteen.setGirl(R.raw.girl_ow);
                itemoThirteen.setBoy(R.raw.boy_ow);
                item.add(itemoThirteen);

                Item itemoFourteen = new Item();
                itemoFourteen.setId(14);
                itemoFourteen.setName("um");
                itemoFourteen.setImage(R.drawable.um);
                itemoFourteen.setAshanSound(R.raw.ashan_um);
                itemoFourteen.setTeacherSound(R.raw.ladyteacher_um);
                itemoFourteen.setGirl(R.raw.girl_um);
                itemoFourteen.setBoy(R.raw.boy_um);
                item.add(itemoFourteen);

                Item itemoFifteen = new Item();
                itemoFifteen.setId(15);
                itemoFifteen.setName("ka");
                itemoFifteen.setImage(R.drawable.ka);
                itemoFifteen.setAshanSound(R.raw.ashan_ka);
                itemoFifteen.setTeacherSound(R.raw.ladyteacher_ka);
                itemoFifteen.setGirl(R.raw.girl_ka);
                itemoFifteen.setBoy(R.raw.boy_ka);
                item.add(itemoFifteen);

                Item itemoSixteen = new Item();
                itemoSixteen.setId(16);
                itemoSixteen.setName("kh");
                itemoSixteen.setImage(R.drawable.kh);
                itemoSixteen.setAshanSound(R.raw.ashan_kh);
                itemoSixteen.setTeacherSound(R.raw.ladyteacher_kh);
                itemoSixteen.setGirl(R.raw.girl_kh);
                itemoSixteen.setBoy(R.raw.boy_kh);
                item.add(itemoSixteen);

                Item itemoSeventeen = new Item();
                itemoSeventeen.setId(17);
                itemoSeventeen.setName("g");
                itemoSeventeen.setImage(R.drawable.g);
                itemoSeventeen.setAshanSound(R.raw.ashan_g);
                itemoSeventeen.setTeacherSound(R.raw.ladyteacher_g);
                itemoSeventeen.setGirl(R.raw.girl_g);
                itemoSeventeen.setBoy(R.raw.boy_g);
                item.add(itemoSeventeen);

                Item itemoEighteen = new Item();
                itemoEighteen.setId(18);
                itemoEighteen.setName("gh");
                itemoEighteen.setImage(R.drawable.gh);
                itemoEighteen.setAshanSound(R.raw.ashan_gh);
                itemoEighteen.setTeacherSound(R.raw.ladyteacher_gh);
                itemoEighteen.setGirl(R.raw.girl_gh);
                itemoEighteen.setBoy(R.raw.boy_gh);
                item.add(itemoEighteen);

                Item itemoNineteen = new Item();
                itemoNineteen.setId(19);
                itemoNineteen.setName("ng");
                itemoNineteen.setImage(R.drawable.ng);
                itemoNineteen.setAshanSound(R.raw.ashan_ng);
                itemoNineteen.setTeacherSound(R.raw.ladyteacher_ng);
                itemoNineteen.setGirl(R.raw.girl_ng);
                itemoNineteen.setBoy(R.raw.boy_ng);
                item.add(itemoNineteen);

                Item itemoTwenty = new Item();
                itemoTwenty.setId(20);
                itemoTwenty.setName("ch");
                itemoTwenty.setImage(R.drawable.ch);
                itemoTwenty.setAshanSound(R.raw.ashan_ch);
                itemoTwenty.setTeacherSound(R.raw.ladyteacher_ch);
                itemoTwenty.setGirl(R.raw.girl_ch);
                itemoTwenty.setBoy(R.raw.boy_ch);
                item.add(itemoTwenty);

                Item itemoTwentyOne = new Item();
                itemoTwentyOne.setId(21);
                itemoTwentyOne.setName("chh");
                itemoTwentyOne.setImage(R.drawable.chh);
                itemoTwentyOne.setAshanSound(R.raw.ashan_chh);
                itemoTwentyOne.setTeacherSound(R.raw.ladyteacher_chh);
                itemoTwentyOne.setGirl(R.raw.girl_chh);
                itemoTwentyOne.setBoy(R.raw.boy_chh);
                item.add(itemoTwentyOne);

                Item itemoTwentyTwo = new Item();
                itemoTwentyTwo.setId(22);
                itemoTwentyTwo.setName("j");
                itemoTwentyTwo.setImage(R.drawable.j);
                itemoTwentyTwo.setAshanSound(R.raw.ashan_j);
                itemoTwentyTwo.setTeacherSound(R.raw.ladyteacher_j);
                itemoTwentyTwo.setGirl(R.raw.girl_j);
                itemoTwentyTwo.setBoy(R.raw.boy_j);
                item.add(itemoTwentyTwo);

                Item itemoTwentyThree = new Item();
                itemoTwentyThree.setId(23);
                itemoTwentyThree.setName("z");
                itemoTwentyThree.setImage(R.drawable.z);
                itemoTwentyThree.setAshanSound(R.raw.ashan_z);
                itemoTwentyThree.setTeacherSound(R.raw.ladyteacher_z);
                itemoTwentyThree.setGirl(R.raw.girl_z);
                itemoTwentyThree.setBoy(R.raw.boy_z);
                item.add(itemoTwentyThree);

                Item itemoTwentyFour = new Item();
                itemoTwentyFour.setId(24);
                itemoTwentyFour.setName("nj");
                itemoTwentyFour.setImage(R.drawable.nj);
                itemoTwentyFour.setAshanSound(R.raw.ashan_nj);
                itemoTwentyFour.setTeacherSound(R.raw.ladyteacher_nj);
                itemoTwentyFour.setGirl(R.raw.girl_nj);
                itemoTwentyFour.setBoy(R.raw.boy_nj);
                item.add(itemoTwentyFour);

                Item itemoTwentyFive = new Item();
                itemoTwentyFive.setId(25);
                itemoTwentyFive.setName("t");
                itemoTwentyFive.setImage(R.drawable.t);
                itemoTwentyFive.setAshanSound(R.raw.ashan_t);
                itemoTwentyFive.setTeacherSound(R.raw.ladyteacher_t);
                itemoTwentyFive.setGirl(R.raw.girl_t);
                itemoTwentyFive.setBoy(R.raw.boy_t);
                item.add(itemoTwentyFive);

                // Named tdh with tdh sounds, but it uses the th drawable, which id 31 also uses.
                Item itemoTwentySix = new Item();
                itemoTwentySix.setId(26);
                itemoTwentySix.setName("tdh");
                itemoTwentySix.setImage(R.drawable.th);
                itemoTwentySix.setAshanSound(R.raw.ashan_tdh);
                itemoTwentySix.setTeacherSound(R.raw.ladyteacher_tdh);
                itemoTwentySix.setGirl(R.raw.girl_tdh);
                itemoTwentySix.setBoy(R.raw.boy_tdh);
                item.add(itemoTwentySix);

                Item itemoTwentySeven = new Item();
                itemoTwentySeven.setId(27);
                itemoTwentySeven.setName("d");
                itemoTwentySeven.setImage(R.drawable.d);
                itemoTwentySeven.setAshanSound(R.raw.ashan_d);
                itemoTwentySeven.setTeacherSound(R.raw.ladyteacher_d);
                itemoTwentySeven.setGirl(R.raw.girl_d);
                itemoTwentySeven.setBoy(R.raw.boy_d);
                item.add(itemoTwentySeven);

                // Named dhv with dhv sounds, but it shows the dh drawable, which id 33 also uses.
                Item itemoTwentyEight = new Item();
                itemoTwentyEight.setId(28);
                itemoTwentyEight.setName("dhv");
                itemoTwentyEight.setImage(R.drawable.dh);
                itemoTwentyEight.setAshanSound(R.raw.ashan_dhv);
                itemoTwentyEight.setTeacherSound(R.raw.ladyteacher_dhv);
                itemoTwentyEight.setGirl(R.raw.girl_dhv);
                itemoTwentyEight.setBoy(R.raw.boy_dhv);
                item.add(itemoTwentyEight);

                Item itemoTwentyNine = new Item();
                itemoTwentyNine.setId(29);
                itemoTwentyNine.setName("tn");
                itemoTwentyNine.setImage(R.drawable.tn);
                itemoTwentyNine.setAshanSound(R.raw.ashan_tn);
                itemoTwentyNine.setTeacherSound(R.raw.ladyteacher_tn);
                itemoTwentyNine.setGirl(R.raw.girl_tn);
                itemoTwentyNine.setBoy(R.raw.boy_tn);
                item.add(itemoTwentyNine);

                Item itemoThirty = new Item();
                itemoThirty.setId(30);
                itemoThirty.setName("tv");
                itemoThirty.setImage(R.drawable.tv);
                itemoThirty.setAshanSound(R.raw.ashan_tv);
                itemoThirty.setTeacherSound(R.raw.ladyteacher_tv);
                itemoThirty.setGirl(R.raw.girl_tv);
                itemoThirty.setBoy(R.raw.boy_tv);
                item.add(itemoThirty);

                Item itemoThirtyOne = new Item();
                itemoThirtyOne.setId(31);
                itemoThirtyOne.setName("th");
                itemoThirtyOne.setImage(R.drawable.th);
                itemoThirtyOne.setAshanSound(R.raw.ashan_th);
                itemoThirtyOne.setTeacherSound(R.raw.ladyteacher_th);
                itemoThirtyOne.setGirl(R.raw.girl_th);
                itemoThirtyOne.setBoy(R.raw.boy_th);
                item.add(itemoThirtyOne);

                Item itemoThirtyTwo = new Item();
                itemoThirtyTwo.setId(32);
                itemoThirtyTwo.setName("dv");
                itemoThirtyTwo.setImage(R.drawable.dv);
                itemoThirtyTwo.setAshanSound(R.raw.ashan_dv);
                itemoThirtyTwo.setTeacherSound(R.raw.ladyteacher_dv);
                itemoThirtyTwo.setGirl(R.raw.girl_dv);
                itemoThirtyTwo.setBoy(R.raw.boy_dv);
                item.add(itemoThirtyTwo);

                Item itemoThirtyThree = new Item();
                itemoThirtyThree.setId(33);
                itemoThirtyThree.setName("dh");
                itemoThirtyThree.setImage(R.drawable.dh);
                itemoThirtyThree.setAshanSound(R.raw.ashan_dh);
                itemoThirtyThree.setTeacherSound(R.raw.ladyteacher_dh);
                itemoThirtyThree.setGirl(R.raw.girl_dh);
                itemoThirtyThree.setBoy(R.raw.boy_dh);
                item.add(itemoThirtyThree);

                Item itemoThirtyFour = new Item();
                itemoThirtyFour.setId(34);
                itemoThirtyFour.setName("n");
                itemoThirtyFour.setImage(R.drawable.n);
                itemoThirtyFour.setAshanSound(R.raw.ashan_n);
                itemoThirtyFour.setTeacherSound(R.raw.ladyteacher_n);
                itemoThirtyFour.setGirl(R.raw.girl_n);
                itemoThirtyFour.setBoy(R.raw.boy_n);
                item.add(itemoThirtyFour);

                Item itemoThirtyFive = new Item();
                itemoThirtyFive.setId(35);
                itemoThirtyFive.setName("p");
                itemoThirtyFive.setImage(R.drawable.p);
                itemoThirtyFive.setAshanSound(R.raw.ashan_p);
                itemoThirtyFive.setTeacherSound(R.raw.ladyteacher_p);
                itemoThirtyFive.setGirl(R.raw.girl_p);
                itemoThirtyFive.setBoy(R.raw.boy_p);
                item.add(itemoThirtyFive);

                Item itemoThirtySix = new Item();
                itemoThirtySix.setId(36);
                itemoThirtySix.setName("ph");
                itemoThirtySix.setImage(R.drawable.ph);
                itemoThirtySix.setAshanSound(R.raw.ashan_ph);
                itemoThirtySix.setTeacherSound(R.raw.ladyteacher_ph);
                itemoThirtySix.setGirl(R.raw.girl_ph);
                itemoThirtySix.setBoy(R.raw.boy_ph);
                item.add(itemoThirtySix);

                Item itemoThirtySeven = new Item();
                itemoThirtySeven.setId(37);
                itemoThirtySeven.setName("b");
                itemoThirtySeven.setImage(R.drawable.b);
                itemoThirtySeven.setAshanSound(R.raw.ashan_b);
                itemoThirtySeven.setTeacherSound(R.raw.ladyteacher_b);
                itemoThirtySeven.setGirl(R.raw.girl_b);
                itemoThirtySeven.setBoy(R.raw.boy_b);
                item.add(itemoThirtySeven);

                Item itemoThirtyEight = new Item();
                itemoThirtyEight.setId(38);
                itemoThirtyEight.setName("bh");
                itemoThirtyEight.setImage(R.drawable.bh);
                itemoThirtyEight.setAshanSound(R.raw.ashan_bh);
                itemoThirtyEight.setTeacherSound(R.raw.ladyteacher_bh);
                itemoThirtyEight.setGirl(R.raw.girl_bh);
                itemoThirtyEight.setBoy(R.raw.boy_bh);
                item.add(itemoThirtyEight);

                Item itemoThirtyNine = new Item();
                itemoThirtyNine.setId(39);
                itemoThirtyNine.setName("m");
                itemoThirtyNine.setImage(R.drawable.m);
                itemoThirtyNine.setAshanSound(R.raw.ashan_m);
                itemoThirtyNine.setTeacherSound(R.raw.ladyteacher_m);
                itemoThirtyNine.setGirl(R.raw.girl_m);
                itemoThirtyNine.setBoy(R.raw.boy_m);
                item.add(itemoThirtyNine);

                Item itemoForty = new Item();
                itemoForty.setId(40);
                itemoForty.setName("y");
                itemoForty.setImage(R.drawable.y);
                itemoForty.setAshanSound(R.raw.ashan_y);
                itemoForty.setTeacherSound(R.raw.ladyteacher_y);
                itemoForty.setGirl(R.raw.girl_y);
                itemoForty.setBoy(R.raw.boy_y);
                item.add(itemoForty);

                Item itemoFortyOne = new Item();
                itemoFortyOne.setId(41);
                itemoFortyOne.setName("r");
                itemoFortyOne.setImage(R.drawable.r);
                itemoFortyOne.setAshanSound(R.raw.ashan_r);
                itemoFortyOne.setTeacherSound(R.raw.ladyteacher_r);
                itemoFortyOne.setGirl(R.raw.girl_r);
                itemoFortyOne.setBoy(R.raw.boy_r);
                item.add(itemoFortyOne);

                Item itemoFortyTwo = new Item();
                itemoFortyTwo.setId(42);
                itemoFortyTwo.setName("l");
                itemoFortyTwo.setImage(R.drawable.l);
                itemoFortyTwo.setAshanSound(R.raw.ashan_l);
                itemoFortyTwo.setTeacherSound(R.raw.ladyteacher_l);
                itemoFortyTwo.setGirl(R.raw.girl_l);
                itemoFortyTwo.setBoy(R.raw.boy_l);
                item.add(itemoFortyTwo);

                Item itemoFortyThree = new Item();
                itemoFortyThree.setId(43);
                itemoFortyThree.setName("w");
                itemoFortyThree.setImage(R.drawable.w);
                itemoFortyThree.setAshanSound(R.raw.ashan_w);
                itemoFortyThree.setTeacherSound(R.raw.ladyteacher_w);
                itemoFortyThree.setGirl(R.raw.girl_w);
                itemoFortyThree.setBoy(R.raw.boy_w);
                item.add(itemoFortyThree);

                // Named sh, but its image and all four sounds are the s resources, the same as id
                // 46.
                Item itemoFortyFour = new Item();
                itemoFortyFour.setId(44);
                itemoFortyFour.setName("sh");
                itemoFortyFour.setImage(R.drawable.s);
                itemoFortyFour.setAshanSound(R.raw.ashan_s);
                itemoFortyFour.setTeacherSound(R.raw.ladyteacher_s);
                itemoFortyFour.setGirl(R.raw.girl_s);
                itemoFortyFour.setBoy(R.raw.boy_s);
                item.add(itemoFortyFour);

                // Named hsh and uses the sh image and sounds.
                Item itemoFortyFive = new Item();
                itemoFortyFive.setId(45);
                itemoFortyFive.setName("hsh");
                itemoFortyFive.setImage(R.drawable.sh);
                itemoFortyFive.setAshanSound(R.raw.ashan_sh);
                itemoFortyFive.setTeacherSound(R.raw.ladyteacher_sh);
                itemoFortyFive.setGirl(R.raw.girl_sh);
                itemoFortyFive.setBoy(R.raw.boy_sh);
                item.add(itemoFortyFive);

                Item itemoFortySix = new Item();
                itemoFortySix.setId(46);
                itemoFortySix.setName("s");
                itemoFortySix.setImage(R.drawable.s);
                itemoFortySix.setAshanSound(R.raw.ashan_s);
                itemoFortySix.setTeacherSound(R.raw.ladyteacher_s);
                itemoFortySix.setGirl(R.raw.girl_s);
                itemoFortySix.setBoy(R.raw.boy_s);
                item.add(itemoFortySix);

                Item itemoFortySeven = new Item();
                itemoFortySeven.setId(47);
                itemoFortySeven.setName("h");
                itemoFortySeven.setImage(R.drawable.h);
                itemoFortySeven.setAshanSound(R.raw.ashan_h);
                itemoFortySeven.setTeacherSound(R.raw.ladyteacher_h);
                itemoFortySeven.setGirl(R.raw.girl_h);
                itemoFortySeven.setBoy(R.raw.boy_h);
                item.add(itemoFortySeven);

                Item itemoFortyEight = new Item();
                itemoFortyEight.setId(48);
                itemoFortyEight.setName("zha");
                itemoFortyEight.setImage(R.drawable.zha);
                itemoFortyEight.setAshanSound(R.raw.ashan_zha);
                itemoFortyEight.setTeacherSound(R.raw.ladyteacher_zha);
                itemoFortyEight.setGirl(R.raw.girl_zha);
                itemoFortyEight.setBoy(R.raw.boy_zha);
                item.add(itemoFortyEight);

                Item itemoFortyNine = new Item();
                itemoFortyNine.setId(49);
                itemoFortyNine.setName("xr");
                itemoFortyNine.setImage(R.drawable.xr);
                itemoFortyNine.setAshanSound(R.raw.ashan_xr);
                itemoFortyNine.setTeacherSound(R.raw.ladyteacher_xr);
                itemoFortyNine.setGirl(R.raw.girl_xr);
                itemoFortyNine.setBoy(R.raw.boy_xr);
                item.add(itemoFortyNine);

                // Last entry. The pool ends with 50 items, well above the six distinct indices
                // that createRandomValues needs to finish its draw.
                Item itemoFifty = new Item();
                itemoFifty.setId(50);
                itemoFifty.setName("hl");
                itemoFifty.setImage(R.drawable.hl);
                itemoFifty.setAshanSound(R.raw.ashan_hl);
                itemoFifty.setTeacherSound(R.raw.ladyteacher_hl);
                itemoFifty.setGirl(R.raw.girl_hl);
                itemoFifty.setBoy(R.raw.boy_hl);
                item.add(itemoFifty);


                // The caller stores the result in mItems before calling createRandomValues.
                return item;
            }
        }
    }
