package com.google.android.gms.internal.ads;

/** The app's provider interface under this name: each call of zzb gives the value it provides. */
public interface zzher {
    Object zzb();
}
