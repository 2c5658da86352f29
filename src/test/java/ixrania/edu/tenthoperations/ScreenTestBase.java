package ixrania.edu.tenthoperations;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/** What the screen tests share: the host's sound set-up and a few look-ups. */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTestBase {

	static final String[] LEVELS = { "Add, subtract, multiply and divide integers",
			"Order of operations with integers", "Evaluate variable expressions - integers",
			"Variable expressions involving rational numbers" };

	@Before
	public void giveSoundsMediaInfo() {
		// Under Robolectric MediaPlayer.create returns null unless the media is described.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(600000, 0));
	}

	static SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences(SelectLevel.MyPREFERENCES,
				Context.MODE_PRIVATE);
	}

	/** The next activity some screen started, or null. */
	static Intent nextStarted() {
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	static String started(Intent intent) {
		return intent.getComponent().getClassName();
	}

	/** Waits in real time for a start made from another thread. */
	static Intent waitForStart(long millis) throws InterruptedException {
		long deadline = System.currentTimeMillis() + millis;
		Intent intent;
		while ((intent = nextStarted()) == null && System.currentTimeMillis() < deadline) {
			Thread.sleep(50);
		}
		return intent;
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	static String text(Dialog dialog, int id) {
		return ((TextView) dialog.findViewById(id)).getText().toString();
	}

	static final int V = View.VISIBLE, I = View.INVISIBLE;

	/** The visibilities of the views with these ids in a screen's or dialog's window. */
	static int[] visibilities(Window window, int... ids) {
		int[] out = new int[ids.length];
		for (int i = 0; i < ids.length; i++) {
			out[i] = window.findViewById(ids[i]).getVisibility();
		}
		return out;
	}

	static void assertShared(Intent chooser, String text, String title) {
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals(title, chooser.getStringExtra(Intent.EXTRA_TITLE));
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals(text, send.getStringExtra(Intent.EXTRA_TEXT));
	}

	static Dialog latestDialog() {
		return ShadowDialog.getLatestDialog();
	}
}
