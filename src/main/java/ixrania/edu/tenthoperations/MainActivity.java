/*
 * Runs a twenty-question multiple-choice quiz for one of four levels. The level is chosen by
 * comparing a title, read from the LVL key of a private SharedPreferences file, with four fixed
 * strings. Each level keeps its own parallel arrays, all indexed by question number: question
 * text, four answer texts, the number of the right button, a worked explanation and a picture id,
 * plus its own counters. onCreate starts looping music and shows one random question. Each answer
 * button recolors all four buttons, then calls either a good-job method, which counts the point
 * and later advances, or a wrong-answer method, which shows the explanation. showNextQuestion
 * draws a not-yet-shown question at random; after all twenty it opens a score board and stores the
 * level's star rating and percent, and the fields it shares with the other methods must be read
 * under the same level branch.
 */
package ixrania.edu.tenthoperations;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.Random;

/**
 * One instance holds a whole run of one level. The arrays for all four levels are built for every
 * instance, but only the set whose title matches LVL is read. Nothing here resets a level's shown
 * markers, draw counter or attempted counter. The replay button only zeroes the correct count and
 * then finishes this activity, so any later instance starts again from the initial field values.
 */
public class MainActivity extends ActionBarActivity {
	/**
	 * Name of the private SharedPreferences file. Every read of the LVL key and every star and
	 * score write in this class goes through this file.
	 */
	public static final String MyPREFERENCES = "jingatenthoperations";
	/**
	 * Keys for each level's last percent score. The score board in showNextQuestion writes the
	 * same strings as literals, "SCORE1" to "SCORE4", rather than through these constants, so
	 * renaming a key means changing both places. The stored value is the integer percent as text,
	 * for example "35" for seven right answers out of twenty.
	 */
	public static final String scoreL1Memory = "SCORE1";
	public static final String scoreL2Memory = "SCORE2";
	public static final String scoreL3Memory = "SCORE3";
	public static final String scoreL4Memory = "SCORE4";
	/**
	 * Keys for each level's star rating. The board writes the text "0STAR", "1STAR", "2STAR" or
	 * "3STAR" under them, and like the score keys it spells the keys as literals rather than using
	 * these constants.
	 */
	public static final String starL1Memory = "STAR1";
	public static final String starL2Memory = "STAR2";
	public static final String starL3Memory = "STAR3";
	public static final String starL4Memory = "STAR4";
	/**
	 * song is the looping background track of the active level. onCreate creates it only when the
	 * LVL title matches one of the four levels, so otherwise it stays null, which is why onResume,
	 * onPause and onDestroy test it first. soundEffect holds the player of the most recent short
	 * effect. Every effect call releases the previous player through releaseSoundEffect before
	 * creating a new one.
	 */
	MediaPlayer song, soundEffect;
	/**
	 * Text placed in EXTRA_TEXT of the plain-text share intent sent from the score board's share
	 * button.
	 */
	String shareinf = "I just completed a level in this app : 10th Grade - operations by Example Studios. https://play.google.com/store/apps/details?id=ixrania.edu.tenthoperations";
	/**
	 * Title given to the app chooser that the share button opens.
	 */
	String title = "10th Grade - Operations";

	// ////////////////// All declaration for level1
	// ...............................................

	int correctAnswerCountL1 = 0, myIntArrayL1[] = { 1, 2, 3, 4, 5, 6, 7, 8, 9,
			10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20 };
	/**
	 * Question texts for the integer-sign level, the fields ending L1. Position i here, in the
	 * four answer-text arrays, in myCorrectAnswerL1, in myCorrectAnswerExplainedL1 and in
	 * images_idL1 all describe the same question. All of them must therefore keep twenty entries
	 * in the same order. Inserting or removing an entry in one array alone shifts every later
	 * answer, explanation and picture onto the wrong question.
	 */
	String myQuestionSetL1[] = {
			"Is 80,070 – -1,074 positive or negative?",
			"Is -6,000 + -788,482 positive or negative?",
			"Is 124,896 + 96 positive or negative?",
			"Is 45,089 – 464 positive or negative?",
			"Is 4,252,291 × 13 positive or negative?",
			"Is -6,942,899 + 13 positive or negative?",
			"Is -9,256 ÷ 89 positive or negative?",
			"Is -8 – 666 positive or negative?",
			"Is -552 ÷ 6 positive or negative?",
			"Is 25 × 5 positive or negative?",
			"Is -27,006 – -3,124 positive or negative?",
			"Is 70 – -90,981 positive or negative?",
			"Is 30,688 ÷ 32 positive or negative?",
			"Is -5 × -11 positive or negative?",
			"Is -231 ÷ 11 positive or negative?",
			"Is 3,967,319 – 190 positive or negative?",
			"Is -132 + -34,879 positive or negative?",
			"Is 11 × 12 positive or negative?",
			"Is 27 × -36 positive or negative?",
			"Is -48 ÷ 24 positive or negative?" };

	/**
	 * Text shown on button A for each question index. Together with the B, C and D arrays that
	 * follow it gives the four choices. onCreate and showNextQuestion copy entry rndL1 of each
	 * array onto its button. Only the position named in myCorrectAnswerL1 decides whether a tap
	 * scores; the text itself is never compared.
	 */
	String[] myAnswerSetAL1 = {
			"positive", "positive", "skip", "skip", "positive", "positive",
			"skip", "skip", "negative", "skip", "positive", "skip", "positive",
			"negative", "skip", "skip", "negative", "negative", "skip", "skip" };

	/**
	 * Choice texts for button B, indexed like myQuestionSetL1.
	 */
	String[] myAnswerSetBL1 = {
			"negative", "negative", "solution", "solution", "nagative",
			"nagative", "solution", "solution", "positive", "positive", "skip",
			"solution", "negative", "positive", "solution", "solution",
			"positive", "positive", "solution", "solution" };

	/**
	 * Choice texts for button C, indexed like myQuestionSetL1.
	 */
	String[] myAnswerSetCL1 = {
			"skip", "skip", "positive", "negative", "skip", "skip", "negative",
			"positive", "skip", "solution", "negative", "negative", "skip",
			"skip", "negative", "nagitive", "skip", "skip", "negative",
			"positive" };

	/**
	 * Choice texts for button D, indexed like myQuestionSetL1.
	 */
	String[] myAnswerSetDL1 = {
			"solution", "solution", "negative", "positive", "solution",
			"solution", "positive", "negative", "solution", "negative",
			"solution", "positive", "solution", "solution", "positive",
			"positive", "solution", "solution", "positive", "negative" };

	/**
	 * Which button holds the right answer for each question: 1 for A, 2 for B, 3 for C and 4 for
	 * D. For example, index 4 holds 1, so for the question about 4,252,291 × 13, button A, which
	 * shows "positive", is the one that leads to a good-job method. Each answer listener compares
	 * the entry at rndL1 with its own button number.
	 */
	int[] myCorrectAnswerL1 = { 1, 2, 3, 4, 1, 2, 3, 4, 1, 2, 3, 4, 1, 2, 3, 4,
			1, 2, 3, 4 };
	/**
	 * Worked explanations, shown only by giveBooShoutOut after a wrong tap. The method picks one
	 * with rndL1, which still names the question on screen because the next question is drawn only
	 * after the wrong-answer dialog is tapped.
	 */
	String[] myCorrectAnswerExplainedL1 = {
			"Since you are subtracting a negative number, add a positive number instead:\n80,070 – -1,074 = 80,070 + 1,074 \nNow you have the sum of two positive numbers. When you add two positive numbers, the result is positive.\nYou can check your answer by doing the maths. \n80,070 – -1,074 = 81,144 \nAs you can see, the result is positive. \n",
			"When you add two negative numbers, like -6,000 and -788,482, the result is negative.\nYou can check your answer by doing the maths.\n-6,000 + -788,482 = -794,482\nAs you can see, the result is negative.\n",
			"When you add two positive numbers, like 124,896 and 96, the result is positive.\nYou can check your answer by doing the maths. \n124,896 + 96 = 124,992\nAs you can see, the result is positive. \n",
			"Since you are subtracting a smaller positive number, 464, from a larger positive number, 45,089, the result remains positive. \nYou can check your answer by doing the maths. \n45,089 – 464 = 44,625 \nAs you can see, the result is positive. \n",
			"4,252,291 is positive. 13 is positive. Use the rule: \npositive × positive = positive\nSo, 4,252,291 × 13 is positive.\nNow check your answer by doing the maths.\n4,252,291 × 13 = 55,279,783\nYes, the answer is positive.\n",
			"When you add a negative number, -6,942,899, and a positive number, 13, the result has the same sign as the number with the larger magnitude.\nThe magnitude of -6,942,899 is 6,942,899.\nThe magnitude of 13 is 13.\nSince -6,942,899 has a larger magnitude and -6,942,899 is negative, the result is negative.\nYou can check your answer by doing the maths.\n-6,942,899 + 13 = -6,942,886\nAs you can see, the result is negative.\n",
			"-9,256 is negative. 89 is positive. Use the rule: \nnegative ÷ positive = negative \nSo, -9,256 ÷ 89 is negative. \nNow check your answer by doing the maths. \n-9,256 ÷ 89 = -104 \nYes, the answer is negative.\n",
			"You are starting with a negative number, -8. When you subtract 666, the result is even less than -8. So, the result is negative. \nYou can check your answer by doing the maths. \n-8 – 666 = -674 \nAs you can see, the result is negative. \n",
			"-552 is negative. 6 is positive. Use the rule:\nnegative ÷ positive = negative \nSo, -552 ÷ 6 is negative.\nNow check your answer by doing the maths. \n-552 ÷ 6 = -92 \nYes, the answer is negative. \n",
			"25 is positive. 5 is positive. Use the rule: \npositive × positive = positive \nSo, 25 × 5 is positive. \nNow check your answer by doing the maths. \n25 × 5 = 125 \nYes, the answer is positive.\n",
			"Since you are subtracting a negative number, add a positive number instead: \n-27,006 – -3,124 = -27,006 + 3,124 \nNow you have a negative number, -27,006, and a positive number, 3,124. The result has the same sign as the number with the larger magnitude.\nThe magnitude of -27,006 is 27,006.\nThe magnitude of 3,124 is 3,124.\nSince -27,006 has a larger magnitude and -27,006 is negative, the result is negative.\nYou can check your answer by doing the maths.\n-27,006 – -3,124 = -23,882\nAs you can see, the result is negative.\n",
			"Since you are subtracting a negative number, add a positive number instead:\n70 – -90,981 = 70 + 90,981\nNow you have the sum of two positive numbers. When you add two positive numbers, the result is positive.\nYou can check your answer by doing the maths.\n70 – -90,981 = 91,051\nAs you can see, the result is positive.\n",
			"30,688 is positive. 32 is positive. Use the rule: \npositive ÷ positive = positive\nSo, 30,688 ÷ 32 is positive.\nNow check your answer by doing the maths.\n30,688 ÷ 32 = 959\nYes, the answer is positive.\n",
			"-5 is negative. -11 is negative. Use the rule:\nnegative × negative = positive\nSo, -5 × -11 is positive.\nNow check your answer by doing the maths.\n-5 × -11 = 55 \nYes, the answer is positive.\n",
			"-231 is negative. 11 is positive. Use the rule: \nnegative ÷ positive = negative\nSo, -231 ÷ 11 is negative.\nNow check your answer by doing the maths.\n-231 ÷ 11 = -21\nYes, the answer is negative.\n",
			"Since you are subtracting a smaller positive number, 190, from a larger positive number, 3,967,319, the result remains positive. \nYou can check your answer by doing the maths.\n3,967,319 – 190 = 3,967,129\nAs you can see, the result is positive.\n",
			"When you add two negative numbers, like -132 and -34,879, the result is negative.\nYou can check your answer by doing the maths.\n-132 + -34,879 = -35,011 \nAs you can see, the result is negative. \n",
			"11 is positive. 12 is positive. Use the rule:\npositive × positive = positive \nSo, 11 × 12 is positive.\nNow check your answer by doing the maths.\n11 × 12 = 132 \nYes, the answer is positive \n",
			"27 is positive. -36 is negative. Use the rule:\npositive × negative = negative \nSo, 27 × -36 is negative. \nNow check your answer by doing the maths. \n27 × -36 = -972 \nYes, the answer is negative. \n",
			"-48 is negative. 24 is positive. Use the rule:\nnegative ÷ positive = negative\nSo, -48 ÷ 24 is negative.\nNow check your answer by doing the maths.\n-48 ÷ 24 = -2\nYes, the answer is negative.\n" };
	/**
	 * counHowmanydispalyedL1 counts the questions shown so far and always equals the number of
	 * zero entries in myIntArrayL1. The 1 to 20 values in that array serve only as a not-yet-shown
	 * marker, and onCreate makes both counts one. totalQuestionsL1 is declared before images_idL1
	 * in this statement, so it is already 20 when the array is sized. rndL1 is the index of the
	 * question on screen, read by every answer listener and by giveBooShoutOut.
	 * correctAnswerCountL1, declared above, is raised only by the two good-job methods.
	 */
	int counHowmanydispalyedL1 = 0,
			totalQuestionsL1 = 20, rndL1 = 0, images_idL1[] = new int[totalQuestionsL1],
			nTotalAttemptedL1 = 1;// Number of attempted questions when
									// totalQuestions is done. ex 9/10 .. 9 is
									// nTotalAttemptedL1 and 10 is
									// totalQuestions
	// ////////////////// End
	// level1..............................................................................

	// ////////////////// All declaration for level2
	// ...............................................
	int correctAnswerCountL2 = 0, myIntArrayL2[] = { 1, 2, 3, 4, 5, 6, 7, 8, 9,
			10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20 };

	/**
	 * Order-of-operations questions, the fields ending L2, laid out like the first level. There
	 * are twenty entries, and the same index is used in the answer, correct-button, explanation
	 * and picture arrays.
	 */
	String[] myQuestionSetL2 = { "Evaluate:  -2 – (1 + -7)",
			"Evaluate:  2 × (5 + -1)", "Evaluate:  -5 ÷ (2 + -8 – -5)",
			"Evaluate:  (7 – 8) × -5", "Evaluate: (-2 + -9 – -10) × -1",
			"Evaluate:   1 × 7 ÷ -1 ÷ -1", "Evaluate: (-6 + 5) × -2 × -2",
			"Evaluate: -1 – 10 – -5 – -2", "Evaluate: 3 × 6 × -2 ÷ 6",
			"Evaluate: -3 – -1 × 5", "Evaluate: -10 ÷ -1 – 4 × 4",
			"Evaluate: 2 – (4 ÷ -4 + -7)", "Evaluate: (4 + -5) × -5 ÷ 5",
			"Evaluate: -7 + -8 – -9", "Evaluate: 5 – 2 × (1 + -3)",
			"Evaluate: -10 – 5 × -4 ÷ 1", "Evaluate: 3 + -1 × 3 × 2",
			"Evaluate: 5 ÷ (9 ÷ -9)", "Evaluate: -8 + 1 – (-4 – 10)",
			"Evaluate: 2 × (-5 – -4) × -4" };
	/**
	 * Button A choices for the order-of-operations questions. This array and the three after it
	 * hold the choice texts for buttons A to D by question index.
	 */
	String[] myAnswerSetAL2 = { "4", "6", "2", "4", "1", "6", "2", "8", "-6",
			"4", "-2", "8", "1", "5", "5", "5", "-3", "-3", "-3", "-3" };
	/**
	 * Button B choices; entry rndL2 is copied onto button B each time a question is shown.
	 */
	String[] myAnswerSetBL2 = { "5", "8", "3", "3", "2", "7", "-2", "-7", "-7",
			"2", "-4", "4", "2", "-6", "6", "7", "-4", "-5", "-4", "-4" };
	/**
	 * Button C choices, indexed like myQuestionSetL2.
	 */
	String[] myAnswerSetCL2 = { "2", "4", "5", "8", "3", "5", "-4", "-5", "-5",
			"8", "-6", "7", "3", "-8", "9", "9", "6", "6", "7", "6" };
	/**
	 * Button D choices, indexed like myQuestionSetL2.
	 */
	String[] myAnswerSetDL2 = { "8", "5", "6", "5", "4", "4", "7", "-4", "-4",
			"6", "8", "10", "4", "2", "10", "10", "7", "7", "8", "8" };

