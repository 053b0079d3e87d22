/*
 * Robolectric tests for BubblesActivity's static bridge to the game: banner and interstitial ads,
 * Play Games sign-in with its leaderboard and achievements, analytics hits, store and
 * cross-promotion links, key handling, network checks and immersive mode. Before each test the
 * static sign-in flag and the static engine-call list are reset, and a fresh activity is built
 * through create and start only. Native callbacks land in ShadowBubblesActivity.calls, so a test
 * reads what the game was told from that list. Analytics hits are read back from the application's
 * single tracker. Work posted to the main looper runs only when a test idles it, so tests idle
 * after each step whose result comes later.
 */
package selrilin.levels;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.View;
import android.widget.PopupWindow;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.common.api.GoogleApiClient;
import com.ilyon.crosspromotion.CrossPromotion;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.Map;

import selrilin.engine.ShadowBubblesActivity;

@RunWith(RobolectricTestRunner.class)
public class BubblesActivityTest
{
	/**
	 * Kept so a test can move the same activity on through resume, visible, pause and stop after
	 * the shared setup.
	 */
	private ActivityController<BubblesActivity> controller;
	private BubblesActivity activity;
	private ShadowActivity shadow;

	@Before
	public void start()
	{
		// The sign-in flag is static, so without this reset a test would start signed in whenever
		// the test before it signed in.
		GoogleApiClient.signedIn = false;
		// The call list is static as well; clearing it lets each test compare the whole list with
		// what it expects.
		ShadowBubblesActivity.calls.clear();
		// Only create and start run here, so the first connect is already under way but resume,
		// popups and connect failures happen when each test asks for them.
		controller = Robolectric.buildActivity(BubblesActivity.class).create().start();
		activity = controller.get();
		shadow = shadowOf(activity);
	}

