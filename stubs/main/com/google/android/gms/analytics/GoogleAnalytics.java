// Stand-in for Google Analytics (needs the Play services app and Google's servers): one per application,
// it makes trackers and keeps the activities that reported a start and no stop.
package com.google.android.gms.analytics;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class GoogleAnalytics {
    private static GoogleAnalytics instance;
    private final Context context;
    public final List<Activity> running = new ArrayList<Activity>();

    private GoogleAnalytics(Context context) {
        this.context = context;
    }

    public static GoogleAnalytics getInstance(Context c) {
        if (instance == null || instance.context != c.getApplicationContext())
            instance = new GoogleAnalytics(c.getApplicationContext());
        return instance;
    }

    public Tracker newTracker(String trackingId) {
        Log.i("GoogleAnalytics", "tracker " + trackingId);
        return new Tracker(trackingId);
    }

    public void reportActivityStart(Activity a) {
        running.add(a);
        Log.i("GoogleAnalytics", "start " + a.getLocalClassName());
    }

    public void reportActivityStop(Activity a) {
        running.remove(a);
        Log.i("GoogleAnalytics", "stop " + a.getLocalClassName());
    }
}
