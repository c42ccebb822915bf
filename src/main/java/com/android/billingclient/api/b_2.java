package com.android.billingclient.api;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;

/**
 * The app's own helpers for calls that need API 26 (not a Play Billing class): the push
 * notification channel and the colour space of a decode.
 */
public final class b_2 {
    private b_2() {
    }

    /** The channel that push notifications are posted on. */
    public static NotificationChannel h(String id, CharSequence name) {
        return new NotificationChannel(id, name, NotificationManager.IMPORTANCE_DEFAULT);
    }

    /** Asks the decoder for the colour space that the image request names. */
    public static void v(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }
}
