package com.google.android.gms.internal.ads;

/**
 * The app's ad feature flags under this name. No remote configuration is served here, so each
 * flag gives its default: no token override, no retry of the signal webview.
 */
public final class zzbcl {
    /** A named flag with the value it gives (zze). */
    public static final class Flag<T> {
        public final String key;
        private final T value;

        public Flag(String key, T value) {
            this.key = key;
            this.value = value;
        }

        public T zze() {
            return value;
        }
    }

    public static final Flag<Boolean> zzlq = new Flag<>("overlay_token_kept", Boolean.FALSE);
    public static final Flag<Boolean> zzjB = new Flag<>("signal_webview_retry", Boolean.FALSE);
    public static final Flag<Integer> zzjC = new Flag<>("signal_webview_retry_limit", Integer.valueOf(3));

    private zzbcl() {
    }
}
