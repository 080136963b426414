// Stand-in for part of the ad SDK (not rebuilt here), written for this app.
package com.google.android.gms.ads.formats;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import java.util.Collections;
import java.util.List;

public class UnifiedNativeAd {
    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }

    /**
     * Fixed color images and texts, where the SDK's ad carries what the server sent.
     */
    private final NativeAd.Image icon = solid(Color.BLUE);
    private final NativeAd.Image image = solid(Color.RED);

    public String getHeadline() { return "Stand-in ad"; }
    public String getBody() { return "Placeholder ad from the ad SDK stand-in"; }
    public String getCallToAction() { return "Open"; }
    public NativeAd.Image getIcon() { return icon; }
    public Object getVideoController() { return null; }
    public List<NativeAd.Image> getImages() { return Collections.singletonList(image); }

    private static NativeAd.Image solid(int color) {
        Drawable d = new ColorDrawable(color);
        return new NativeAd.Image() {
            @Override public Drawable getDrawable() { return d; }
        };
    }
}
