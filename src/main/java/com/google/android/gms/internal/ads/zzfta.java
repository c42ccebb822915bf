package com.google.android.gms.internal.ads;

/** The app's overlay event under this name: its numeric code (zza) and the token it carries (zzb). */
public final class zzfta {
    private final int code;
    private final String token;

    public zzfta(int code, String token) {
        this.code = code;
        this.token = token;
    }

    public int zza() {
        return code;
    }

    public String zzb() {
        return token;
    }
}
