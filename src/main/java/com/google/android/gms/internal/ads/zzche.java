package com.google.android.gms.internal.ads;

/** The app's provider of a Context under this name (AppSettingsFactory reads it). */
public interface zzche extends zzher {
}
