package com.google.android.gms.internal.ads;

import android.view.Window;

/**
 * The app's own screen helper standing under this name (not a Mobile Ads class): on API 29 and
 * later, with a transparent navigation bar, the system draws no contrast scrim behind it.
 */
public final class g {
    private g() {
    }

    public static void i(Window window) {
        window.setNavigationBarContrastEnforced(false);
    }
}