	/**
	 * Right button for each question, 1 to 4 for A to D. Index 0 holds 1, so for -2 – (1 + -7)
	 * button A, which shows "4", is right: the brackets give -6, and -2 – -6 is 4.
	 */
	int[] myCorrectAnswerL2 = { 1, 2, 3, 4, 1, 2, 3, 4, 1, 2, 3, 4, 1, 2, 3, 4,
			1, 2, 3, 4 };
	/**
	 * Step-by-step explanations in the order brackets, then multiply and divide, then add and
	 * subtract. giveBooShoutOut shows the entry for rndL2 after a wrong tap.
	 */
	String[] myCorrectAnswerExplainedL2 = {
			"Step 1: Do operations inside brackets. Work from the inside out. Repeat steps 1 through 3 for each set of brackets.\n-2 – (1 + -7) \n-2 – -6 \n\nStep 2: Multiply and divide from left to right. \nThere are no multiplication or division signs. Go on to step 3. \n\nStep 3: Add and subtract from left to right. \n-2 – -6 \n4 \n\nSo: \n-2 – (1 + -7) = 4\n",
			"Step 1: Do operations inside brackets. Work from the inside out. Repeat steps 1 through 3 for each set of brackets. \n2 × (5 + -1)\n2 × 4 \n\nStep 2: Multiply and divide from left to right. \n2 × 4 \n8 \n\nStep 3: Add and subtract from left to right.\nThere are no remaining addition or subtraction signs. \nYou are finished evaluating the expression.\n\nSo:\n2 × (5 + -1) = 8\n",
			"Step 1: Do operations inside brackets. Work from the inside out. Repeat steps 1 through 3 for each set of brackets.\n-5 ÷ (2 + -8 – -5)\n-5 ÷ (-6 – -5)\n-5 ÷ (-6 – -5)\n-5 ÷ -1\n\nStep 2: Multiply and divide from left to right.\n-5 ÷ -1\n5\n\nStep 3: Add and subtract from left to right.\nThere are no remaining addition or subtraction signs.\nYou are finished evaluating the expression.\n\nSo:\n-5 ÷ (2 + -8 – -5) = 5\n",
			"Step 1: Do operations inside brackets. Work from the inside out. Repeat steps 1 through 3 for each set of brackets.\n(7 – 8) × -5\n-1 × -5 \n\nStep 2: Multiply and divide from left to right. \n-1 × -5 \n5 \n\nStep 3: Add and subtract from left to right.\n There are no remaining addition or subtraction signs. \nYou are finished evaluating the expression.\n\nSo:\n(7 – 8) × -5 = 5\n",
			"Step 1: Do operations inside brackets. Work from the inside out. Repeat steps 1 through 3 for each set of brackets.\n(-2 + -9 – -10) × -1\n(-11 – -10) × -1\n(-11 – -10) × -1\n-1 × -1 \n\nStep 2: Multiply and divide from left to right.\n-1 × -1 \n1 \n\nStep 3: Add and subtract from left to right. \nThere are no remaining addition or subtraction signs. \nYou are finished evaluating the expression.\n\nSo:\n(-2 + -9 – -10) × -1 = 1\n",
			"Step 1: Do operations inside brackets.\nThere are no brackets. Go on to step 2.\n\nStep 2: Multiply and divide from left to right.\n1 × 7 ÷ -1 ÷ -1\n7 ÷ -1 ÷ -1\n7 ÷ -1 ÷ -1\n-7 ÷ -1\n-7 ÷ -1\n7\n\nStep 3: Add and subtract from left to right.\nThere are no addition or subtraction signs.\nYou are finished evaluating the expression.\n\nSo:\n1 × 7 ÷ -1 ÷ -1 = 7\n",
			"Step 1: Do operations inside brackets. Work from the inside out. Repeat steps 1 through 3 for each set of brackets.\n(-6 + 5) × -2 × -2\n-1 × -2 × -2\n\nStep 2: Multiply and divide from left to right.\n-1 × -2 × -2 \n2 × -2 \n2 × -2 \n-4 \n\nStep 3: Add and subtract from left to right.\nThere are no remaining addition or subtraction signs. \nYou are finished evaluating the expression.\n\nSo: \n(-6 + 5) × -2 × -2 = -4\n",
			"Step 1: Do operations inside brackets.\nThere are no brackets. Go on to step 2.\n\nStep 2: Multiply and divide from left to right.\nThere are no multiplication or division signs. Go on to step 3.\n\nStep 3: Add and subtract from left to right.\n-1 – 10 – -5 – -2 \n-11 – -5 – -2\n-11 – -5 – -2\n-6 – -2\n-6 – -2\n-4\n\nSo:\n-1 – 10 – -5 – -2 = -4\n",
			"Step 1: Do operations inside brackets.\nThere are no brackets. Go on to step 2.\n\nStep 2: Multiply and divide from left to right.\n3 × 6 × -2 ÷ 6\n18 × -2 ÷ 6\n18 × -2 ÷ 6\n-36 ÷ 6\n-36 ÷ 6\n-6\n\nStep 3: Add and subtract from left to right.\nThere are no addition or subtraction signs. \nYou are finished evaluating the expression.\n\nSo:\n3 × 6 × -2 ÷ 6 = -6\n",
			"Step 1: Do operations inside brackets.\nThere are no brackets. Go on to step 2.\n\nStep 2: Multiply and divide from left to right.\n-3 – -1 × 5 \n-3 – -5 \n\nStep 3: Add and subtract from left to right.\n-3 – -5\n2\n\nSo:\n-3 – -1 × 5 = 2\n",
			"Step 1: Do operations inside brackets.\nThere are no brackets. Go on to step 2.\n\nStep 2: Multiply and divide from left to right.\n-10 ÷ -1 – 4 × 4\n10 – 4 × 4\n10 – 4 × 4\n10 – 16\n\nStep 3: Add and subtract from left to right.\n10 – 16\n-6\n\nSo:\n-10 ÷ -1 – 4 × 4 = -6\n",
			"Step 1: Do operations inside brackets. Work from the inside out. Repeat steps 1 through 3 for each set of brackets.\n2 – (4 ÷ -4 + -7) \n2 – (-1 + -7) \n2 – (-1 + -7) \n2 – -8 \n\nStep 2: Multiply and divide from left to right.\nThere are no remaining multiplication or division signs. Go on to step 3.\n\nStep 3: Add and subtract from left to right.\n2 – -8\n10 \n\nSo: \n2 – (4 ÷ -4 + -7) = 10\n",
			"Step 1: Do operations inside brackets. Work from the inside out. Repeat steps 1 through 3 for each set of brackets.\n(4 + -5) × -5 ÷ 5 \n-1 × -5 ÷ 5 \n\nStep 2: Multiply and divide from left to right. \n-1 × -5 ÷ 5 \n5 ÷ 5 \n5 ÷ 5 \n1 \n\nStep 3: Add and subtract from left to right. \nThere are no remaining addition or subtraction signs.\nYou are finished evaluating the expression.\n\nSo:\n(4 + -5) × -5 ÷ 5 = 1 \n",
			"Step 1: Do operations inside brackets.\nThere are no brackets. Go on to step 2.\n\nStep 2: Multiply and divide from left to right.\nThere are no multiplication or division signs. Go on to step 3.\n\nStep 3: Add and subtract from left to right.\n-7 + -8 – -9\n-15 – -9\n-15 – -9\n-6\n\nSo:\n-7 + -8 – -9 = -6\n",
			"Step 1: Do operations inside brackets. Work from the inside out. Repeat steps 1 through 3 for each set of brackets.\n5 – 2 × (1 + -3)\n5 – 2 × -2\n\nStep 2: Multiply and divide from left to right.\n5 – 2 × -2\n5 – -4\n\nStep 3: Add and subtract from left to right.\n5 – -4\n9\n\nSo:\n5 – 2 × (1 + -3) = 9\n",
			"Step 1: Do operations inside brackets.\nThere are no brackets. Go on to step 2.\n\nStep 2: Multiply and divide from left to right.\n-10 – 5 × -4 ÷ 1\n-10 – -20 ÷ 1\n-10 – -20 ÷ 1\n-10 – -20\n\nStep 3: Add and subtract from left to right.\n-10 – -20\n10\n\nSo:\n-10 – 5 × -4 ÷ 1 = 10\n",
			"Step 1: Do operations inside brackets.\nThere are no brackets. Go on to step 2.\n\nStep 2: Multiply and divide from left to right.\n3 + -1 × 3 × 2\n3 + -3 × 2\n3 + -3 × 2\n3 + -6\n\nStep 3: Add and subtract from left to right.\n3 + -6\n-3\n\nSo:\n3 + -1 × 3 × 2 = -3\n",
			"Step 1: Do operations inside brackets. Work from the inside out. Repeat steps 1 through 3 for each set of brackets.\n5 ÷ (9 ÷ -9) \n5 ÷ -1 \n\nStep 2: Multiply and divide from left to right. \n5 ÷ -1 \n-5 \n\nStep 3: Add and subtract from left to right.\nThere are no addition or subtraction signs.\nYou are finished evaluating the expression.\n\nSo:\n5 ÷ (9 ÷ -9) = -5\n",
			"Step 1: Do operations inside brackets. Work from the inside out. Repeat steps 1 through 3 for each set of brackets.\n-8 + 1 – (-4 – 10)\n-8 + 1 – -14\n\nStep 2: Multiply and divide from left to right.\nThere are no multiplication or division signs. Go on to step 3.\n\nStep 3: Add and subtract from left to right.\n-8 + 1 – -14\n-7 – -14\n-7 – -14\n7\n\nSo:\n-8 + 1 – (-4 – 10) = 7\n",
			"Step 1: Do operations inside brackets. Work from the inside out. Repeat steps 1 through 3 for each set of brackets.\n2 × (-5 – -4) × -4\n2 × -1 × -4\n\nStep 2: Multiply and divide from left to right.\n2 × -1 × -4\n-2 × -4\n-2 × -4\n8\n\nStep 3: Add and subtract from left to right.\nThere are no remaining addition or subtraction signs. \nYou are finished evaluating the expression.\n\nSo:\n2 × (-5 – -4) × -4 = 8" };

	/**
	 * Same roles as the first level's counters. counHowmanydispalyedL2 matches the zero count in
	 * myIntArrayL2, rndL2 is the question on screen, onCreate fills images_idL2, and
	 * nTotalAttemptedL2 starts at 1 for the attempted display.
	 */
	int counHowmanydispalyedL2 = 0, totalQuestionsL2 = 20, rndL2 = 0,
			images_idL2[] = new int[totalQuestionsL2], nTotalAttemptedL2 = 1;
	// ////////////////// End
	// level2..............................................................................

	// ////////////////// All declaration for level3
	// ...............................................

	int correctAnswerCountL3 = 0, myIntArrayL3[] = { 1, 2, 3, 4, 5, 6, 7, 8, 9,
			10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20 };

	/**
	 * Substitution questions, the fields ending L3. The trailing numbers count from 1 while the
	 * array counts from 0, so the question marked 1 is at index 0, which is the index that rndL3
	 * and every parallel array use.
	 */
	String[] myQuestionSetL3 = { "Evaluate the expression for b = 14.\nb – 16 =___\n", // 1
			"Evaluate the expression for y = 2.\n10y – 16 = __\n",// 2
			"Evaluate the expression for y = 5.\n-5 + 4y =___ ",// 3
			"Evaluate the expression for t = -9.\n-7 + t =___",// 4
			"Evaluate the expression for s = -2.\ns + 11 = ",// 5
			"Evaluate the expression for r = 8.\n-2r = ",// 6
			"Evaluate the expression for x = -17.\n-x = ",// 7
			"Evaluate the expression for h = 1.\n-9h = ",// 8
			"Evaluate the expression for c = 16.\n5 – c = ",// 9
			"Evaluate the expression for z = 0.\n18z = ",// 10
			"Evaluate the expression for n = -4.\n5n = ",// 11
			"Evaluate the expression for r = -10.\nr + 1 = __",// 12
			"Evaluate the expression for d = -19.\n-2 – d = ",// 13
			"Evaluate the expression for x = -5.\n-13 + x = ",// 14
			"Evaluate the expression for p = -14.\n-3 – p = ",// 15
			"Evaluate the expression for k = -12. \nk – 5 = ",// 16
			"Evaluate the expression for x = 2.\n2 + 5x = ",// 17
			"Evaluate the expression for m = -1.\n15m = ",// 18
			"Evaluate the expression for w = -19.\nw + 4 = ",// 19
			"Evaluate the expression for d = 2.\n8d = "// 20
	};

	/**
	 * Button A choices for the substitution questions. The B, C and D arrays follow in the same
	 * index order.
	 */
	String[] myAnswerSetAL3 = { "-2", "2", "10", "12", "9", "10", "15", "4",
			"-11", "1", "-5", "-5", "17", "18", "10", "10", "12", "12", "12",
			"12" };
	/**
	 * Button B choices, indexed like myQuestionSetL3.
	 */
	String[] myAnswerSetBL3 = { "5", "4", "12", "14", "6", "-16", "16", "9",
			"-12", "0", "-15", "5", "16", "-18", "15", "17", "13", "-15", "15",
			"15" };
	/**
	 * Button C choices, indexed like myQuestionSetL3.
	 */
	String[] myAnswerSetCL3 = { "4", "6", "15", "16", "5", "12", "17", "5",
			"11", "5", "-20", "8", "14", "15", "11", "16", "14", "-16", "-15",
			"14" };
	/**
	 * Button D choices, indexed like myQuestionSetL3.
	 */
	String[] myAnswerSetDL3 = { "3", "8", "16", "-16", "8", "14", "18", "-9",
			"10", "6", "-15", "-9", "19", "19", "16", "-17", "15", "-23", "14",
			"16" };

