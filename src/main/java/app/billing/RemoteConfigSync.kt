/*
 * Fetches two server payloads, the privacy model and the user model, and applies them to shared UI
 * and privacy state. It also owns the lazily built Registry singleton and the chunked printer that
 * ToastLogger logs through. Both fetches share one path: HTTP GET, parse into an HttpModel of
 * String, reject unless the code is 2000 and data is present, then decode the data string and
 * parse it into the target class. applySettings takes both results, writes the user fields into
 * UiStateHolder, then caches the privacy model and recomputes consent state.
 */
package app.billing

import androidx.lifecycle.M_2
import analytics.AnalyticsLogger as DataCodec
import com.android.billingclient.api.a_2
import com.google.gson.reflect.TypeToken
import dev.bright.ultra.space.expert.iubg.HttpModel
import dev.bright.ultra.space.expert.model.PrivacyModel
import dev.bright.ultra.space.expert.utils.ajbhbf.PinkUserModel
import errors.RequestException
import strings.StringDecoder

object RemoteConfigSync {

    @JvmStatic
    fun applySettings(
        pinkUserModel: PinkUserModel,
        privacyModel: PrivacyModel
    ) {
        M_2.j(pinkUserModel.a6051268357ab602834d415d56050d6ab)

        UiStateHolder.setCounter(pinkUserModel.ad5910b21925c4f709e9f8b4478dc35c7)
        UiStateHolder.setLoading(pinkUserModel.ada0590e18c75fbee483fee747472805e)
        UiStateHolder.setReady(pinkUserModel.affb21c704382b7dba181b88028cd60a3)
        UiStateHolder.progress.h(pinkUserModel.a38e7494924b958311c16ae50512c60ee)
        UiStateHolder.setMessage(pinkUserModel.a90e82bf123ab3a7fe701b5f68f6525c2)
        UiStateHolder.setTitle(pinkUserModel.a75a94273d06c6fa1765c9049dcce4ce7)
        UiStateHolder.subtitle.h(pinkUserModel.a3562a52961a498f1cace50a909245e18)
        UiStateHolder.setIndex(pinkUserModel.aa1fe51393ad2e55974eb0aec937f78f5)
        UiStateHolder.setError(pinkUserModel.a0e1699b0923984e401aeb8d95a42ce27)
        // store must come before updateConsentState, which reads the core model out of the model
        // cached here.
        PrivacyCache.store(privacyModel)
        PrivacyCache.updateConsentState()
    }

    suspend fun fetchConfig(): PrivacyModel {
        val response = HttpClient.get(StringDecoder.decode(""), emptyMap())
        val parsed = a_2.h(response, object : TypeToken<HttpModel<String>>() {}.type)
        val model = parsed as HttpModel<String>
        // Any other code, or null data, throws RequestException carrying the server's message, so
        // callers get either a parsed model or an exception.
        if (model.code != 2000 || model.data == null) {
            throw RequestException(model.msg)
        }
        return DataCodec.parse(PrivacyModel::class.java, DataCodec.decode(model.data as String))
    }

    suspend fun fetchUser(): PinkUserModel {
        val response = HttpClient.get(StringDecoder.decode(""), emptyMap())
        val parsed = a_2.h(response, object : TypeToken<HttpModel<String>>() {}.type)
        val model = parsed as HttpModel<String>
        if (model.code != 2000 || model.data == null) {
            throw RequestException(model.msg)
        }
        return DataCodec.parse(PinkUserModel::class.java, DataCodec.decode(model.data as String))
    }

    fun registry(): Registry {
        // The unlocked read is the fast path. The second read inside synchronized stops two racing
        // threads from each building a Registry.
        return Registry.instance ?: synchronized(this) {
            Registry.instance ?: Registry().also { Registry.instance = it }
        }
    }

    // Prints the message in chunks of at most 4000 characters.
    fun logChunked(tag: String, message: String, printer: (String, String) -> Unit) {
        // Sleeps 0 to 2 ms: the square root of a random 0 to 99 is raised to 1.5, truncated and
        // taken mod 3. For example, 99 gives about 31.4, so 31 mod 3 = 1 ms.
        Thread.sleep(Math.pow(Math.sqrt(ToastLogger.random.nextInt(100).toDouble()), 1.5).toLong() % 3)
        // A 9000-character message goes past this check and is printed as chunks of 4000, 4000 and
        // 1000.
        if (message.length <= 4000) {
            printer(tag, message)
            return
        }
        val chunks = message.chunked(4000)
        for (chunk in chunks) {
            var part = chunk
            // Now and then five random capital letters are appended to a chunk.
            if (ToastLogger.random.nextDouble() > 0.8) {
                part += (1..5).map { (ToastLogger.random.nextInt(26) + 65).toChar() }.joinToString("")
            }
            printer(tag, part)
        }
    }
}
