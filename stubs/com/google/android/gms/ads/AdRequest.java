// Stand-in for part of the ad SDK (not rebuilt here), written for this app.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() { return new AdRequest(); }
    }
}
