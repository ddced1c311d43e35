/*
 * Drives the app's screens under Robolectric and starts each one from an intent resolved by the
 * package manager, so the manifest mappings are tested along with each screen's logic. The screens
 * share state through static Save fields, so tests set the session and card before starting a
 * screen. Cases cover the splash delay, home to list, list to session, question and answer cards,
 * Back handling and ads.
 */
package com.melteria.anesthesiology;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The jobs of shared/JOBS.md, each screen started from an intent resolved by the manifest. */
@RunWith(RobolectricTestRunner.class)
public class AppJobsTest {

	/**
	 * Returns the activity class name the manifest maps the intent to; an unmapped action yields a
	 * null match and throws, failing the test.
	 */
	private static String resolve(Intent intent) {
		return RuntimeEnvironment.getApplication().getPackageManager()
				.resolveActivity(intent, 0).activityInfo.name;
	}

	@SuppressWarnings("unchecked")
	private static Activity start(Intent intent) throws Exception {
		// Builds the resolved class with the same intent; setup() drives it through create, start
		// and resume.
		Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(resolve(intent));
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	private static Activity launch() throws Exception {
		Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.melteria.anesthesiology");
		return start(launcher);
	}

	/**
	 * The Save fields are written before both starts, so the screen under test reads the given
	 * session and card. The launcher runs first so state it creates, such as
	 * LoadingActivity.interstitial, already exists.
	 */
	private static Activity afterSplash(String action, int session, int card) throws Exception {
		Save.session = session;
		Save.card = card;
		launch();
		return start(new Intent(action));
	}

	private static Intent tapHome(Activity screen) {
		// A single ACTION_DOWN is enough because the screens react to it; returns the started
		// intent, or null if nothing started.
		screen.findViewById(R.id.home).dispatchTouchEvent(
				MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
		return shadowOf(screen).getNextStartedActivity();
	}

	private static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	@Test
	public void launchOpensHomeAfterFiveSeconds() throws Exception {
		Activity splash = launch();
		assertEquals(LoadingActivity.class, splash.getClass());
		assertNull(shadowOf(splash).getNextStartedActivity());
		// Only after five seconds of main-looper time does the splash start its next screen.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		assertEquals(HomeActivity.class.getName(), resolve(shadowOf(splash).getNextStartedActivity()));
		assertTrue(splash.isFinishing());

		// A second splash that gets Back and is destroyed must start nothing after the same delay.
		ActivityController<LoadingActivity> left = Robolectric.buildActivity(LoadingActivity.class).setup();
		left.get().onBackPressed();
		left.pause().stop().destroy();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		assertNull(shadowOf(left.get()).getNextStartedActivity());
	}

	@Test
	public void homeTapOpensSessionList() throws Exception {
		Activity home = start(new Intent(Save.activity_home));
		assertEquals(MainActivity.class.getName(), resolve(tapHome(home)));
		assertTrue(home.isFinishing());
	}

	@Test
	public void sessionListOpensChosenSession() throws Exception {
		Activity list = afterSplash(Save.activity_main, 0, 1);
		ListView rows = (ListView) list.findViewById(R.id.list);
		assertTrue(rows.getAdapter() instanceof CustomListAdapter);
		assertEquals(10, rows.getCount());
		View first = rows.getAdapter().getView(0, null, rows);
		assertEquals("Session 1", ((TextView) first.findViewById(R.id.textView)).getText().toString());
		// Position 2 stores session 3, and the intent the list starts is built into the real
		// session screen, which shows that session's first card.
		rows.performItemClick(rows.getAdapter().getView(2, null, rows), 2, 2);
		assertEquals(3, Save.session);
		Activity question = start(shadowOf(list).getNextStartedActivity());
		assertEquals(SessionActivity.class, question.getClass());
		assertEquals("What effect does increased potassium have on the heart?", text(question, R.id.TextView01));
	}

	@Test
	public void questionShowsCardAndTapOpensAnswer() throws Exception {
		Activity question = afterSplash(Save.activity_session, 3, 8);
		TextView shown = (TextView) question.findViewById(R.id.TextView01);
		assertEquals("What designation can be added to ASA classifications to denoted that it is an emergency?",
				shown.getText().toString());
		assertEquals(Color.BLACK, shown.getCurrentTextColor());
		assertEquals(InfoActivity.class.getName(), resolve(tapHome(question)));
		assertTrue(question.isFinishing());
		// The question tap opens the answer without advancing: card 8 stays 8.
		assertEquals(8, Save.card);
	}

	@Test
	public void answerShowsCardAndTapMovesOn() throws Exception {
		Activity answer = afterSplash(Save.activity_info, 3, 8);
		assertEquals("E", text(answer, R.id.TextView02));
		assertEquals(SessionActivity.class.getName(), resolve(tapHome(answer)));
		assertEquals(9, Save.card);

		// Card 8 moves to 9 and reopens the question, while card 10 ends session 3, returns to the
		// list and resets the card to 1.
		Activity last = afterSplash(Save.activity_info, 3, 10);
		assertEquals(MainActivity.class.getName(), resolve(tapHome(last)));
		assertEquals(1, Save.card);
	}

	@Test
	public void backFromQuestionResetsCardAndFromAnswerKeepsIt() throws Exception {
		Activity question = afterSplash(Save.activity_session, 3, 8);
		// Back from a question returns to the list and resets the card to 1; Back from an answer
		// reopens the question and keeps card 8.
		question.onBackPressed();
		assertEquals(MainActivity.class.getName(), resolve(shadowOf(question).getNextStartedActivity()));
		assertEquals(1, Save.card);

		Activity answer = afterSplash(Save.activity_info, 3, 8);
		answer.onBackPressed();
		assertEquals(SessionActivity.class.getName(), resolve(shadowOf(answer).getNextStartedActivity()));
		assertEquals(8, Save.card);
		assertTrue(answer.isFinishing());
	}

	@Test
	public void adsShowBannerAndLoadInterstitial() throws Exception {
		Activity question = afterSplash(Save.activity_session, 3, 8);
		// Runs queued main-looper work, so ad setup posted during creation is done before the
		// banner and interstitial are checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.VISIBLE, question.findViewById(R.id.adView).getVisibility());
		assertTrue(LoadingActivity.interstitial.isLoaded());
	}
}
