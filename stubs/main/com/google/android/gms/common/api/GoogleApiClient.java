// Stand-in for the Google Play services client (needs the Play services app and Google's servers).
// connect() answers on the main looper: no network fails with NETWORK_ERROR, a player not signed in
// fails with SIGN_IN_REQUIRED and a sign-in screen to resolve it, else the client connects.
// It keeps what Play Games was sent: the best score of each leaderboard and the unlocked achievements.
package com.google.android.gms.common.api;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class GoogleApiClient {
    public static final String ACTION_SIGN_IN = "com.google.android.gms.SIGN_IN";
    /** The player's sign-in state: false until a run or a test signs in. */
    public static boolean signedIn;

    public final Map<String, Long> scores = new HashMap<String, Long>();
    public final Set<String> unlocked = new HashSet<String>();
    private final Context context;
    private final ConnectionCallbacks callbacks;
    private final OnConnectionFailedListener failedListener;
    private boolean connected, connecting;

    public interface ConnectionCallbacks {
        void onConnected(android.os.Bundle connectionHint);

        void onConnectionSuspended(int cause);
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }

    public static class Builder {
        private final Context context;
        private ConnectionCallbacks callbacks;
        private OnConnectionFailedListener failedListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder addConnectionCallbacks(ConnectionCallbacks c) {
            callbacks = c;
            return this;
        }

        public Builder addOnConnectionFailedListener(OnConnectionFailedListener l) {
            failedListener = l;
            return this;
        }

        public Builder addApi(Object api) {
            return this;
        }

        public Builder addScope(Object scope) {
            return this;
        }

        public GoogleApiClient build() {
            return new GoogleApiClient(this);
        }
    }

    private GoogleApiClient(Builder b) {
        context = b.context;
        callbacks = b.callbacks;
        failedListener = b.failedListener;
    }

    public void connect() {
        if (connected || connecting) return;
        connecting = true;
        Log.i("GoogleApiClient", "connecting");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (!connecting) return;
                connecting = false;
                NetworkInfo net = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
                if (net == null || !net.isConnected()) {
                    fail(new ConnectionResult(ConnectionResult.NETWORK_ERROR, null));
                } else if (!signedIn) {
                    fail(new ConnectionResult(ConnectionResult.SIGN_IN_REQUIRED, new Intent(ACTION_SIGN_IN)));
                } else {
                    connected = true;
                    Log.i("GoogleApiClient", "connected");
                    callbacks.onConnected(null);
                }
            }
        });
    }

    private void fail(ConnectionResult result) {
        Log.i("GoogleApiClient", "connection failed: " + result.getErrorCode());
        failedListener.onConnectionFailed(result);
    }

    public void disconnect() {
        connected = connecting = false;
        Log.i("GoogleApiClient", "disconnected");
    }

    public boolean isConnected() {
        return connected;
    }

    public boolean isConnecting() {
        return connecting;
    }
}
