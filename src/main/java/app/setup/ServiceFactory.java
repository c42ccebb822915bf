package app.setup;

import com.google.android.gms.internal.ads.zzher;

/** Factory that creates a new ConfigHolder on each call. */
public final class ServiceFactory implements zzher {
    @Override
    public final Object zzb() {
        return new ConfigHolder();
    }
}
