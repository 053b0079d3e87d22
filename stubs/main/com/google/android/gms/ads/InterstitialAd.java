// Stand-in for Google Mobile Ads' interstitial: loaded after loadAd; show() puts up a plain full-screen
// placeholder that, once dismissed, tells the AdListener and leaves the ad unloaded.
package com.google.android.gms.ads;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.util.Log;
import android.view.View;

/**
 * loadAd ignores its request and marks the ad loaded at once, where Google's loads in the
 * background; show() here displays even when nothing is loaded, and onAdClosed is the only
 * listener call.
 */
public class InterstitialAd {
    private final Context context;
    private String adUnitId;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String id) {
        adUnitId = id;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdListener(AdListener l) {
        listener = l;
    }

    public void loadAd(AdRequest request) {
        loaded = true;
        Log.i("InterstitialAd", "loaded " + adUnitId);
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
        View placeholder = new View(context);
        placeholder.setBackgroundColor(Color.rgb(160, 40, 40));
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(placeholder);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                Log.i("InterstitialAd", "closed " + adUnitId);
                if (listener != null) listener.onAdClosed();
            }
        });
        dialog.show();
        Log.i("InterstitialAd", "shown " + adUnitId);
    }
}
