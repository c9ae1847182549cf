/*
 * Runs a six-pair matching round. From a fixed catalogue of fifty letter items it deals six
 * distinct ones into a top row of image tiles, and the same six, shuffled, into a bottom row. Each
 * tap stores the tapped item and its tile index in shared fields for that row. It then plays the
 * item's sound in the voice named by the launch intent and compares the item by id with the last
 * item tapped in the other row. A match hides both tiles and bumps a counter, and the sixth match
 * opens the Play screen. onCreate must read the intent, build the catalogue, find the views and
 * deal before either row is bound, because the row setup methods read both the views and the
 * filled lists.
 */
package com.selbetia.enjuvadi;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.selbetia.enjuvad.util.SessionManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Random;
import java.util.Set;

/**
 * Round state lives in instance fields that every click handler reads and writes. All handlers run
 * on the main thread, so they never interleave.
 */
public class Gamenew extends Activity {


    /**
     * Extra key read by collectData. Its string value picks which of an item's four sounds
     * playSong uses.
     */
    public static final String DATA = "MainActivity_data";
    /**
     * The four values mCharacter may take that playSong maps to a sound. They serve as string
     * switch case labels, so they must stay compile-time constants.
     */
    public static final String mBoy= "boy";
    public static final String mGirl= "girl";
    public static final String mTeacher= "ladyteacher";
    public static final String mAshan= "ashan";
    /**
     * Voice taken from the launch intent. It stays null when the extra is absent, and it is handed
     * on to Play after the sixth match.
     */
    public String mCharacter;
    /**
     * Matched pairs found so far in this round. checkLevelFinish adds one per match, and a value
     * of six or more opens Play.
     */
    private int mLevel = 0;
    /**
     * Top-row tiles, one to six, showing mRowOneItems positions 0 to 5 in order.
     */
    ImageView mImageViewOne,mImageViewTwo,mImageViewThree,mImageViewFour,mImageViewFive,mImageViewSix;
    /**
     * Bottom-row tiles, seven to twelve, showing mRowTwoItems positions 0 to 5 in order.
     */
    ImageView mImageViewSeven,mImageViewEight,mImageViewNine,mImageViewTen,mImageViewEleven,mImageViewTwelve;

    /**
     * imageView_character shows the logo of the session's character and is refreshed on every
     * resume.
     */
    ImageView playimg,imageView_character;
    public Button back_button;



    /**
     * Full catalogue. onCreate replaces this empty list with the fifty items from GameDataManager
     * before createRandomValues draws from it.
     */
    ArrayList<Item> mItems = new ArrayList<>();
    /**
     * The six dealt items in draw order, where position i is shown by top tile i+1.
     */
    ArrayList<Item> mRowOneItems = new ArrayList<>();
    /**
     * The same six Item objects after a shuffle. A pair is therefore one object appearing once in
     * each row, so it passes equals trivially.
     */
    ArrayList<Item> mRowTwoItems = new ArrayList<>();

    /**
     * Index 0 to 5 of the tile last tapped in the top row (mSelectedImageView) and in the bottom
     * row (mSelectedImageView1). Each check method uses the other row's index to hide the partner
     * tile. Both start at 0.
     */
    int mSelectedImageView,mSelectedImageView1;
    /**
     * Rebuilt on every resume from the application context.
     */
    SessionManager session;
   /**
    * character comes from the session and chooses only the logo. It is separate from mCharacter,
    * which chooses the voice.
    */
   public String character,mNewcharacter;
    /**
     * Player for the current sound. startPlay releases it and stores a fresh one on every tap, and
     * onDestroy releases the last one.
     */
    public MediaPlayer mediaPlayer;
    public int mSongId;

