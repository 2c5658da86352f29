/*
 * Builds SelectLevel after writing preferences and checks how it turns stored scores and star
 * strings into labels and star visibilities, and how it keeps level 4 locked under the "LVLX" key.
 * Level 4 opens ActivateLevel, whose button stores LEVELUNLOCKED only when AppStore reports the
 * level4 product bought, and then reopens the selection with level 4 playable. The share, call and
 * info buttons are checked through the intents they start. A last test pauses each screen to check
 * what happens to its sound and whether it finishes.
 */
package ixrania.edu.tenthoperations;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowMediaPlayer;

import appstore.AppStore;

/** The level selection, the lock on level 4 and its activation, and the selection's buttons. */
public class SelectLevelTest extends ScreenTestBase {

	/**
	 * AppStore keeps purchases in a static set, so without this reset a purchase marked in one
	 * test would still read as bought in the next.
	 */
	@After
	public void unpaid() {
		AppStore.setPurchased(ActivateLevel.level4Product, false);
	}

	/**
	 * setup runs the selection through its lifecycle up to resumed and visible.
	 */
	static SelectLevel select() {
		return Robolectric.buildActivity(SelectLevel.class).setup().get();
	}

	@Test
	public void showsStoredScoresAndStars() {
		// SCORE2 and SCORE4 are left unset and must show as 0%; each star string goes to a
		// different level.
		prefs().edit().putString("SCORE1", "80").putString("SCORE3", "30").putString("STAR1", "1STAR")
				.putString("STAR2", "2STAR").putString("STAR3", "3STAR").putString("STAR4", "0STAR").commit();
		SelectLevel select = select();

		assertEquals(LEVELS[3], text(select, R.id.buttonlevel4));
		assertEquals("80%", text(select, R.id.buttonlevelscore1));
		assertEquals("0%", text(select, R.id.Button02));
		assertEquals("30%", text(select, R.id.Button05));
		assertEquals("0%", text(select, R.id.Button07));
		// 1STAR shows only the middle star, 2STAR the outer two, 3STAR all three and 0STAR none.
		assertArrayEquals(new int[] { I, V, I }, visibilities(select.getWindow(), R.id.bstar11, R.id.bstar112, R.id.bstar113));
		assertArrayEquals(new int[] { V, I, V }, visibilities(select.getWindow(), R.id.bstar21, R.id.bstar22, R.id.bstar23));
		assertArrayEquals(new int[] { V, V, V }, visibilities(select.getWindow(), R.id.bstar1121, R.id.bstar1122, R.id.bstar1123));
		assertArrayEquals(new int[] { I, I, I }, visibilities(select.getWindow(), R.id.bstar41, R.id.bstar42, R.id.bstar43));
	}

	@Test
	public void absentStarsAreHidden() {
		// With no STAR keys stored, every star view of a level stays hidden.
		SelectLevel select = select();
		assertArrayEquals(new int[] { I, I, I }, visibilities(select.getWindow(), R.id.bstar11, R.id.bstar112, R.id.bstar113));
		assertArrayEquals(new int[] { I, I, I }, visibilities(select.getWindow(), R.id.bstar1121, R.id.bstar1122, R.id.bstar1123));
	}

	@Test
	public void levelFourLockIsStoredAndOnlyUnlockedHidesIt() {
		// With nothing stored, the lock shows and LEVELLOCKED is written on create.
		assertEquals(V, select().findViewById(R.id.buttonlockunlock).getVisibility());
		assertEquals("LEVELLOCKED", prefs().getString("LVLX", null));

		// Any other value, here SOMETHINGELSE, keeps the lock and is overwritten with LEVELLOCKED.
		prefs().edit().putString("LVLX", "SOMETHINGELSE").commit();
		assertEquals(V, select().findViewById(R.id.buttonlockunlock).getVisibility());
		assertEquals("LEVELLOCKED", prefs().getString("LVLX", null));

		// Only the exact LEVELUNLOCKED hides the lock, and it is kept as stored.
		prefs().edit().putString("LVLX", "LEVELUNLOCKED").commit();
		assertEquals(I, select().findViewById(R.id.buttonlockunlock).getVisibility());
		assertEquals("LEVELUNLOCKED", prefs().getString("LVLX", null));
	}

	@Test
	public void choosingLevelsOneToThreeStoresItAndOpensTheQuiz() {
		int[] buttons = { R.id.buttonlevel1, R.id.buttonlevel2, R.id.buttonlevel3 };
		// Each level gets a fresh selection, since a tap finishes the one tapped.
		for (int level = 0; level < 3; level++) {
			assertTapOpensQuiz(select(), buttons[level], LEVELS[level]);
		}
	}

	/** Tapping the level stores its name, closes the selection and opens the quiz. */
	static void assertTapOpensQuiz(SelectLevel select, int button, String level) {
		select.findViewById(button).performClick();
		assertEquals(level, prefs().getString("LVL", null));
		assertTrue(select.isFinishing());
		// nextStarted takes the start off Robolectric's queue, so each call sees only the next
		// one.
		assertEquals(MainActivity.class.getName(), started(nextStarted()));
	}

