/*
 * Adds the same set of headers to every outgoing OkHttp request before passing it on. The headers
 * carry a timestamp, the stored id, fixed app values, a language and the version code. The mode
 * chosen at construction decides only which stored preference supplies the language.
 */
package app.billing

import strings.StringDecoder
import dev.bright.ultra.space.expert.PinkApp
import java.util.Locale

class ParamInterceptor(
    private val mode: Int
) : okhttp3.Interceptor {

    override fun intercept(chain: okhttp3.Interceptor.Chain): okhttp3.Response {
        val original = chain.request()

        StringDecoder.decode("")
        // Both modes send the same headers; only the stored language key differs.
        return when (mode) {
            0 -> {
                val requestBuilder = original.newBuilder()
                // header() replaces any earlier value under the same name, so these values win
                // over headers set by the caller.
                requestBuilder.header(
                    StringDecoder.decode(""),
                    System.currentTimeMillis().toString()
                )
                requestBuilder.header(
                    StringDecoder.decode(""),
                    UserPrefs.getStoredValue()
                )
                requestBuilder.header(
                    StringDecoder.decode(""),
                    PinkApp.firstKey
                )
                // Mode 0 reads the saved app language. When nothing is stored, the device language
                // is used: an empty value on an English device sends "en".
                requestBuilder.header(
                    StringDecoder.decode(""),
                    PrefStore.getPref(
                        UserPrefs.prefKeyLanguage,
                        ""
                    ).ifEmpty { Locale.getDefault().language }
                )
                requestBuilder.header(
                    StringDecoder.decode(""),
                    PinkApp.fourthKey
                )
                requestBuilder.header(
                    StringDecoder.decode(""),
                    PinkApp.versionCode.toString()
                )
                // Only the rebuilt request goes down the chain, so later interceptors and the
                // server all see the added headers.
                chain.proceed(requestBuilder.build())
            }
            else -> {
                val requestBuilder = original.newBuilder()
                requestBuilder.header(
                    StringDecoder.decode(""),
                    System.currentTimeMillis().toString()
                )
                requestBuilder.header(
                    StringDecoder.decode(""),
                    UserPrefs.getStoredValue()
                )
                requestBuilder.header(
                    StringDecoder.decode(""),
                    PinkApp.firstKey
                )
                // Any mode other than 0 reads the fallback key instead, with the same
                // device-language default.
                requestBuilder.header(
                    StringDecoder.decode(""),
                    PrefStore.getPref(
                        UserPrefs.prefKeyFallback,
                        ""
                    ).ifEmpty { Locale.getDefault().language }
                )
                requestBuilder.header(
                    StringDecoder.decode(""),
                    PinkApp.fourthKey
                )
                requestBuilder.header(
                    StringDecoder.decode(""),
                    PinkApp.versionCode.toString()
                )
                chain.proceed(requestBuilder.build())
            }
        }
    }
}
