package com.google.android.gms.internal.ads;

/** The app's provider of the ad settings under this name (AppSettingsFactory reads it). */
public interface zzchs extends zzher {
}