	@Test
	public void lockedLevelFourOpensActivationNotTheQuiz() {
		SelectLevel select = select();
		// While level 4 is locked, the tap opens ActivateLevel, keeps the selection open and
		// stores no LVL.
		select.findViewById(R.id.buttonlevel4).performClick();

		assertEquals(ActivateLevel.class.getName(), started(nextStarted()));
		assertFalse(select.isFinishing());
		assertNull(prefs().getString("LVL", null));
	}

	@Test
	public void activationUnlocksLevelFourOnlyWhenBought() {
		// Building the selection first writes LEVELLOCKED, the value checked below.
		select();
		ActivateLevel activate = Robolectric.buildActivity(ActivateLevel.class).setup().get();
		// AppStore reports level4 unpaid, so the tap only shows the still_locked text: it stores
		// nothing, starts nothing and leaves the screen open.
		activate.findViewById(R.id.buttonactivate).performClick();

		assertEquals(activate.getString(R.string.still_locked), text(activate, R.id.activatetext));
		assertEquals("LEVELLOCKED", prefs().getString("LVLX", null));
		assertNull(nextStarted());
		assertFalse(activate.isFinishing());

		// Once the product is marked as bought, the same tap stores LEVELUNLOCKED, finishes
		// ActivateLevel and starts the selection again.
		AppStore.setPurchased(ActivateLevel.level4Product, true);
		activate.findViewById(R.id.buttonactivate).performClick();

		assertEquals("LEVELUNLOCKED", prefs().getString("LVLX", null));
		assertTrue(activate.isFinishing());
		Intent back = nextStarted();
		assertEquals(SelectLevel.class.getName(), started(back));

		// The reopened selection hides the lock, and level 4 now stores its name and opens the
		// quiz like the other levels.
		SelectLevel select = Robolectric.buildActivity(SelectLevel.class, back).setup().get();
		assertEquals(I, select.findViewById(R.id.buttonlockunlock).getVisibility());
		assertTapOpensQuiz(select, R.id.buttonlevel4, LEVELS[3]);
	}

	@Test
	public void shareOffersTheTextToAChooser() {
		SelectLevel select = select();
		select.findViewById(R.id.buttonsharealllevels).performClick();
		// The chooser must carry the selection's own shareinf text and title.
		assertShared(nextStarted(), select.shareinf, select.title);
	}

	@Test
	public void callUsOpensTheDialler() {
		// Call opens the dialler with the number filled in rather than placing a call.
		select().findViewById(R.id.buttoncallus).performClick();
		Intent dial = nextStarted();
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals("tel:+15555550100", dial.getDataString());
	}

	@Test
	public void infoOpensTheAboutScreen() {
		select().findViewById(R.id.buttoninfoalllevels).performClick();
		Intent about = nextStarted();
		assertEquals(Aboutus.class.getName(), started(about));
		Aboutus aboutus = Robolectric.buildActivity(Aboutus.class, about).setup().get();
		// The first child of the about layout holds the about_text string.
		TextView text = (TextView) ((ViewGroup) shadowOf(aboutus).getContentView()).getChildAt(0);
		assertEquals(aboutus.getString(R.string.about_text), text.getText().toString());
	}

	@Test
	public void eachScreenInflatesTheMenuAndPausingStopsItsSound() throws Exception {
		ActivityController<Splash> splash = Robolectric.buildActivity(Splash.class).setup();
		assertMenu(splash.get());
		// Pausing the splash right after setup ends its song and finishes it, and no selection
		// starts within 2.5 seconds of real time.
		splash.pause();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(splash.get().song).getState());
		assertTrue(splash.get().isFinishing());
		// Pausing also stops the splash's timer, so the selection never opens.
		assertNull(waitForStart(2500));

		ActivityController<SelectLevel> select = Robolectric.buildActivity(SelectLevel.class).setup();
		assertMenu(select.get());
		// Pausing the selection ends its song and finishes it, which is why ActivateLevel starts a
		// new one.
		select.pause();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(select.get().song).getState());
		assertTrue(select.get().isFinishing());

		// The quiz needs a stored level before it is built.
		prefs().edit().putString("LVL", LEVELS[0]).commit();
		ActivityController<MainActivity> quiz = Robolectric.buildActivity(MainActivity.class).setup();
		assertMenu(quiz.get());
		// Pausing the quiz only pauses its song; resuming plays it again, and the quiz stays open.
		quiz.pause();
		assertEquals(ShadowMediaPlayer.State.PAUSED, shadowOf(quiz.get().song).getState());
		quiz.resume();
		assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(quiz.get().song).getState());
		assertFalse(quiz.get().isFinishing());

		assertMenu(Robolectric.buildActivity(Aboutus.class).setup().get());
		assertMenu(Robolectric.buildActivity(ActivateLevel.class).setup().get());
	}

	static void assertMenu(Activity activity) {
		// R.menu.main must add exactly one item, and onCreateOptionsMenu must return true for the
		// menu to show.
		RoboMenu menu = new RoboMenu(activity);
		assertTrue(activity.onCreateOptionsMenu(menu));
		assertEquals(1, menu.size());
	}
}
