/*
 * Drives the quiz screen, MainActivity, by storing a level's name under "LVL", building the
 * activity, and then reading its per-level fields by reflection to learn which question shows and
 * which of the four options is right. With that, each test taps a chosen option or the skip button
 * and checks colours, counts, dialogs and the score text. Tests idle the main looper for set
 * durations so the quiz's delayed advance after a dialog can run. A whole level is twenty
 * questions, after which the score board dialog appears and the level's percent and star band are
 * written to preferences that SelectLevel reads back.
 */
package ixrania.edu.tenthoperations;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The quiz screen: questions, answers, dialogs, skipping and the score board. */
public class QuizTest extends ScreenTestBase {

	/**
	 * Option buttons in letter order a to d; letter n, as the answer key stores it, sits at index
	 * n - 1, so letter 3 is R.id.buttonc.
	 */
	static final int[] OPTIONS = { R.id.buttona, R.id.buttonb, R.id.buttonc, R.id.buttond };

	/**
	 * Writes LEVELS[level - 1], for a level of 1 to 4, before the activity is built, as the quiz
	 * takes its level from that preference when created; commit writes it at once, so setup
	 * already sees it.
	 */
	static MainActivity quiz(int level) {
		prefs().edit().putString("LVL", LEVELS[level - 1]).commit();
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/** The quiz's own field for the level, e.g. rndL2 or correctAnswerCountL2. */
	static Object field(MainActivity quiz, String name, int level) throws Exception {
		// The name is joined as name + "L" + level, so "rnd" with level 3 reads rndL3;
		// setAccessible lets the read reach a field the class does not expose, and a missing field
		// throws out of the test.
		Field f = MainActivity.class.getDeclaredField(name + "L" + level);
		f.setAccessible(true);
		return f.get(quiz);
	}

	/**
	 * The index of the question on screen into the level's question, answer and key arrays.
	 */
	static int shown(MainActivity quiz, int level) throws Exception {
		return (Integer) field(quiz, "rnd", level);
	}

	/** The option letter (1 to 4) that the level's answer key gives for the question showing. */
	static int rightLetter(MainActivity quiz, int level) throws Exception {
		// The key is indexed by question, so if rndL2 is 7 and myCorrectAnswerL2[7] is 3, the
		// right option is buttonc.
		return ((int[]) field(quiz, "myCorrectAnswer", level))[shown(quiz, level)];
	}

	/**
	 * How many questions of the level this quiz has counted as answered right so far.
	 */
	static int correct(MainActivity quiz, int level) throws Exception {
		return (Integer) field(quiz, "correctAnswerCount", level);
	}

	/**
	 * The drawable resource the view's background was created from, as Robolectric records it, so
	 * it can be compared with R.drawable ids.
	 */
	static int background(View view) {
		return shadowOf(view.getBackground()).getCreatedFromResId();
	}

	/**
	 * After any answer, right or wrong, only the right option shows the correct shape; with
	 * rightLetter 2, buttonb is correct and a, c and d show the wrong shape.
	 */
	static void assertColoured(MainActivity quiz, int rightLetter) {
		for (int letter = 1; letter <= 4; letter++) {
			assertEquals(letter == rightLetter ? R.drawable.button_shape_correct : R.drawable.button_shape_wrong,
					background(quiz.findViewById(OPTIONS[letter - 1])));
		}
	}

	/** Skips until the question showing has its right answer on one of the given letters. */
	static int skipUntilRightIs(MainActivity quiz, int level, int a, int b) throws Exception {
		// Each skip moves to another question without scoring, so this ends once a question with
		// its answer on a or b comes up; it assumes one does before the level's twenty questions
		// are used.
		while (rightLetter(quiz, level) != a && rightLetter(quiz, level) != b) {
			quiz.findViewById(R.id.finalanswer).performClick();
		}
		return rightLetter(quiz, level);
	}

	@Test
	public void quizStartsWithARandomQuestionOfTheStoredLevel() throws Exception {
		MainActivity quiz = quiz(3);
		int q = shown(quiz, 3);

		// The background song is started and set to loop as soon as the quiz is set up.
		assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(quiz.song).getState());
		assertTrue(quiz.song.isLooping());
		// The question and its four answers on screen must be the entries at rndL3 in the level 3
		// arrays.
		assertEquals(quiz.myQuestionSetL3[q], text(quiz, R.id.textbuttonq));
		assertEquals(quiz.myAnswerSetAL3[q], text(quiz, R.id.buttona));
		assertEquals(quiz.myAnswerSetBL3[q], text(quiz, R.id.buttonb));
		assertEquals(quiz.myAnswerSetCL3[q], text(quiz, R.id.buttonc));
		assertEquals(quiz.myAnswerSetDL3[q], text(quiz, R.id.buttond));
		// The attempted count already counts the first question, while the score starts at 0.
		assertEquals("1", text(quiz, R.id.buttontotalattempted));
		assertEquals("0", text(quiz, R.id.Buttonsectionscorevalue));
		// No question picture ships, so the picture button has no background.
		assertNull(quiz.findViewById(R.id.picbutton1).getBackground());
		// After setup, the ad layout's first child is a banner view.
		assertTrue(((LinearLayout) quiz.findViewById(R.id.ad_layout)).getChildAt(0) instanceof AdView);
	}

