package adclient

import com.google.android.gms.internal.ads.zzbcl

/**
 * The ad code's configuration: [flags] give each feature flag's value. No remote configuration
 * is served here, so each flag gives its default.
 */
class AdConfig private constructor() {

    @JvmField
    val flags: Flags = Flags()

    class Flags {
        /** The value of [flag]. */
        fun zza(flag: zzbcl.Flag<*>): Any? = flag.zze()
    }

    companion object {
        @JvmField
        val instance: AdConfig = AdConfig()
    }
}
