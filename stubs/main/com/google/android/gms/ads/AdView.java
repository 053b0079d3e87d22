// Stand-in for Google Mobile Ads' banner: once loaded, a plain solid strip as tall as its AdSize.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.Log;
import android.view.View;

/**
 * loadAd ignores its request and never checks that a size and ad unit ID were set, unlike
 * Google's, which throws IllegalStateException if either is missing.
 */
public class AdView extends View {
    private AdSize adSize;
    private String adUnitId;
    private boolean loaded;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize size) {
        adSize = size;
    }

    public void setAdUnitId(String id) {
        adUnitId = id;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void loadAd(AdRequest request) {
        loaded = true;
        Log.i("AdView", "banner loaded for " + adUnitId);
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int height = loaded ? adSize.getHeightInPixels(getContext()) : 0;
        setMeasuredDimension(getDefaultSize(0, widthSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (loaded) canvas.drawColor(Color.rgb(0, 90, 160));
    }
}