	@Test
	public void rightAnswerScoresAndShowsWowOrAwesome() throws Exception {
		MainActivity quiz = quiz(1);
		// Letters 1 or 4 are forced first because a right answer there shows the wow picture,
		// while 2 or 3 show awesome.
		int letter = skipUntilRightIs(quiz, 1, 1, 4);
		int q = shown(quiz, 1);
		quiz.findViewById(OPTIONS[letter - 1]).performClick();

		// The colours mark the right option here even though it is the one tapped.
		assertColoured(quiz, letter);
		assertEquals(1, correct(quiz, 1));
		Dialog wow = latestDialog();
		assertTrue(wow.isShowing());
		assertEquals(R.drawable.wow, background(wow.findViewById(R.id.button1)));
		// The sound effect plays along with the wow dialog.
		assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(quiz.soundEffect).getState());

		wow.findViewById(R.id.button1).performClick();
		assertFalse(wow.isShowing());
		// Tapping the picture closes the dialog and moves to a new question; the score then reads
		// 10, ten points for each right answer.
		assertTrue(shown(quiz, 1) != q);
		assertEquals(quiz.myQuestionSetL1[shown(quiz, 1)], text(quiz, R.id.textbuttonq));
		assertEquals("10", text(quiz, R.id.Buttonsectionscorevalue));

		letter = skipUntilRightIs(quiz, 1, 2, 3);
		quiz.findViewById(OPTIONS[letter - 1]).performClick();
		assertEquals(R.drawable.awesome, background(latestDialog().findViewById(R.id.button1)));
		assertEquals(2, correct(quiz, 1));

