// Stand-in for part of the ad SDK (not rebuilt here), written for this app.
package com.google.android.gms.ads.formats;

public class NativeAdOptions {
    private final int adChoicesPlacement;

    private NativeAdOptions(int placement) { adChoicesPlacement = placement; }

    public static class Builder {
        private int placement;
        public Builder setAdChoicesPlacement(int p) { placement = p; return this; }
        public NativeAdOptions build() { return new NativeAdOptions(placement); }
    }
}
