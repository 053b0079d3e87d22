// Stand-in for the maker's CrossPromotion library: plain, it logs and opens its more-games screen.
package com.ilyon.crosspromotion;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

public class CrossPromotion {
    public static final String ACTION_MORE_GAMES = "com.ilyon.crosspromotion.MORE_GAMES";
    private static Activity activity;

    public static void initCrossPromotion(Activity a) {
        activity = a;
        Log.i("CrossPromotion", "init " + a.getPackageName());
    }

    public static void nativeOpened() {
        Log.i("CrossPromotion", "native screen opened");
    }

    public static void openMoreGames() {
        Log.i("CrossPromotion", "more games");
        activity.startActivity(new Intent(ACTION_MORE_GAMES));
    }
}
