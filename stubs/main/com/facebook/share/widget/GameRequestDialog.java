// Stand-in for the Facebook SDK's game request dialog: starts the request screen for result with the
// message; a successful result gives its recipients.
package com.facebook.share.widget;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.share.model.GameRequestContent;

import java.util.List;

public class GameRequestDialog {
    public static final String ACTION_GAME_REQUEST = "com.facebook.GAME_REQUEST";
    static final int REQUEST_CODE = 0xfacf;
    private final Activity activity;

    public GameRequestDialog(Activity activity) {
        this.activity = activity;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<Result> callback) {
        callbackManager.register(REQUEST_CODE, new CallbackManager.Handler<Result>(callback) {
            @Override
            protected Result success(Intent data) {
                return new Result(data.getStringArrayListExtra("to"));
            }
        });
    }

    /**
     * Starts an activity for this action; the SDK shows its own dialog.
     */
    public void show(GameRequestContent content) {
        Log.i("GameRequestDialog", "request " + content.getMessage());
        activity.startActivityForResult(new Intent(ACTION_GAME_REQUEST).putExtra("message", content.getMessage()), REQUEST_CODE);
    }

    /**
     * Gives only the recipients; the SDK's result also has the request id.
     */
    public static class Result {
        private final List<String> recipients;

        Result(List<String> recipients) {
            this.recipients = recipients;
        }

        public List<String> getRequestRecipients() {
            return recipients;
        }
    }
}
