// Stand-in for the Google Mobile Ads SDK (the ad service can't be had here): only what the app calls.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