		// Back closes either dialog and moves on, so the right option can't score twice.
		backMovesOn(quiz, 2);
		// A third right answer on a or d, again closed with back, must bring the count to 3 and
		// the score to 30.
		quiz.findViewById(OPTIONS[skipUntilRightIs(quiz, 1, 1, 4) - 1]).performClick();
		backMovesOn(quiz, 3);
	}

	/**
	 * Presses back on the showing dialog and idles the looper three seconds so any delayed advance
	 * also runs; the question must change while the count stays at points, e.g. 2 right reads
	 * "20", so the move happens only once.
	 */
	static void backMovesOn(MainActivity quiz, int points) throws Exception {
		int q = shown(quiz, 1);
		latestDialog().onBackPressed();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertTrue(shown(quiz, 1) != q);
		assertEquals(points, correct(quiz, 1));
		assertEquals(String.valueOf(points * 10), text(quiz, R.id.Buttonsectionscorevalue));
	}

	@Test
	public void theOptionHoldingTheWorkedOutAnswerScores() throws Exception {
		// Level, question and the value that its explanation works out.
		Object[][] cases = { { 3, 3, "-16" }, { 3, 5, "-16" }, { 4, 14, "-8" } };
		// Each case builds its own quiz at the given level, skips to the given question index,
		// then taps whichever option reads the given value, and that tap must count as the one
		// right answer.
		for (Object[] c : cases) {
			int level = (Integer) c[0];
			MainActivity quiz = quiz(level);
			// This loop ends only if that index comes up before the level's twenty questions are
			// used.
			while (shown(quiz, level) != (Integer) c[1]) {
				quiz.findViewById(R.id.finalanswer).performClick();
			}
			for (int option : OPTIONS) {
				if (text(quiz, option).equals(c[2])) {
					quiz.findViewById(option).performClick();
				}
			}
			assertEquals(1, correct(quiz, level));
		}
	}

	@Test
	public void goodJobDialogsAdvanceOnceWhetherTappedOrAfterThreeSeconds() throws Exception {
		MainActivity quiz = quiz(2);
		int[][] letterPairs = { { 1, 4 }, { 2, 3 } };
		// For level 2, each pair of letters gives one of the two good-job pictures, and each
		// picture is closed both ways.
		for (int[] pair : letterPairs) {
			// Tapped: the delayed advance that follows finds the dialog closed.
			quiz.findViewById(OPTIONS[skipUntilRightIs(quiz, 2, pair[0], pair[1]) - 1]).performClick();
			// counHowmanydispalyedL2 grows as questions are shown; a tap followed by three idle
			// seconds must add exactly one.
			int shownBefore = (Integer) field(quiz, "counHowmanydispalyed", 2);
			latestDialog().findViewById(R.id.button1).performClick();
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
			assertEquals(shownBefore + 1, field(quiz, "counHowmanydispalyed", 2));

			// Left alone: it closes itself after three seconds and advances once.
			quiz.findViewById(OPTIONS[skipUntilRightIs(quiz, 2, pair[0], pair[1]) - 1]).performClick();
			Dialog dialog = latestDialog();
			shownBefore = (Integer) field(quiz, "counHowmanydispalyed", 2);
			// At 2.9 seconds the dialog still shows and by 3.9 it has closed, so its own timer
			// fires between the two.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
			assertTrue(dialog.isShowing());
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
			assertFalse(dialog.isShowing());
			assertEquals(shownBefore + 1, field(quiz, "counHowmanydispalyed", 2));
		}
	}

	@Test
	public void wrongAnswerExplainsAndScoresNothing() throws Exception {
		MainActivity quiz = quiz(4);
		int q = shown(quiz, 4);
		int right = rightLetter(quiz, 4);
		// right % 4 is the index of the next letter, wrapping d to a: right 4 gives index 0 and
		// right 1 gives index 1, so the tap is never on the right option.
		quiz.findViewById(OPTIONS[right % 4]).performClick();

		assertColoured(quiz, right);
		Dialog wrong = latestDialog();
		assertTrue(wrong.isShowing());
		assertEquals(R.drawable.wrong, background(wrong.findViewById(R.id.button1)));
		// The wrong dialog carries the explanation for question q from the level 4 explanation
		// array.
		assertEquals(quiz.myCorrectAnswerExplainedL4[q], text(wrong, R.id.buttonanswerexplained));

		// Tapping the explanation closes the dialog and moves on without a point.
		wrong.findViewById(R.id.buttonanswerexplained).performClick();
		assertFalse(wrong.isShowing());
		assertTrue(shown(quiz, 4) != q);
		assertEquals(0, correct(quiz, 4));
		assertEquals("0", text(quiz, R.id.Buttonsectionscorevalue));
		// Once the next question shows, all four options are back on the yellow shape.
		for (int option : OPTIONS) {
			assertEquals(R.drawable.button_shapeyellow, background(quiz.findViewById(option)));
		}
	}

	/** Skips every question not yet seen, checking none comes back; returns the score board. */
	static Dialog skipToBoard(MainActivity quiz, int level, Set<Integer> seen) throws Exception {
		// seen may already hold earlier questions, and latestDialog must stay null, so no dialog
		// may have shown earlier in the test; the loop stops after the skip that follows the
		// twentieth distinct index.
		while (seen.size() < 20) {
			assertTrue("a question came back", seen.add(shown(quiz, level)));
			assertNull("the board came early", latestDialog());
			quiz.findViewById(R.id.finalanswer).performClick();
		}
		// After the twentieth question, the only dialog that has shown is the score board.
		return latestDialog();
	}

	@Test
	public void skipMovesOnWithoutAPointAndNeverRepeatsAQuestion() throws Exception {
		MainActivity quiz = quiz(1);
		int first = shown(quiz, 1);
		// One skip shows a new question and opens no dialog.
		quiz.findViewById(R.id.finalanswer).performClick();
		assertTrue(shown(quiz, 1) != first);
		assertEquals(quiz.myQuestionSetL1[shown(quiz, 1)], text(quiz, R.id.textbuttonq));
		assertNull(latestDialog());

		Set<Integer> seen = new HashSet<>();
		seen.add(first);
		// first is already in seen, so the helper skips the remaining nineteen and the board must
		// show a score of 0.
		Dialog board = skipToBoard(quiz, 1, seen);
		assertTrue(board.isShowing());
		assertEquals(0, correct(quiz, 1));
		assertEquals("0", text(board, R.id.buttonscored));
	}

	/**
	 * Plays a whole level, answering the first rightCount questions right and the rest wrong, and
	 * checks that each of the twenty questions shows once before the score board.
	 */
	static Dialog play(int level, int rightCount) throws Exception {
		MainActivity quiz = quiz(level);
		Set<Integer> seen = new HashSet<>();
		// Each of the twenty rounds taps an option, then the picture of whichever dialog opened,
		// which moves on to the next question or, after the last one, to the board.
		for (int q = 0; q < 20; q++) {
			assertTrue("a question came back", seen.add(shown(quiz, level)));
			int right = rightLetter(quiz, level);
			// The wrong letter is the one after right, wrapping: right 4 gives letter 1 and right
			// 2 gives 3; the final subtraction turns the letter into an index.
			quiz.findViewById(OPTIONS[(q < rightCount ? right : right % 4 + 1) - 1]).performClick();
			latestDialog().findViewById(R.id.button1).performClick();
			// The replay button exists only on the board, so it must be found on round 19 and on
			// no earlier round.
			assertEquals("the board came early", q == 19, latestDialog().findViewById(R.id.replay) != null);
		}
		assertEquals(rightCount, correct(quiz, level));
		Dialog board = latestDialog();
		assertTrue(board.isShowing());
		assertEquals(LEVELS[level - 1], text(board, R.id.ButtonLevelName));
		// Scores are ten a question: 18 right shows 180 out of 200, the total for twenty
		// questions.
		assertEquals(String.valueOf(rightCount * 10), text(board, R.id.buttonscored));
		assertEquals("200", text(board, R.id.buttontotal));
		return board;
	}

	static int[] stars(Dialog board) {
		return visibilities(board.getWindow(), R.id.buttonstar1, R.id.buttonstar2, R.id.buttonstar3);
	}

	@Test
	public void endOfLevelShowsTheBoardStoresTheResultAndReplayShowsIt() throws Exception {
		// 19 of 20 right is 95 percent, which earns all three stars and stores SCORE1 as "95" and
		// STAR1 as "3STAR".
		Dialog board = play(1, 19);
		assertArrayEquals(new int[] { V, V, V }, stars(board));
		assertEquals("3STAR", prefs().getString("STAR1", null));
		assertEquals("95", prefs().getString("SCORE1", null));

		// Replay starts the selection, which, built from that intent, shows 95% and the level 1
		// star view bstar112.
		board.findViewById(R.id.replay).performClick();
		Intent back = nextStarted();
		assertEquals(SelectLevel.class.getName(), started(back));
		SelectLevel select = Robolectric.buildActivity(SelectLevel.class, back).setup().get();
		assertEquals("95%", text(select, R.id.buttonlevelscore1));
		assertEquals(V, select.findViewById(R.id.bstar112).getVisibility());
	}

	@Test
	public void starBandsAreStoredPerLevelAndShownOnTheSelection() throws Exception {
		// 18 right is exactly 90%: two stars; 6 right is 30%: one; 1 right is 5%: none.
		assertArrayEquals(new int[] { V, I, V }, stars(play(2, 18)));
		assertArrayEquals(new int[] { I, V, I }, stars(play(3, 6)));
		assertArrayEquals(new int[] { I, I, I }, stars(play(4, 1)));
		assertEquals("2STAR", prefs().getString("STAR2", null));
		assertEquals("1STAR", prefs().getString("STAR3", null));
		assertEquals("0STAR", prefs().getString("STAR4", null));

		// All three levels were played in this one test, each writing its own STAR and SCORE keys,
		// so the selection built here reads all three.
		SelectLevel select = Robolectric.buildActivity(SelectLevel.class).setup().get();
		assertEquals("90%", text(select, R.id.Button02));
		assertEquals("30%", text(select, R.id.Button05));
		assertEquals("5%", text(select, R.id.Button07));
		assertEquals(I, select.findViewById(R.id.bstar22).getVisibility());
		assertEquals(V, select.findViewById(R.id.bstar1122).getVisibility());
		assertEquals(I, select.findViewById(R.id.bstar1121).getVisibility());
		assertEquals(I, select.findViewById(R.id.bstar42).getVisibility());
	}

	@Test
	public void scoreBoardSharesCallsAndOpensAbout() throws Exception {
		MainActivity quiz = quiz(2);
		// Skipping level 2 through to the end gives a board without answering anything.
		Dialog board = skipToBoard(quiz, 2, new HashSet<>());

		board.findViewById(R.id.buttonshare).performClick();
		// Share offers the quiz's own shareinf text and title through a chooser.
		assertShared(nextStarted(), quiz.shareinf, quiz.title);
		board.findViewById(R.id.buttoncallus).performClick();
		Intent dial = nextStarted();
		// Call opens the dialler with a tel: number instead of placing the call.
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals("tel:5550100", dial.getDataString());
		board.findViewById(R.id.buttoninfo).performClick();
		assertEquals(Aboutus.class.getName(), started(nextStarted()));
	}

	@Test
	public void quizAboutButtonOpensAbout() {
		MainActivity quiz = quiz(1);
		// The about button is found by position, as the second child of the skip button's parent.
		Button about = (Button) ((ViewGroup) quiz.findViewById(R.id.finalanswer).getParent()).getChildAt(1);
		about.performClick();
		assertEquals(Aboutus.class.getName(), started(nextStarted()));
	}
}