	/**
	 * Right button for each question. Index 1 holds 2, so for 10y – 16 with y = 2, button B, which
	 * shows "4", is right: 10 × 2 = 20 and 20 – 16 = 4.
	 */
	int[] myCorrectAnswerL3 = { 1, 2, 3, 4, 1, 2, 3, 4, 1, 2, 3, 4, 1, 2, 3, 4,
			1, 2, 3, 4 };
	/**
	 * Explanations in which each working step is followed by a tab and the action taken. They are
	 * shown for rndL3 after a wrong tap.
	 */
	String[] myCorrectAnswerExplainedL3 = {
			"Plug in b = 14 and simplify.\nb – 16\t\n14 – 16\tPlug in b = 14 \n-2\tSubtract \n",
			"Plug in y = 2 and simplify.\n10y – 16\t\n10(2) – 16\tPlug in y = 2\n20 – 16\tMultiply\n4\tSubtract\n",
			"Plug in y = 5 and simplify.\n-5 + 4y\t\n-5 + 4(5)\tPlug in y = 5\n-5 + 20\tMultiply\n15\tAdd\n",
			"Plug in t = -9 and simplify.\n-7 + t\t\n-7 + -9\tPlug in t = -9\n-16Add\n",
			"Plug in s = -2 and simplify.\ns + 11\t\n-2 + 11\tPlug in s = -2\n9\tAdd\n",
			"Plug in r = 8 and simplify.\n-2r\t\n-2(8)\tPlug in r = 8 \n-16\tMultiply \n",
			"Plug in x = -17 and simplify.\n-x\t\n-(-17)\tPlug in x = -17\n17\tMultiply\n",
			"Plug in h = 1 and simplify.\n-9h\t\n-9(1)\tPlug in h = 1 \n-9\tMultiply \n",
			"Plug in c = 16 and simplify.\n5 – c\t\n5 – 16\tPlug in c = 16\n-11\tSubtract\n",
			"Plug in z = 0 and simplify.\n18z\t\n18(0)\tPlug in z = 0\n0\tMultiply\n",
			"Plug in n = -4 and simplify.\n5n\t\n5(-4)\tPlug in n = -4\n-20\tMultiply\n",
			"Plug in r = -10 and simplify.\nr + 1 \n-10 + 1\tPlug in r = -10 \n-9\tAdd \n",
			"Plug in d = -19 and simplify.\n-2 – d\t\n-2 – -19\tPlug in d = -19\n17\tSubtract\n",
			"Plug in x = -5 and simplify.\n-13 + x\t\n-13 + -5\tPlug in x = -5\n-18\tAdd \n",
			"Plug in p = -14 and simplify. \n-3 – p\t \n-3 – -14\tPlug in p = -14 \n11\tSubtract \n",
			"Plug in k = -12 and simplify. \nk – 5\t \n-12 – 5\tPlug in k = -12  \n-17\tSubtract  \n",
			"Plug in x = 2 and simplify.\n2 + 5x\t\n2 + 5(2)\tPlug in x = 2\n2 + 10\tMultiply\n12\tAdd\n",
			"Plug in m = -1 and simplify.\n15m\t\n15(-1)\tPlug in m = -1\n-15\tMultiply\n",
			"Plug in w = -19 and simplify.\nw + 4\n-19 + 4\tPlug in w = -19\n-15\tAdd\n",
			"Plug in d = 2 and simplify.\n8d\n8(2)\tPlug in d = 2\n16\tMultiply\n" };

	/**
	 * Counters and picture ids for the substitution level, used the same way as the first level's.
	 */
	int counHowmanydispalyedL3 = 0, totalQuestionsL3 = 20, rndL3 = 0,
			images_idL3[] = new int[totalQuestionsL3], nTotalAttemptedL3 = 1;
	// ////////////////// End
	// level3..............................................................................
	// ////////////////// All declaration for level4
	// ...............................................

	int correctAnswerCountL4 = 0, myIntArrayL4[] = { 1, 2, 3, 4, 5, 6, 7, 8, 9,
			10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20 };

	/**
	 * Questions with decimals and fractions, the fields ending L4. A tap is judged only by button
	 * position, so the decimal answer texts are displayed but never parsed.
	 */
	String[] myQuestionSetL4 = {
			"Evaluate the expression for h = -3.9 and j = 2.6.\nWrite your answer as a decimal or whole number.\nhj =_____\n", // 1
			"Evaluate the expression for m = 3.7.\nWrite your answer as a decimal or whole number.\nm + 4 = \n",// 2
			"Evaluate the expression for z = -0.4.\nWrite your answer as a decimal or whole number. \n13.4z = \n",// 3
			"Evaluate the expression for c = 2 and d = -16. Simplify your answer.\n(c + d)/c =_\n",// 4
			"Evaluate the expression for n = -11.2 and p = 1.4.\nWrite your answer as a decimal or whole number.\nnp – n = \n",// 5
			"Evaluate the expression for j = 7.3.\nWrite your answer as a decimal or whole number.\n-0.4j = \n",// 6
			"Evaluate the expression for r = 7. Simplify your answer.\n-7/r= \t",// 7
			"Evaluate the expression for h = -9. Simplify your answer.\n9/h=",// 8
			"Evaluate the expression for u = 5.8 and v = -1.\nWrite your answer as a decimal or whole number.\nuv – 10 = \n",// 9
			"Evaluate the expression for f = -4.5 and g = 4.\nWrite your answer as a decimal or whole number.\nfg + g = \n",// 10
			"Evaluate the expression for h = -1.5 and j = 2.4.\nWrite your answer as a decimal or whole number.\n2j + h = \n",// 11
			"Evaluate the expression for u = 12. Simplify your answer.\nu/4 =",// 12
			"Evaluate the expression for b = -5.\nWrite your answer as a decimal or whole number.\n-0.8b – 12 = \n",// 13
			"Evaluate the expression for s = 9 and t = 8.3.\nWrite your answer as a decimal or whole number.\ns – t = ",// 14
			"Evaluate the expression for n = 10.\nWrite your answer as a decimal or whole number.\n -0.8n = \n",// 15
			"Evaluate the expression for h = 10.6.\nWrite your answer as a decimal or whole number.\n-8.1 – h = \n",// 16
			"Evaluate the expression for n = 2.5 and p = -8.3.\nWrite your answer as a decimal or whole number.\nn – p = \n",// 17
			"Evaluate the expression for c = 10 and d = -5. Simplify your answer.\nc/d\n",// 18
			"Evaluate the expression for n = 2.1 and p = 5.\nWrite your answer as a decimal or whole number.\nn – p = \n",// 19
			"Evaluate the expression for t = -4.8 and u = 3.\nWrite your answer as a decimal or whole number.\ntu = \n"// 20
	};

	/**
	 * Button A choices by question index; the B, C and D arrays follow in the same order.
	 */
	String[] myAnswerSetAL4 = { "-10.14", "7.2", "7.2", "7.2", "-4.48",
			"-4.48", "-4.48", "-4.48", "-15.8", "-15.8", "-15.8", "-15.8", "-8",
			"-8", "-0.8", "-8", "10.8", "10.8", "10.8", "10.8" };
	/**
	 * Button B choices, indexed like myQuestionSetL4.
	 */
	String[] myAnswerSetBL4 = { "14", "7.7", "14", "14", "5.5", "-2.92",
			"5.5", "5.5", "5.5", "-14", "5.5", "5.5", "0.7", "0.7", "0.7",
			"0.7", "-2", "-2", "-2", "-2" };
	/**
	 * Button C choices, indexed like myQuestionSetL4.
	 */
	String[] myAnswerSetCL4 = { "4.5", "4.5", "-5.36", "4.5", "4.2", "4.2",
			"-1", "4.2", "4.2", "4.2", "3.3", "4.2", "-0.8", "-0.8", "-8",
			"-0.8", "-2.9", "-2.9", "-2.9", "-2.9" };
	/**
	 * Button D choices, indexed like myQuestionSetL4.
	 */
	String[] myAnswerSetDL4 = { "9.45", "4.89", "9.45", "-7", "5", "5", "5",
			"-1", "9.45", "9.45", "9.45", "3", "-18.7", "-18.7", "-18.7",
			"-18.7", "-14.4", "-14.4", "-14.4", "-14.4" };

	/**
	 * Right button for each question. Index 2 holds 3, so for 13.4z with z = -0.4, button C, which
	 * shows "-5.36", is right: 13.4 × -0.4 = -5.36.
	 */
	int[] myCorrectAnswerL4 = { 1, 2, 3, 4, 1, 2, 3, 4, 1, 2, 3, 4, 1, 2, 3, 4,
			1, 2, 3, 4 };
	/**
	 * Explanations shown for rndL4 after a wrong tap, each plugging in the values and then
	 * simplifying.
	 */
	String[] myCorrectAnswerExplainedL4 = {
			"Plug in h = -3.9 and j = 2.6, then simplify.\nhj\n-3.9(2.6)\n-10.14\n",
			"Plug in m = 3.7 and simplify.\nm + 4 \n3.7 + 4\tPlug in m = 3.7 \n7.7\tAdd \n",
			"Plug in z = -0.4 and simplify.\n13.4z\t\n13.4(-0.4)\tPlug in z = -0.4 \n-5.36\tMultiply \n",
			"Evaluate.\n(c + d)/c \n(2 + -16)/2 \nPlug in c = 2 and d = -16\n-14/2 \nSimplify the numerator\n-7\tDivide\n",
			"Plug in n = -11.2 and p = 1.4, then simplify.\nnp – n \n-11.2(1.4) – -11.2\n-15.68 – -11.2\n-4.48\n",
			"Plug in j = 7.3 and simplify.\n-0.4j\n-0.4(7.3)\tPlug in j = 7.3\n-2.92\tMultiply\n",
			"Evaluate.\n-7/r\n-7/7\nPlug in r = 7\n-1\tDivide\n",
			"Evaluate.\n9/h \n9/-9\nPlug in h = -9 \n-1\tDivide \n",
			"Plug in u = 5.8 and v = -1, then simplify.\nuv – 10\n5.8(-1) – 10\n-5.8 – 10\n-15.8\n",
			"Plug in f = -4.5 and g = 4, then simplify.\nfg + g\n-4.5(4) + 4\n-18 + 4\n-14\n",
			"Plug in h = -1.5 and j = 2.4, then simplify.\n2j + h \n2(2.4) + -1.5 \n4.8 + -1.5 \n3.3\n",
			"Evaluate.\nu/4\n12/4\nPlug in u = 12\n3\tDivide\n",
			"Plug in b = -5 and simplify.\n-0.8b – 12\t\n-0.8(-5) – 12\tPlug in b = -5\n4 – 12\tMultiply\n-8\tSubtract\n",
			"Plug in s = 9 and t = 8.3, then simplify.\ns – t\n9 – 8.3\n0.7\n",
			"Plug in n = 10 and simplify.\n-0.8n\n-0.8(10)\tPlug in n = 10\n-8\tMultiply\n",
			"Plug in h = 10.6 and simplify.\n-8.1 – h\n-8.1 – 10.6\tPlug in h = 10.6\n-18.7\tSubtract\n",
			"Plug in n = 2.5 and p = -8.3, then simplify.\nn – p\n2.5 – -8.3\n10.8\n",
			"Evaluate.\nc/d \n10/-5\nPlug in c = 10 and d = -5\n-2\tDivide\n",
			"Plug in n = 2.1 and p = 5, then simplify.\nn – p\n2.1 – 5\n-2.9\n",
			"Plug in t = -4.8 and u = 3, then simplify.\ntu\n-4.8(3)\n-14.4\n" };

	/**
	 * Counters and picture ids for the decimal level, used the same way as the first level's.
	 */
	int counHowmanydispalyedL4 = 0, totalQuestionsL4 = 20, rndL4 = 0,
			images_idL4[] = new int[totalQuestionsL4], nTotalAttemptedL4 = 1;
	// ////////////////// End
	// level4..............................................................................
	@SuppressLint("ResourceAsColor")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Builds the screen for the level named by LVL: window setup, button styling, the level's
		// music and first random question, a banner ad, then the answer listeners. The order
		// matters. setContentView must come before any findViewById. The first question must also
		// be marked as shown here, so that the counters start at one before showNextQuestion first
		// runs.
		super.onCreate(savedInstanceState);
		// The title bar has to be removed before setContentView, because the platform rejects a
		// window feature requested after content is added.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// FLAG_FULLSCREEN hides the status bar while this window is shown.
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Inflates the layout that holds the question, answer, counter and picture buttons looked
		// up below by id.
		setContentView(R.layout.activity_main);
		// Keeps the quiz in portrait orientation.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		// The question button and the four answer buttons start with blue text on the yellow
		// shape. showNextQuestion puts the same yellow shape back after an answer has turned the
		// buttons to the correct and wrong shapes.
		Button mButtonQ = (Button) findViewById(R.id.textbuttonq);
		mButtonQ.setTextColor(Color.BLUE);
		mButtonQ.setBackgroundResource(R.drawable.button_shapeyellow);
		Button mButtonA = (Button) findViewById(R.id.buttona);
		mButtonA.setTextColor(Color.BLUE);
		mButtonA.setBackgroundResource(R.drawable.button_shapeyellow);
		Button mButtonB = (Button) findViewById(R.id.buttonb);
		mButtonB.setTextColor(Color.BLUE);
		mButtonB.setBackgroundResource(R.drawable.button_shapeyellow);
		Button mButtonC = (Button) findViewById(R.id.buttonc);
		mButtonC.setTextColor(Color.BLUE);
		mButtonC.setBackgroundResource(R.drawable.button_shapeyellow);
		Button mButtonD = (Button) findViewById(R.id.buttond);
		mButtonD.setTextColor(Color.BLUE);
		mButtonD.setBackgroundResource(R.drawable.button_shapeyellow);
		// The finalanswer button acts as skip. Its listener calls showNextQuestion directly, which
		// moves on without adding to the correct count. The skipped question still counts as shown
		// and attempted.
		Button mButtonSkip = (Button) findViewById(R.id.finalanswer);
		mButtonSkip.setTextColor(Color.DKGRAY);
		mButtonSkip.setBackgroundResource(R.drawable.button_shape);
		// The attempted-count display and the two score labels use dark grey text on the plain
		// shape.
		Button mButtontotalAttempt = (Button) findViewById(R.id.buttontotalattempted);
		mButtontotalAttempt.setTextColor(Color.DKGRAY);
		mButtontotalAttempt.setBackgroundResource(R.drawable.button_shape);
		Button mButtonsectionscore = (Button) findViewById(R.id.buttonsectionscore);
		mButtonsectionscore.setTextColor(Color.DKGRAY);
		mButtonsectionscore.setBackgroundResource(R.drawable.button_shape);
		Button mButtonsectionscoreValue = (Button) findViewById(R.id.Buttonsectionscorevalue);
		mButtonsectionscoreValue.setTextColor(Color.DKGRAY);
		mButtonsectionscoreValue.setBackgroundResource(R.drawable.button_shape);
		// Picture button whose background becomes the drawable of the question on screen.
		Button mButtonpic = (Button) findViewById(R.id.picbutton1);
		mButtonD.setBackgroundResource(R.drawable.button_shapeyellow);

