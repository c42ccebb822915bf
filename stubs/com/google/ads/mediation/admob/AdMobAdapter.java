// Stand-in for Google Mobile Ads' AdMob adapter (not served here): the app uses only its class
// name, as the key of the network extras bundle of an ad request.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
    private AdMobAdapter() {
    }
}
