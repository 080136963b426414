// Stand-in for part of the ad SDK (not rebuilt here), written for this app.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private String adUnitId;
    private boolean loaded;

    public InterstitialAd(Context context) {}
    public void setAdUnitId(String id) { adUnitId = id; }
    /**
     * Counts as loaded at once, where the SDK loads over the network.
     */
    public void loadAd(AdRequest request) { loaded = true; }
    public boolean isLoaded() { return loaded; }
    public void show() { loaded = false; }
}