		// Reads the chosen level title. If LVL is missing, the default NON matches none of the
		// four titles, so no music starts, no question is drawn, and every counter stays at its
		// initial value.
		SharedPreferences sharedpreferences = getSharedPreferences(MyPREFERENCES, MODE_PRIVATE);
		String whatsSelected = sharedpreferences.getString("LVL", "NON");
		// String.matches treats its argument as a regular expression that must match the whole
		// value. The four titles contain no regex special characters, so each test here acts as
		// exact equality. The same four tests appear in every method that branches by level, so a
		// changed title must be changed in all of them.
		if (whatsSelected
				.matches("Add, subtract, multiply and divide integers")) {
			// Background track for this level, looping; onPause pauses it and onDestroy releases it.
			// MediaPlayer.create returns an already prepared player, so start() can follow
			// directly.
			song = MediaPlayer.create(getBaseContext(), R.raw.song);
			song.setLooping(true);
			song.start();
			// Resolves the drawables named picl1_0 to picl1_19 by position, so question index i
			// shows picl1_i. getIdentifier returns 0 for a missing name, and
			// setBackgroundResource(0) then leaves the picture button without a background.
			for (int i = 0; i < totalQuestionsL1; i++) {
				images_idL1[i] = this.getResources().getIdentifier(
						"drawable/picl1_" + i, null, this.getPackageName());
			}
			// All twenty slots are still unshown here, so any random index can be used directly,
			// without the retry loop that showNextQuestion needs.
			Random rand = new Random();
			// nextInt(20) yields 0 to 19, which is a valid index into every level-one array.
			rndL1 = rand.nextInt(myIntArrayL1.length);
			mButtonQ.setText(myQuestionSetL1[rndL1]);
			mButtonA.setText(myAnswerSetAL1[rndL1]);
			mButtonB.setText(myAnswerSetBL1[rndL1]);
			mButtonC.setText(myAnswerSetCL1[rndL1]);
			mButtonD.setText(myAnswerSetDL1[rndL1]);
			mButtonpic.setBackgroundResource(images_idL1[rndL1]);
			// Shows nTotalAttemptedL1, which is 1 here. showNextQuestion shows it again before
			// raising it.
			mButtontotalAttempt.setText(String.valueOf(nTotalAttemptedL1));
			// The score display is the correct count times ten, which is 0 at this point.
			mButtonsectionscoreValue.setText(String
					.valueOf(correctAnswerCountL1 * 10));
			// Marks the first question as shown and counts it, which keeps the zero count in
			// myIntArrayL1 equal to counHowmanydispalyedL1. Without this step the same question
			// could be drawn again later, and the final board would come one question late.
			myIntArrayL1[rndL1] = 0;
			counHowmanydispalyedL1++;
		} else if (whatsSelected.matches("Order of operations with integers")) {
			// Order-of-operations level, with its own track. The steps match the first level's but
			// use the L2 arrays and counters.
			song = MediaPlayer.create(getBaseContext(), R.raw.level2);
			song.setLooping(true);
			song.start();
			// Resolves picl2_0 to picl2_19 in index order.
			for (int i = 0; i < totalQuestionsL2; i++) {
				images_idL2[i] = this.getResources().getIdentifier(
						"drawable/picl2_" + i, null, this.getPackageName());
			}
			Random rand = new Random();
			rndL2 = rand.nextInt(myIntArrayL2.length);
			mButtonQ.setText(myQuestionSetL2[rndL2]);
			mButtonA.setText(myAnswerSetAL2[rndL2]);
			mButtonB.setText(myAnswerSetBL2[rndL2]);
			mButtonC.setText(myAnswerSetCL2[rndL2]);
			mButtonD.setText(myAnswerSetDL2[rndL2]);
			mButtonpic.setBackgroundResource(images_idL2[rndL2]);
			mButtontotalAttempt.setText(String.valueOf(nTotalAttemptedL2));
			mButtonsectionscoreValue.setText(String
					.valueOf(correctAnswerCountL2 * 10));
			// Marks the first order-of-operations question as shown, which makes
			// counHowmanydispalyedL2 one.
			myIntArrayL2[rndL2] = 0;
			counHowmanydispalyedL2++;
		} else if (whatsSelected
				.matches("Evaluate variable expressions - integers")) {
			// Substitution level, with its own track and the same steps using the L3 fields.
			song = MediaPlayer.create(getBaseContext(), R.raw.level3);
			song.setLooping(true);
			song.start();
			// Resolves picl3_0 to picl3_19 in index order.
			for (int i = 0; i < totalQuestionsL3; i++) {
				images_idL3[i] = this.getResources().getIdentifier(
						"drawable/picl3_" + i, null, this.getPackageName());
			}
			Random rand = new Random();
			rndL3 = rand.nextInt(myIntArrayL3.length);
			mButtonQ.setText(myQuestionSetL3[rndL3]);
			mButtonA.setText(myAnswerSetAL3[rndL3]);
			mButtonB.setText(myAnswerSetBL3[rndL3]);
			mButtonC.setText(myAnswerSetCL3[rndL3]);
			mButtonD.setText(myAnswerSetDL3[rndL3]);
			mButtonpic.setBackgroundResource(images_idL3[rndL3]);
			mButtontotalAttempt.setText(String.valueOf(nTotalAttemptedL3));
			mButtonsectionscoreValue.setText(String
					.valueOf(correctAnswerCountL3 * 10));
			// Marks the first substitution question as shown, which makes counHowmanydispalyedL3
			// one.
			myIntArrayL3[rndL3] = 0;
			counHowmanydispalyedL3++;
		} else if (whatsSelected
				.matches("Variable expressions involving rational numbers")) {
			// Decimal level, with its own track and the same steps using the L4 fields.
			song = MediaPlayer.create(getBaseContext(), R.raw.level4);
			song.setLooping(true);
			song.start();
			// Resolves picl4_0 to picl4_19 in index order.
			for (int i = 0; i < totalQuestionsL4; i++) {
				images_idL4[i] = this.getResources().getIdentifier(
						"drawable/picl4_" + i, null, this.getPackageName());
			}
			Random rand = new Random();
			rndL4 = rand.nextInt(myIntArrayL4.length);
			mButtonQ.setText(myQuestionSetL4[rndL4]);
			mButtonA.setText(myAnswerSetAL4[rndL4]);
			mButtonB.setText(myAnswerSetBL4[rndL4]);
			mButtonC.setText(myAnswerSetCL4[rndL4]);
			mButtonD.setText(myAnswerSetDL4[rndL4]);
			mButtonpic.setBackgroundResource(images_idL4[rndL4]);
			mButtontotalAttempt.setText(String.valueOf(nTotalAttemptedL4));
			mButtonsectionscoreValue.setText(String
					.valueOf(correctAnswerCountL4 * 10));
			// Marks the first decimal question as shown, which makes counHowmanydispalyedL4 one.
			myIntArrayL4[rndL4] = 0;
			counHowmanydispalyedL4++;
		}
		// ///////////////////////////////advertisement
		LinearLayout rootLayout = (LinearLayout) findViewById(R.id.ad_layout);

		// The banner is built in code rather than in the layout, with this activity as its
		// context.
		final AdView adView = new AdView(MainActivity.this);

		// SMART_BANNER makes the ad span the screen width, with a height chosen by the ads library
		// for the device.
		adView.setAdSize(AdSize.SMART_BANNER);

		// Ad unit the banner requests ads for. It has to be set before loadAd is called.
		adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

		// Index 0 puts the banner first among the children of ad_layout, ahead of any views the
		// layout already holds.
		rootLayout.addView(adView, 0);

