// Stand-in for Google Mobile Ads (not served here): told when initialization is over.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
