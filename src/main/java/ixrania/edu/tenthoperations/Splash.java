/*
 * Plays a sound and rotates five star buttons while a background thread waits about two seconds,
 * then opens SelectLevel and closes the splash. onPause interrupts that thread, releases the sound
 * and finishes, so the splash never resumes.
 */
package ixrania.edu.tenthoperations;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;

public class Splash extends Activity {

	MediaPlayer song;
	/**
	 * Thread started at the end of onCreate; onPause interrupts it.
	 */
	Thread logoTimer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);

		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		song = MediaPlayer.create(getBaseContext(), R.raw.soundeffect1);
		song.start();

		// anim

		Animation animRotate = AnimationUtils.loadAnimation(
				getApplicationContext(), R.anim.rotate);

		// Stars

		Button nButtonStar1 = (Button) findViewById(R.id.splashstar4);

		nButtonStar1.startAnimation(animRotate);

		Button nButtonStar11 = (Button) findViewById(R.id.splashstar1);

		nButtonStar11.startAnimation(animRotate);

		Button nButtonStar12 = (Button) findViewById(R.id.splashstar2);
		nButtonStar12.startAnimation(animRotate);

		Button nButtonStar13 = (Button) findViewById(R.id.splashstar3);
		nButtonStar13.startAnimation(animRotate);

		Button nButtonStar14 = (Button) findViewById(R.id.splashstar5);
		nButtonStar14.startAnimation(animRotate);

		// wait about two seconds, then open the level selection
		logoTimer = new Thread() {

			public void run() {
				try {
					// Counts 100 ms sleeps from 0 up to 2000, twenty sleeps in all; an interrupt
					// during a sleep jumps to the catch and skips startActivity.
					int logoTimer = 0;
					while (logoTimer < 2000) {
						sleep(100);
						logoTimer += 100;
					}
					finish();
					Intent i = new Intent(getBaseContext(), SelectLevel.class);

					startActivity(i);
				} catch (InterruptedException e) {
					e.printStackTrace();
				} finally {
					// Runs on every path, so the splash closes whether the wait ended normally or
					// was interrupted.
					Splash.this.finish();
				}
			}
		};

		logoTimer.start();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Interrupting the timer thread stops it from opening the selection once the splash has
		// left the screen.
		logoTimer.interrupt();
		song.release();
		finish();

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		// Repeats the portrait request made in onCreate.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		return super.onOptionsItemSelected(item);
	}
}
