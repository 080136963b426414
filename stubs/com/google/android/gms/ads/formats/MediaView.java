// Stand-in for part of the ad SDK (not rebuilt here), written for this app.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.view.View;

public class MediaView extends View {
    /**
     * Draws nothing itself, unlike the SDK's media view.
     */
    public MediaView(Context context) { super(context); }
}