	private void idle()
	{
		// Runs the tasks queued on the main looper, so posted work such as connection results and
		// dialog dismissals takes place before the next assert.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void signIn()
	{
		// The flag is set before connect, and the looper is idled after it, so the connection has
		// its result before the caller goes on.
		GoogleApiClient.signedIn = true;
		activity.mGoogleApiClient.connect();
		idle();
	}

	private void noNetwork()
	{
		// With no active network, HasInternetConnection returns false, as
		// internetConnectionFollowsNetwork checks.
		shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
	}

	private Tracker tracker()
	{
		// BubblesApplication makes the tracker once and returns the same one after, so this is the
		// object the activity sent its hits on.
		return ((BubblesApplication) activity.getApplication()).getTracker(BubblesApplication.TrackerName.APP_TRACKER);
	}

	private Map<String, String> lastHit()
	{
		// Hits are kept in the order sent, so the last entry is the newest; with no hits the index
		// is -1 and the get fails.
		return tracker().hits.get(tracker().hits.size() - 1);
	}

	@Test
	public void startsServicesAndStops()
	{
		// Create and start alone are enough for the client to be connecting.
		assertTrue(activity.mGoogleApiClient.isConnecting());
		assertEquals(activity.getString(R.string.banner_ad_unit_id), ReflectionHelpers.<AdView>getField(activity, "adView").getAdUnitId());
		assertEquals(activity.getString(R.string.interstitial_ad_unit_id), ReflectionHelpers.<InterstitialAd>getField(activity, "interstitial").getAdUnitId());
		assertEquals(activity.getString(R.string.ga_tracking_id), tracker().trackingId);
		// After start the analytics list of running activities holds this activity, and stop
		// empties it, as the end of the test checks.
		assertEquals(Arrays.asList(activity), GoogleAnalytics.getInstance(activity).running);
		// Not signed in and no screen asked for: the failed connect starts nothing.
		controller.resume();
		idle();
		assertNull(shadow.getNextStartedActivity());
		signIn();
		// Pause and stop leave the signed-in client disconnected.
		controller.pause().stop();
		assertFalse(activity.mGoogleApiClient.isConnected());
		assertTrue(GoogleAnalytics.getInstance(activity).running.isEmpty());
	}

	@Test
	public void bannerShowsHidesAndIsRemoved()
	{
		// The popup is shown only once the activity is resumed and visible.
		controller.resume().visible();
		BubblesActivity.showAdPopup();
		PopupWindow popUp = ReflectionHelpers.getField(activity, "popUp");
		AdView adView = ReflectionHelpers.getField(activity, "adView");
		assertTrue(popUp.isShowing());
		assertEquals(View.VISIBLE, adView.getVisibility());
		// With the default screen the banner height is 50; bannerHeightFollowsScreen shows that it
		// is 180 at h800dp xhdpi.
		assertEquals(50, BubblesActivity.getBannerHeight());
		BubblesActivity.hideAdPopup();
		assertFalse(popUp.isShowing());
		assertEquals(View.INVISIBLE, adView.getVisibility());
		// Robolectric adds the window hidden; showPopupProgress waits until it is shown.
		activity.getWindow().getDecorView().getViewRootImpl().dispatchAppVisibility(true);
		idle();
		// Once the window is shown, showPopupProgress(true) shows the popup again after the looper
		// runs.
		activity.showPopupProgress(true);
		idle();
		assertTrue(popUp.isShowing());
		// removeAds also dismisses the popup that is showing.
		BubblesActivity.removeAds();
		assertFalse(popUp.isShowing());
	}

	@Test
	@Config(qualifiers = "h800dp-xhdpi")
	public void bannerHeightFollowsScreen()
	{
		// Same call as in bannerShowsHidesAndIsRemoved, where the default screen gives 50.
		assertEquals(180, BubblesActivity.getBannerHeight());
	}

	@Test
	public void fullScreenAdTellsGameWhenClosed()
	{
		BubblesActivity.showFullScreenAdPopup();
		// Showing before loading does nothing, so no dialog exists yet.
		assertNull(ShadowDialog.getLatestDialog());
		BubblesActivity.loadFullScreenAdPopup();
		BubblesActivity.showFullScreenAdPopup();
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		// Closing the interstitial reaches the game only after the looper runs, and
		// callBackAdFinished is then the only engine call.
		ShadowDialog.getLatestDialog().dismiss();
		idle();
		assertEquals(Arrays.asList("callBackAdFinished"), ShadowBubblesActivity.calls);
	}

	@Test
	public void leaderboardTakesScoreAndOpens()
	{
		signIn();
		BubblesActivity.submitScore(300);
		// While connected, the score is sent at once under the leaderboard id from resources.
		assertEquals(Long.valueOf(300), activity.mGoogleApiClient.scores.get(activity.getString(R.string.leaderboard_high_scores)));
		BubblesActivity.showLeaderBoard();
		IntentForResult opened = shadow.getNextStartedActivityForResult();
		assertEquals("com.google.android.gms.games.SHOW_LEADERBOARD", opened.intent.getAction());
		// The leaderboard screen uses request code 1, and the achievements screen uses 100.
		assertEquals(1, opened.requestCode);
	}

	@Test
	public void progressKeptOfflineIsSentOnConnect()
	{
		// Offline nothing reaches the client; on connect only the highest score, 300, arrives,
		// together with the level-5 achievement that was asked for offline.
		BubblesActivity.submitScore(100);
		BubblesActivity.submitScore(300);
		BubblesActivity.submitScore(200);
		BubblesActivity.submitScoreForAchieve(5);
		assertTrue(activity.mGoogleApiClient.scores.isEmpty());
		signIn();
		assertEquals(Long.valueOf(300), activity.mGoogleApiClient.scores.get(activity.getString(R.string.leaderboard_high_scores)));
		assertTrue(activity.mGoogleApiClient.unlocked.contains(activity.getString(R.string.achievement_win_level_5)));
	}

	@Test
	public void achievementsAtTheirLevelsOnlyAndOpen()
	{
		signIn();
		// Nine scores give six unlocks, so three of these scores unlock nothing.
		for (int score : new int[] { 4, 5, 20, 40, 41, 60, 80, 100, 101 })
			BubblesActivity.submitScoreForAchieve(score);
		assertEquals(6, activity.mGoogleApiClient.unlocked.size());
		BubblesActivity.showAchievements();
		IntentForResult opened = shadow.getNextStartedActivityForResult();
		assertEquals("com.google.android.gms.games.SHOW_ACHIEVEMENTS", opened.intent.getAction());
		assertEquals(100, opened.requestCode);
	}

	@Test
	public void signInResolutionThenLeaderboardOnceThenReconnectRequired()
	{
		// Idling first lets the initial connect fail while signed out, before the leaderboard is
		// asked for.
		idle();
		BubblesActivity.showLeaderBoard();
		idle();
		// Asking for the board while not connected starts the sign-in resolution with request code
		// 12321 instead of the board.
		IntentForResult resolution = shadow.getNextStartedActivityForResult();
		assertEquals(12321, resolution.requestCode);
		GoogleApiClient.signedIn = true;
		// A RESULT_OK from the resolution reconnects, now signed in, and the board that was asked
		// for opens.
		shadow.receiveResult(resolution.intent, Activity.RESULT_OK, null);
		idle();
		IntentForResult board = shadow.getNextStartedActivityForResult();
		assertEquals(1, board.requestCode);
		// No second screen follows, so the pending request is used once.
		assertNull(shadow.getNextStartedActivityForResult());
		// When the board returns result code 10001, the client is left disconnected.
		shadow.receiveResult(board.intent, 10001, null);
		assertFalse(activity.mGoogleApiClient.isConnected());
	}

	@Test
	public void failureWithoutResolutionShowsErrorDialog()
	{
		// With no network the failure has no resolution, so an error dialog is shown and no
		// activity is started.
		idle();
		noNetwork();
		BubblesActivity.showAchievements();
		idle();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertNull(shadow.getNextStartedActivity());
		// Once the dialog is closed, the next failure offers it again.
		dialog.dismiss();
		idle();
		BubblesActivity.showAchievements();
		idle();
		assertNotSame(dialog, ShadowDialog.getLatestDialog());
	}

	@Test
	public void rateUsOpensStoreAndCounts()
	{
		BubblesActivity.rateUsClicked();
		// Opens the market details page for selrilin.levels and sends an analytics event with
		// action "Rate us clicked" and value 1.
		assertEquals("market://details?id=selrilin.levels", shadow.getNextStartedActivity().getDataString());
		assertEquals("Rate us clicked", lastHit().get("&ea"));
		assertEquals("1", lastHit().get("&ev"));
		// With no store app, nothing opens and the app goes on.
		shadowOf(activity.getApplication()).checkActivities(true);
		BubblesActivity.rateUsClicked();
		assertNull(shadow.getNextStartedActivity());
	}

	@Test
	public void moreGamesOpensCrossPromotion()
	{
		BubblesActivity.moreGamesClicked();
		assertEquals(CrossPromotion.ACTION_MORE_GAMES, shadow.getNextStartedActivity().getAction());
	}

	@Test
	public void analyticsSendsEventsAndScreens()
	{
		// Events carry their category and value under the Measurement Protocol keys &ec and &ev,
		// with the value as a string; screens are hits of type screenview with the screen name
		// under &cd.
		BubblesActivity.SendTracker("Game", "Level", "won", 7);
		assertEquals("Game", lastHit().get("&ec"));
		assertEquals("7", lastHit().get("&ev"));
		BubblesActivity.SendTrackerScreen("Menu");
		assertEquals("screenview", lastHit().get("&t"));
		assertEquals("Menu", lastHit().get("&cd"));
	}

	@Test
	public void dpadKeysReachGameAndBackGoesToDefault()
	{
		// Of the three presses only DPAD_LEFT, with repeat count 2, reaches the game, as key 2
		// with count 3; BACK and BUTTON_A send nothing to the game.
		activity.onKeyDown(KeyEvent.KEYCODE_DPAD_LEFT, new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT, 2));
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.onKeyDown(KeyEvent.KEYCODE_BUTTON_A, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BUTTON_A));
		assertEquals(Arrays.asList("keyPressed 2 3"), ShadowBubblesActivity.calls);
		KeyEvent event = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_UP);
		event.setSource(InputDevice.SOURCE_DPAD);
		// isDpadDevice goes by the event's source: a dpad source gives true, a touchscreen false.
		assertTrue(BubblesActivity.isDpadDevice(event));
		event.setSource(InputDevice.SOURCE_TOUCHSCREEN);
		assertFalse(BubblesActivity.isDpadDevice(event));
	}

	@Test
	public void internetConnectionFollowsNetwork()
	{
		assertTrue(BubblesActivity.HasInternetConnection());
		noNetwork();
		assertFalse(BubblesActivity.HasInternetConnection());
	}

	@Test
	public void notPremium()
	{
		assertFalse(BubblesActivity.CheckPremium());
	}

	@Test
	public void focusMakesWindowImmersive()
	{
		activity.onWindowFocusChanged(true);
		// Gaining focus sets the immersive-sticky flag on the decor view.
		assertNotEquals(0, activity.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
	}
}
