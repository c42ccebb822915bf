package com.google.android.gms.internal.ads;

/** The app's listener for overlay events under this name. */
public interface zzftb {
    void zza(zzfta event);
}
