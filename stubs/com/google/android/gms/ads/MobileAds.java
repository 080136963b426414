// Stand-in for part of the ad SDK (not rebuilt here), written for this app.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    private static String appId;

    public static void initialize(Context context, String id) {
        // Only keeps the id, where the SDK starts up.
        appId = id;
    }
}
