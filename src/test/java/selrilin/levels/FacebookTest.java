package selrilin.levels;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;

import com.facebook.AccessToken;
import com.facebook.login.LoginManager;
import com.facebook.share.widget.GameRequestDialog;
import com.facebook.share.widget.ShareDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.util.ArrayList;
import java.util.Arrays;

import selrilin.engine.ShadowBubblesActivity;

@RunWith(RobolectricTestRunner.class)
public class FacebookTest
{
	private BubblesActivity activity;
	private ShadowActivity shadow;

	@Before
	public void start()
	{
		// The token is static; a token left over from another test would make Login start no
		// screen.
		AccessToken.setCurrentAccessToken(null);
		ShadowBubblesActivity.calls.clear();
		// setup runs the whole lifecycle up to resume; request_ids=11,12 in the link is what
		// idsComeFromStringsAndOpeningLink expects back.
		activity = Robolectric.buildActivity(BubblesActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("https://apps.example/?request_ids=11,12"))).setup().get();
		shadow = shadowOf(activity);
	}

	// Answers the Facebook screen that was started last.
	private IntentForResult answer(int resultCode, Intent data)
	{
		// Takes the last screen started for result and hands its result back to the activity as if
		// that screen had ended; an error extra in the data counts as a failure whatever the
		// result code.
		IntentForResult screen = shadow.getNextStartedActivityForResult();
		shadow.receiveResult(screen.intent, resultCode, data);
		return screen;
	}

	private void logIn(String... permissions)
	{
		// Stands for a finished login: a current token with these permissions exists, without any
		// screen.
		AccessToken.setCurrentAccessToken(new AccessToken("token", Arrays.asList(permissions)));
	}

	private void noNetwork()
	{
		shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
	}

	@Test
	public void loginAsksReadPermissionsThenLogout()
	{
		// Only read permissions are asked for: publish_actions is dropped from the comma-separated
		// list, as the asserted permissions show.
		Facebook.Login("email, publish_actions");
		IntentForResult login = answer(Activity.RESULT_OK, new Intent());
		assertEquals(LoginManager.ACTION_LOGIN, login.intent.getAction());
		assertEquals(Arrays.asList("email"), login.intent.getStringArrayListExtra("permissions"));
		assertEquals(Arrays.asList("callBackFBLoginSuccess"), ShadowBubblesActivity.calls);
		assertTrue(Facebook.IsLoggedIn());
		assertEquals(AccessToken.getCurrentAccessToken().getToken(), Facebook.GetAccessToken());
		// Logout returns true and clears the token, after which GetAccessToken gives an empty
		// string.
		assertTrue(Facebook.Logout());
		assertFalse(Facebook.IsLoggedIn());
		assertEquals("", Facebook.GetAccessToken());
	}

	@Test
	public void loginCancelledOrFailedTellsGameAndTokenStartsNothing()
	{
		Facebook.Login("email");
		answer(Activity.RESULT_CANCELED, new Intent());
		Facebook.Login("email");
		// The error extra makes this a failure even with RESULT_OK, so both attempts report
		// callBackFBLoginFail.
		answer(Activity.RESULT_OK, new Intent().putExtra("error", "denied"));
		assertEquals(Arrays.asList("callBackFBLoginFail", "callBackFBLoginFail"), ShadowBubblesActivity.calls);
		assertFalse(Facebook.IsLoggedIn());
		logIn("email");
		// With a token already present, Login starts no screen.
		Facebook.Login("email");
		assertNull(shadow.getNextStartedActivityForResult());
	}

	@Test
	public void shareOpensShareScreen()
	{
		// Sharing needs no login; the text becomes the title of the previewed object.
		Facebook.ShareOnFacebook("1200 points");
		Intent share = shadow.getNextStartedActivity();
		assertEquals(ShareDialog.ACTION_SHARE, share.getAction());
		assertEquals("1200 points", share.getStringExtra("title"));
	}

	@Test
	public void shareAndPublishDoNothingOffline()
	{
		logIn("email");
		noNetwork();
		// Offline, neither sharing nor the publish check starts a screen or tells the game
		// anything.
		Facebook.ShareOnFacebook("1200 points");
		Facebook.CheckPublishPermissions();
		assertNull(shadow.getNextStartedActivity());
		assertTrue(ShadowBubblesActivity.calls.isEmpty());
	}

	@Test
	public void idsComeFromStringsAndOpeningLink()
	{
		assertEquals(activity.getString(R.string.app_id), Facebook.GetAppId());
		assertEquals("11,12", Facebook.GetOpenedRequestIds());
	}

	@Test
	public void publishPermissionAddsToLogin()
	{
		logIn("email");
		Facebook.CheckPublishPermissions();
		IntentForResult login = answer(Activity.RESULT_OK, new Intent());
		assertEquals(Arrays.asList("publish_actions"), login.intent.getStringArrayListExtra("permissions"));
		assertEquals(Arrays.asList("publishPermissionSuccess"), ShadowBubblesActivity.calls);
		assertTrue(AccessToken.getCurrentAccessToken().getPermissions().containsAll(Arrays.asList("email", "publish_actions")));
	}

	@Test
	public void publishPermissionAlreadyGrantedSucceedsAtOnce()
	{
		logIn("publish_actions");
		// The permission is already granted, so success is reported at once and no login screen
		// opens.
		Facebook.CheckPublishPermissions();
		assertNull(shadow.getNextStartedActivity());
		assertEquals(Arrays.asList("publishPermissionSuccess"), ShadowBubblesActivity.calls);
	}

	@Test
	public void gameRequestTellsGameRecipientsOrFailure()
	{
		Facebook.SendRequest("Help me");
		// Recipients come back in the "to" extra and reach the game with the message; the cancel
		// that follows reports callBackFBRequestFail.
		IntentForResult request = answer(Activity.RESULT_OK, new Intent().putStringArrayListExtra("to", new ArrayList<String>(Arrays.asList("a", "b"))));
		assertEquals(GameRequestDialog.ACTION_GAME_REQUEST, request.intent.getAction());
		assertEquals("Help me", request.intent.getStringExtra("message"));
		Facebook.SendRequest("Help me");
		answer(Activity.RESULT_CANCELED, new Intent());
		assertEquals(Arrays.asList("callBackFBRequestSuccess Help me [a, b]", "callBackFBRequestFail"), ShadowBubblesActivity.calls);
	}
}
