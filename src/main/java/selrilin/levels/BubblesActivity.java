/*
 * Connects the native game engine (the "cocos2dcpp" library) to Android services: banner and
 * full-screen ads, Play Games leaderboards and achievements, analytics, Facebook, market links and
 * D-pad input. Native code calls the static methods, which forward to the single instance kept in
 * _activity, and most of them move their work onto the UI thread with runOnUiThread. Results flow
 * back to native code through native methods such as keyPressed and callBackAdFinished. A
 * leaderboard or achievements request made while the Play Games client is disconnected sets a
 * pending flag and starts a connect, and onConnected replays it. onConnectionFailed only tries to
 * resolve a failure when such a request is pending.
 */
package selrilin.levels;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Dialog;
import android.app.NativeActivity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.InputDevice;
import android.view.InputEvent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.crashlytics.android.Crashlytics;
import com.facebook.CallbackManager;
import com.facebook.FacebookSdk;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;
import com.ilyon.crosspromotion.CrossPromotion;

import io.fabric.sdk.android.Fabric;

public class BubblesActivity extends NativeActivity implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener
{
	
	/**
	 * Direction codes passed to keyPressed. -1 in directionPressed means the last key was no D-pad
	 * direction.
	 */
	final static int CENTER = 0;
	final static int RIGHT = 1;
	final static int LEFT = 2;
	final static int UP = 3;
	final static int DOWN = 4;
       
	/**
	 * Set in onCreate. Every static entry point dereferences it, so a native call that arrives
	 * before onCreate throws NullPointerException.
	 */
	public static BubblesActivity _activity;
	/**
	 * Created in onCreate and shared by the score, achievement and save calls, which all pass it
	 * the current API client.
	 */
	private static GameProgress progress;
    static {
        // Runs when the class loads, so the native methods resolve before onCreate or any callback
        // can call them.
        System.loadLibrary("cocos2dcpp");
	}
	
	
	boolean adsinited =false;


	
	
	private static final String M_RATE_LINK = "market://details?id=selrilin.levels";

	
	
    public GoogleApiClient mGoogleApiClient;
	
	private LinearLayout layout;
	private LinearLayout mainLayout;
	
	private PopupWindow popUp;
    private AdView adView;

	
	/**
	 * False after onCreate and set true once the more-games screen is opened.
	 */
	private boolean isMoreGamesOpened;
	
	private static final int RC_REQUEST = 10001;

	private static final String SKU_NAME = "cookie.pop.levels.premium";
	
	/**
	 * Starts false and is returned unchanged by CheckPremium.
	 */
	private static boolean mIsPremium = false;
	
	public Facebook facebook;
    /**
     * Static so that the Facebook class can register its login and dialog callbacks on it.
     * onActivityResult feeds results into it.
     */
    public static CallbackManager callbackManager;
	
	/**
	 * Set true when native code asks for a full-screen ad and cleared when the interstitial is
	 * closed.
	 */
	private static boolean fullScreenAdIsOn = false;
	
	/**
	 * True while a resolution intent or error dialog is in progress, which keeps
	 * onConnectionFailed from starting a second one.
	 */
	private boolean mResolvingError = false;
	/**
	 * Pending-request flags. They are set when the client is not connected, replayed and cleared
	 * in onConnected, and reset in onStart.
	 */
	private boolean mShowLeaderBoard = false;
	private boolean mShowAchievements = false;
	
	int directionPressed = -1;
	
	private InterstitialAd interstitial;
	/**
	 * Data URI of the launching intent. Facebook.GetOpenedRequestIds reads its request_ids
	 * parameter.
	 */
	public static Uri target;

	
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        
        // Crash reporting starts first so that failures later in startup are captured.
        Fabric.with(this, new Crashlytics());
        
        // Must be assigned before anything below that goes through _activity, including the
        // interstitial and the API client builder.
        _activity=this;
		        
        progress = new GameProgress();

 		((BubblesApplication) getApplication()).getTracker(BubblesApplication.TrackerName.APP_TRACKER);
		
		CreateAdViews();
		
