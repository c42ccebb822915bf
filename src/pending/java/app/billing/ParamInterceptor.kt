package app.billing

import strings.StringDecoder
import dev.bright.ultra.space.expert.PinkApp
import java.util.Locale

class ParamInterceptor(
    private val mode: Int
) : Y5.n_2 {

    override fun a(chain: d6.f_2): Y5.z_2 {
        val original = chain.e

        StringDecoder.decode("")
        // Both modes send the same headers; only the stored language key differs.
        return when (mode) {
            0 -> {
                val requestBuilder = original.a()
                requestBuilder.o(
                    StringDecoder.decode(""),
                    System.currentTimeMillis().toString()
                )
                requestBuilder.o(
                    StringDecoder.decode(""),
                    UserPrefs.getStoredValue()
                )
                requestBuilder.o(
                    StringDecoder.decode(""),
                    PinkApp.firstKey
                )
                requestBuilder.o(
                    StringDecoder.decode(""),
                    PrefStore.getPref(
                        UserPrefs.prefKeyLanguage,
                        ""
                    ).ifEmpty { Locale.getDefault().language }
                )
                requestBuilder.o(
                    StringDecoder.decode(""),
                    PinkApp.fourthKey
                )
                requestBuilder.o(
                    StringDecoder.decode(""),
                    PinkApp.appVersionCode.toString()
                )
                chain.b(requestBuilder.d())
            }
            else -> {
                val requestBuilder = original.a()
                requestBuilder.o(
                    StringDecoder.decode(""),
                    System.currentTimeMillis().toString()
                )
                requestBuilder.o(
                    StringDecoder.decode(""),
                    UserPrefs.getStoredValue()
                )
                requestBuilder.o(
                    StringDecoder.decode(""),
                    PinkApp.firstKey
                )
                requestBuilder.o(
                    StringDecoder.decode(""),
                    PrefStore.getPref(
                        UserPrefs.prefKeyFallback,
                        ""
                    ).ifEmpty { Locale.getDefault().language }
                )
                requestBuilder.o(
                    StringDecoder.decode(""),
                    PinkApp.fourthKey
                )
                requestBuilder.o(
                    StringDecoder.decode(""),
                    PinkApp.appVersionCode.toString()
                )
                chain.b(requestBuilder.d())
            }
        }
    }
}
