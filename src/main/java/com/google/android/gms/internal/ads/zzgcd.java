package com.google.android.gms.internal.ads;

/** The app's callback for a future's outcome under this name: zzb on success, zza on failure. */
public interface zzgcd<V> {
    void zza(Throwable error);

    void zzb(V result);
}
