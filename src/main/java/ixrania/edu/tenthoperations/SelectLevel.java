/*
 * Shows the level selection screen and routes the player from it. onCreate styles the buttons and
 * reads the private preferences file named by MyPREFERENCES to fill in each level's score text and
 * star row and to set the level 4 lock state, then addListenerOnButton wires the clicks. A level
 * click writes that level's title under currentLevel and starts MainActivity, so the choice
 * travels through preferences and not through the Intent. Level 4 instead opens ActivateLevel
 * while its lock value reads LEVELLOCKED. One interstitial ad object is shared by the click
 * handlers, and onPause releases the sound and finishes the screen.
 */
package ixrania.edu.tenthoperations;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Level selection: the four level buttons with each level's stored score and stars, level 4 locked
 * until it is activated, and the share, about and call buttons. Deprecation warnings are hidden
 * for every member of this class.
 */
@SuppressWarnings("deprecation")
public class SelectLevel extends Activity {

	/**
	 * Name of the private preferences file that holds the chosen level, the lock state and every
	 * score and star value; each key below is an entry in it.
	 */
	public static final String MyPREFERENCES = "jingatenthoperations";

	/**
	 * Key whose value is the title of the level picked here; each level button writes one of four
	 * fixed titles under it before starting MainActivity.
	 */
	public static final String currentLevel = "LVL";

	/**
	 * Key for the level 4 lock state: LEVELUNLOCKED hides the lock button and lets level 4 start,
	 * and onCreate rewrites any other value, including a missing one, to LEVELLOCKED.
	 */
	public static final String levelLockvalue = "LVLX";

	/**
	 * Keys for each level's score, stored as a string; onCreate appends a percent sign, so a
	 * stored 85 shows as 85%, and an absent key shows 0%.
	 */
	public static final String scoreL1Memory = "SCORE1";
	public static final String scoreL2Memory = "SCORE2";
	public static final String scoreL3Memory = "SCORE3";
	public static final String scoreL4Memory = "SCORE4";

	/**
	 * Keys for each level's star rating, compared against 0STAR, 1STAR, 2STAR and 3STAR; an absent
	 * key hides that level's stars.
	 */
	public static final String starL1Memory = "STAR1";
	public static final String starL2Memory = "STAR2";
	public static final String starL3Memory = "STAR3";
	public static final String starL4Memory = "STAR4";

	/**
	 * Sound started in onCreate; onPause releases it, so each onCreate creates a new player.
	 */
	MediaPlayer song;

	/**
	 * Assigned only inside the level 1 to 3 click handlers; onCreate reads the preferences through
	 * a local variable of the same name.
	 */
	SharedPreferences sharedpreferences;