		// A default request with no extra targeting. loadAd fetches in the background and fills
		// the view when an ad arrives.
		AdRequest request = new AdRequest.Builder().build();
		adView.loadAd(request);
		// ////////////////////////////////advertisement
		addListenerOnButton();
	}

	/**
	 * Attaches click listeners to the four answer buttons and the skip button, so it must run
	 * after setContentView. Each answer listener reads LVL again on every tap. It then recolors
	 * all four buttons so that the right one has the correct shape whatever was picked. Finally it
	 * calls a good-job method if its own button number equals the current myCorrectAnswer entry,
	 * or giveBooShoutOut if not. Buttons A and D use the wow version, B and C the awesome version.
	 */
	public void addListenerOnButton() {
		// get The reference to the buttons/////////////

		Button buttonA = (Button) findViewById(R.id.buttona);
		// Local references captured by the listeners below; the listeners use these rather than
		// looking the buttons up again.
		Button buttonB = (Button) findViewById(R.id.buttonb);
		Button buttonC = (Button) findViewById(R.id.buttonc);
		Button buttonD = (Button) findViewById(R.id.buttond);
		Button finalAnswer = (Button) findViewById(R.id.finalanswer);
		// Button A is right only when the current entry is 1. Example: on the first level with
		// rndL1 = 5, whose entry is 2, tapping A turns B to the correct shape and A, C and D to
		// the wrong shape, and then calls giveBooShoutOut, which shows explanation 5.
		buttonA.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				SharedPreferences sharedpreferences = getSharedPreferences(
						MyPREFERENCES, MODE_PRIVATE);
				String whatsSelected = sharedpreferences
						.getString("LVL", "NON");
				// Each branch uses only its own level's rnd and answer array, so the title read
				// here must be the same one that onCreate and showNextQuestion used to draw the
				// question.
				if (whatsSelected
						.matches("Add, subtract, multiply and divide integers")) {
					if (myCorrectAnswerL1[rndL1] == 1) {
						buttonA.setBackgroundResource(R.drawable.button_shape_correct);
						buttonB.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonC.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonD.setBackgroundResource(R.drawable.button_shape_wrong);
						// The coloring comes before the reward call, so the correct and wrong
						// shapes are already set when the good-job dialog opens over them. The
						// level's correct count rises inside that call.
						giveGoodJobShoutOutWow();
					} else if (myCorrectAnswerL1[rndL1] == 2) {
						buttonB.setBackgroundResource(R.drawable.button_shape_correct);
						buttonA.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonC.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonD.setBackgroundResource(R.drawable.button_shape_wrong);
					} else if (myCorrectAnswerL1[rndL1] == 3) {
						buttonC.setBackgroundResource(R.drawable.button_shape_correct);
						buttonA.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonB.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonD.setBackgroundResource(R.drawable.button_shape_wrong);
					} else if (myCorrectAnswerL1[rndL1] == 4) {
						buttonD.setBackgroundResource(R.drawable.button_shape_correct);
						buttonA.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonB.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonC.setBackgroundResource(R.drawable.button_shape_wrong);
					}
					// A separate test handles the wrong case. Any entry other than 1 leads to the
					// wrong-answer dialog, including an entry outside 1 to 4 that would recolor
					// nothing above.
					if (myCorrectAnswerL1[rndL1] != 1) {
						giveBooShoutOut();
					}
				} else if (whatsSelected
						.matches("Order of operations with integers")) {
					// The same check for the order-of-operations level, using rndL2.
					if (myCorrectAnswerL2[rndL2] == 1) {
						buttonA.setBackgroundResource(R.drawable.button_shape_correct);
						buttonB.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonC.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonD.setBackgroundResource(R.drawable.button_shape_wrong);
						giveGoodJobShoutOutWow();
					} else if (myCorrectAnswerL2[rndL2] == 2) {
						buttonB.setBackgroundResource(R.drawable.button_shape_correct);
						buttonA.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonC.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonD.setBackgroundResource(R.drawable.button_shape_wrong);
					} else if (myCorrectAnswerL2[rndL2] == 3) {
						buttonC.setBackgroundResource(R.drawable.button_shape_correct);
						buttonA.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonB.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonD.setBackgroundResource(R.drawable.button_shape_wrong);
					} else if (myCorrectAnswerL2[rndL2] == 4) {
						buttonD.setBackgroundResource(R.drawable.button_shape_correct);
						buttonA.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonB.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonC.setBackgroundResource(R.drawable.button_shape_wrong);
					}
					if (myCorrectAnswerL2[rndL2] != 1) {
						giveBooShoutOut();
					}
				} else if (whatsSelected
						.matches("Evaluate variable expressions - integers")) {
					// The same check for the substitution level, using rndL3.
					if (myCorrectAnswerL3[rndL3] == 1) {
						buttonA.setBackgroundResource(R.drawable.button_shape_correct);
						buttonB.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonC.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonD.setBackgroundResource(R.drawable.button_shape_wrong);
						giveGoodJobShoutOutWow();
					} else if (myCorrectAnswerL3[rndL3] == 2) {
						buttonB.setBackgroundResource(R.drawable.button_shape_correct);
						buttonA.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonC.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonD.setBackgroundResource(R.drawable.button_shape_wrong);
					} else if (myCorrectAnswerL3[rndL3] == 3) {
						buttonC.setBackgroundResource(R.drawable.button_shape_correct);
						buttonA.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonB.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonD.setBackgroundResource(R.drawable.button_shape_wrong);
					} else if (myCorrectAnswerL3[rndL3] == 4) {
						buttonD.setBackgroundResource(R.drawable.button_shape_correct);
						buttonA.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonB.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonC.setBackgroundResource(R.drawable.button_shape_wrong);
					}
					if (myCorrectAnswerL3[rndL3] != 1) {
						giveBooShoutOut();
					}
				} else if (whatsSelected
						.matches("Variable expressions involving rational numbers")) {
					// The same check for the decimal level, using rndL4.
					if (myCorrectAnswerL4[rndL4] == 1) {
						buttonA.setBackgroundResource(R.drawable.button_shape_correct);
						buttonB.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonC.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonD.setBackgroundResource(R.drawable.button_shape_wrong);
						giveGoodJobShoutOutWow();
					} else if (myCorrectAnswerL4[rndL4] == 2) {
						buttonB.setBackgroundResource(R.drawable.button_shape_correct);
						buttonA.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonC.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonD.setBackgroundResource(R.drawable.button_shape_wrong);
					} else if (myCorrectAnswerL4[rndL4] == 3) {
						buttonC.setBackgroundResource(R.drawable.button_shape_correct);
						buttonA.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonB.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonD.setBackgroundResource(R.drawable.button_shape_wrong);
					} else if (myCorrectAnswerL4[rndL4] == 4) {
						buttonD.setBackgroundResource(R.drawable.button_shape_correct);
						buttonA.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonB.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonC.setBackgroundResource(R.drawable.button_shape_wrong);
					}
					if (myCorrectAnswerL4[rndL4] != 1) {
						giveBooShoutOut();
					}
				}
			}
		});
		// Button B is right only when the entry is 2. A right tap here gives the awesome dialog
		// instead of wow; the coloring rules are the same as for A.
		buttonB.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				SharedPreferences sharedpreferences = getSharedPreferences(
						MyPREFERENCES, MODE_PRIVATE);
				String whatsSelected = sharedpreferences
						.getString("LVL", "NON");
				if (whatsSelected
						.matches("Add, subtract, multiply and divide integers")) {
					if (myCorrectAnswerL1[rndL1] == 1) {
						buttonA.setBackgroundResource(R.drawable.button_shape_correct);
						buttonB.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonC.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonD.setBackgroundResource(R.drawable.button_shape_wrong);
					} else if (myCorrectAnswerL1[rndL1] == 2) {
						buttonB.setBackgroundResource(R.drawable.button_shape_correct);
						buttonA.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonC.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonD.setBackgroundResource(R.drawable.button_shape_wrong);
						// Reached only when the entry is 2, which means B itself was tapped
						// correctly.
						giveGoodJobShoutOutAwesome();
					} else if (myCorrectAnswerL1[rndL1] == 3) {
						buttonC.setBackgroundResource(R.drawable.button_shape_correct);
						buttonA.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonB.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonD.setBackgroundResource(R.drawable.button_shape_wrong);
					} else if (myCorrectAnswerL1[rndL1] == 4) {
						buttonD.setBackgroundResource(R.drawable.button_shape_correct);
						buttonA.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonB.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonC.setBackgroundResource(R.drawable.button_shape_wrong);
					}
					// Any entry other than 2 means B was the wrong pick.
					if (myCorrectAnswerL1[rndL1] != 2) {
						giveBooShoutOut();
					}
				} else if (whatsSelected
						.matches("Order of operations with integers")) {
					// Order-of-operations check for B, reading rndL2.
					if (myCorrectAnswerL2[rndL2] == 1) {
						buttonA.setBackgroundResource(R.drawable.button_shape_correct);
						buttonB.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonC.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonD.setBackgroundResource(R.drawable.button_shape_wrong);
					} else if (myCorrectAnswerL2[rndL2] == 2) {
						buttonB.setBackgroundResource(R.drawable.button_shape_correct);
						buttonA.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonC.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonD.setBackgroundResource(R.drawable.button_shape_wrong);
						giveGoodJobShoutOutAwesome();
					} else if (myCorrectAnswerL2[rndL2] == 3) {
						buttonC.setBackgroundResource(R.drawable.button_shape_correct);
						buttonA.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonB.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonD.setBackgroundResource(R.drawable.button_shape_wrong);
					} else if (myCorrectAnswerL2[rndL2] == 4) {
						buttonD.setBackgroundResource(R.drawable.button_shape_correct);
						buttonA.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonB.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonC.setBackgroundResource(R.drawable.button_shape_wrong);
					}
					if (myCorrectAnswerL2[rndL2] != 2) {
						giveBooShoutOut();
					}
				} else if (whatsSelected
						.matches("Evaluate variable expressions - integers")) {
					// Substitution check for B, reading rndL3.
					if (myCorrectAnswerL3[rndL3] == 1) {
						buttonA.setBackgroundResource(R.drawable.button_shape_correct);
						buttonB.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonC.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonD.setBackgroundResource(R.drawable.button_shape_wrong);
					} else if (myCorrectAnswerL3[rndL3] == 2) {
						buttonB.setBackgroundResource(R.drawable.button_shape_correct);
						buttonA.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonC.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonD.setBackgroundResource(R.drawable.button_shape_wrong);
						giveGoodJobShoutOutAwesome();
					} else if (myCorrectAnswerL3[rndL3] == 3) {
						buttonC.setBackgroundResource(R.drawable.button_shape_correct);
						buttonA.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonB.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonD.setBackgroundResource(R.drawable.button_shape_wrong);
					} else if (myCorrectAnswerL3[rndL3] == 4) {
						buttonD.setBackgroundResource(R.drawable.button_shape_correct);
						buttonA.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonB.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonC.setBackgroundResource(R.drawable.button_shape_wrong);
					}
					if (myCorrectAnswerL3[rndL3] != 2) {
						giveBooShoutOut();
					}
				} else if (whatsSelected
						.matches("Variable expressions involving rational numbers")) {
					// Decimal check for B, reading rndL4.
					if (myCorrectAnswerL4[rndL4] == 1) {
						buttonA.setBackgroundResource(R.drawable.button_shape_correct);
						buttonB.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonC.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonD.setBackgroundResource(R.drawable.button_shape_wrong);
					} else if (myCorrectAnswerL4[rndL4] == 2) {
						buttonB.setBackgroundResource(R.drawable.button_shape_correct);
						buttonA.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonC.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonD.setBackgroundResource(R.drawable.button_shape_wrong);
						giveGoodJobShoutOutAwesome();
					} else if (myCorrectAnswerL4[rndL4] == 3) {
						buttonC.setBackgroundResource(R.drawable.button_shape_correct);
						buttonA.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonB.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonD.setBackgroundResource(R.drawable.button_shape_wrong);
					} else if (myCorrectAnswerL4[rndL4] == 4) {
						buttonD.setBackgroundResource(R.drawable.button_shape_correct);
						buttonA.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonB.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonC.setBackgroundResource(R.drawable.button_shape_wrong);
					}
					if (myCorrectAnswerL4[rndL4] != 2) {
						giveBooShoutOut();
					}
				}
			}
		});
		// Button C is right only when the entry is 3. Like B, it uses the awesome dialog.
		buttonC.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				SharedPreferences sharedpreferences = getSharedPreferences(
						MyPREFERENCES, MODE_PRIVATE);
				String whatsSelected = sharedpreferences
						.getString("LVL", "NON");
				if (whatsSelected
						.matches("Add, subtract, multiply and divide integers")) {
					if (myCorrectAnswerL1[rndL1] == 1) {
						buttonA.setBackgroundResource(R.drawable.button_shape_correct);
						buttonB.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonC.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonD.setBackgroundResource(R.drawable.button_shape_wrong);
					} else if (myCorrectAnswerL1[rndL1] == 2) {
						buttonB.setBackgroundResource(R.drawable.button_shape_correct);
						buttonA.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonC.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonD.setBackgroundResource(R.drawable.button_shape_wrong);
					} else if (myCorrectAnswerL1[rndL1] == 3) {
						buttonC.setBackgroundResource(R.drawable.button_shape_correct);
						buttonA.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonB.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonD.setBackgroundResource(R.drawable.button_shape_wrong);
						// Reached only when C itself was the right pick.
						giveGoodJobShoutOutAwesome();
					} else if (myCorrectAnswerL1[rndL1] == 4) {
						buttonD.setBackgroundResource(R.drawable.button_shape_correct);
						buttonA.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonB.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonC.setBackgroundResource(R.drawable.button_shape_wrong);
					}
					// Any entry other than 3 means C was the wrong pick.
					if (myCorrectAnswerL1[rndL1] != 3) {
						giveBooShoutOut();
					}
				} else if (whatsSelected
						.matches("Order of operations with integers")) {
					// Order-of-operations check for C, reading rndL2.
					if (myCorrectAnswerL2[rndL2] == 1) {
						buttonA.setBackgroundResource(R.drawable.button_shape_correct);
						buttonB.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonC.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonD.setBackgroundResource(R.drawable.button_shape_wrong);
					} else if (myCorrectAnswerL2[rndL2] == 2) {
						buttonB.setBackgroundResource(R.drawable.button_shape_correct);
						buttonA.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonC.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonD.setBackgroundResource(R.drawable.button_shape_wrong);
					} else if (myCorrectAnswerL2[rndL2] == 3) {
						buttonC.setBackgroundResource(R.drawable.button_shape_correct);
						buttonA.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonB.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonD.setBackgroundResource(R.drawable.button_shape_wrong);
						giveGoodJobShoutOutAwesome();
					} else if (myCorrectAnswerL2[rndL2] == 4) {
						buttonD.setBackgroundResource(R.drawable.button_shape_correct);
						buttonA.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonB.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonC.setBackgroundResource(R.drawable.button_shape_wrong);
					}
					if (myCorrectAnswerL2[rndL2] != 3) {
						giveBooShoutOut();
					}
				} else if (whatsSelected
						.matches("Evaluate variable expressions - integers")) {
					// Substitution check for C, reading rndL3.
					if (myCorrectAnswerL3[rndL3] == 1) {
						buttonA.setBackgroundResource(R.drawable.button_shape_correct);
						buttonB.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonC.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonD.setBackgroundResource(R.drawable.button_shape_wrong);
					} else if (myCorrectAnswerL3[rndL3] == 2) {
						buttonB.setBackgroundResource(R.drawable.button_shape_correct);
						buttonA.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonC.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonD.setBackgroundResource(R.drawable.button_shape_wrong);
					} else if (myCorrectAnswerL3[rndL3] == 3) {
						buttonC.setBackgroundResource(R.drawable.button_shape_correct);
						buttonA.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonB.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonD.setBackgroundResource(R.drawable.button_shape_wrong);
						giveGoodJobShoutOutAwesome();
					} else if (myCorrectAnswerL3[rndL3] == 4) {
						buttonD.setBackgroundResource(R.drawable.button_shape_correct);
						buttonA.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonB.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonC.setBackgroundResource(R.drawable.button_shape_wrong);
					}
					if (myCorrectAnswerL3[rndL3] != 3) {
						giveBooShoutOut();
					}
				} else if (whatsSelected
						.matches("Variable expressions involving rational numbers")) {
					// Decimal check for C, reading rndL4.
					if (myCorrectAnswerL4[rndL4] == 1) {
						buttonA.setBackgroundResource(R.drawable.button_shape_correct);
						buttonB.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonC.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonD.setBackgroundResource(R.drawable.button_shape_wrong);
					} else if (myCorrectAnswerL4[rndL4] == 2) {
						buttonB.setBackgroundResource(R.drawable.button_shape_correct);
						buttonA.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonC.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonD.setBackgroundResource(R.drawable.button_shape_wrong);
					} else if (myCorrectAnswerL4[rndL4] == 3) {
						buttonC.setBackgroundResource(R.drawable.button_shape_correct);
						buttonA.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonB.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonD.setBackgroundResource(R.drawable.button_shape_wrong);
						giveGoodJobShoutOutAwesome();
					} else if (myCorrectAnswerL4[rndL4] == 4) {
						buttonD.setBackgroundResource(R.drawable.button_shape_correct);
						buttonA.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonB.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonC.setBackgroundResource(R.drawable.button_shape_wrong);
					}
					if (myCorrectAnswerL4[rndL4] != 3) {
						giveBooShoutOut();
					}
				}
			}
		});

		// Button D is right only when the entry is 4. Like A, it uses the wow dialog.
		buttonD.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				SharedPreferences sharedpreferences = getSharedPreferences(
						MyPREFERENCES, MODE_PRIVATE);
				String whatsSelected = sharedpreferences
						.getString("LVL", "NON");
				if (whatsSelected
						.matches("Add, subtract, multiply and divide integers")) {
					if (myCorrectAnswerL1[rndL1] == 1) {
						buttonA.setBackgroundResource(R.drawable.button_shape_correct);
						buttonB.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonC.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonD.setBackgroundResource(R.drawable.button_shape_wrong);
					} else if (myCorrectAnswerL1[rndL1] == 2) {
						buttonB.setBackgroundResource(R.drawable.button_shape_correct);
						buttonA.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonC.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonD.setBackgroundResource(R.drawable.button_shape_wrong);
					} else if (myCorrectAnswerL1[rndL1] == 3) {
						buttonC.setBackgroundResource(R.drawable.button_shape_correct);
						buttonA.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonB.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonD.setBackgroundResource(R.drawable.button_shape_wrong);
					} else if (myCorrectAnswerL1[rndL1] == 4) {
						buttonD.setBackgroundResource(R.drawable.button_shape_correct);
						buttonA.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonB.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonC.setBackgroundResource(R.drawable.button_shape_wrong);
						// Reached only when D itself was the right pick.
						giveGoodJobShoutOutWow();
					}
					// Any entry other than 4 means D was the wrong pick.
					if (myCorrectAnswerL1[rndL1] != 4) {
						giveBooShoutOut();
					}
				} else if (whatsSelected
						.matches("Order of operations with integers")) {
					// Order-of-operations check for D, reading rndL2.
					if (myCorrectAnswerL2[rndL2] == 1) {
						buttonA.setBackgroundResource(R.drawable.button_shape_correct);
						buttonB.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonC.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonD.setBackgroundResource(R.drawable.button_shape_wrong);
					} else if (myCorrectAnswerL2[rndL2] == 2) {
						buttonB.setBackgroundResource(R.drawable.button_shape_correct);
						buttonA.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonC.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonD.setBackgroundResource(R.drawable.button_shape_wrong);
					} else if (myCorrectAnswerL2[rndL2] == 3) {
						buttonC.setBackgroundResource(R.drawable.button_shape_correct);
						buttonA.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonB.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonD.setBackgroundResource(R.drawable.button_shape_wrong);
					} else if (myCorrectAnswerL2[rndL2] == 4) {
						buttonD.setBackgroundResource(R.drawable.button_shape_correct);
						buttonA.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonB.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonC.setBackgroundResource(R.drawable.button_shape_wrong);
						giveGoodJobShoutOutWow();
					}
					if (myCorrectAnswerL2[rndL2] != 4) {
						giveBooShoutOut();
					}
				} else if (whatsSelected
						.matches("Evaluate variable expressions - integers")) {
					// Substitution check for D, reading rndL3.
					if (myCorrectAnswerL3[rndL3] == 1) {
						buttonA.setBackgroundResource(R.drawable.button_shape_correct);
						buttonB.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonC.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonD.setBackgroundResource(R.drawable.button_shape_wrong);
					} else if (myCorrectAnswerL3[rndL3] == 2) {
						buttonB.setBackgroundResource(R.drawable.button_shape_correct);
						buttonA.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonC.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonD.setBackgroundResource(R.drawable.button_shape_wrong);
					} else if (myCorrectAnswerL3[rndL3] == 3) {
						buttonC.setBackgroundResource(R.drawable.button_shape_correct);
						buttonA.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonB.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonD.setBackgroundResource(R.drawable.button_shape_wrong);
					} else if (myCorrectAnswerL3[rndL3] == 4) {
						buttonD.setBackgroundResource(R.drawable.button_shape_correct);
						buttonA.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonB.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonC.setBackgroundResource(R.drawable.button_shape_wrong);
						giveGoodJobShoutOutWow();
					}
					if (myCorrectAnswerL3[rndL3] != 4) {
						giveBooShoutOut();
					}
				} else if (whatsSelected
						.matches("Variable expressions involving rational numbers")) {
					// Decimal check for D, reading rndL4.
					if (myCorrectAnswerL4[rndL4] == 1) {
						buttonA.setBackgroundResource(R.drawable.button_shape_correct);
						buttonB.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonC.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonD.setBackgroundResource(R.drawable.button_shape_wrong);
					} else if (myCorrectAnswerL4[rndL4] == 2) {
						buttonB.setBackgroundResource(R.drawable.button_shape_correct);
						buttonA.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonC.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonD.setBackgroundResource(R.drawable.button_shape_wrong);
					} else if (myCorrectAnswerL4[rndL4] == 3) {
						buttonC.setBackgroundResource(R.drawable.button_shape_correct);
						buttonA.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonB.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonD.setBackgroundResource(R.drawable.button_shape_wrong);
					} else if (myCorrectAnswerL4[rndL4] == 4) {
						buttonD.setBackgroundResource(R.drawable.button_shape_correct);
						buttonA.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonB.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonC.setBackgroundResource(R.drawable.button_shape_wrong);
						giveGoodJobShoutOutWow();
					}
					if (myCorrectAnswerL4[rndL4] != 4) {
						giveBooShoutOut();
					}
				}
			}
		});

		// The skip button moves straight to the next question, or after the last one to the score
		// board, without changing any correct count.
		finalAnswer.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				showNextQuestion();
			}
		});
	}

	/**
	 * Advances the active level. It resets the answer colors and refreshes the attempted and score
	 * displays. Once all twenty questions have been shown it opens the score board; otherwise it
	 * draws one unshown question at random. It is called from the skip button, from taps on both
	 * result dialogs, from the good-job timer and from the good-job cancel listener, and each call
	 * puts at most one new question on screen.
	 */
	public void showNextQuestion() {
		Button mButtonQ = (Button) findViewById(R.id.textbuttonq);
		Button mButtonA = (Button) findViewById(R.id.buttona);
		Button mButtonB = (Button) findViewById(R.id.buttonb);
		Button mButtonC = (Button) findViewById(R.id.buttonc);
		Button mButtonD = (Button) findViewById(R.id.buttond);
		Button mButtonpic = (Button) findViewById(R.id.picbutton1);
		Button mButtontotalAttempt = (Button) findViewById(R.id.buttontotalattempted);
		Button mButtonsectionscoreValue = (Button) findViewById(R.id.Buttonsectionscorevalue);
		Button skipButton = (Button) findViewById(R.id.finalanswer);

		// Puts the neutral yellow shape back on all four answer buttons, so the correct and wrong
		// coloring of the answered question does not carry over to the next one.
		mButtonA.setBackgroundResource(R.drawable.button_shapeyellow);
		mButtonB.setBackgroundResource(R.drawable.button_shapeyellow);
		mButtonC.setBackgroundResource(R.drawable.button_shapeyellow);
		mButtonD.setBackgroundResource(R.drawable.button_shapeyellow);
		SharedPreferences sharedpreferences = getSharedPreferences(MyPREFERENCES, MODE_PRIVATE);
		String whatsSelected = sharedpreferences.getString("LVL", "NON");
		if (whatsSelected
				.matches("Add, subtract, multiply and divide integers")) {
			// Post-increment: the display gets the current value and then the field moves one
			// ahead. With nTotalAttemptedL1 at 1 after onCreate, the first call shows 1 again and
			// leaves 2, the second call shows 2, and so on.
			mButtontotalAttempt.setText(String.valueOf(nTotalAttemptedL1++));
			// Score in points, ten per right answer; seven right answers show 70.
			mButtonsectionscoreValue.setText(String
					.valueOf(correctAnswerCountL1 * 10));
			// True only after the twentieth question has been shown and then answered or skipped.
			// Trace: onCreate shows one question (count 1), the next nineteen calls each show one
			// more (count 20), and the call after that lands here. The draw loop below does not
			// run once the count equals the total, so the last question stays behind the board.
			if (counHowmanydispalyedL1 == totalQuestionsL1) {
				// Full-screen translucent board. Back or an outside touch closes it without moving
				// on. A later skip tap then lands here again, builds a new board and rewrites the
				// stored star and score.
				final Dialog finalScoreBoard = new Dialog(this,
						android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);

				finalScoreBoard.setContentView(R.layout.score);
				finalScoreBoard.setCanceledOnTouchOutside(true);
				finalScoreBoard.setCancelable(true);
				Button showShare = (Button) finalScoreBoard
						.findViewById(R.id.buttonshare);
				// Share sends shareinf as plain text through a chooser, so the user picks the
				// receiving app.
				showShare.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent textShareIntent = new Intent(
								Intent.ACTION_SEND);
						textShareIntent.putExtra(Intent.EXTRA_TEXT, shareinf);

						textShareIntent.setType("text/plain");
						startActivity(Intent.createChooser(textShareIntent,
								title));
					}
				});
				Button showInfo = (Button) finalScoreBoard
						.findViewById(R.id.buttoncallus);
				// ACTION_DIAL opens the dialer with the number filled in and places no call
				// itself, so this path needs no call permission.
				showInfo.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent itel = new Intent(Intent.ACTION_DIAL,
								Uri.parse("tel:5550100"));
						startActivity(itel);
					}
				});
				Button aboutUs = (Button) finalScoreBoard
						.findViewById(R.id.buttoninfo);
				// Opens the Aboutus activity on top of this one; the board stays behind it.
				aboutUs.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent intent = new Intent(getBaseContext(),
								Aboutus.class);
						startActivity(intent);
					}
				});

				Button replayButton = (Button) finalScoreBoard
						.findViewById(R.id.replay);

				// Replay zeroes this level's correct count, closes this activity and opens
				// SelectLevel. finish() only schedules the close, so startActivity still runs from
				// this context.
				replayButton.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						correctAnswerCountL1 = 0;
						finish();
						Intent intent = new Intent(getBaseContext(),
								SelectLevel.class);
						startActivity(intent);
					}
				});
				// The dialog is shown before its remaining views are styled. Those views come from
				// the content set on the dialog above, so they can be looked up either before or
				// after show().
				finalScoreBoard.show();

				Button nButtonLevelAttempted = (Button) finalScoreBoard
						.findViewById(R.id.ButtonLevelAttempted);
				Button nButtonLevelName = (Button) finalScoreBoard
						.findViewById(R.id.ButtonLevelName);
				Button nButtonYouScoredTitle = (Button) finalScoreBoard
						.findViewById(R.id.buttonyouscored);
				Button nButtonActualScored = (Button) finalScoreBoard
						.findViewById(R.id.buttonscored);
				Button nButtonOutOfText = (Button) finalScoreBoard
						.findViewById(R.id.buttonoutof);
				Button nButtonTotalScore = (Button) finalScoreBoard
						.findViewById(R.id.buttontotal);

				nButtonLevelAttempted.setTextColor(Color.BLUE);
				// Fonts are loaded from the app's assets by file name. Each call creates a new
				// Typeface, and a missing file makes createFromAsset throw.
				Typeface myTypeface = Typeface.createFromAsset(getAssets(),
						"agentorange.ttf");
				nButtonLevelAttempted.setTypeface(myTypeface);
				nButtonLevelAttempted
						.setBackgroundResource(R.drawable.button_shape);
				nButtonLevelName.setTextColor(Color.BLUE);
				Typeface myTypeface1 = Typeface.createFromAsset(getAssets(),
						"agentorange.ttf");
				nButtonLevelName.setTypeface(myTypeface1);
				nButtonLevelName.setBackgroundResource(R.drawable.button_shape);
				// The level name shown on the board is the LVL title itself.
				nButtonLevelName.setText(sharedpreferences.getString("LVL",
						"NON"));

				nButtonYouScoredTitle.setTextColor(Color.BLUE);
				Typeface myTypeface3 = Typeface.createFromAsset(getAssets(),
						"chunkfive.otf");
				nButtonYouScoredTitle.setTypeface(myTypeface3);
				nButtonYouScoredTitle
						.setBackgroundResource(R.drawable.button_shape);

				nButtonActualScored.setTextColor(Color.BLUE);
				Typeface myTypeface4 = Typeface.createFromAsset(getAssets(),
						"TacoTruck.ttf");
				nButtonActualScored.setTypeface(myTypeface4);
				nButtonActualScored
						.setBackgroundResource(R.drawable.button_shapeyellow);
				// Points scored, for example 140 for fourteen right answers.
				nButtonActualScored.setText(String
						.valueOf(correctAnswerCountL1 * 10));
				// One blink animation object is shared by the scored points and the total below.
				// In the two-star case it is also used for stars 1 and 3.
				Animation animBlink = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.blink);
				nButtonActualScored.setAnimation(animBlink);

				nButtonOutOfText.setTextColor(Color.BLUE);
				Typeface myTypeface5 = Typeface.createFromAsset(getAssets(),
						"chunkfive.otf");
				nButtonOutOfText.setTypeface(myTypeface5);
				nButtonOutOfText.setBackgroundResource(R.drawable.button_shape);

				nButtonTotalScore.setTextColor(Color.BLUE);
				Typeface myTypeface6 = Typeface.createFromAsset(getAssets(),
						"TacoTruck.ttf");
				nButtonTotalScore.setTypeface(myTypeface6);
				nButtonTotalScore
						.setBackgroundResource(R.drawable.button_shapeyellow);
				// Maximum points: 20 questions × 10 = 200.
				nButtonTotalScore.setText(String
						.valueOf(totalQuestionsL1 * 10));
				// On this level's board the total also blinks.
				nButtonTotalScore.setAnimation(animBlink);
				// end for fonts
				// /////////////Start star/////////
				Button nButtonStar1 = (Button) finalScoreBoard
						.findViewById(R.id.buttonstar1);
				Button nButtonStar2 = (Button) finalScoreBoard
						.findViewById(R.id.buttonstar2);
				Button nButtonStar3 = (Button) finalScoreBoard
						.findViewById(R.id.buttonstar3);
				// Integer percent; with twenty questions each right answer is worth 5, so 7 right
				// gives 700 / 20 = 35. The rating below comes from this value: above 90 gives
				// three stars, below 10 none, below 35 one, and anything else two.
				int countCorrectPercent = (correctAnswerCountL1 * 100)
						/ totalQuestionsL1;
				// Debug output of the inputs to the rating, under the tag val.
				Log.d("val", "correctAnswerCountL1=" + correctAnswerCountL1);
				Log.d("val", "totalQuestionsL1=" + totalQuestionsL1);
				Log.d("val", "countCorrectPercent=" + countCorrectPercent);
				Animation animFadein = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.fade_in);
				Animation animBounce = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.bounce);
				Animation animRotate = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.rotate);
				// Three stars needs 19 or 20 right answers (95 or 100 percent). A view holds one
				// animation at a time, so each star's rotate call replaces the bounce started just
				// before it, and the stars rotate.
				if (countCorrectPercent > 90) {
					nButtonStar1.startAnimation(animBounce);
					nButtonStar2.startAnimation(animBounce);
					nButtonStar3.startAnimation(animBounce);
					nButtonStar1.startAnimation(animRotate);
					nButtonStar2.startAnimation(animRotate);
					nButtonStar3.startAnimation(animRotate);
					// commit writes the star and the percent to the preferences file before it
					// returns, on the main thread.
					SharedPreferences.Editor editor = sharedpreferences.edit();
					editor.putString("STAR1", "3STAR");
					editor.putString("SCORE1", String.valueOf(countCorrectPercent));
					editor.commit();

				} else if (countCorrectPercent < 10) {
					nButtonStar1.setVisibility(View.INVISIBLE);
					nButtonStar2.setVisibility(View.INVISIBLE);
					nButtonStar3.setVisibility(View.INVISIBLE);
					SharedPreferences.Editor editor = sharedpreferences.edit();
					editor.putString("STAR1", "0STAR");
					editor.putString("SCORE1", String.valueOf(countCorrectPercent));
					editor.commit();

				} else if (countCorrectPercent < 35) {
					nButtonStar2.startAnimation(animFadein);
					nButtonStar1.setVisibility(View.INVISIBLE);
					nButtonStar3.setVisibility(View.INVISIBLE);
					SharedPreferences.Editor editor = sharedpreferences.edit();
					editor.putString("STAR1", "1STAR");
					editor.putString("SCORE1", String.valueOf(countCorrectPercent));
					editor.commit();
				} else {
					nButtonStar1.startAnimation(animBlink);
					nButtonStar3.startAnimation(animBlink);
					nButtonStar2.setVisibility(View.INVISIBLE);
					SharedPreferences.Editor editor = sharedpreferences.edit();
					editor.putString("STAR1", "2STAR");
					editor.putString("SCORE1", String.valueOf(countCorrectPercent));
					editor.commit();
				}
				// Plays the effect for the board, after releasing any earlier effect player.
				releaseSoundEffect();
				soundEffect = MediaPlayer.create(getBaseContext(),
						R.raw.soundeffect1);
				soundEffect.start();

			}

			// Retry loop that draws indexes until it finds one still unshown. It always ends while
			// the count is below twenty, because the zero count equals counHowmanydispalyedL1, so
			// at least one nonzero slot remains. Draws slow down as the pool shrinks: with four
			// questions left each draw succeeds with chance 4/20, about five draws on average, and
			// with one left about twenty.
			while (counHowmanydispalyedL1 < totalQuestionsL1) {
				Random rand = new Random();
				rndL1 = rand.nextInt(myIntArrayL1.length);
				// Logs each draw and whether its slot is still free, under the tag Check.
				Log.d("Check", "inside rndL1 num is = " + rndL1
						+ " and the value is " + myIntArrayL1[rndL1]);

				// A nonzero entry means this question has not been shown in this run yet.
				if (myIntArrayL1[rndL1] != 0) {
					mButtonQ.setText(myQuestionSetL1[rndL1]);
					mButtonA.setText(myAnswerSetAL1[rndL1]);
					mButtonB.setText(myAnswerSetBL1[rndL1]);
					mButtonC.setText(myAnswerSetCL1[rndL1]);
					mButtonD.setText(myAnswerSetDL1[rndL1]);
					mButtonpic.setBackgroundResource(images_idL1[rndL1]);
					// Zeroing the slot and counting it together keep the invariant that the loop's
					// termination depends on.
					myIntArrayL1[rndL1] = 0;
					counHowmanydispalyedL1++;
					// Stops after one question. Without it the loop would keep drawing and
					// overwriting the buttons until all twenty had been used.
					break;
				}
			}

		} else if (whatsSelected.matches("Order of operations with integers")) {
			// Order-of-operations branch. It follows the same sequence as the first level with the
			// L2 fields, so the same post-increment, ten points per right answer and
			// twenty-question trigger apply.
			mButtontotalAttempt.setText(String.valueOf(nTotalAttemptedL2++));
			mButtonsectionscoreValue.setText(String
					.valueOf(correctAnswerCountL2 * 10));
			// All twenty order-of-operations questions have been shown, so the board is built.
			if (counHowmanydispalyedL2 == totalQuestionsL2) {
				final Dialog finalScoreBoard = new Dialog(this,
						android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);

				// Same score layout and cancel behaviour as the first level's board.
				finalScoreBoard.setContentView(R.layout.score);
				finalScoreBoard.setCanceledOnTouchOutside(true);
				finalScoreBoard.setCancelable(true);
				Button showShare = (Button) finalScoreBoard
						.findViewById(R.id.buttonshare);
				// Shares shareinf as plain text through a chooser.
				showShare.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent textShareIntent = new Intent(
								Intent.ACTION_SEND);
						textShareIntent.putExtra(Intent.EXTRA_TEXT, shareinf);

						textShareIntent.setType("text/plain");
						startActivity(Intent.createChooser(textShareIntent,
								title));
					}
				});
				Button showInfo = (Button) finalScoreBoard
						.findViewById(R.id.buttoncallus);
				// Opens the dialer with the number filled in, without calling.
				showInfo.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent itel = new Intent(Intent.ACTION_DIAL,
								Uri.parse("tel:5550100"));
						startActivity(itel);
					}
				});
				Button aboutUs = (Button) finalScoreBoard
						.findViewById(R.id.buttoninfo);
				// Opens the Aboutus activity over the board.
				aboutUs.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent intent = new Intent(getBaseContext(),
								Aboutus.class);
						startActivity(intent);
					}
				});

				Button replayButton = (Button) finalScoreBoard
						.findViewById(R.id.replay);
				// Only this level's board gives the replay button the rotate animation.
				Animation animRotate1 = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.rotate);
				replayButton.setAnimation(animRotate1);
				replayButton.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						// Replay resets the order-of-operations correct count before this activity
						// closes and SelectLevel opens.
						correctAnswerCountL2 = 0;
						finish();
						Intent intent = new Intent(getBaseContext(),
								SelectLevel.class);
						startActivity(intent);
					}
				});
				// Shown before the remaining board views are styled, as on the first level.
				finalScoreBoard.show();

				Button nButtonLevelAttempted = (Button) finalScoreBoard
						.findViewById(R.id.ButtonLevelAttempted);
				Button nButtonLevelName = (Button) finalScoreBoard
						.findViewById(R.id.ButtonLevelName);
				Button nButtonYouScoredTitle = (Button) finalScoreBoard
						.findViewById(R.id.buttonyouscored);
				Button nButtonActualScored = (Button) finalScoreBoard
						.findViewById(R.id.buttonscored);
				Button nButtonOutOfText = (Button) finalScoreBoard
						.findViewById(R.id.buttonoutof);
				Button nButtonTotalScore = (Button) finalScoreBoard
						.findViewById(R.id.buttontotal);

				nButtonLevelAttempted.setTextColor(Color.BLUE);
				Typeface myTypeface = Typeface.createFromAsset(getAssets(),
						"agentorange.ttf");
				nButtonLevelAttempted.setTypeface(myTypeface);
				nButtonLevelAttempted
						.setBackgroundResource(R.drawable.button_shape);
				nButtonLevelName.setTextColor(Color.BLUE);
				Typeface myTypeface1 = Typeface.createFromAsset(getAssets(),
						"agentorange.ttf");
				nButtonLevelName.setTypeface(myTypeface1);
				nButtonLevelName.setBackgroundResource(R.drawable.button_shape);
				nButtonLevelName.setText(sharedpreferences.getString("LVL",
						"NON"));

				nButtonYouScoredTitle.setTextColor(Color.BLUE);
				Typeface myTypeface3 = Typeface.createFromAsset(getAssets(),
						"chunkfive.otf");
				nButtonYouScoredTitle.setTypeface(myTypeface3);
				nButtonYouScoredTitle
						.setBackgroundResource(R.drawable.button_shape);

				nButtonActualScored.setTextColor(Color.BLUE);
				Typeface myTypeface4 = Typeface.createFromAsset(getAssets(),
						"TacoTruck.ttf");
				nButtonActualScored.setTypeface(myTypeface4);
				nButtonActualScored
						.setBackgroundResource(R.drawable.button_shapeyellow);
				// Points scored at ten per right answer.
				nButtonActualScored.setText(String
						.valueOf(correctAnswerCountL2 * 10));
				Animation animBlink = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.blink);
				nButtonActualScored.setAnimation(animBlink);

				nButtonOutOfText.setTextColor(Color.BLUE);
				Typeface myTypeface5 = Typeface.createFromAsset(getAssets(),
						"chunkfive.otf");
				nButtonOutOfText.setTypeface(myTypeface5);
				nButtonOutOfText.setBackgroundResource(R.drawable.button_shape);

				nButtonTotalScore.setTextColor(Color.BLUE);
				Typeface myTypeface6 = Typeface.createFromAsset(getAssets(),
						"TacoTruck.ttf");
				nButtonTotalScore.setTypeface(myTypeface6);
				nButtonTotalScore
						.setBackgroundResource(R.drawable.button_shapeyellow);
				// Total of 200 points. Unlike the first level's board, no blink is applied to it.
				nButtonTotalScore.setText(String
						.valueOf(totalQuestionsL2 * 10));
				// end for fonts
				// /////////////Start star/////////
				Button nButtonStar1 = (Button) finalScoreBoard
						.findViewById(R.id.buttonstar1);
				Button nButtonStar2 = (Button) finalScoreBoard
						.findViewById(R.id.buttonstar2);
				Button nButtonStar3 = (Button) finalScoreBoard
						.findViewById(R.id.buttonstar3);
				// Percent for this level at 5 per right answer; for example, 13 right gives 65 and
				// two stars.
				int countCorrectPercentL2 = (correctAnswerCountL2 * 100)
						/ totalQuestionsL2;
				Log.d("val", "correctAnswerCountL2=" + correctAnswerCountL2);
				Log.d("val", "totalQuestionsL2=" + totalQuestionsL2);
				Log.d("val", "countCorrectPercent=" + countCorrectPercentL2);
				Animation animFadein = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.fade_in);
				Animation animBounce = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.bounce);
				Animation animRotate = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.rotate);
				// Same thresholds as the first level, written to STAR2 and SCORE2.
				if (countCorrectPercentL2 > 90) {
					nButtonStar1.startAnimation(animBounce);
					nButtonStar2.startAnimation(animBounce);
					nButtonStar3.startAnimation(animBounce);
					nButtonStar1.startAnimation(animRotate);
					nButtonStar2.startAnimation(animRotate);
					nButtonStar3.startAnimation(animRotate);
					SharedPreferences.Editor editor = sharedpreferences.edit();
					editor.putString("STAR2", "3STAR");
					editor.putString("SCORE2", String.valueOf(countCorrectPercentL2));
					editor.commit();

				} else if (countCorrectPercentL2 < 10) {
					nButtonStar1.setVisibility(View.INVISIBLE);
					nButtonStar2.setVisibility(View.INVISIBLE);
					nButtonStar3.setVisibility(View.INVISIBLE);
					SharedPreferences.Editor editor = sharedpreferences.edit();
					editor.putString("STAR2", "0STAR");
					editor.putString("SCORE2", String.valueOf(countCorrectPercentL2));
					editor.commit();

				} else if (countCorrectPercentL2 < 35) {
					nButtonStar2.startAnimation(animFadein);
					nButtonStar1.setVisibility(View.INVISIBLE);
					nButtonStar3.setVisibility(View.INVISIBLE);
					SharedPreferences.Editor editor = sharedpreferences.edit();
					editor.putString("STAR2", "1STAR");
					editor.putString("SCORE2", String.valueOf(countCorrectPercentL2));
					editor.commit();
				} else {
					nButtonStar1.startAnimation(animBlink);
					nButtonStar3.startAnimation(animBlink);
					nButtonStar2.setVisibility(View.INVISIBLE);
					SharedPreferences.Editor editor = sharedpreferences.edit();
					editor.putString("STAR2", "2STAR");
					editor.putString("SCORE2", String.valueOf(countCorrectPercentL2));
					editor.commit();
				}
				// Plays the board's effect after releasing the previous effect player.
				releaseSoundEffect();
				soundEffect = MediaPlayer.create(getBaseContext(),
						R.raw.soundeffect1);
				soundEffect.start();

			}

			// The same retry draw over myIntArrayL2. It ends because an unshown slot remains while
			// the count is below twenty.
			while (counHowmanydispalyedL2 < totalQuestionsL2) {
				Random rand = new Random();
				rndL2 = rand.nextInt(myIntArrayL2.length);
				Log.d("Check", "inside rndL2 num is = " + rndL2
						+ " and the value is " + myIntArrayL2[rndL2]);
				if (myIntArrayL2[rndL2] != 0) {
					mButtonQ.setText(myQuestionSetL2[rndL2]);
					mButtonA.setText(myAnswerSetAL2[rndL2]);
					mButtonB.setText(myAnswerSetBL2[rndL2]);
					mButtonC.setText(myAnswerSetCL2[rndL2]);
					mButtonD.setText(myAnswerSetDL2[rndL2]);
					mButtonpic.setBackgroundResource(images_idL2[rndL2]);
					// Marks the question as shown and counts it, keeping the zero count equal to
					// counHowmanydispalyedL2.
					myIntArrayL2[rndL2] = 0;
					counHowmanydispalyedL2++;
					break;
				}
			}

		} else if (whatsSelected
				.matches("Evaluate variable expressions - integers")) {
			// Substitution branch, following the same sequence with the L3 fields.
			mButtontotalAttempt.setText(String.valueOf(nTotalAttemptedL3++));
			mButtonsectionscoreValue.setText(String
					.valueOf(correctAnswerCountL3 * 10));
			// All twenty substitution questions have been shown, so the board is built.
			if (counHowmanydispalyedL3 == totalQuestionsL3) {
				final Dialog finalScoreBoard = new Dialog(this,
						android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);

				// Same board layout and cancel behaviour as the other levels.
				finalScoreBoard.setContentView(R.layout.score);
				finalScoreBoard.setCanceledOnTouchOutside(true);
				finalScoreBoard.setCancelable(true);
				Button showShare = (Button) finalScoreBoard
						.findViewById(R.id.buttonshare);
				showShare.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent textShareIntent = new Intent(
								Intent.ACTION_SEND);
						textShareIntent.putExtra(Intent.EXTRA_TEXT, shareinf);

						textShareIntent.setType("text/plain");
						startActivity(Intent.createChooser(textShareIntent,
								title));
					}
				});
				Button showInfo = (Button) finalScoreBoard
						.findViewById(R.id.buttoncallus);
				showInfo.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent itel = new Intent(Intent.ACTION_DIAL,
								Uri.parse("tel:5550100"));
						startActivity(itel);
					}
				});
				Button aboutUs = (Button) finalScoreBoard
						.findViewById(R.id.buttoninfo);
				aboutUs.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent intent = new Intent(getBaseContext(),
								Aboutus.class);
						startActivity(intent);
					}
				});

				Button replayButton = (Button) finalScoreBoard
						.findViewById(R.id.replay);

				replayButton.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						// Replay resets the substitution correct count before this activity closes
						// and SelectLevel opens.
						correctAnswerCountL3 = 0;
						finish();
						Intent intent = new Intent(getBaseContext(),
								SelectLevel.class);
						startActivity(intent);
					}
				});
				finalScoreBoard.show();

				Button nButtonLevelAttempted = (Button) finalScoreBoard
						.findViewById(R.id.ButtonLevelAttempted);
				Button nButtonLevelName = (Button) finalScoreBoard
						.findViewById(R.id.ButtonLevelName);
				Button nButtonYouScoredTitle = (Button) finalScoreBoard
						.findViewById(R.id.buttonyouscored);
				Button nButtonActualScored = (Button) finalScoreBoard
						.findViewById(R.id.buttonscored);
				Button nButtonOutOfText = (Button) finalScoreBoard
						.findViewById(R.id.buttonoutof);
				Button nButtonTotalScore = (Button) finalScoreBoard
						.findViewById(R.id.buttontotal);

				nButtonLevelAttempted.setTextColor(Color.BLUE);
				Typeface myTypeface = Typeface.createFromAsset(getAssets(),
						"agentorange.ttf");
				nButtonLevelAttempted.setTypeface(myTypeface);
				nButtonLevelAttempted
						.setBackgroundResource(R.drawable.button_shape);
				nButtonLevelName.setTextColor(Color.BLUE);
				Typeface myTypeface1 = Typeface.createFromAsset(getAssets(),
						"agentorange.ttf");
				nButtonLevelName.setTypeface(myTypeface1);
				nButtonLevelName.setBackgroundResource(R.drawable.button_shape);
				nButtonLevelName.setText(sharedpreferences.getString("LVL",
						"NON"));

				nButtonYouScoredTitle.setTextColor(Color.BLUE);
				Typeface myTypeface3 = Typeface.createFromAsset(getAssets(),
						"chunkfive.otf");
				nButtonYouScoredTitle.setTypeface(myTypeface3);
				nButtonYouScoredTitle
						.setBackgroundResource(R.drawable.button_shape);

				nButtonActualScored.setTextColor(Color.BLUE);
				Typeface myTypeface4 = Typeface.createFromAsset(getAssets(),
						"TacoTruck.ttf");
				nButtonActualScored.setTypeface(myTypeface4);
				nButtonActualScored
						.setBackgroundResource(R.drawable.button_shapeyellow);
				// Points scored at ten per right answer.
				nButtonActualScored.setText(String
						.valueOf(correctAnswerCountL3 * 10));
				Animation animBlink = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.blink);
				nButtonActualScored.setAnimation(animBlink);

				nButtonOutOfText.setTextColor(Color.BLUE);
				Typeface myTypeface5 = Typeface.createFromAsset(getAssets(),
						"chunkfive.otf");
				nButtonOutOfText.setTypeface(myTypeface5);
				nButtonOutOfText.setBackgroundResource(R.drawable.button_shape);

				nButtonTotalScore.setTextColor(Color.BLUE);
				Typeface myTypeface6 = Typeface.createFromAsset(getAssets(),
						"TacoTruck.ttf");
				nButtonTotalScore.setTypeface(myTypeface6);
				nButtonTotalScore
						.setBackgroundResource(R.drawable.button_shapeyellow);
				// Total of 200 points, with no blink.
				nButtonTotalScore.setText(String
						.valueOf(totalQuestionsL3 * 10));
				// end for fonts
				// /////////////Start star/////////
				Button nButtonStar1 = (Button) finalScoreBoard
						.findViewById(R.id.buttonstar1);
				Button nButtonStar2 = (Button) finalScoreBoard
						.findViewById(R.id.buttonstar2);
				Button nButtonStar3 = (Button) finalScoreBoard
						.findViewById(R.id.buttonstar3);
				// Percent for this level; for example, 19 right gives 95 and three stars.
				int countCorrectPercentL3 = (correctAnswerCountL3 * 100)
						/ totalQuestionsL3;
				Log.d("val", "correctAnswerCountL3=" + correctAnswerCountL3);
				Log.d("val", "totalQuestionsL3=" + totalQuestionsL3);
				Log.d("val", "countCorrectPercent=" + countCorrectPercentL3);
				Animation animFadein = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.fade_in);
				Animation animBounce = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.bounce);
				Animation animRotate = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.rotate);
				// Same thresholds, written to STAR3 and SCORE3.
				if (countCorrectPercentL3 > 90) {
					nButtonStar1.startAnimation(animBounce);
					nButtonStar2.startAnimation(animBounce);
					nButtonStar3.startAnimation(animBounce);
					nButtonStar1.startAnimation(animRotate);
					nButtonStar2.startAnimation(animRotate);
					nButtonStar3.startAnimation(animRotate);
					SharedPreferences.Editor editor = sharedpreferences.edit();
					editor.putString("STAR3", "3STAR");
					editor.putString("SCORE3", String.valueOf(countCorrectPercentL3));
					editor.commit();

				} else if (countCorrectPercentL3 < 10) {
					nButtonStar1.setVisibility(View.INVISIBLE);
					nButtonStar2.setVisibility(View.INVISIBLE);
					nButtonStar3.setVisibility(View.INVISIBLE);
					SharedPreferences.Editor editor = sharedpreferences.edit();
					editor.putString("STAR3", "0STAR");
					editor.putString("SCORE3", String.valueOf(countCorrectPercentL3));
					editor.commit();
				} else if (countCorrectPercentL3 < 35) {
					nButtonStar2.startAnimation(animFadein);
					nButtonStar1.setVisibility(View.INVISIBLE);
					nButtonStar3.setVisibility(View.INVISIBLE);
					SharedPreferences.Editor editor = sharedpreferences.edit();
					editor.putString("STAR3", "1STAR");
					editor.putString("SCORE3", String.valueOf(countCorrectPercentL3));
					editor.commit();
				} else {
					nButtonStar1.startAnimation(animBlink);
					nButtonStar3.startAnimation(animBlink);
					nButtonStar2.setVisibility(View.INVISIBLE);
					SharedPreferences.Editor editor = sharedpreferences.edit();
					editor.putString("STAR3", "2STAR");
					editor.putString("SCORE3", String.valueOf(countCorrectPercentL3));
					editor.commit();
				}
				// Plays the board's effect after releasing the previous effect player.
				releaseSoundEffect();
				soundEffect = MediaPlayer.create(getBaseContext(),
						R.raw.soundeffect1);
				soundEffect.start();

			}

			// The same retry draw over myIntArrayL3, ending once it finds an unshown slot.
			while (counHowmanydispalyedL3 < totalQuestionsL3) {
				Random rand = new Random();
				rndL3 = rand.nextInt(myIntArrayL3.length);
				Log.d("Check", "inside rndL3 num is = " + rndL3
						+ " and the value is " + myIntArrayL3[rndL3]);
				if (myIntArrayL3[rndL3] != 0) {
					mButtonQ.setText(myQuestionSetL3[rndL3]);
					mButtonA.setText(myAnswerSetAL3[rndL3]);
					mButtonB.setText(myAnswerSetBL3[rndL3]);
					mButtonC.setText(myAnswerSetCL3[rndL3]);
					mButtonD.setText(myAnswerSetDL3[rndL3]);
					mButtonpic.setBackgroundResource(images_idL3[rndL3]);
					// Marks the question as shown and counts it, keeping the zero count equal to
					// counHowmanydispalyedL3.
					myIntArrayL3[rndL3] = 0;
					counHowmanydispalyedL3++;
					break;
				}
			}

		} else if (whatsSelected
				.matches("Variable expressions involving rational numbers")) {
			// Decimal branch, following the same sequence with the L4 fields.
			mButtontotalAttempt.setText(String.valueOf(nTotalAttemptedL4++));
			mButtonsectionscoreValue.setText(String
					.valueOf(correctAnswerCountL4 * 10));
			// All twenty decimal questions have been shown, so the board is built.
			if (counHowmanydispalyedL4 == totalQuestionsL4) {
				final Dialog finalScoreBoard = new Dialog(this,
						android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);

				// Same board layout and cancel behaviour as the other levels.
				finalScoreBoard.setContentView(R.layout.score);
				finalScoreBoard.setCanceledOnTouchOutside(true);
				finalScoreBoard.setCancelable(true);
				Button showShare = (Button) finalScoreBoard
						.findViewById(R.id.buttonshare);
				showShare.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent textShareIntent = new Intent(
								Intent.ACTION_SEND);
						textShareIntent.putExtra(Intent.EXTRA_TEXT, shareinf);

						textShareIntent.setType("text/plain");
						startActivity(Intent.createChooser(textShareIntent,
								title));
					}
				});
				Button showInfo = (Button) finalScoreBoard
						.findViewById(R.id.buttoncallus);
				showInfo.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent itel = new Intent(Intent.ACTION_DIAL,
								Uri.parse("tel:5550100"));
						startActivity(itel);
					}
				});
				Button aboutUs = (Button) finalScoreBoard
						.findViewById(R.id.buttoninfo);
				aboutUs.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent intent = new Intent(getBaseContext(),
								Aboutus.class);
						startActivity(intent);
					}
				});

				Button replayButton = (Button) finalScoreBoard
						.findViewById(R.id.replay);
				replayButton.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						// Replay resets the decimal level's correct count before this activity
						// closes and SelectLevel opens.
						correctAnswerCountL4 = 0;
						finish();
						Intent intent = new Intent(getBaseContext(),
								SelectLevel.class);
						startActivity(intent);
					}
				});
				finalScoreBoard.show();

				Button nButtonLevelAttempted = (Button) finalScoreBoard
						.findViewById(R.id.ButtonLevelAttempted);
				Button nButtonLevelName = (Button) finalScoreBoard
						.findViewById(R.id.ButtonLevelName);
				Button nButtonYouScoredTitle = (Button) finalScoreBoard
						.findViewById(R.id.buttonyouscored);
				Button nButtonActualScored = (Button) finalScoreBoard
						.findViewById(R.id.buttonscored);
				Button nButtonOutOfText = (Button) finalScoreBoard
						.findViewById(R.id.buttonoutof);
				Button nButtonTotalScore = (Button) finalScoreBoard
						.findViewById(R.id.buttontotal);

				nButtonLevelAttempted.setTextColor(Color.BLUE);
				Typeface myTypeface = Typeface.createFromAsset(getAssets(),
						"agentorange.ttf");
				nButtonLevelAttempted.setTypeface(myTypeface);
				nButtonLevelAttempted
						.setBackgroundResource(R.drawable.button_shape);
				nButtonLevelName.setTextColor(Color.BLUE);
				Typeface myTypeface1 = Typeface.createFromAsset(getAssets(),
						"agentorange.ttf");
				nButtonLevelName.setTypeface(myTypeface1);
				nButtonLevelName.setBackgroundResource(R.drawable.button_shape);
				nButtonLevelName.setText(sharedpreferences.getString("LVL",
						"NON"));

				nButtonYouScoredTitle.setTextColor(Color.BLUE);
				Typeface myTypeface3 = Typeface.createFromAsset(getAssets(),
						"chunkfive.otf");
				nButtonYouScoredTitle.setTypeface(myTypeface3);
				nButtonYouScoredTitle
						.setBackgroundResource(R.drawable.button_shape);

				nButtonActualScored.setTextColor(Color.BLUE);
				Typeface myTypeface4 = Typeface.createFromAsset(getAssets(),
						"TacoTruck.ttf");
				nButtonActualScored.setTypeface(myTypeface4);
				nButtonActualScored
						.setBackgroundResource(R.drawable.button_shapeyellow);
				// Points scored at ten per right answer.
				nButtonActualScored.setText(String
						.valueOf(correctAnswerCountL4 * 10));
				Animation animBlink = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.blink);
				nButtonActualScored.setAnimation(animBlink);

				nButtonOutOfText.setTextColor(Color.BLUE);
				Typeface myTypeface5 = Typeface.createFromAsset(getAssets(),
						"chunkfive.otf");
				nButtonOutOfText.setTypeface(myTypeface5);
				nButtonOutOfText.setBackgroundResource(R.drawable.button_shape);

				nButtonTotalScore.setTextColor(Color.BLUE);
				Typeface myTypeface6 = Typeface.createFromAsset(getAssets(),
						"TacoTruck.ttf");
				nButtonTotalScore.setTypeface(myTypeface6);
				nButtonTotalScore
						.setBackgroundResource(R.drawable.button_shapeyellow);
				// Total of 200 points, with no blink.
				nButtonTotalScore.setText(String
						.valueOf(totalQuestionsL4 * 10));
				// end for fonts
				// /////////////Start star/////////
				Button nButtonStar1 = (Button) finalScoreBoard
						.findViewById(R.id.buttonstar1);
				Button nButtonStar2 = (Button) finalScoreBoard
						.findViewById(R.id.buttonstar2);
				Button nButtonStar3 = (Button) finalScoreBoard
						.findViewById(R.id.buttonstar3);
				// Percent for this level; for example, a single right answer gives 5 and no stars.
				int countCorrectPercentL4 = (correctAnswerCountL4 * 100)
						/ totalQuestionsL4;
				Log.d("val", "correctAnswerCountL4=" + correctAnswerCountL4);
				Log.d("val", "totalQuestionsL4=" + totalQuestionsL4);
				Log.d("val", "countCorrectPercent=" + countCorrectPercentL4);
				Animation animFadein = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.fade_in);
				Animation animBounce = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.bounce);
				Animation animRotate = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.rotate);
				// Same thresholds, written to STAR4 and SCORE4.
				if (countCorrectPercentL4 > 90) {
					nButtonStar1.startAnimation(animBounce);
					nButtonStar2.startAnimation(animBounce);
					nButtonStar3.startAnimation(animBounce);
					nButtonStar1.startAnimation(animRotate);
					nButtonStar2.startAnimation(animRotate);
					nButtonStar3.startAnimation(animRotate);
					SharedPreferences.Editor editor = sharedpreferences.edit();
					editor.putString("STAR4", "3STAR");
					editor.putString("SCORE4", String.valueOf(countCorrectPercentL4));
					editor.commit();

				} else if (countCorrectPercentL4 < 10) {
					nButtonStar1.setVisibility(View.INVISIBLE);
					nButtonStar2.setVisibility(View.INVISIBLE);
					nButtonStar3.setVisibility(View.INVISIBLE);
					SharedPreferences.Editor editor = sharedpreferences.edit();
					editor.putString("STAR4", "0STAR");
					editor.putString("SCORE4", String.valueOf(countCorrectPercentL4));
					editor.commit();

				} else if (countCorrectPercentL4 < 35) {
					nButtonStar2.startAnimation(animFadein);
					nButtonStar1.setVisibility(View.INVISIBLE);
					nButtonStar3.setVisibility(View.INVISIBLE);
					SharedPreferences.Editor editor = sharedpreferences.edit();
					editor.putString("STAR4", "1STAR");
					editor.putString("SCORE4", String.valueOf(countCorrectPercentL4));
					editor.commit();
				} else {
					nButtonStar1.startAnimation(animBlink);
					nButtonStar3.startAnimation(animBlink);
					nButtonStar2.setVisibility(View.INVISIBLE);
					SharedPreferences.Editor editor = sharedpreferences.edit();
					editor.putString("STAR4", "2STAR");
					editor.putString("SCORE4", String.valueOf(countCorrectPercentL4));
					editor.commit();
				}

				// Plays the board's effect after releasing the previous effect player.
				releaseSoundEffect();
				soundEffect = MediaPlayer.create(getBaseContext(),
						R.raw.soundeffect1);
				soundEffect.start();

			}

			// The same retry draw over myIntArrayL4, ending once it finds an unshown slot.
			while (counHowmanydispalyedL4 < totalQuestionsL4) {
				Random rand = new Random();
				rndL4 = rand.nextInt(myIntArrayL4.length);
				Log.d("Check", "inside rndL4 num is = " + rndL4
						+ " and the value is " + myIntArrayL4[rndL4]);
				if (myIntArrayL4[rndL4] != 0) {
					mButtonQ.setText(myQuestionSetL4[rndL4]);
					mButtonA.setText(myAnswerSetAL4[rndL4]);
					mButtonB.setText(myAnswerSetBL4[rndL4]);
					mButtonC.setText(myAnswerSetCL4[rndL4]);
					mButtonD.setText(myAnswerSetDL4[rndL4]);
					mButtonpic.setBackgroundResource(images_idL4[rndL4]);
					// Marks the question as shown and counts it, keeping the zero count equal to
					// counHowmanydispalyedL4.
					myIntArrayL4[rndL4] = 0;
					counHowmanydispalyedL4++;
					break;
				}
			}

		}
	}

	/**
	 * Back or an outside touch cancels a good-job dialog, which then advances like a tap, so the
	 * point it counted can't be taken again on the same question.
	 */
	final DialogInterface.OnCancelListener advanceOnCancel = new DialogInterface.OnCancelListener() {
		@Override
		public void onCancel(DialogInterface dialog) {
			// Dialog.dismiss() does not call an OnCancelListener, so the tap and timer paths,
			// which both dismiss, never reach this method. Only Back or an outside touch does.
			showNextQuestion();
		}
	};

	/**
	 * Rewards a right tap on button A or D. It adds one to the active level's correct count, plays
	 * the effect and shows the wow picture in a full-screen dialog. The run then advances by
	 * exactly one of three routes: a tap on the picture, a cancel through advanceOnCancel, or the
	 * timer after three seconds.
	 */
	public void giveGoodJobShoutOutWow() {
		SharedPreferences sharedpreferences = getSharedPreferences(MyPREFERENCES,
				MODE_PRIVATE);
		String whatsSelected = sharedpreferences.getString("LVL", "NON");
		if (whatsSelected
				.matches("Add, subtract, multiply and divide integers")) {
			// The point is counted here, before the dialog appears, so the score display refreshed
			// by the next showNextQuestion already includes it.
			correctAnswerCountL1++;
		} else if (whatsSelected.matches("Order of operations with integers")) {
			correctAnswerCountL2++;
		} else if (whatsSelected
				.matches("Evaluate variable expressions - integers")) {
			correctAnswerCountL3++;
		} else if (whatsSelected
				.matches("Variable expressions involving rational numbers")) {
			correctAnswerCountL4++;
		}
		// Translucent full-screen dialog over the quiz, using the goodjob layout.
		final Dialog goodjob = new Dialog(this,
				android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
		goodjob.setContentView(R.layout.goodjob);
		goodjob.setCanceledOnTouchOutside(true);
		goodjob.setCancelable(true);
		goodjob.setOnCancelListener(advanceOnCancel);
		// Each call releases the last effect's player and makes a fresh one for this effect.
		releaseSoundEffect();
		soundEffect = MediaPlayer.create(getBaseContext(), R.raw.soundeffect1);
		soundEffect.start();
		// A view holds one animation at a time, so the zoom set second replaces the fade set
		// first.
		Animation animZoomin = AnimationUtils.loadAnimation(
				getApplicationContext(), R.anim.zoom_in);
		Animation animFadein = AnimationUtils.loadAnimation(
				getApplicationContext(), R.anim.fade_in);
		Button goodjobButton = (Button) goodjob.findViewById(R.id.button1);
		goodjobButton.setBackgroundResource(R.drawable.wow);
		goodjobButton.setAnimation(animFadein);
		goodjobButton.setAnimation(animZoomin);
		// A tap dismisses the dialog and then advances. Dismissing does not trigger the cancel
		// listener, so this path advances only once.
		goodjobButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				goodjob.dismiss();
				showNextQuestion();
			}
		});
		goodjob.show();
		// Auto-advance after 3000 ms. The isShowing() check stops a second advance when the player
		// has already tapped the dialog button, which dismisses it and calls showNextQuestion
		// itself. A dialog closed by Back or an outside touch has already advanced through its
		// cancel listener.
		final Handler handler = new Handler();
		// The Handler was created on the main thread and posts this runnable back to it, so the
		// dialog and buttons are touched on the UI thread.
		final Runnable runnable = new Runnable() {
			@Override
			public void run() {
				if (goodjob.isShowing()) {
					goodjob.dismiss();
					showNextQuestion();
				}
			}
		};
		// The delay is 3000 ms from the moment the dialog is shown.
		handler.postDelayed(runnable, 3000);
	}

	/**
	 * Same as the wow version but shows the awesome picture; the B and C listeners call it.
	 */
	public void giveGoodJobShoutOutAwesome() {
		SharedPreferences sharedpreferences = getSharedPreferences(MyPREFERENCES,
				MODE_PRIVATE);
		String whatsSelected = sharedpreferences.getString("LVL", "NON");
		if (whatsSelected
				.matches("Add, subtract, multiply and divide integers")) {
			// One point for the active level, counted before the dialog appears.
			correctAnswerCountL1++;
		} else if (whatsSelected.matches("Order of operations with integers")) {
			correctAnswerCountL2++;
		} else if (whatsSelected
				.matches("Evaluate variable expressions - integers")) {
			correctAnswerCountL3++;
		} else if (whatsSelected
				.matches("Variable expressions involving rational numbers")) {
			correctAnswerCountL4++;
		}
		final Dialog goodjob = new Dialog(this,
				android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
		goodjob.setContentView(R.layout.goodjob);
		goodjob.setCanceledOnTouchOutside(true);
		goodjob.setCancelable(true);
		// Cancelling also advances, as with the wow dialog.
		goodjob.setOnCancelListener(advanceOnCancel);

		releaseSoundEffect();
		soundEffect = MediaPlayer.create(getBaseContext(), R.raw.soundeffect1);
		soundEffect.start();
		Animation animZoomin = AnimationUtils.loadAnimation(
				getApplicationContext(), R.anim.zoom_in);
		Animation animFadein = AnimationUtils.loadAnimation(
				getApplicationContext(), R.anim.fade_in);
		Button goodjobButton = (Button) goodjob.findViewById(R.id.button1);
		// The awesome picture is the only visible difference from the wow dialog.
		goodjobButton.setBackgroundResource(R.drawable.awesome);
		goodjobButton.setAnimation(animFadein);
		goodjobButton.setAnimation(animZoomin);
		goodjobButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				goodjob.dismiss();
				showNextQuestion();
			}
		});
		goodjob.show();
		// The same three-second auto-advance. The isShowing test keeps a tap or cancel that has
		// already advanced from being followed by a second advance.
		final Handler handler = new Handler();
		final Runnable runnable = new Runnable() {
			@Override
			public void run() {
				if (goodjob.isShowing()) {
					goodjob.dismiss();
					showNextQuestion();
				}
			}
		};
		handler.postDelayed(runnable, 3000);
	}

	/**
	 * Shows the wrong-answer dialog with the worked explanation for the question still on screen;
	 * it changes no counter. It has no timer and no cancel listener, so it advances only when its
	 * picture or explanation is tapped. Closing it with Back or an outside touch leaves the
	 * answered question and its coloring in place.
	 */
	public void giveBooShoutOut() {
		final Dialog badjob = new Dialog(this,
				android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
		badjob.setContentView(R.layout.badjob);
		badjob.setCanceledOnTouchOutside(true);
		badjob.setCancelable(true);

		// Releases the previous effect player before creating this one.
		releaseSoundEffect();
		soundEffect = MediaPlayer.create(getBaseContext(), R.raw.soundeffect1);
		soundEffect.start();
		// The quick bounce is the only animation on the wrong-answer picture.
		Animation animBouncequick = AnimationUtils.loadAnimation(
				getApplicationContext(), R.anim.bouncequick);
		Button badjobButton = (Button) badjob.findViewById(R.id.button1);
		badjobButton.setBackgroundResource(R.drawable.wrong);
		badjobButton.setAnimation(animBouncequick);

		// The explanation sits on a button, so tapping the text also closes the dialog.
		Button buttonAnswerExp = (Button) badjob
				.findViewById(R.id.buttonanswerexplained);
		buttonAnswerExp.setTextColor(Color.BLUE);
		buttonAnswerExp.setBackgroundResource(R.drawable.button_shapeyellow);
		SharedPreferences sharedpreferences = getSharedPreferences(MyPREFERENCES,
				MODE_PRIVATE);
		String whatsSelected = sharedpreferences.getString("LVL", "NON");
		// rndL1 to rndL4 still name the answered question, because this runs inside the answer
		// listener before any new draw.
		if (whatsSelected
				.matches("Add, subtract, multiply and divide integers")) {
			buttonAnswerExp.setText(myCorrectAnswerExplainedL1[rndL1]);
		} else if (whatsSelected.matches("Order of operations with integers")) {
			buttonAnswerExp.setText(myCorrectAnswerExplainedL2[rndL2]);
		} else if (whatsSelected
				.matches("Evaluate variable expressions - integers")) {
			buttonAnswerExp.setText(myCorrectAnswerExplainedL3[rndL3]);
		} else if (whatsSelected
				.matches("Variable expressions involving rational numbers")) {
			buttonAnswerExp.setText(myCorrectAnswerExplainedL4[rndL4]);
		}
		// Both the picture and the explanation dismiss the dialog and then advance the quiz.
		badjobButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				badjob.dismiss();
				showNextQuestion();
			}
		});

		buttonAnswerExp.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				badjob.dismiss();
				showNextQuestion();
			}

		});
		badjob.show();
	}

	/**
	 * Opens the Aboutus activity through an explicit component name. The View parameter lets the
	 * method serve as a click handler.
	 */
	public void about(View v) {
		Intent i = new Intent();
		i.setComponent(new ComponentName(getApplicationContext(),
				Aboutus.class));
		startActivity(i);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Picks the music up again where onPause left it. No song is made for an unknown level.
		if (song != null) {
			// On the first resume after onCreate the track is already playing, and start() on a
			// started player leaves it playing.
			song.start();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Pauses the looping music whenever the activity leaves the foreground; onResume starts
		// it again and onDestroy releases it.
		if (song != null) {
			song.pause();
		}

	}

	@Override
	protected void onDestroy() {
		// Frees the music and the last effect player. A released MediaPlayer must not be started
		// again.
		super.onDestroy();
		// song is null when no level title matched in onCreate.
		if (song != null) {
			song.release();
		}
		releaseSoundEffect();
	}

	/** Releases the player of the last sound effect, if one was made. */
	void releaseSoundEffect() {
		// The field keeps the released player until the next effect call replaces it.
		if (soundEffect != null) {
			soundEffect.release();
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		// Returning true shows the inflated menu.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Returns true for every item without acting on it, so a selection is consumed and nothing
		// happens.
		return true;
	}
}
