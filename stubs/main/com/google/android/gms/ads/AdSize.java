// Stand-in for Google Mobile Ads: a smart banner is 32, 50 or 90 dp tall by the screen's height.
package com.google.android.gms.ads;

import android.content.Context;
import android.content.res.Configuration;

public class AdSize {
    public static final AdSize SMART_BANNER = new AdSize();

    public int getHeightInPixels(Context context) {
        Configuration c = context.getResources().getConfiguration();
        int dp = c.screenHeightDp <= 400 ? 32 : c.screenHeightDp <= 720 ? 50 : 90;
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