	/**
	 * Text sent in EXTRA_TEXT by the share button.
	 */
	String shareinf = "I just completed a level in this app : 10th Grade - Operations by Example Studio. "
			+ "https://play.google.com/store/apps/details?id=com.example.tenthoperations";
	/**
	 * Title shown at the top of the share chooser.
	 */
	String title = "10th Grade - Operations";

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.selectlevel);

		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		// MediaPlayer.create returns an already prepared player, so start can follow directly.
		song = MediaPlayer.create(getBaseContext(), R.raw.soundeffect1);
		song.start();

		// anim
		Animation animBounce = AnimationUtils.loadAnimation(
				getApplicationContext(), R.anim.bounce);
		Animation animRotate = AnimationUtils.loadAnimation(
				getApplicationContext(), R.anim.rotate);
		Animation animFadein = AnimationUtils.loadAnimation(
				getApplicationContext(), R.anim.fade_in);
		Animation animBlink = AnimationUtils.loadAnimation(
				getApplicationContext(), R.anim.blink);
		Animation animComeLeft = AnimationUtils.loadAnimation(
				getApplicationContext(), R.anim.come_left);

		// select levels
		Button mButtonLevel;
		// Each of the four level buttons gets the same font, red text, background and the shared
		// come_left animation; setAnimation, unlike the startAnimation calls further down, lets
		// the animation begin when the button is next drawn instead of at once.
		mButtonLevel = (Button) findViewById(R.id.buttonlevel1);
		Typeface myFont0 = Typeface.createFromAsset(getAssets(),
				"Chantelli_Antiqua.ttf");
		mButtonLevel.setTypeface(myFont0);
		mButtonLevel.setTextColor(Color.RED);
		mButtonLevel.setBackgroundResource(R.drawable.button_newshape);
		mButtonLevel.setAnimation(animComeLeft);

		mButtonLevel = (Button) findViewById(R.id.buttonlevel2);
		myFont0 = Typeface.createFromAsset(getAssets(), "Chantelli_Antiqua.ttf");
		mButtonLevel.setTypeface(myFont0);
		mButtonLevel.setTextColor(Color.RED);
		mButtonLevel.setBackgroundResource(R.drawable.button_newshape);
		mButtonLevel.setAnimation(animComeLeft);

		mButtonLevel = (Button) findViewById(R.id.buttonlevel3);
		myFont0 = Typeface.createFromAsset(getAssets(), "Chantelli_Antiqua.ttf");
		mButtonLevel.setTypeface(myFont0);
		mButtonLevel.setTextColor(Color.RED);
		mButtonLevel.setBackgroundResource(R.drawable.button_newshape);
		mButtonLevel.setAnimation(animComeLeft);

		mButtonLevel = (Button) findViewById(R.id.buttonlevel4);
		myFont0 = Typeface.createFromAsset(getAssets(), "Chantelli_Antiqua.ttf");
		mButtonLevel.setTypeface(myFont0);
		mButtonLevel.setTextColor(Color.RED);
		mButtonLevel.setBackgroundResource(R.drawable.button_newshape);
		mButtonLevel.setAnimation(animComeLeft);

		// Lock or Unlock
		SharedPreferences sharedpreferences = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
		String levelLockStatus = sharedpreferences.getString(levelLockvalue, "NON");
		// matches tests the whole string against a pattern; these literals hold no pattern
		// characters, so it acts as an exact comparison, here and in every matches call below.
		if (levelLockStatus.matches("LEVELUNLOCKED")) {
			Button mButtonLevelLockStatus = (Button) findViewById(R.id.buttonlockunlock);
			mButtonLevelLockStatus.setVisibility(android.view.View.INVISIBLE);

		} else if (levelLockStatus.matches("NON")) {

			SharedPreferences.Editor editor = sharedpreferences.edit();

			editor.putString(levelLockvalue, "LEVELLOCKED"); // Storing string

			editor.commit(); // commit changes

		} else {

			SharedPreferences.Editor editor = sharedpreferences.edit();
			editor.putString(levelLockvalue, "LEVELLOCKED"); // Storing string
			editor.commit(); // commit changes

		}

		// quick info
		Button mButtonLevel2;

		// The quick info button is styled here but gets no click handler in this class.
		mButtonLevel2 = (Button) findViewById(R.id.Button03);

		myFont0 = Typeface.createFromAsset(getAssets(), "Chantelli_Antiqua.ttf");
		mButtonLevel2.setTypeface(myFont0);
		mButtonLevel2.setTextColor(Color.RED);
		mButtonLevel2.setBackgroundResource(R.drawable.button_newshape);

		// score
		mButtonLevel2 = (Button) findViewById(R.id.buttonlevelscore1);
		// The four score buttons, one per level, use the round background and fade in at once;
		// their text is set from preferences below.
		myFont0 = Typeface.createFromAsset(getAssets(), "Chantelli_Antiqua.ttf");
		mButtonLevel2.setTypeface(myFont0);
		mButtonLevel2.setTextColor(Color.RED);
		mButtonLevel2.setBackgroundResource(R.drawable.button_newshaperound);
		mButtonLevel2.startAnimation(animFadein);

		mButtonLevel2 = (Button) findViewById(R.id.Button02);
		myFont0 = Typeface.createFromAsset(getAssets(), "Chantelli_Antiqua.ttf");
		mButtonLevel2.setTypeface(myFont0);
		mButtonLevel2.setTextColor(Color.RED);
		mButtonLevel2.setBackgroundResource(R.drawable.button_newshaperound);
		mButtonLevel2.startAnimation(animFadein);

		mButtonLevel2 = (Button) findViewById(R.id.Button05);
		myFont0 = Typeface.createFromAsset(getAssets(), "Chantelli_Antiqua.ttf");
		mButtonLevel2.setTypeface(myFont0);
		mButtonLevel2.setTextColor(Color.RED);
		mButtonLevel2.setBackgroundResource(R.drawable.button_newshaperound);
		mButtonLevel2.startAnimation(animFadein);

		mButtonLevel2 = (Button) findViewById(R.id.Button07);
		myFont0 = Typeface.createFromAsset(getAssets(), "Chantelli_Antiqua.ttf");
		mButtonLevel2.setTypeface(myFont0);
		mButtonLevel2.setTextColor(Color.RED);
		mButtonLevel2.setBackgroundResource(R.drawable.button_newshaperound);
		mButtonLevel2.startAnimation(animFadein);

		// !! Check Score and show on button !!
		// Score level 1
		String getLevel1Score = sharedpreferences.getString(scoreL1Memory, "NON");
		// The same button is looked up again to set its text: a missing score shows 0%, and any
		// stored string is shown followed by a percent sign, so 60 becomes 60%.
		mButtonLevel2 = (Button) findViewById(R.id.buttonlevelscore1);

		if (getLevel1Score.matches("NON")) {
			mButtonLevel2.setText("0%");
		} else {
			mButtonLevel2.setText(getLevel1Score + "%");
		}

		// Score level 2
		String getLevel2Score = sharedpreferences.getString(scoreL2Memory, "NON");
		mButtonLevel2 = (Button) findViewById(R.id.Button02);

		if (getLevel2Score.matches("NON")) {
			mButtonLevel2.setText("0%");
		} else {
			mButtonLevel2.setText(getLevel2Score + "%");
		}

		// Score level 3
		String getLevel3Score = sharedpreferences.getString(scoreL3Memory, "NON");
		mButtonLevel2 = (Button) findViewById(R.id.Button05);

		if (getLevel3Score.matches("NON")) {
			mButtonLevel2.setText("0%");
		} else {
			mButtonLevel2.setText(getLevel3Score + "%");
		}

		// Score level 4
		String getLevel4Score = sharedpreferences.getString(scoreL4Memory, "NON");
		mButtonLevel2 = (Button) findViewById(R.id.Button07);

		if (getLevel4Score.matches("NON")) {
			mButtonLevel2.setText("0%");
		} else {
			mButtonLevel2.setText(getLevel4Score + "%");
		}
		// !! Check Score and show on button !!

		// !! Check star and show for each button !!
		String starsLevel1 = sharedpreferences.getString(starL1Memory, "NON");
		String starsLevel2 = sharedpreferences.getString(starL2Memory, "NON");
		String starsLevel3 = sharedpreferences.getString(starL3Memory, "NON");
		String starsLevel4 = sharedpreferences.getString(starL4Memory, "NON");

		// Three star buttons per level, numbered 1 to 3 in each group; the rating checks below
		// decide which are hidden and how the rest animate.
		Button nButtonStar1 = (Button) findViewById(R.id.bstar11);
		Button nButtonStar2 = (Button) findViewById(R.id.bstar112);
		Button nButtonStar3 = (Button) findViewById(R.id.bstar113);

		Button nButtonStar21 = (Button) findViewById(R.id.bstar21);
		Button nButtonStar22 = (Button) findViewById(R.id.bstar22);
		Button nButtonStar23 = (Button) findViewById(R.id.bstar23);

		Button nButtonStar31 = (Button) findViewById(R.id.bstar1121);
		Button nButtonStar32 = (Button) findViewById(R.id.bstar1122);
		Button nButtonStar33 = (Button) findViewById(R.id.bstar1123);

		Button nButtonStar41 = (Button) findViewById(R.id.bstar41);
		Button nButtonStar42 = (Button) findViewById(R.id.bstar42);
		Button nButtonStar43 = (Button) findViewById(R.id.bstar43);

		// star level 1
		if (starsLevel1.matches("3STAR")) {
			nButtonStar1.startAnimation(animBounce);
			nButtonStar2.startAnimation(animBounce);
			nButtonStar3.startAnimation(animBounce);

			nButtonStar1.startAnimation(animRotate);
			nButtonStar2.startAnimation(animRotate);
			nButtonStar3.startAnimation(animRotate);

		} else if (starsLevel1.matches("0STAR")) {

			nButtonStar1.setVisibility(android.view.View.INVISIBLE);
			nButtonStar2.setVisibility(android.view.View.INVISIBLE);
			nButtonStar3.setVisibility(android.view.View.INVISIBLE);

		} else if (starsLevel1.matches("1STAR")) {

			nButtonStar2.startAnimation(animFadein);

			nButtonStar1.setVisibility(android.view.View.INVISIBLE);
			nButtonStar3.setVisibility(android.view.View.INVISIBLE);

		} else if (starsLevel1.matches("2STAR")) {

			nButtonStar1.startAnimation(animBlink);
			nButtonStar3.startAnimation(animBlink);

			nButtonStar2.setVisibility(android.view.View.INVISIBLE);

		} else if (starsLevel1.matches("NON")) {

			nButtonStar1.setVisibility(android.view.View.INVISIBLE);
			nButtonStar2.setVisibility(android.view.View.INVISIBLE);
			nButtonStar3.setVisibility(android.view.View.INVISIBLE);

		}
		// star level 2
		if (starsLevel2.matches("3STAR")) {

			nButtonStar21.startAnimation(animBounce);
			nButtonStar22.startAnimation(animBounce);
			nButtonStar23.startAnimation(animBounce);

			nButtonStar21.startAnimation(animRotate);
			nButtonStar22.startAnimation(animRotate);
			nButtonStar23.startAnimation(animRotate);

		} else if (starsLevel2.matches("0STAR")) {

			nButtonStar21.setVisibility(android.view.View.INVISIBLE);
			nButtonStar22.setVisibility(android.view.View.INVISIBLE);
			nButtonStar23.setVisibility(android.view.View.INVISIBLE);

		} else if (starsLevel2.matches("1STAR")) {

			nButtonStar22.startAnimation(animFadein);

			nButtonStar21.setVisibility(android.view.View.INVISIBLE);
			nButtonStar23.setVisibility(android.view.View.INVISIBLE);

		} else if (starsLevel2.matches("2STAR")) {
			nButtonStar21.startAnimation(animBlink);
			nButtonStar23.startAnimation(animBlink);

			nButtonStar22.setVisibility(android.view.View.INVISIBLE);

		} else if (starsLevel2.matches("NON")) {

			nButtonStar21.setVisibility(android.view.View.INVISIBLE);
			nButtonStar22.setVisibility(android.view.View.INVISIBLE);
			nButtonStar23.setVisibility(android.view.View.INVISIBLE);

		}

		// star level 3
		if (starsLevel3.matches("3STAR")) {

			nButtonStar31.startAnimation(animBounce);
			nButtonStar32.startAnimation(animBounce);
			nButtonStar33.startAnimation(animBounce);

			nButtonStar31.startAnimation(animRotate);
			nButtonStar32.startAnimation(animRotate);
			nButtonStar33.startAnimation(animRotate);

		} else if (starsLevel3.matches("0STAR")) {

			nButtonStar31.setVisibility(android.view.View.INVISIBLE);
			nButtonStar32.setVisibility(android.view.View.INVISIBLE);
			nButtonStar33.setVisibility(android.view.View.INVISIBLE);

		} else if (starsLevel3.matches("1STAR")) {

			nButtonStar32.startAnimation(animFadein);

			nButtonStar31.setVisibility(android.view.View.INVISIBLE);
			nButtonStar33.setVisibility(android.view.View.INVISIBLE);

		} else if (starsLevel3.matches("2STAR")) {

			nButtonStar31.startAnimation(animBlink);
			nButtonStar33.startAnimation(animBlink);

			nButtonStar32.setVisibility(android.view.View.INVISIBLE);

		} else if (starsLevel3.matches("NON")) {

			nButtonStar31.setVisibility(android.view.View.INVISIBLE);
			nButtonStar32.setVisibility(android.view.View.INVISIBLE);
			nButtonStar33.setVisibility(android.view.View.INVISIBLE);

		}

		// star level 4
		if (starsLevel4.matches("3STAR")) {

			nButtonStar41.startAnimation(animBounce);
			nButtonStar42.startAnimation(animBounce);
			nButtonStar43.startAnimation(animBounce);

			nButtonStar41.startAnimation(animRotate);
			nButtonStar42.startAnimation(animRotate);
			nButtonStar43.startAnimation(animRotate);

		} else if (starsLevel4.matches("0STAR")) {

			nButtonStar41.setVisibility(android.view.View.INVISIBLE);
			nButtonStar42.setVisibility(android.view.View.INVISIBLE);
			nButtonStar43.setVisibility(android.view.View.INVISIBLE);

		} else if (starsLevel4.matches("1STAR")) {

			nButtonStar42.startAnimation(animFadein);

			nButtonStar41.setVisibility(android.view.View.INVISIBLE);
			nButtonStar43.setVisibility(android.view.View.INVISIBLE);

		} else if (starsLevel4.matches("2STAR")) {

			nButtonStar41.startAnimation(animBlink);
			nButtonStar43.startAnimation(animBlink);
			nButtonStar42.setVisibility(android.view.View.INVISIBLE);

		} else if (starsLevel4.matches("NON")) {

			nButtonStar41.setVisibility(android.view.View.INVISIBLE);
			nButtonStar42.setVisibility(android.view.View.INVISIBLE);
			nButtonStar43.setVisibility(android.view.View.INVISIBLE);

		}

		// !! Check star and show for each button !!

		addListenerOnButton();

	}

	/**
	 * Created in addListenerOnButton and shared by the click handlers; every handler that uses it
	 * sets a fresh listener, replacing the last one, and requests a new ad on each click.
	 */
	private com.google.android.gms.ads.InterstitialAd mInterstitialAd;

	/**
	 * Creates the shared interstitial ad and attaches a click handler to each level, share, about
	 * and call button; it must run after setContentView, because before that findViewById returns
	 * null.
	 */
	public void addListenerOnButton() {
		mInterstitialAd = new InterstitialAd(this);
		// The ad unit id has to be set before any loadAd call; no ad is requested until a button
		// is clicked.
		mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");


		Button buttonLevel1;
		// write the chosen level and run main

		buttonLevel1 = (Button) findViewById(R.id.buttonlevel1);

		buttonLevel1.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				sharedpreferences = getSharedPreferences(MyPREFERENCES,
						Context.MODE_PRIVATE);

				SharedPreferences.Editor editor = sharedpreferences.edit();

				editor.putString(currentLevel,
						"Add, subtract, multiply and divide integers");

				// commit writes synchronously, so the level title is stored before MainActivity
				// starts.
				editor.commit();

				// finish only marks this screen to close; the code after it still runs, starting
				// MainActivity and requesting an ad.
				finish();

				Intent i = new Intent(getBaseContext(), MainActivity.class);

				startActivity(i);



				final AdRequest.Builder adRequestBuilder = new AdRequest.Builder();

				mInterstitialAd.setAdListener(new AdListener() {
					@Override
					public void onAdLoaded() {
						// The ad is shown only once it reports loaded; onAdClosed below is empty.
						if (mInterstitialAd.isLoaded()) {
							mInterstitialAd.show();
						}
					}

					@Override
					public void onAdClosed() {
					}
				});

				// loadAd returns at once, and onAdLoaded above shows the ad when the response
				// arrives.
				mInterstitialAd.loadAd(adRequestBuilder.build());



			}
		});

		Button buttonLevel2;
		// write the chosen level and run main

		buttonLevel2 = (Button) findViewById(R.id.buttonlevel2);

		// Same steps as level 1, storing the level 2 title.
		buttonLevel2.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				sharedpreferences = getSharedPreferences(MyPREFERENCES,
						Context.MODE_PRIVATE);

				SharedPreferences.Editor editor = sharedpreferences.edit();

				editor.putString(currentLevel,
						"Order of operations with integers");

				editor.commit();

				finish();

				Intent i = new Intent(getBaseContext(), MainActivity.class);

				startActivity(i);


				final AdRequest.Builder adRequestBuilder = new AdRequest.Builder();

				mInterstitialAd.setAdListener(new AdListener() {
					@Override
					public void onAdLoaded() {
						if (mInterstitialAd.isLoaded()) {
							mInterstitialAd.show();
						}
					}

					@Override
					public void onAdClosed() {
					}
				});

				mInterstitialAd.loadAd(adRequestBuilder.build());
			}
		});

		Button buttonLevel3;
		// write the chosen level and run main

		buttonLevel3 = (Button) findViewById(R.id.buttonlevel3);

		// Same steps as level 1, storing the level 3 title.
		buttonLevel3.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				sharedpreferences = getSharedPreferences(MyPREFERENCES,
						Context.MODE_PRIVATE);

				SharedPreferences.Editor editor = sharedpreferences.edit();

				editor.putString(currentLevel,
						"Evaluate variable expressions - integers");

				editor.commit();

				finish();

				Intent i = new Intent(getBaseContext(), MainActivity.class);

				startActivity(i);


				final AdRequest.Builder adRequestBuilder = new AdRequest.Builder();

				mInterstitialAd.setAdListener(new AdListener() {
					@Override
					public void onAdLoaded() {
						if (mInterstitialAd.isLoaded()) {
							mInterstitialAd.show();
						}
					}

					@Override
					public void onAdClosed() {
					}
				});

				mInterstitialAd.loadAd(adRequestBuilder.build());
			}
		});

		Button buttonLevel4;

		buttonLevel4 = (Button) findViewById(R.id.buttonlevel4);

		buttonLevel4.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// check if unlocked
				String levelLockStatus = getSharedPreferences(MyPREFERENCES,
						Context.MODE_PRIVATE).getString(levelLockvalue, "NON");

				// The lock value is read again on each click; while it is LEVELLOCKED,
				// ActivateLevel opens and no title is written, and a value that is neither locked
				// nor unlocked makes the click do nothing.
				if (levelLockStatus.matches("LEVELLOCKED")) {

					Intent i = new Intent(getBaseContext(), ActivateLevel.class);

					startActivity(i);

				} else if (levelLockStatus.matches("LEVELUNLOCKED")) {
					// Once unlocked, level 4 follows the same steps as the other levels with its
					// own title, but requests no ad.
					SharedPreferences.Editor editor = getSharedPreferences(
							MyPREFERENCES, Context.MODE_PRIVATE).edit();

					editor.putString(currentLevel,
							"Variable expressions involving rational numbers");

					editor.commit();

					finish();

					Intent i = new Intent(getBaseContext(), MainActivity.class);

					startActivity(i);


				}
			}
		});

		// share
		Button showShare = (Button) findViewById(R.id.buttonsharealllevels); // share
		showShare.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				// ACTION_SEND with type text/plain lets the chooser list apps that accept shared
				// text; this handler requests no ad.
				Intent textShareIntent = new Intent(Intent.ACTION_SEND);
				textShareIntent.putExtra(Intent.EXTRA_TEXT, shareinf);
				textShareIntent.setType("text/plain");
				startActivity(Intent.createChooser(textShareIntent, title));

			}
		});

		// about us
		Button aboutUs = (Button) findViewById(R.id.buttoninfoalllevels);

		aboutUs.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				// Aboutus opens without an explicit finish here, but onPause finishes this screen
				// once Aboutus covers it.
				Intent intent = new Intent(getBaseContext(), Aboutus.class);
				startActivity(intent);

				final AdRequest.Builder adRequestBuilder = new AdRequest.Builder();

				mInterstitialAd.setAdListener(new AdListener() {
					@Override
					public void onAdLoaded() {
						if (mInterstitialAd.isLoaded()) {
							mInterstitialAd.show();
						}
					}

					@Override
					public void onAdClosed() {
					}
				});

				mInterstitialAd.loadAd(adRequestBuilder.build());

			}
		});

		Button showInfo = (Button) findViewById(R.id.buttoncallus);

		showInfo.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				// ACTION_DIAL opens the dialer with the number filled in but does not place the
				// call, so no call permission is needed.
				Intent itel = new Intent(Intent.ACTION_DIAL,
						Uri.parse("tel:+15555550100"));
				startActivity(itel);

				final AdRequest.Builder adRequestBuilder = new AdRequest.Builder();

				mInterstitialAd.setAdListener(new AdListener() {
					@Override
					public void onAdLoaded() {
						if (mInterstitialAd.isLoaded()) {
							mInterstitialAd.show();
						}
					}

					@Override
					public void onAdClosed() {
					}
				});
				mInterstitialAd.loadAd(adRequestBuilder.build());

			}
		});

	}

	@Override
	protected void onPause() {
		super.onPause();
		// Releases the player created in onCreate and finishes the screen, so leaving it for
		// ActivateLevel, Aboutus, the dialer or the share chooser ends it; reaching it again runs
		// onCreate, which rereads every stored value.
		song.release();
		finish();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		// Returning true makes the inflated menu show.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// No menu item is handled here; every selection goes to the default handling.
		return super.onOptionsItemSelected(item);
	}

}