		// The load and show methods use this interstitial and its close listener, not the instance
		// made in CreateAdViews.
		interstitial = new InterstitialAd(_activity);
    	interstitial.setAdUnitId(this.getResources().getString(R.string.interstitial_ad_unit_id));
    	interstitial.setAdListener(new AdListener() {
    		@Override
    		public void onAdClosed() {
    			fullScreenAdIsOn = false;
    			// Tells the native side the ad is gone so it can continue after the full-screen
    			// ad.
    			callBackAdFinished();
    		}
    	});
    	target = getIntent().getData();

		
		FacebookSdk.sdkInitialize(_activity.getApplicationContext());
        callbackManager = CallbackManager.Factory.create();
        _activity.facebook = new Facebook();
        // Built here but only connected in onStart. The activity itself receives the connection
        // callbacks.
        mGoogleApiClient = new GoogleApiClient
                .Builder(_activity)
                .addConnectionCallbacks(_activity)
                .addOnConnectionFailedListener(_activity)
                .addApi(Games.API)
                .addScope(Games.SCOPE_GAMES)
                .build();
      
        // Both cross-promotion calls run once per creation, after the activity reference is set.
        CrossPromotion.initCrossPromotion(_activity);
        CrossPromotion.nativeOpened();
        _activity.isMoreGamesOpened = false;
        
    }

    @Override
    protected void onStart() {
        super.onStart();
        GoogleAnalytics.getInstance(this).reportActivityStart(this);//Collect data on how app and users work
        
        // Clears leftover pending requests so that the connect below does not open a leaderboard
        // or achievements screen nobody asked for in this session.
        _activity.mShowLeaderBoard = false;
        _activity.mShowAchievements = false;
        _activity.mGoogleApiClient.connect();
    }

    @Override
    protected void onStop() {
        super.onStop();
        GoogleAnalytics.getInstance(this).reportActivityStop(this);
        // Paired with the connect in onStart, so the client is connected only while the activity
        // is visible.
        _activity.mGoogleApiClient.disconnect();
    }

    @Override
    protected void onPause()
    {
    	super.onPause();
    }

    @Override
    protected void onResume()
    {
    	super.onResume();
    }
    

		


	
    /**
     * Receives a direction code (CENTER to DOWN) and a press count that is the key repeat count
     * plus one.
     */
    public static native void keyPressed(int key, int count);

    
    public static void removeAds()
    {
    	// Only dismisses the banner popup. The full-screen ad is not touched.
    	_activity._removeAds();
    }
    public void _removeAds()
    {
        if (_activity.popUp != null) _activity.popUp.dismiss();
    }
    
    public static native void callBackAdFinished();
    
    public static void showAdPopup()
    {
    	_activity._showAdPopup();
    }
    
    public static void submitScore(int score)
    {
    	_activity._submitScore(score);
    }
    
    /**
     * The submit runs on the UI thread with the client as it is at that moment, whether or not it
     * is connected.
     */
    public void _submitScore(final int score)
    {
    	 _activity.runOnUiThread(new Runnable() {
             public void run() {
     	    	progress.SubmitScore(mGoogleApiClient, score);
                 }
             });

    }
    
    public static void submitScoreForAchieve(int score)
    {
    	_activity._submitScoreForAchieve(score);
    }
    
    public void _submitScoreForAchieve(final int score)
    {
    	 // Only the six values 5, 20, 40, 60, 80 and 100 unlock anything. For example, score 20
    	 // publishes achievement_win_level_20, and 21 does nothing.
    	 _activity.runOnUiThread(new Runnable() {
             public void run() {
	    			  if (score == 5)
	    				  progress.PublishAchievement(mGoogleApiClient, getResources().getString(R.string.achievement_win_level_5));
	    			  else if (score == 20)
	    				  progress.PublishAchievement(mGoogleApiClient, getResources().getString(R.string.achievement_win_level_20));
	    			  else if (score == 40)
	    				  progress.PublishAchievement(mGoogleApiClient, getResources().getString(R.string.achievement_win_level_40));
	    			  else if (score == 60)
	    				  progress.PublishAchievement(mGoogleApiClient, getResources().getString(R.string.achievement_win_level_60));
	    			  else if (score == 80)
	    				  progress.PublishAchievement(mGoogleApiClient, getResources().getString(R.string.achievement_win_level_80));
	    			  else if (score == 100)
	    				  progress.PublishAchievement(mGoogleApiClient, getResources().getString(R.string.achievement_win_level_100));
             }
    	 });
    }
    
    public static void showLeaderBoard()
    {
    	_activity._showLeaderBoard();
    }
    
    /**
     * When connected, opens the high-scores leaderboard with request code 1. Otherwise it records
     * the request and connects, and onConnected calls this method again once the client is up.
     */
    public void _showLeaderBoard()
    {
    	 _activity.runOnUiThread(new Runnable() {
             public void run() {
    		

		if (_activity.mGoogleApiClient != null && _activity.mGoogleApiClient.isConnected()) {
        	CrossPromotion.nativeOpened();
          	startActivityForResult(Games.Leaderboards.getLeaderboardIntent(mGoogleApiClient,
	    				getResources().getString(R.string.leaderboard_high_scores)),1);
        }
        else
        {
        	_activity.mShowLeaderBoard = true;
    		// If this connect fails, onConnectionFailed sees the pending flag and may start a
    		// resolution.
    		_activity.mGoogleApiClient.connect();
        }
		
             }
     });
    }
    
    
    public static void showAchievements()
    {
    	_activity._showAchievements();
    }
    
    /**
     * Works like _showLeaderBoard, with a separate pending flag and request code 100.
     */
    public void _showAchievements()
    {
    	 _activity.runOnUiThread(new Runnable() {
             public void run() {
		
		if (_activity.mGoogleApiClient != null && _activity.mGoogleApiClient.isConnected()) {
        	CrossPromotion.nativeOpened();
          	startActivityForResult(Games.Achievements.getAchievementsIntent(mGoogleApiClient),100);
        }
        else
        {
        	_activity.mShowAchievements = true;
            _activity.mGoogleApiClient.connect();
        }
		
             }
     });
    } 
    
    public static void showFullScreenAdPopup()
    {
    	// Set before the loaded check below. If no interstitial is loaded, nothing is shown, the
    	// flag stays true and no close callback reaches native code.
    	fullScreenAdIsOn = true;
    	_activity._showFullScreenAdPopup();
    }
    
    public void _showFullScreenAdPopup()
    {
    	 _activity.runOnUiThread(new Runnable() {
             public void run() {
             if (_activity.interstitial != null) {
         		if (_activity.interstitial.isLoaded()) {
                	CrossPromotion.nativeOpened();
         			_activity.interstitial.show();
         		}
         	}
         }
     });
    }
    
    /**
     * Pixel height of a smart banner on this device, taken from AdSize rather than from the live
     * view, so native code can reserve space before the banner is shown.
     */
    public static int getBannerHeight()
    {
    		return _activity._getBannerHeight();
    }
    
    public int _getBannerHeight()
    {
    		return AdSize.SMART_BANNER.getHeightInPixels(_activity);
    }
    
    /**
     * The first call builds the popup and its layouts and requests a banner. Later calls reuse
     * them and only show the popup again. Returns at once if CreateAdViews has not run.
     */
    public void _showAdPopup()
    {
    	if(adView == null) return;
    	 _activity.runOnUiThread(new Runnable() {
               public void run() {
            	   
            	  
                   if(popUp == null) {
            
                      popUp = new PopupWindow(_activity);
                      popUp.setWindowLayoutMode(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                      popUp.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                      popUp.setClippingEnabled(false);
                      //---------------- linear layout --------------------
                      layout = new LinearLayout(_activity);
                      mainLayout = new LinearLayout(_activity);
                      //---------------- padding of the popup---------------
                      Rect padding = new Rect();
                      popUp.getBackground().getPadding(padding);
                      // Negative padding cancels the background's own padding, so the banner sits
                      // flush with the screen edge.
                      layout.setPadding(-padding.left,-padding.top,-padding.right,-padding.bottom);
                      //----------- margins ---------
                      ViewGroup.MarginLayoutParams marginParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                      marginParams.setMargins(0, 0, 0, 0);
                      
                      layout.setOrientation(LinearLayout.VERTICAL);   
                      layout.addView(adView,marginParams);
                      //-------- set popup view
                      popUp.setContentView(layout);
                      
                      // Gives the window an empty layout that serves as the anchor view for
                      // showAtLocation below and in showPopupProgress.
                      _activity.setContentView(mainLayout,marginParams);
                      
                      AdRequest adRequest = new AdRequest.Builder().build();
                      _activity.adView.loadAd(adRequest);
                  }
                  adView.setEnabled(true);
                  adView.setVisibility(View.VISIBLE);
                  if(mainLayout!=null)
                  {
                      // Anchored at the bottom of the screen with zero offsets.
                      popUp.showAtLocation(mainLayout, Gravity.BOTTOM, 0, 0);
                      popUp.update();
                  }
          }
      });
    }



    public static void hideAdPopup()
    {
    	_activity._hideAdPopup();
    }
    
    public void _hideAdPopup()
    {
    	 // Hides and disables the banner before dismissing the popup. The popup object is kept so
    	 // that _showAdPopup can show it again without reloading.
    	 _activity.runOnUiThread(new Runnable() {
             public void run() {
            	 if(adView!=null) {
                  adView.setEnabled(false);
                  adView.setVisibility(View.INVISIBLE);
            	 }
                  
                  if(_activity.popUp!=null)
                  _activity.popUp.dismiss();
      }
  });
    }
    
    
    /**
     * Posts to a Handler on the calling thread's looper. While the decor view's window is GONE, it
     * calls itself, which posts another attempt, so it retries until the window is visible. It
     * needs popUp and mainLayout from a prior _showAdPopup.
     */
    public void showPopupProgress(final boolean isOnTop)
    {
        Handler handler = new Handler();
        handler.post(new Runnable() {
			
			@Override
			public void run() {
				if(getWindow().getDecorView().getWindowVisibility() == View.GONE)
				{
					showPopupProgress(isOnTop);
				}
				else
				{
					popUp.showAtLocation(mainLayout, Gravity.BOTTOM, 0, 0);
			    	popUp.update();

				}
			}
		});
    }
    
    public static void loadFullScreenAdPopup()
    {
    	_activity._loadFullScreenAdPopup();
    }

    /**
     * Requests a new interstitial. This has to finish before _showFullScreenAdPopup, which shows
     * only a loaded ad.
     */
    public void _loadFullScreenAdPopup()
    {
      	_activity.runOnUiThread(new Runnable() {
              public void run() {          		    
      AdRequest adRequest = new AdRequest.Builder().build();
        	if(interstitial != null)
        		interstitial.loadAd(adRequest);
              }
      });
    }
    

    public static void moreGamesClicked()
    {
    	_activity._moreGamesClicked();
    }

    public void _moreGamesClicked()
    {
    	 _activity.runOnUiThread(new Runnable() {
             public void run() {
            	 CrossPromotion.nativeOpened();
            	 _activity.isMoreGamesOpened = true;
            	 // The opened flag is set before the more-games screen opens.
            	 CrossPromotion.openMoreGames();
             }
    	 });
    }
    
    public static void rateUsClicked()
    {
    	_activity._rateUsClicked();
    }
   
    /**
     * Opens the market page for this app with request code 100. The tracking event is sent only
     * when an activity was found, because the exception skips it.
     */
    public void _rateUsClicked(){
    	 _activity.runOnUiThread(new Runnable() {
             public void run() {
    Intent i = new Intent(Intent.ACTION_VIEW);
	i.setData(Uri.parse(M_RATE_LINK));
	try {
	startActivityForResult(i, 100);
	SendTracker("Buttons", "Rate us clicked", "Clicked");
	} catch (ActivityNotFoundException e) {
	// No store app on this device: nothing opens.
	}
    	 }
    	 });
    }
    
    @Override
    public void onDestroy() {

        super.onDestroy();
    }
    
    private void CreateAdViews()
    {
		  
	      // The banner is only configured here, with a transparent background, smart size and the
	      // unit id from resources. No ad is requested until _showAdPopup.
	      adView = new AdView(_activity);
    	  adView.setBackgroundColor(getResources().getColor(android.R.color.transparent));
    	
    	  adView.setAdSize(AdSize.SMART_BANNER);
    	  adView.setAdUnitId(this.getResources().getString(R.string.banner_ad_unit_id));
    	  
    	  interstitial = new InterstitialAd(_activity);
		  interstitial.setAdUnitId(this.getResources().getString(R.string.interstitial_ad_unit_id));
        
    }
    

    
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		
		if (resultCode == RC_REQUEST) {
			_activity.mGoogleApiClient.disconnect();
		}
		
		// result of the Google Play Games connection resolution
		if (requestCode == 12321) 
        {
            // Cleared for any result, so a cancelled resolution lets a later failure try again.
            _activity.mResolvingError = false;
            if (resultCode == RESULT_OK) 
            {
                // Reconnects only if no connect is already running, so the client never gets two
                // overlapping connects.
                if (!mGoogleApiClient.isConnecting() && !mGoogleApiClient.isConnected()) 
                {
                                        
                	mGoogleApiClient.connect();
                }
            }
        }
		
		// Forwards results to the Facebook callback manager, which delivers login and game-request
		// outcomes to the callbacks in Facebook.
		if (data != null && callbackManager != null) callbackManager.onActivityResult(requestCode, resultCode, data);
		
		super.onActivityResult(requestCode, resultCode, data);
	}
	
	/**
	 * Sends an analytics event with the value fixed at 1. The overload below takes the value from
	 * the caller.
	 */
	public static void SendTracker(String category, String text, String label)
	{
		Tracker t = ((BubblesApplication)_activity.getApplication()).getTracker(BubblesApplication.TrackerName.APP_TRACKER);
		t.send(new HitBuilders.EventBuilder().setCategory(category).setAction(text).setLabel(label).setValue(1).build());
	}
	
	public static void SendTracker(String category, String text, String label, int val)
	{
		Tracker t = ((BubblesApplication)_activity.getApplication()).getTracker(BubblesApplication.TrackerName.APP_TRACKER);
		t.send(new HitBuilders.EventBuilder().setCategory(category).setAction(text).setLabel(label).setValue(val).build());
	}
	
	public static void SendTrackerScreen(String screen_name)
	{
		Tracker t = ((BubblesApplication)_activity.getApplication()).getTracker(BubblesApplication.TrackerName.APP_TRACKER);
		// The screen name stays set on the tracker, so later hits from this tracker also carry it.
		t.setScreenName(screen_name);
		t.send(new HitBuilders.AppViewBuilder().build());
	}
	
	@Override
	public void onConnectionFailed(ConnectionResult result) {
		// Called whenever the API client fails to connect.
        if(_activity.mResolvingError || (!_activity.mShowLeaderBoard && !_activity.mShowAchievements)) {
        	 
        } 
     else if (result.hasResolution()) 
        {
            try {
                _activity.mResolvingError = true;
                // The result comes back to onActivityResult with code 12321, which reconnects on
                // RESULT_OK.
                result.startResolutionForResult(this, 12321);
            } catch (IntentSender.SendIntentException e) {
                // There was an error with the resolution intent; a later failure may start another.
            	_activity.mResolvingError = false;
            }
        } 
        else 
        {
            // Show dialog using GooglePlayServicesUtil.getErrorDialog()
			_activity.mResolvingError = true;
            // Used when the failure has no resolution. The Play Services error dialog takes
            // request code 0.
            Dialog dialog = GooglePlayServicesUtil.getErrorDialog(result.getErrorCode(), this, 0);
            // Closing the dialog ends this resolution, so a later failure may offer it again.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            	public void onDismiss(DialogInterface d) {
            		_activity.mResolvingError = false;
            	}
            });
            dialog.show();
           
        }
		
	}

	@Override
	public void onConnected(Bundle connectionHint) {
		// Saves progress on every successful connect, before any pending screen is opened.
		progress.Save(_activity.mGoogleApiClient);
        
        if (_activity.mShowLeaderBoard)
        {
        	// The client is connected now, so this takes the open branch rather than reconnecting.
        	// The flag is cleared afterwards so the request is replayed only once.
        	_showLeaderBoard();
        	_activity.mShowLeaderBoard = false;
        }
        
        if (_activity.mShowAchievements)
        {
        	_showAchievements();
        	_activity.mShowAchievements = false;
        }
		
	}

	@Override
	public void onConnectionSuspended(int cause) {
		
	}
	
	//D-PAD CONTROLS FOR ANDROID TV/BOX
	@SuppressLint("NewApi")
	public int getDirectionPressed(KeyEvent event){
	// D-pad keys set directionPressed. Other keys return -1.
	directionPressed = -1;
	if(event instanceof KeyEvent){
	if(event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT){
	directionPressed = LEFT;
	}
	else if(event.getKeyCode()  == KeyEvent.KEYCODE_DPAD_RIGHT){
	directionPressed = RIGHT;
	}
	else if(event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP){
	directionPressed = UP;
	}
	else if(event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN){
	directionPressed = DOWN;
	}
	else if(event.getKeyCode() == KeyEvent.KEYCODE_DPAD_CENTER){
	directionPressed = CENTER;
	}
	}
	return directionPressed;
	}

	public static boolean isDpadDevice(InputEvent event) {
	// True only when every bit of SOURCE_DPAD is set in the event's source mask.
	return (event.getSource() & InputDevice.SOURCE_DPAD) == InputDevice.SOURCE_DPAD;
	}
	
	@Override
	public boolean onKeyDown(final int pKeyCode, final KeyEvent pEvent) {
		
		final int press = getDirectionPressed(pEvent);
		boolean result = true;
		
		if (press == -1 || (pEvent.getKeyCode() == KeyEvent.KEYCODE_BACK) || ((pEvent.getKeyCode() == KeyEvent.KEYCODE_MENU)) || ((pEvent.getKeyCode() == KeyEvent.KEYCODE_VOLUME_UP)) || ((pEvent.getKeyCode() == KeyEvent.KEYCODE_VOLUME_DOWN)) || ((pEvent.getKeyCode() == KeyEvent.KEYCODE_HOME)) || ((pEvent.getKeyCode() == KeyEvent.KEYCODE_SETTINGS)))
			result = super.onKeyDown(pKeyCode, pEvent);
		else
			_activity.runOnUiThread(new Runnable() 
	    {
	         @Override
		     public void run() {
	        	 keyPressed(press,pEvent.getRepeatCount()+1);
		         }
		});
		return result;
	}

    
    public static boolean HasInternetConnection()
    {
    	// Returns true only when an active network exists and is both connected and available.
    	// With no active network it returns false.
    	ConnectivityManager connectivityManager = (ConnectivityManager) _activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
        if(activeNetInfo != null && activeNetInfo.isConnected() && activeNetInfo.isAvailable())
        	return true;
        else return false;
    }
    
    //inApp
    public static boolean CheckPremium()
    {
    	return mIsPremium;
    }
    
   
    
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
    	super.onWindowFocusChanged(hasFocus);
    	setupMainWindowDisplayMode();
    }
    
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private void setupMainWindowDisplayMode() {
        // Applies the flags only at API level HONEYCOMB or above. On older devices nothing
        // changes.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            final View decorView = setSystemUiVisibilityMode();
            // The listener is empty, so the bars are re-hidden only on the next focus change.
            decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
                @Override
                public void onSystemUiVisibilityChange(int visibility) {   }
            });
        }   
    }
    
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private View setSystemUiVisibilityMode() {
        final View decorView = _activity.getWindow().getDecorView();
        // Lays the content out under the status and navigation bars and hides both. STICKY lets
        // the bars reappear briefly on a swipe and then hide again by themselves.
        int newUiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        decorView.setSystemUiVisibility(newUiOptions);

        return decorView;
    }
 
	
}
