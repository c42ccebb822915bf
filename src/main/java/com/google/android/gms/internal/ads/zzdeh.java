package com.google.android.gms.internal.ads;

/**
 * The app's listener for an ad response under this name: zza with the response, zzb with the
 * message of a failure.
 */
public interface zzdeh {
    void zza(Object response);

    void zzb(String message);
}
