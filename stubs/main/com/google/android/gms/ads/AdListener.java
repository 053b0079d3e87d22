// Stand-in for Google Mobile Ads: told when a full-screen ad closes.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
