package com.google.android.gms.internal.ads;

/** The app's ad debug-logging flag under this name; off unless configured, and nothing configures it here. */
public final class zzbeh {
    public static final zzbcl.Flag<Boolean> zza = new zzbcl.Flag<>("debug_logging", Boolean.FALSE);

    private zzbeh() {
    }
}
