/*
 * Java side of the game's Facebook features, called from native code: login and logout, score
 * sharing, game requests, the launch request ids and the publish permission. Most static entry
 * points move to the UI thread and delegate to the instance stored at
 * BubblesActivity._activity.facebook. Outcomes return to native code through the native callBack
 * methods and publishPermissionSuccess. Callbacks are registered on
 * BubblesActivity.callbackManager, which the activity's onActivityResult feeds, so the activity's
 * onCreate must have run before any call here.
 */
package selrilin.levels;

import android.util.Log;

import com.facebook.AccessToken;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.share.model.GameRequestContent;
import com.facebook.share.model.ShareOpenGraphAction;
import com.facebook.share.model.ShareOpenGraphContent;
import com.facebook.share.model.ShareOpenGraphObject;
import com.facebook.share.widget.GameRequestDialog;
import com.facebook.share.widget.ShareDialog;
import com.ilyon.crosspromotion.CrossPromotion;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Facebook {
	
	private FacebookSdk facebook;
	private GameRequestDialog requestDialog;
	/**
	 * Collects the requested permissions whose names contain "publish". Entries build up across
	 * Login calls.
	 */
	private List<String> publishPermissions;
	
	public Facebook()
	{
		publishPermissions = new ArrayList<String>();
	}
	
	
    //Login/logout/check the status .....................................................................................................................	
	public static native void callBackFBLoginSuccess();
	public static native void callBackFBLoginFail();
	
	public static void Login(final String permissions)
	{
		BubblesActivity._activity.runOnUiThread(new Runnable() {
             public void run() {
            	 CrossPromotion.nativeOpened();
            	 BubblesActivity._activity.facebook._Login(permissions);
            }
     });
	}
	
	private void _Login(String _permissions)
	{
		// Splits only on a comma followed by one space. For example, "public_profile,
		// publish_actions" gives public_profile as a read permission and publish_actions as a
		// publish one, while "a,b" stays a single permission.
		List<String> permissions = Arrays.asList(_permissions.split(", "));
		List<String> read_permissions = new ArrayList<String>();
		
		for(String per : permissions) {
		    if (per.contains("publish")) publishPermissions.add(per);
		    else read_permissions.add(per);
		}
		
		// With a token already present, nothing happens and neither native login callback fires.
		if (AccessToken.getCurrentAccessToken() == null) {
			// A new callback is registered on each login, so success, cancel and error all report
			// back to native code for this attempt.
			LoginManager.getInstance().registerCallback(BubblesActivity.callbackManager, 
				new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
            	callBackFBLoginSuccess();
            }

            @Override
            public void onCancel() {
            	callBackFBLoginFail();
            }

            @Override
            public void onError(FacebookException exception) {
            	callBackFBLoginFail();
            }
        });
		LoginManager.getInstance().logInWithReadPermissions(BubblesActivity._activity,read_permissions);
		}
	}

	
	// for logout
    public static boolean Logout() 
    {
    	boolean result = false;
    	try 
    	{
    		if (AccessToken.getCurrentAccessToken() != null) {
    			LoginManager.getInstance().logOut();
    		}
    		result = true;
    	} catch (Exception ex) { result = false; }
    	return result;
    }
    
    public static boolean IsLoggedIn()
    {
    	return AccessToken.getCurrentAccessToken() != null;
    }
    
	//end Login/logout/check the status ......................................................................................................................
    
  //Share stuff.....................................................................................................................................
    public static void ShareOnFacebook(String scoreName)
	{
		if (BubblesActivity.HasInternetConnection())
		{
        	CrossPromotion.nativeOpened();

			// The score title comes from the caller. The image and description are fixed strings.
			ShareOpenGraphObject object = new ShareOpenGraphObject.Builder()
            .putString("og:type", "scores.score")
            .putString("og:title", scoreName)
            .putString("og:image", "https://assets.example/share/icon_3.png" )
            .putString("og:description", "Can you do better? Play Cookie Pop Now!" )
            .build();

			ShareOpenGraphAction action = new ShareOpenGraphAction.Builder()
            .setActionType("cookie_pop:share")
            .putObject("score", object)
            .build();

			ShareOpenGraphContent content = new ShareOpenGraphContent.Builder()
            .setPreviewPropertyName("score")
            .setAction(action)
            .build();

			ShareDialog.show(BubblesActivity._activity, content);	
		}
	}
    //end Share stuff.........................................................................................................................................
	
	
	//-----------------------------Request Stuff------------------------------------------------------------
	public static native void callBackFBRequestSuccess(String message, String[] ids);
	public static native void callBackFBRequestFail();
	public static String GetAccessToken()
    {
    	// An empty string means no user is logged in.
    	return (IsLoggedIn()) ? AccessToken.getCurrentAccessToken().getToken() : "";
    }
    
    public static void SendRequest(final String message)
    {
		BubblesActivity._activity.runOnUiThread(new Runnable() {
             public void run() {
            	 CrossPromotion.nativeOpened();
            	 BubblesActivity._activity.facebook._SendRequest(message);
            }
     });
    }
    
    /**
     * A new dialog and callback are made for each request. On success, native code gets the
     * original message and the recipient ids as an array.
     */
    private void _SendRequest(final String message)
    {
    	requestDialog = new GameRequestDialog(BubblesActivity._activity);
    	requestDialog.registerCallback(BubblesActivity.callbackManager, new FacebookCallback<GameRequestDialog.Result>() {
            @Override
            public void onSuccess(GameRequestDialog.Result result) {
            	List<String> ids = result.getRequestRecipients();
            	callBackFBRequestSuccess(message, ids.toArray(new String[ids.size()]));
            }

            @Override
            public void onCancel() {
            	callBackFBRequestFail();
            }

            @Override
            public void onError(FacebookException exception) {
            	callBackFBRequestFail();
            }
        });
    	requestDialog.show(new GameRequestContent.Builder().setMessage(message).build());
    }
    
    public static String GetAppId()
    {	
    	return BubblesActivity._activity.getResources().getString(R.string.app_id);
    }
    
    /**
     * Returns an empty string when the app was not launched with a data URI. If the URI has no
     * request_ids parameter, getQueryParameter returns null.
     */
    public static String GetOpenedRequestIds()
    {
    	String req_ids_arr = "";
    	if (BubblesActivity.target != null) {
    		Log.i("Activity", BubblesActivity.target.toString());
    		req_ids_arr = BubblesActivity.target.getQueryParameter("request_ids");
    	}
    	return req_ids_arr;
    }
    //-----------------------------End Request Stuff--------------------------------------------------------
    
    //-----------------------------Publish Permission-------------------------------------------------------
    
    public static native void publishPermissionSuccess();
    
    public static void CheckPublishPermissions()
    {
    	BubblesActivity._activity.runOnUiThread(new Runnable() {
             public void run() {
            	 BubblesActivity._activity.facebook._CheckPublishPermissions();
            }
     });
    }
    
    /**
     * Does nothing unless a user is logged in and a network is available. If publish_actions is
     * already granted, it reports success at once. Otherwise it asks for that permission. Cancel
     * and error send nothing to native code.
     */
    private void _CheckPublishPermissions()
    {
    	if (AccessToken.getCurrentAccessToken() != null && BubblesActivity.HasInternetConnection())
    	{
	    	if (!AccessToken.getCurrentAccessToken().getPermissions().containsAll(Arrays.asList("publish_actions")))
			{
	    		CrossPromotion.nativeOpened();
				LoginManager.getInstance().registerCallback(BubblesActivity.callbackManager, new FacebookCallback<LoginResult>() {
			            @Override
			            public void onSuccess(LoginResult loginResult) {
			                publishPermissionSuccess();
			            }
			
			            @Override
			            public void onCancel() {
			            }
			
			            @Override
			            public void onError(FacebookException exception) {
						}
			        });
				
					LoginManager.getInstance().logInWithPublishPermissions(BubblesActivity._activity, 
						Arrays.asList("publish_actions"));
				}
			else
			{
				publishPermissionSuccess();
			}
    	}	
    }
  //-----------------------------End Publish Permission-------------------------------------------------
    
}
