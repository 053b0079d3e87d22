// Stand-in for the Facebook SDK's login: starts the login screen for result with the asked permissions;
// a successful result makes a new current token with them (publish permissions add to the current ones).
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.UUID;

public class LoginManager {
    public static final String ACTION_LOGIN = "com.facebook.LOGIN";
    static final int REQUEST_CODE = 0xface;
    private static final LoginManager instance = new LoginManager();
    private final ArrayList<String> asked = new ArrayList<String>();

    public static LoginManager getInstance() {
        return instance;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        callbackManager.register(REQUEST_CODE, new CallbackManager.Handler<LoginResult>(callback) {
            @Override
            protected LoginResult success(Intent data) {
                // Every permission asked for counts as granted here, while the SDK takes the
                // granted permissions from the login response.
                AccessToken.setCurrentAccessToken(new AccessToken(UUID.randomUUID().toString(), asked));
                Log.i("LoginManager", "logged in with " + asked);
                return new LoginResult();
            }
        });
    }

    /**
     * Publish permissions are not rejected here, unlike the SDK's read login, which throws a
     * FacebookException for them.
     */
    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        logIn(activity, permissions, false);
    }

    public void logInWithPublishPermissions(Activity activity, Collection<String> permissions) {
        logIn(activity, permissions, true);
    }

    private void logIn(Activity activity, Collection<String> permissions, boolean publish) {
        asked.clear();
        AccessToken current = AccessToken.getCurrentAccessToken();
        if (publish && current != null) asked.addAll(current.getPermissions());
        asked.addAll(permissions);
        activity.startActivityForResult(new Intent(ACTION_LOGIN)
                .putStringArrayListExtra("permissions", new ArrayList<String>(permissions)), REQUEST_CODE);
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
        Log.i("LoginManager", "logged out");
    }
}
