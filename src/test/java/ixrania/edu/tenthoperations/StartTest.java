/*
 * Finds the launcher activity through the package manager's launch intent and builds it, checking
 * that its song starts and its five stars animate. The splash opens the selection from another
 * thread after a delay, so the test polls in real time for up to ten seconds before checking the
 * target, the delay and that the splash finished.
 */
package ixrania.edu.tenthoperations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The app's start: the manifest's launcher activity, followed to the level selection. */
public class StartTest extends ScreenTestBase {

	@Test
	public void launcherPlaysSpinsAndOpensLevelSelection() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// The class comes from the manifest; the cast to Splash below fails if another activity is
		// the launcher.
		Class<? extends Activity> launcher = Class.forName(started(launch)).asSubclass(Activity.class);
		long start = System.currentTimeMillis();
		Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();

		assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(((Splash) splash).song).getState());
		for (int id : new int[] { R.id.splashstar1, R.id.splashstar2, R.id.splashstar3,
				R.id.splashstar4, R.id.splashstar5 }) {
			assertNotNull(splash.findViewById(id).getAnimation());
		}

		Intent next = waitForStart(10000);
		assertNotNull("the splash opened nothing", next);
		// The clock was read before the build, so at least 1900 ms must pass from building the
		// splash to the start of the selection.
		assertTrue(System.currentTimeMillis() - start >= 1900);
		assertEquals(SelectLevel.class.getName(), started(next));
		assertTrue(splash.isFinishing());

		SelectLevel select = Robolectric.buildActivity(SelectLevel.class, next).setup().get();
		assertEquals(LEVELS[0], text(select, R.id.buttonlevel1));
	}
}