    /**
     * Last item tapped in the top row (mSelectedItem) and in the bottom row (mSelectedItem1). Each
     * is null until its row is first tapped, which makes every comparison fail. Neither is cleared
     * after a match, so the next tap in the other row is compared with the old selection.
     */
    public Item mSelectedItem,mSelectedItem1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The no-title feature has to be requested before setContentView adds content; requesting
        // it afterwards throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE); //will hide the title
       getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.game_start);

        // This request configuration applies to all later ad requests in the process, so it is set
        // before the banner below is loaded.
        RequestConfiguration requestConfiguration = new RequestConfiguration.Builder()
                .setTagForChildDirectedTreatment(RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE)
                .build();
        MobileAds.setRequestConfiguration(requestConfiguration);

        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });


        // Loads one banner with default request settings into the adView declared in game_start.
        AdView av = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        av.loadAd(adRequest);
        // An idle player is created so the first startPlay has an object to query, reset and
        // release. isPlaying on a fresh player returns false.
        mediaPlayer = new MediaPlayer();



        // Order matters here. mCharacter is read, the catalogue is built and the views are found
        // before dealing, and dealing comes before binding, since setupFirstRow and setupSecondRow
        // index both rows at 0 to 5.
        collectData(getIntent().getExtras());
        GameDataManager gameDataManager = new GameDataManager();
        mItems = gameDataManager.createItems();

        initView();
        createRandomValues();
        setupFirstRow();
        setupSecondRow();

    }

    /**
     * Runs after onCreate and again each time the screen returns, so a character change made in
     * the session elsewhere shows up here without recreating the activity.
     */
    @Override
    public void onResume() {
        super.onResume();
        session = new SessionManager(getApplicationContext());
        // The session is checked before getSession is read, so the logo reflects the state that
        // check leaves.
        session.checkingSession();

        character = session.getSession();
        // The logo is found by name: the session value followed by _logo in the drawable folder,
        // so a session value of boy looks up boy_logo. getIdentifier returns 0 when no drawable
        // has that name.
        int id = getResources().getIdentifier(character + "_logo", "drawable", getPackageName());
        imageView_character.setImageResource(id);


    }


    /**
     * Binds the six bottom tiles to mRowTwoItems and gives each the same handler: store the item
     * and its index, play its sound, then compare it with the top row's current selection.
     * mRowTwoItems must already hold six items, or get throws IndexOutOfBoundsException.
     */
    public void setupSecondRow() {
        System.out.println("setupSecondRow");

        mImageViewSeven.setImageResource(mRowTwoItems.get(0).getImage());
        mImageViewEight.setImageResource(mRowTwoItems.get(1).getImage());
        mImageViewNine.setImageResource(mRowTwoItems.get(2).getImage());
        mImageViewTen.setImageResource(mRowTwoItems.get(3).getImage());
        mImageViewEleven.setImageResource(mRowTwoItems.get(4).getImage());
        mImageViewTwelve.setImageResource(mRowTwoItems.get(5).getImage());
        for(int i=0;i< mRowTwoItems.size();i++) {
            System.out.println(mRowTwoItems.get(i));
        }

        // Example: the top tile three (index 2) was tapped last and holds item C, and this tile
        // also holds C. checkTheSelectedItemWithFirst then hides tile three, this tile is hidden
        // below, and mLevel goes from 0 to 1.
        mImageViewSeven.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mSelectedItem1 = mRowTwoItems.get(0);
                mSelectedImageView1=0;
                playSong(mSelectedItem1);
                // The sound plays before the check, so the tapped item is heard whether or not it
                // matches.
                if (checkTheSelectedItemWithFirst(mSelectedItem, mRowTwoItems.get(0))) {
                    mImageViewSeven.setVisibility(View.INVISIBLE);
                    checkLevelFinish();
                }
            }
        });

        mImageViewEight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mSelectedItem1 = mRowTwoItems.get(1);
                mSelectedImageView1=1;
                playSong(mSelectedItem1);
                if (checkTheSelectedItemWithFirst(mSelectedItem, mRowTwoItems.get(1))) {
                    mImageViewEight.setVisibility(View.INVISIBLE);
                    checkLevelFinish();
                }
            }
        });

        mImageViewNine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mSelectedItem1 = mRowTwoItems.get(2);
                mSelectedImageView1=2;
                playSong(mSelectedItem1);
                if (checkTheSelectedItemWithFirst(mSelectedItem, mRowTwoItems.get(2))) {
                    mImageViewNine.setVisibility(View.INVISIBLE);
                    checkLevelFinish();
                }
            }
        });

        mImageViewTen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mSelectedItem1 = mRowTwoItems.get(3);
                mSelectedImageView1=3;
                playSong(mSelectedItem1);
                if (checkTheSelectedItemWithFirst(mSelectedItem, mRowTwoItems.get(3))) {
                    mImageViewTen.setVisibility(View.INVISIBLE);
                    checkLevelFinish();
                }
            }
        });

        mImageViewEleven.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mSelectedItem1 = mRowTwoItems.get(4);
                mSelectedImageView1=4;
                playSong(mSelectedItem1);
                if (checkTheSelectedItemWithFirst(mSelectedItem, mRowTwoItems.get(4))) {
                    mImageViewEleven.setVisibility(View.INVISIBLE);
                    checkLevelFinish();
                }
            }
        });

        mImageViewTwelve.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mSelectedItem1 = mRowTwoItems.get(5);
                mSelectedImageView1=5;
                playSong(mSelectedItem1);
                if (checkTheSelectedItemWithFirst(mSelectedItem, mRowTwoItems.get(5))) {
                    mImageViewTwelve.setVisibility(View.INVISIBLE);
                    checkLevelFinish();
                }
            }
        });
    }

    /**
     * Mirror of setupSecondRow for the top tiles. Each handler stores the item and its index,
     * plays the sound, and compares with the bottom row's selection. On a match the partner bottom
     * tile is hidden inside the check, and this tile is hidden by the handler.
     */
    public void setupFirstRow() {
        System.out.println("setupFirstRow");

        // Prints each dealt item through Item.toString, in draw order.
        for(int i=0;i<mRowOneItems.size();i++) {
            System.out.println(mRowOneItems.get(i));
        }

        mImageViewOne.setImageResource(mRowOneItems.get(0).getImage());
        mImageViewTwo.setImageResource(mRowOneItems.get(1).getImage());
        mImageViewThree.setImageResource(mRowOneItems.get(2).getImage());
        mImageViewFour.setImageResource(mRowOneItems.get(3).getImage());
        mImageViewFive.setImageResource(mRowOneItems.get(4).getImage());
        mImageViewSix.setImageResource(mRowOneItems.get(5).getImage());

        mImageViewOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mSelectedItem = mRowOneItems.get(0);
                mSelectedImageView=0;
                playSong(mSelectedItem);
                // The bottom selection is passed first. equals compares ids only, so argument
                // order does not change the result. It is the method chosen that decides which
                // row's tile it hides, here the bottom tile at mSelectedImageView1.
                if (checkTheSelectedItemWithSecond(mSelectedItem1, mSelectedItem)) {
                    mImageViewOne.setVisibility(View.INVISIBLE);
                    checkLevelFinish();
                }
            }
        });

        mImageViewTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mSelectedItem = mRowOneItems.get(1);
                mSelectedImageView=1;
                playSong(mSelectedItem);
                if (checkTheSelectedItemWithSecond(mSelectedItem1, mSelectedItem)) {
                    mImageViewTwo.setVisibility(View.INVISIBLE);
                    checkLevelFinish();
                }
            }
        });

        mImageViewThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mSelectedItem = mRowOneItems.get(2);
                mSelectedImageView=2;
                playSong(mSelectedItem);
                if (checkTheSelectedItemWithSecond(mSelectedItem1, mSelectedItem)) {
                    mImageViewThree.setVisibility(View.INVISIBLE);
                    checkLevelFinish();
                }
            }
        });

        mImageViewFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mSelectedItem = mRowOneItems.get(3);
                mSelectedImageView=3;
                playSong(mSelectedItem);
                if (checkTheSelectedItemWithSecond(mSelectedItem1, mSelectedItem)) {
                    mImageViewFour.setVisibility(View.INVISIBLE);
                    checkLevelFinish();
                }
            }
        });

        mImageViewFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mSelectedItem = mRowOneItems.get(4);
                mSelectedImageView=4;
                playSong(mSelectedItem);
                if (checkTheSelectedItemWithSecond(mSelectedItem1, mSelectedItem)) {
                    mImageViewFive.setVisibility(View.INVISIBLE);
                    checkLevelFinish();
                }
            }
        });

        mImageViewSix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mSelectedItem = mRowOneItems.get(5);
                mSelectedImageView=5;
                playSong(mSelectedItem);
                if (checkTheSelectedItemWithSecond(mSelectedItem1, mSelectedItem)) {
                    mImageViewSix.setVisibility(View.INVISIBLE);
                    checkLevelFinish();
                }
            }
        });

    }

    /**
     * Deals the round. Six distinct catalogue indexes are drawn, the items at those indexes are
     * appended to both rows, and only the bottom row is shuffled. Each pair's partner therefore
     * sits in a random column. Collections.shuffle can leave an item in place, so a pair may also
     * share a column.
     */
    public void createRandomValues() {
        ArrayList<Integer> mCatchNumber=new ArrayList<>();

        // With createItems this is 50, so the draws fall in 0 to 49.
        int upperBound = mItems.size();
        Random randomGenerator = new Random();
        Set<Integer> set = new LinkedHashSet<Integer>();
        // pick six distinct item indexes in the range 0..size-1
        while (set.size()< 6) {
            // nextInt(upperBound) yields 0..upperBound-1, so every item, the first (id 1)
            // included, can be dealt. The set drops repeats, so the loop ends only once six
            // different indexes are held. With fewer than six items it never ends, and with none
            // nextInt throws IllegalArgumentException.
            set.add(randomGenerator.nextInt(upperBound));
        }

        // LinkedHashSet keeps insertion order, so the array, and the top row built from it, follow
        // the order of first draw.
        Object[]  ar = set.toArray();

        System.out.println("Elements in Array :");
        for (int i = 0; i < ar.length; i++) {
            System.out.println(ar[i]);
            mCatchNumber.add((Integer) ar[i]);
        }

          // Each index adds the same Item object to both rows. Example: if the draws come out as
          // 7, 0, 12, 3, 40, 22, the top row holds ids 8, 1, 13, 4, 41, 23 in that order, because
          // catalogue index i holds id i+1.
          for(int i=0;i<mCatchNumber.size();i++)
         {
          System.out.println();
                mRowOneItems.add(mItems.get(mCatchNumber.get(i)));
                mRowTwoItems.add(mItems.get(mCatchNumber.get(i)));
        }
        // Run after both rows are filled, so the top row keeps draw order and only the bottom
        // row's positions change.
        Collections.shuffle(mRowTwoItems);
    }

    /**
     * Must follow setContentView, because every lookup depends on the ids in game_start. The click
     * handlers added later capture these fields, so the fields have to be set first.
     */
    public void initView() {
        mImageViewOne = (ImageView) findViewById(R.id.one);
        mImageViewTwo = (ImageView) findViewById(R.id.two);
        mImageViewThree = (ImageView) findViewById(R.id.three);
        mImageViewFour = (ImageView) findViewById(R.id.four);
        mImageViewFive = (ImageView) findViewById(R.id.five);
        mImageViewSix = (ImageView) findViewById(R.id.six);

        mImageViewSeven = (ImageView) findViewById(R.id.seven);
        mImageViewEight = (ImageView) findViewById(R.id.eight);
        mImageViewNine = (ImageView) findViewById(R.id.nine);
        mImageViewTen = (ImageView) findViewById(R.id.ten);
        mImageViewEleven = (ImageView) findViewById(R.id.eleven);
        mImageViewTwelve = (ImageView) findViewById(R.id.twelve);
        imageView_character= findViewById(R.id.imageView_character);

        back_button = findViewById(R.id.back_button);

        // Opens Home_activity without finishing this activity.
        back_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(),Home_activity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Reads the voice from the launch extras. A null bundle, or a bundle without the DATA key,
     * leaves mCharacter null. Any string found is stored as is and only checked later by
     * playSong's switch.
     */
    public void collectData(Bundle bundle) {

       if(bundle != null) {
        if(bundle.containsKey(DATA)) {
            mCharacter = bundle.getString(DATA);
            System.out.println(" selectedmCharacter"+mCharacter);
        }
    }}


    /**
     * Called from a bottom-row tap with the top selection first. On an id match it hides the top
     * tile at mSelectedImageView and returns true, so the caller hides the bottom tile and counts
     * the pair. Otherwise it logs and returns false. A null on either side returns false, as when
     * no top tile has been tapped yet. An index outside 0 to 5 matches no case and hides nothing.
     */
    public boolean checkTheSelectedItemWithFirst(Item mItemSelected1, Item mItemSelected2) {
          boolean isSuccess = false;
        try {
            if (mItemSelected1 != null && mItemSelected2 != null && mItemSelected1.equals(mItemSelected2)) {

                Log.d("Result ", "Same");

                isSuccess = true;
                switch (mSelectedImageView) {
                    case 0:
                        mImageViewOne.setVisibility(View.INVISIBLE);
                        break;
                    case 1:
                        mImageViewTwo.setVisibility(View.INVISIBLE);
                        break;
                    case 2:
                        mImageViewThree.setVisibility(View.INVISIBLE);
                        break;
                    case 3:
                        mImageViewFour.setVisibility(View.INVISIBLE);
                        break;
                    case 4:
                        mImageViewFive.setVisibility(View.INVISIBLE);
                        break;
                    case 5:
                        mImageViewSix.setVisibility(View.INVISIBLE);
                        break;


                }

            } else {
                Log.d("Result ", "Wrong");

            }


        } catch (Exception e) {
            e.printStackTrace();

        }

         return isSuccess;
    }
    /**
     * Counterpart for top-row taps, with the bottom selection first. On an id match it hides the
     * bottom tile at mSelectedImageView1 and returns true, so the caller hides the top tile and
     * counts the pair. Null inputs or an exception give false, just as in
     * checkTheSelectedItemWithFirst.
     */
    public boolean checkTheSelectedItemWithSecond(Item mItemSelected1, Item mItemSelected2) {
        boolean isSuccess=false;
        try {
            if (mItemSelected1 != null && mItemSelected2 != null && mItemSelected1.equals(mItemSelected2)) {

                Log.d("Result ", "Same");

                isSuccess=true;
                switch (mSelectedImageView1) {
                    case 0:
                        mImageViewSeven.setVisibility(View.INVISIBLE);
                        break;
                    case 1:
                        mImageViewEight.setVisibility(View.INVISIBLE);
                        break;
                    case 2:
                        mImageViewNine.setVisibility(View.INVISIBLE);
                        break;
                    case 3:
                        mImageViewTen.setVisibility(View.INVISIBLE);
                        break;
                    case 4:
                        mImageViewEleven.setVisibility(View.INVISIBLE);
                        break;
                    case 5:
                        mImageViewTwelve.setVisibility(View.INVISIBLE);
                        break;


                }

            } else {
                Log.d("Result ", "Wrong");

            }


        } catch (Exception e) {
            e.printStackTrace();

        }

        return isSuccess;
    }


    /**
     * Called once per match from a tap handler. With six pairs dealt, the sixth call opens Play
     * and passes the voice under the extra key mCharacter. Because the test is >=, every later
     * call would open Play again. Neither the counter nor this activity is reset or finished here.
     */
    public void checkLevelFinish() {
        mLevel++;

        if(mLevel >=6) {
            Intent intent = new Intent(getApplicationContext(),Play.class);
            intent.putExtra("mCharacter",mCharacter);
            startActivity(intent);
        }
    }

    /**
     * Makes all twelve tiles visible again, undoing what matches hid. It does not redeal, clear
     * the selections or reset mLevel.
     */
    public void setImage() {

        mImageViewOne.setVisibility(View.VISIBLE);
        mImageViewTwo.setVisibility(View.VISIBLE);
        mImageViewThree.setVisibility(View.VISIBLE);
        mImageViewFour.setVisibility(View.VISIBLE);
        mImageViewFive.setVisibility(View.VISIBLE);
        mImageViewSix.setVisibility(View.VISIBLE);
        mImageViewSeven.setVisibility(View.VISIBLE);
        mImageViewEight.setVisibility(View.VISIBLE);
        mImageViewNine.setVisibility(View.VISIBLE);
        mImageViewTen.setVisibility(View.VISIBLE);
        mImageViewEleven.setVisibility(View.VISIBLE);
        mImageViewTwelve.setVisibility(View.VISIBLE);

    }

    /**
     * Chooses one of the item's four raw sound ids by mCharacter. A string outside the four
     * constants leaves the id at 0, which is still passed to startPlay. A null mCharacter makes
     * the string switch throw NullPointerException. That exception, like any thrown in startPlay,
     * is caught and printed, so the tap goes on to the match check without sound.
     */
    public void playSong(Item item) {
        System.out.println(" character in playsong"+mCharacter);

        // This local hides the field of the same name, so the field is not updated by playSong.
        int mSongId = 0;
        try {
            switch (mCharacter) {
                case mAshan:
                    // The getters return Integer, and assigning to this int unboxes them, so an
                    // item with that sound unset would throw NullPointerException here.
                    mSongId = item.getAshanSound();
                    break;
                case mTeacher:
                    mSongId = item.getTeacherSound();
                    break;
                case mGirl:
                    mSongId = item.getGirl();
                    break;
                case mBoy:
                    mSongId = item.getBoy();
                    break;
            }

            System.out.println("SongId : "+mSongId);
            startPlay(mSongId);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops the current sound if one is playing, then frees that player and builds a new one from
     * the raw resource. A rapid second tap therefore cuts off the first sound. isPlaying must be
     * called before release, because calls on a released player throw IllegalStateException.
     */
    private void startPlay(int songId)	{

        if(mediaPlayer.isPlaying())	{
            mediaPlayer.stop();
        }
        mediaPlayer.reset();
        mediaPlayer.release();
        // MediaPlayer.create returns a player that is already prepared, so start can follow at
        // once. It returns null if creation fails, and start then throws NullPointerException,
        // which playSong catches.
        mediaPlayer = MediaPlayer.create(this,songId);
        mediaPlayer.start();

    }

    /**
     * Builds the fixed catalogue. Each call returns a fresh list of new Item objects.
     */
    class GameDataManager {

        public ArrayList<Item> createItems() {

            // Fifty items with ids 0x01 to 0x32 (1 to 50) are added in order, so list index i
            // holds id i+1. Ids must stay unique, because Item.equals and hashCode use nothing
            // else.
            ArrayList<Item> items = new ArrayList<>();

            // Every entry sets an id, a name, four voice sounds and an image. The tiles use only
            // the image and sounds, and the name appears only in toString output.
            Item mItem = new Item();
            mItem.setId(0x01);
            mItem.setName("a");
            mItem.setAshanSound(R.raw.ashan_a);
            mItem.setTeacherSound(R.raw.ladyteacher_a);
            mItem.setGirl(R.raw.girl_a);
            mItem.setBoy(R.raw.boy_a);
            mItem.setImage(R.drawable.a);
            items.add(mItem);
            Item mItem1 = new Item();
            mItem1.setId(0x02);
            mItem1.setName("aa");
            mItem1.setAshanSound(R.raw.ashan_aa);
            mItem1.setTeacherSound(R.raw.ladyteacher_aa);
            mItem1.setGirl(R.raw.girl_aa);
            mItem1.setBoy(R.raw.boy_aa);
            mItem1.setImage(R.drawable.aa);
            items.add(mItem1);
            Item mItem2 = new Item();
            mItem2.setId(0x03);
            mItem2.setName("e");
            mItem2.setAshanSound(R.raw.ashan_e);
            mItem2.setTeacherSound(R.raw.ladyteacher_e);
            mItem2.setGirl(R.raw.girl_e);
            mItem2.setBoy(R.raw.boy_e);
            mItem2.setImage(R.drawable.e);
            items.add(mItem2);
            Item mItem3 = new Item();
            mItem3.setId(0x04);
            mItem3.setName("ee");
            mItem3.setImage(R.drawable.ee);
            mItem3.setAshanSound(R.raw.ashan_ee);
            mItem3.setTeacherSound(R.raw.ladyteacher_ee);
            mItem3.setGirl(R.raw.girl_ee);
            mItem3.setBoy(R.raw.boy_ee);
            items.add(mItem3);
            Item mItem4 = new Item();
            mItem4.setId(0x05);
            mItem4.setName("o");
            mItem4.setImage(R.drawable.o);
            mItem4.setAshanSound(R.raw.ashan_o);
            mItem4.setTeacherSound(R.raw.ladyteacher_o);
            mItem4.setGirl(R.raw.girl_o);
            mItem4.setBoy(R.raw.boy_o);
            items.add(mItem4);
            Item mItem5 = new Item();
            mItem5.setId(0x06);
            mItem5.setName("oo");
            mItem5.setImage(R.drawable.oo);
            mItem5.setAshanSound(R.raw.ashan_oo);
            mItem5.setTeacherSound(R.raw.ladyteacher_oo);
            mItem5.setGirl(R.raw.girl_oo);
            mItem5.setBoy(R.raw.boy_oo);
            items.add(mItem5);
            Item mItem6 = new Item();
            mItem6.setId(0x07);
            mItem6.setName("rr");
            mItem6.setImage(R.drawable.rr);
            mItem6.setAshanSound(R.raw.ashan_rr);
            mItem6.setTeacherSound(R.raw.ladyteacher_rr);
            mItem6.setGirl(R.raw.girl_rr);
            mItem6.setBoy(R.raw.boy_rr);
            items.add(mItem6);
            Item mItem7 = new Item();
            mItem7.setId(0x08);
            // Reuses the drawable and sounds of id 0x03 under a new id. If both are dealt, the two
            // look and sound alike but do not match each other, since matching is by id.
            mItem7.setName("e");
            mItem7.setImage(R.drawable.e);
            mItem7.setAshanSound(R.raw.ashan_e);
            mItem7.setTeacherSound(R.raw.ladyteacher_e);
            mItem7.setGirl(R.raw.girl_e);
            mItem7.setBoy(R.raw.boy_e);
            items.add(mItem7);
            Item mItem8 = new Item();
            mItem8.setId(0x09);
            mItem8.setName("ae");
            mItem8.setImage(R.drawable.ae);
            mItem8.setAshanSound(R.raw.ashan_ae);
            mItem8.setTeacherSound(R.raw.ladyteacher_ae);
            mItem8.setGirl(R.raw.girl_ae);
            mItem8.setBoy(R.raw.boy_ae);
            items.add(mItem8);
            Item mItem9 = new Item();
            mItem9.setId(0x0A);
            mItem9.setName("ai");
            mItem9.setImage(R.drawable.ai);
            mItem9.setAshanSound(R.raw.ashan_ai);
            mItem9.setTeacherSound(R.raw.ladyteacher_ai);
            mItem9.setGirl(R.raw.girl_ai);
            mItem9.setBoy(R.raw.boy_ai);
            items.add(mItem9);
            Item mItem10 = new Item();
            // Same drawable and sounds as id 0x05. Only the id tells these two entries apart in a
            // round.
            mItem10.setId(0x0B);
            mItem10.setName("o");
            mItem10.setImage(R.drawable.o);
            mItem10.setAshanSound(R.raw.ashan_o);
            mItem10.setTeacherSound(R.raw.ladyteacher_o);
            mItem10.setGirl(R.raw.girl_o);
            mItem10.setBoy(R.raw.boy_o);
            items.add(mItem10);
            Item mItem11 = new Item();
            mItem11.setId(0x0C);
            mItem11.setName("oa");
            mItem11.setImage(R.drawable.oa);
            mItem11.setAshanSound(R.raw.ashan_oa);
            mItem11.setTeacherSound(R.raw.ladyteacher_oa);
            mItem11.setGirl(R.raw.girl_oa);
            mItem11.setBoy(R.raw.boy_oa);
            items.add(mItem11);
            Item mItem12 = new Item();
            mItem12.setId(0x0D);
            mItem12.setName("ow");
            mItem12.setImage(R.drawable.ow);
            mItem12.setAshanSound(R.raw.ashan_ow);
            mItem12.setTeacherSound(R.raw.ladyteacher_ow);
            mItem12.setGirl(R.raw.girl_ow);
            mItem12.setBoy(R.raw.boy_ow);
            items.add(mItem12);
            Item mItem13 = new Item();
            mItem13.setId(0x0E);
            mItem13.setName("um");
            mItem13.setImage(R.drawable.um);
            mItem13.setAshanSound(R.raw.ashan_um);
            mItem13.setTeacherSound(R.raw.ladyteacher_um);
            mItem13.setGirl(R.raw.girl_um);
            mItem13.setBoy(R.raw.boy_um);
            items.add(mItem13);
            Item mItem14 = new Item();
            mItem14.setId(0x0F);
            mItem14.setName("ka");
            mItem14.setImage(R.drawable.ka);
            mItem14.setAshanSound(R.raw.ashan_ka);
            mItem14.setTeacherSound(R.raw.ladyteacher_ka);
            mItem14.setGirl(R.raw.girl_ka);
            mItem14.setBoy(R.raw.boy_ka);
            items.add(mItem14);
            Item mItem15 = new Item();
            mItem15.setId(0x10);
            mItem15.setName("kh");
            mItem15.setImage(R.drawable.kh);
            mItem15.setAshanSound(R.raw.ashan_kh);
            mItem15.setTeacherSound(R.raw.ladyteacher_kh);
            mItem15.setGirl(R.raw.girl_kh);
            mItem15.setBoy(R.raw.boy_kh);
            items.add(mItem15);
            Item mItem16 = new Item();
            mItem16.setId(0x11);
            mItem16.setName("g");
            mItem16.setImage(R.drawable.g);
            mItem16.setAshanSound(R.raw.ashan_g);
            mItem16.setTeacherSound(R.raw.ladyteacher_g);
            mItem16.setGirl(R.raw.girl_g);
            mItem16.setBoy(R.raw.boy_g);
            items.add(mItem16);
            Item mItem17 = new Item();
            mItem17.setId(0x12);
            mItem17.setName("gh");
            mItem17.setImage(R.drawable.gh);
            mItem17.setAshanSound(R.raw.ashan_gh);
            mItem17.setTeacherSound(R.raw.ladyteacher_gh);
            mItem17.setGirl(R.raw.girl_gh);
            mItem17.setBoy(R.raw.boy_gh);
            items.add(mItem17);
            Item mItem18 = new Item();
            mItem18.setId(0x13);
            mItem18.setName("ng");
            mItem18.setImage(R.drawable.ng);
            mItem18.setAshanSound(R.raw.ashan_ng);
            mItem18.setTeacherSound(R.raw.ladyteacher_ng);
            mItem18.setGirl(R.raw.girl_ng);
            mItem18.setBoy(R.raw.boy_ng);
            items.add(mItem18);
            Item mItem19 = new Item();
            mItem19.setId(0x14);
            mItem19.setName("ch");
            mItem19.setImage(R.drawable.ch);
            mItem19.setAshanSound(R.raw.ashan_ch);
            mItem19.setTeacherSound(R.raw.ladyteacher_ch);
            mItem19.setGirl(R.raw.girl_ch);
            mItem19.setBoy(R.raw.boy_ch);
            items.add(mItem19);
            Item mItem20 = new Item();
            mItem20.setId(0x15);
            mItem20.setName("chh");
            mItem20.setImage(R.drawable.chh);
            mItem20.setAshanSound(R.raw.ashan_chh);
            mItem20.setTeacherSound(R.raw.ladyteacher_chh);
            mItem20.setGirl(R.raw.girl_chh);
            mItem20.setBoy(R.raw.boy_chh);
            items.add(mItem20);
            Item mItem21 = new Item();
            mItem21.setId(0x16);
            mItem21.setName("j");
            mItem21.setImage(R.drawable.j);
            mItem21.setAshanSound(R.raw.ashan_j);
            mItem21.setTeacherSound(R.raw.ladyteacher_j);
            mItem21.setGirl(R.raw.girl_j);
            mItem21.setBoy(R.raw.boy_j);
            items.add(mItem21);
            Item mItem22 = new Item();
            mItem22.setId(0x17);
            mItem22.setName("z");
            mItem22.setImage(R.drawable.z);
            mItem22.setAshanSound(R.raw.ashan_z);
            mItem22.setTeacherSound(R.raw.ladyteacher_z);
            mItem22.setGirl(R.raw.girl_z);
            mItem22.setBoy(R.raw.boy_z);
            items.add(mItem22);
            Item mItem23 = new Item();
            mItem23.setId(0x18);
            mItem23.setName("nj");
            mItem23.setImage(R.drawable.nj);
            mItem23.setAshanSound(R.raw.ashan_nj);
            mItem23.setTeacherSound(R.raw.ladyteacher_nj);
            mItem23.setGirl(R.raw.girl_nj);
            mItem23.setBoy(R.raw.boy_nj);
            items.add(mItem23);
            Item mItem24 = new Item();
            mItem24.setId(0x19);
            mItem24.setName("t");
            mItem24.setImage(R.drawable.t);
            mItem24.setAshanSound(R.raw.ashan_t);
            mItem24.setTeacherSound(R.raw.ladyteacher_t);
            mItem24.setGirl(R.raw.girl_t);
            mItem24.setBoy(R.raw.boy_t);
            items.add(mItem24);

            // Shares R.drawable.th with id 0x1F but has its own sound set, so both tiles show the
            // same picture and play different sounds.
            Item mItem25 = new Item();
            mItem25.setId(0x1A);
            mItem25.setName("tdh");
            mItem25.setImage(R.drawable.th);
            mItem25.setAshanSound(R.raw.ashan_tdh);
            mItem25.setTeacherSound(R.raw.ladyteacher_tdh);
            mItem25.setGirl(R.raw.girl_tdh);
            mItem25.setBoy(R.raw.boy_tdh);
            items.add(mItem25);
            Item mItem26 = new Item();
            mItem26.setId(0x1B);
            mItem26.setName("d");
            mItem26.setImage(R.drawable.d);
            mItem26.setAshanSound(R.raw.ashan_d);
            mItem26.setTeacherSound(R.raw.ladyteacher_d);
            mItem26.setGirl(R.raw.girl_d);
            mItem26.setBoy(R.raw.boy_d);
            items.add(mItem26);
            Item mItem27 = new Item();
            // Shares R.drawable.dh with id 0x21 while keeping separate sounds.
            mItem27.setId(0x1C);
            mItem27.setName("dhv");
            mItem27.setImage(R.drawable.dh);
            mItem27.setAshanSound(R.raw.ashan_dhv);
            mItem27.setTeacherSound(R.raw.ladyteacher_dhv);
            mItem27.setGirl(R.raw.girl_dhv);
            mItem27.setBoy(R.raw.boy_dhv);
            items.add(mItem27);
            Item mItem28 = new Item();
            mItem28.setId(0x1D);
            mItem28.setName("tn");
            mItem28.setImage(R.drawable.tn);
            mItem28.setAshanSound(R.raw.ashan_tn);
            mItem28.setTeacherSound(R.raw.ladyteacher_tn);
            mItem28.setGirl(R.raw.girl_tn);
            mItem28.setBoy(R.raw.boy_tn);
            items.add(mItem28);
            Item mItem29 = new Item();
            mItem29.setId(0x1E);
            mItem29.setName("tv");
            mItem29.setImage(R.drawable.tv);
            mItem29.setAshanSound(R.raw.ashan_tv);
            mItem29.setTeacherSound(R.raw.ladyteacher_tv);
            mItem29.setGirl(R.raw.girl_tv);
            mItem29.setBoy(R.raw.boy_tv);
            items.add(mItem29);
            Item mItem30 = new Item();
            mItem30.setId(0x1F);
            mItem30.setName("th");
            mItem30.setImage(R.drawable.th);
            mItem30.setAshanSound(R.raw.ashan_th);
            mItem30.setTeacherSound(R.raw.ladyteacher_th);
            mItem30.setGirl(R.raw.girl_th);
            mItem30.setBoy(R.raw.boy_th);
            items.add(mItem30);
            Item mItem31 = new Item();
            mItem31.setId(0x20);
            mItem31.setName("dv");
            mItem31.setImage(R.drawable.dv);
            mItem31.setAshanSound(R.raw.ashan_dv);
            mItem31.setTeacherSound(R.raw.ladyteacher_dv);
            mItem31.setGirl(R.raw.girl_dv);
            mItem31.setBoy(R.raw.boy_dv);
            items.add(mItem31);
            Item mItem32 = new Item();
            mItem32.setId(0x21);
            mItem32.setName("dh");
            mItem32.setImage(R.drawable.dh);
            mItem32.setAshanSound(R.raw.ashan_dh);
            mItem32.setTeacherSound(R.raw.ladyteacher_dh);
            mItem32.setGirl(R.raw.girl_dh);
            mItem32.setBoy(R.raw.boy_dh);
            items.add(mItem32);
            Item mItem33 = new Item();
            mItem33.setId(0x22);
            mItem33.setName("n");
            mItem33.setImage(R.drawable.n);
            mItem33.setAshanSound(R.raw.ashan_n);
            mItem33.setTeacherSound(R.raw.ladyteacher_n);
            mItem33.setGirl(R.raw.girl_n);
            mItem33.setBoy(R.raw.boy_n);
            items.add(mItem33);
            Item mItem34 = new Item();
            mItem34.setId(0x23);
            mItem34.setName("p");
            mItem34.setImage(R.drawable.p);
            mItem34.setAshanSound(R.raw.ashan_p);
            mItem34.setTeacherSound(R.raw.ladyteacher_p);
            mItem34.setGirl(R.raw.girl_p);
            mItem34.setBoy(R.raw.boy_p);
            items.add(mItem34);
            Item mItem35 = new Item();
            mItem35.setId(0x24);
            mItem35.setName("ph");
            mItem35.setImage(R.drawable.ph);
            mItem35.setAshanSound(R.raw.ashan_ph);
            mItem35.setTeacherSound(R.raw.ladyteacher_ph);
            mItem35.setGirl(R.raw.girl_ph);
            mItem35.setBoy(R.raw.boy_ph);
            items.add(mItem35);
            Item mItem36 = new Item();
            mItem36.setId(0x25);
            mItem36.setName("b");
            mItem36.setImage(R.drawable.b);
            mItem36.setAshanSound(R.raw.ashan_b);
            mItem36.setTeacherSound(R.raw.ladyteacher_b);
            mItem36.setGirl(R.raw.girl_b);
            mItem36.setBoy(R.raw.boy_b);
            items.add(mItem36);
            Item mItem37 = new Item();
            mItem37.setId(0x26);
            mItem37.setName("bh");
            mItem37.setImage(R.drawable.bh);
            mItem37.setAshanSound(R.raw.ashan_bh);
            mItem37.setTeacherSound(R.raw.ladyteacher_bh);
            mItem37.setGirl(R.raw.girl_bh);
            mItem37.setBoy(R.raw.boy_bh);
            items.add(mItem37);
            Item mItem38 = new Item();
            mItem38.setId(0x27);
            mItem38.setName("m");
            mItem38.setImage(R.drawable.m);
            mItem38.setAshanSound(R.raw.ashan_m);
            mItem38.setTeacherSound(R.raw.ladyteacher_m);
            mItem38.setGirl(R.raw.girl_m);
            mItem38.setBoy(R.raw.boy_m);
            items.add(mItem38);
            Item mItem39 = new Item();
            mItem39.setId(0x28);
            mItem39.setName("y");
            mItem39.setImage(R.drawable.y);
            mItem39.setAshanSound(R.raw.ashan_y);
            mItem39.setTeacherSound(R.raw.ladyteacher_y);
            mItem39.setGirl(R.raw.girl_y);
            mItem39.setBoy(R.raw.boy_y);
            items.add(mItem39);
            Item mItem40 = new Item();
            mItem40.setId(0x29);
            mItem40.setName("r");
            mItem40.setImage(R.drawable.r);
            mItem40.setAshanSound(R.raw.ashan_r);
            mItem40.setTeacherSound(R.raw.ladyteacher_r);
            mItem40.setGirl(R.raw.girl_r);
            mItem40.setBoy(R.raw.boy_r);
            items.add(mItem40);
            Item mItem41 = new Item();
            mItem41.setId(0x2A);
            mItem41.setName("l");
            mItem41.setImage(R.drawable.l);
            mItem41.setAshanSound(R.raw.ashan_l);
            mItem41.setTeacherSound(R.raw.ladyteacher_l);
            mItem41.setGirl(R.raw.girl_l);
            mItem41.setBoy(R.raw.boy_l);
            items.add(mItem41);
            Item mItem42 = new Item();
            mItem42.setId(0x2B);
            mItem42.setName("w");
            mItem42.setImage(R.drawable.w);
            mItem42.setAshanSound(R.raw.ashan_w);
            mItem42.setTeacherSound(R.raw.ladyteacher_w);
            mItem42.setGirl(R.raw.girl_w);
            mItem42.setBoy(R.raw.boy_w);
            items.add(mItem42);
            Item mItem43 = new Item();
            // Uses the s drawable and s sounds, the same as id 0x2E below, so these two entries
            // differ only by id.
            mItem43.setId(0x2C);
            mItem43.setName("sh");
            mItem43.setImage(R.drawable.s);
            mItem43.setAshanSound(R.raw.ashan_s);
            mItem43.setTeacherSound(R.raw.ladyteacher_s);
            mItem43.setGirl(R.raw.girl_s);
            mItem43.setBoy(R.raw.boy_s);
            items.add(mItem43);
            Item mItem44 = new Item();
            mItem44.setId(0x2D);
            mItem44.setName("hsh");
            mItem44.setImage(R.drawable.sh);
            mItem44.setAshanSound(R.raw.ashan_sh);
            mItem44.setTeacherSound(R.raw.ladyteacher_sh);
            mItem44.setGirl(R.raw.girl_sh);
            mItem44.setBoy(R.raw.boy_sh);
            items.add(mItem44);
            Item mItem45 = new Item();
            mItem45.setId(0x2E);
            mItem45.setName("s");
            mItem45.setImage(R.drawable.s);
            mItem45.setAshanSound(R.raw.ashan_s);
            mItem45.setTeacherSound(R.raw.ladyteacher_s);
            mItem45.setGirl(R.raw.girl_s);
            mItem45.setBoy(R.raw.boy_s);
            items.add(mItem45);
            Item mItem46 = new Item();
            mItem46.setId(0x2F);
            mItem46.setName("h");
            mItem46.setImage(R.drawable.h);
            mItem46.setAshanSound(R.raw.ashan_h);
            mItem46.setTeacherSound(R.raw.ladyteacher_h);
            mItem46.setGirl(R.raw.girl_h);
            mItem46.setBoy(R.raw.boy_h);
            items.add(mItem46);
            Item mItem47 = new Item();
            mItem47.setId(0x30);
            mItem47.setName("zha");
            mItem47.setImage(R.drawable.zha);
            mItem47.setAshanSound(R.raw.ashan_zha);
            mItem47.setTeacherSound(R.raw.ladyteacher_zha);
            mItem47.setGirl(R.raw.girl_zha);
            mItem47.setBoy(R.raw.boy_zha);
            items.add(mItem47);
            Item mItem48 = new Item();
            mItem48.setId(0x31);
            mItem48.setName("xr");
            mItem48.setImage(R.drawable.xr);
            mItem48.setAshanSound(R.raw.ashan_xr);
            mItem48.setTeacherSound(R.raw.ladyteacher_xr);
            mItem48.setGirl(R.raw.girl_xr);
            mItem48.setBoy(R.raw.boy_xr);
            items.add(mItem48);
            Item mItem49 = new Item();
            mItem49.setId(0x32);
            mItem49.setName("hl");
            mItem49.setImage(R.drawable.hl);
            mItem49.setAshanSound(R.raw.ashan_hl);
            mItem49.setTeacherSound(R.raw.ladyteacher_hl);
            mItem49.setGirl(R.raw.girl_hl);
            mItem49.setBoy(R.raw.boy_hl);
            items.add(mItem49);
            // The list is returned with fifty entries. createRandomValues needs at least six to
            // finish dealing.
            return items;
        }

    }

    /**
     * Holder for one catalogue entry: id, name, four raw sound ids and one drawable id. Identity
     * for matching is the id alone.
     */
    class Item
    {
        /**
         * Boxed Integers, so a field that is never set reads as null rather than 0.
         */
        Integer mId;
        Integer mAshanSound;
        Integer mTeacherSound;
        Integer mGirl;
        Integer mBoy;
        String mName;
        /**
         * Drawable id shown on the tile. As a primitive it reads 0 if never set.
         */
        int mImage;


        public String getName() {
            return this.mName;
        }

        public void setName(String mName) {
            this.mName = mName;
        }

        public Integer getId() {
            return this.mId;
        }

        public void setId(Integer _mId) {
            this.mId = _mId;
        }

        public Integer getAshanSound() {
            return this.mAshanSound;
        }

        public void setAshanSound(Integer _mAshanSound) {
            this.mAshanSound = _mAshanSound;
        }

        public Integer getTeacherSound() {
            return this.mTeacherSound;
        }

        public void setTeacherSound(Integer _mTeacherSound) {
            this.mTeacherSound = _mTeacherSound;
        }

        public Integer getGirl() {
            return this.mGirl;
        }

        public void setGirl(Integer _mGirl) {
            this.mGirl = _mGirl;
        }

        public Integer getBoy() {
            return this.mBoy;
        }

        public void setBoy(Integer _mBoy) {
            this.mBoy = _mBoy;
        }

        public int getImage() {
            return this.mImage;
        }

        public void setImage(int _mImage) {
            this.mImage = _mImage;
        }

        /**
         * Two items are equal only when both are exactly Item and share an id, whatever their
         * names, sounds or images. A null mId on this side would throw NullPointerException.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Item item = (Item) o;
            return mId.equals(item.mId);
        }

        /**
         * Hashes the same id that equals compares, so equal items always give equal hashes.
         */
        @Override
        public int hashCode() {
            return mId.hashCode();
        }

        /**
         * Used by the println loops in the row setup methods to log each dealt item.
         */
        @Override
        public String toString() {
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
     * The default super call finishes this activity. Home_activity is then started explicitly.
     */
    @Override
    public void onBackPressed(){
        super.onBackPressed();
        Intent intent = new Intent(this, Home_activity.class);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the last sound's player, so it stops and frees its resources with the screen.
        mediaPlayer.release();
    }
}
