// Stand-in for part of the ad SDK (not rebuilt here), written for this app.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class UnifiedNativeAdView extends FrameLayout {
    private View headlineView, bodyView, callToActionView, iconView, imageView;
    private MediaView mediaView;
    private UnifiedNativeAd nativeAd;

    public UnifiedNativeAdView(Context context) { super(context); }

    public void setHeadlineView(View v) { headlineView = v; }
    public void setBodyView(View v) { bodyView = v; }
    public void setCallToActionView(View v) { callToActionView = v; }
    public void setIconView(View v) { iconView = v; }
    public void setMediaView(MediaView v) { mediaView = v; }
    public void setImageView(View v) { imageView = v; }

    /** Binds the ad: its first image, if it has one, shows in the registered media or image view. */
    public void setNativeAd(UnifiedNativeAd ad) {
        // Unlike the SDK's setNativeAd, this sets up no click or impression tracking for the
        // registered views.
        nativeAd = ad;
        View media = mediaView != null ? mediaView : imageView;
        if (media != null && !ad.getImages().isEmpty())
            media.setBackground(ad.getImages().get(0).getDrawable());
    }
}
