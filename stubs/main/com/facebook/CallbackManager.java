// Stand-in for the Facebook SDK: hands the result of each Facebook screen to the callback registered
// for its request code: an error in the data calls onError, RESULT_OK onSuccess, any other onCancel.
package com.facebook;

import android.app.Activity;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

public class CallbackManager {
    private final Map<Integer, Handler<?>> handlers = new HashMap<Integer, Handler<?>>();

    public static class Factory {
        public static CallbackManager create() {
            return new CallbackManager();
        }
    }

    public abstract static class Handler<T> {
        private final FacebookCallback<T> callback;

        protected Handler(FacebookCallback<T> callback) {
            this.callback = callback;
        }

        protected abstract T success(Intent data);

        void handle(int resultCode, Intent data) {
            String error = data == null ? null : data.getStringExtra("error");
            if (error != null) callback.onError(new FacebookException(error));
            else if (resultCode == Activity.RESULT_OK) callback.onSuccess(success(data));
            else callback.onCancel();
        }
    }

    public void register(int requestCode, Handler<?> handler) {
        handlers.put(requestCode, handler);
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        Handler<?> handler = handlers.get(requestCode);
        if (handler == null) return false;
        handler.handle(resultCode, data);
        return true;
    }
}
