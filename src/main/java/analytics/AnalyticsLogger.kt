package analytics

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcelable
import androidx.appcompat.content.res.AppCompatResources
import app.util.AppUtil
import com.android.billingclient.api.Purchase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import dev.bright.ultra.space.expert.iubg.HttpModel
import strings.StringDecoder

/**
 * The app's helper for server replies and in-app analytics:
 * - every server reply ([HttpModel]) goes through [handleResponse] (also named handle, dispatch,
 *   request, track): code 2000 hands the reply's data to the success block, any other code hands
 *   its message and code to the failure block;
 * - a reply's data is handed back as it comes ([decode] and its other names) and read into its
 *   model with Gson ([fromJson] and its other names);
 * - analytics events go to Firebase Analytics: a map of parameters, a bundle, a bundle with a value,
 *   a purchase with its amount. Event names and parameter keys are hidden strings.
 */
object AnalyticsLogger {

    /** Code of a successful server reply. */
    const val SUCCESS_CODE = 2000

    private val gson = Gson()

    private val suspendMarker: Class<*>? =
        try {
            Class.forName("kotlin.coroutines.jvm.internal.SuspendFunction")
        } catch (e: ClassNotFoundException) {
            null
        }

    // ---- server replies ----

    /** Success gets the reply's data; failure gets its message and code. */
    @JvmStatic
    suspend fun handleResponse(
        model: HttpModel<*>,
        onSuccess: suspend (String) -> Unit,
        onFailure: suspend (String, Int) -> Unit,
    ) {
        if (model.code == SUCCESS_CODE) {
            onSuccess(dataOf(model))
        } else {
            onFailure(messageOf(model), model.code)
        }
    }

    @JvmStatic
    @JvmName("handleResponseThen")
    suspend fun handleResponse(model: HttpModel<*>, onSuccess: suspend (String) -> Unit, onFailure: Any) {
        if (model.code == SUCCESS_CODE) {
            onSuccess(dataOf(model))
        } else {
            fail(onFailure, messageOf(model), model.code)
        }
    }

    @JvmStatic
    @JvmName("handleResponseOr")
    suspend fun handleResponse(model: HttpModel<*>, onSuccess: Any, onFailure: suspend (String, Int) -> Unit) {
        if (model.code == SUCCESS_CODE) {
            succeed(onSuccess, dataOf(model))
        } else {
            onFailure(messageOf(model), model.code)
        }
    }

    /**
     * The blocks may be suspend blocks (a coroutine class of the app or a lambda) or plain functions:
     * success takes the data; failure takes the message and the code, or the message alone.
     */
    @JvmStatic
    @JvmName("handleResponseWith")
    suspend fun handleResponse(model: HttpModel<*>, onSuccess: Any, onFailure: Any) {
        if (model.code == SUCCESS_CODE) {
            succeed(onSuccess, dataOf(model))
        } else {
            fail(onFailure, messageOf(model), model.code)
        }
    }

    @JvmStatic
    suspend fun handle(model: HttpModel<*>, onSuccess: Any, onFailure: Any) = handleResponse(model, onSuccess, onFailure)

    @JvmStatic
    suspend fun dispatch(model: HttpModel<*>, onSuccess: Any, onFailure: Any) = handleResponse(model, onSuccess, onFailure)

    @JvmStatic
    suspend fun track(model: HttpModel<*>, onSuccess: Any, onFailure: Any) = handleResponse(model, onSuccess, onFailure)

    @JvmStatic
    suspend fun request(model: HttpModel<*>, onSuccess: Any, onFailure: Any) = handleResponse(model, onSuccess, onFailure)

    @JvmStatic
    @JvmName("requestThen")
    suspend fun request(model: HttpModel<*>, onSuccess: suspend (String) -> Unit, onFailure: Any) =
        handleResponse(model, onSuccess, onFailure)

    private fun dataOf(model: HttpModel<*>): String =
        when (val data = model.data) {
            null -> ""
            is String -> data
            else -> gson.toJson(data)
        }

    private fun messageOf(model: HttpModel<*>): String = (model.msg as String?) ?: ""

    private fun isSuspend(block: Any): Boolean = suspendMarker?.isInstance(block) == true

    @Suppress("UNCHECKED_CAST")
    private suspend fun succeed(block: Any, data: String) {
        if (isSuspend(block)) {
            (block as suspend (String) -> Any?).invoke(data)
        } else {
            (block as (String) -> Any?).invoke(data)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun fail(block: Any, message: String, code: Int) {
        when {
            block is Function3<*, *, *, *> -> (block as suspend (String, Int) -> Any?).invoke(message, code)
            block is Function2<*, *, *> && isSuspend(block) -> (block as suspend (String) -> Any?).invoke(message)
            block is Function2<*, *, *> -> (block as (String, Int) -> Any?).invoke(message, code)
            else -> (block as (String) -> Any?).invoke(message)
        }
    }

    // ---- reply data ----

    /** The data of a reply as it comes (it is handed back unchanged). */
    @JvmStatic
    fun decode(data: String?): String = data ?: ""

    @JvmStatic fun decrypt(data: String?): String = decode(data)
    @JvmStatic fun normalize(data: String?): String = decode(data)
    @JvmStatic fun loadRaw(data: String?): String = decode(data)
    @JvmStatic fun encode(data: String?): String = decode(data)
    @JvmStatic fun unwrap(data: String?): String = decode(data)
    @JvmStatic fun readPayload(data: String?): String = decode(data)
    @JvmStatic fun decodePayload(data: String?): String = decode(data)
    @JvmStatic fun decodeData(data: String?): String = decode(data)
    @JvmStatic fun prepare(data: String?): String = decode(data)
    @JvmStatic fun cacheKey(data: String?): String = decode(data)
    @JvmStatic fun parse(data: String?): String = decode(data)

    /** Reads [json] into a [modelClass] with Gson (null for empty text). */
    @JvmStatic
    fun <T> fromJson(modelClass: Class<T>, json: String?): T = gson.fromJson(json, modelClass)

    @JvmStatic fun <T> parse(modelClass: Class<T>, json: String?): T = fromJson(modelClass, json)
    @JvmStatic fun <T> parseModel(modelClass: Class<T>, json: String?): T = fromJson(modelClass, json)
    @JvmStatic fun <T> parseJson(modelClass: Class<T>, json: String?): T = fromJson(modelClass, json)
    @JvmStatic fun <T> parseAs(modelClass: Class<T>, json: String?): T = fromJson(modelClass, json)
    @JvmStatic fun <T> convert(modelClass: Class<T>, json: String?): T = fromJson(modelClass, json)
    @JvmStatic fun <T> resolve(modelClass: Class<T>, json: String?): T = fromJson(modelClass, json)
    @JvmStatic fun <T> load(modelClass: Class<T>, json: String?): T = fromJson(modelClass, json)
    @JvmStatic fun <T> toModel(modelClass: Class<T>, json: String?): T = fromJson(modelClass, json)
    @JvmStatic fun <T> decode(modelClass: Class<T>, json: String?): T = fromJson(modelClass, json)

    // ---- analytics ----

    private fun analytics(): FirebaseAnalytics = FirebaseAnalytics.getInstance(AppUtil.appContext())

    /** An event with the given parameters (a checkout begun, with its product and price). */
    @JvmStatic
    fun logParams(params: Map<*, *>) {
        analytics().logEvent(StringDecoder.decode(""), bundleOf(params))
    }

    @JvmStatic fun logEvent(params: Map<*, *>) = logParams(params)
    @JvmStatic fun logPurchaseEvent(params: Map<*, *>) = logParams(params)

    /** An event with the parameters of [bundle]. */
    @JvmStatic
    fun logBundle(bundle: Bundle) {
        analytics().logEvent(StringDecoder.decode(""), bundle)
    }

    @JvmStatic fun logEvent(bundle: Bundle) = logBundle(bundle)
    @JvmStatic fun logBeginCheckout(bundle: Bundle) = logBundle(bundle)
    @JvmStatic fun logPurchaseEvent(bundle: Bundle) = logBundle(bundle)

    /** An event with the parameters of [bundle] and the money [amount] as its value. */
    @JvmStatic
    fun logValue(bundle: Bundle, amount: Double) {
        val params = Bundle(bundle)
        params.putDouble(StringDecoder.decode(""), amount)
        analytics().logEvent(StringDecoder.decode(""), params)
    }

    @JvmStatic fun logRevenue(bundle: Bundle, amount: Double) = logValue(bundle, amount)
    @JvmStatic fun logRevenueEvent(bundle: Bundle, amount: Double) = logValue(bundle, amount)
    @JvmStatic fun logAmount(bundle: Bundle, amount: Double) = logValue(bundle, amount)
    @JvmStatic fun logPurchase(bundle: Bundle, amount: Double) = logValue(bundle, amount)

    /** A completed store purchase: its order, products and token, with the money [amount]. */
    @JvmStatic
    fun logPurchase(purchase: Purchase, amount: Double) {
        val params = Bundle()
        params.putString(StringDecoder.decode(""), purchase.orderId)
        params.putString(StringDecoder.decode(""), purchase.products.joinToString(","))
        params.putString(StringDecoder.decode(""), purchase.purchaseToken)
        params.putDouble(StringDecoder.decode(""), amount)
        analytics().logEvent(StringDecoder.decode(""), params)
    }

    @JvmStatic fun logPurchaseValue(purchase: Purchase, amount: Double) = logPurchase(purchase, amount)
    @JvmStatic fun trackPurchase(purchase: Purchase, amount: Double) = logPurchase(purchase, amount)
    @JvmStatic fun trackPurchaseEvent(bundle: Bundle) = logBundle(bundle)
    @JvmStatic fun trackRevenue(bundle: Bundle, amount: Double) = logValue(bundle, amount)
    @JvmStatic fun decodeResponse(data: String?): String = decode(data)

    /** The map's entries as bundle values (text, numbers, flags; other values as text). */
    @JvmStatic
    fun bundleOf(params: Map<*, *>): Bundle {
        val bundle = Bundle()
        for ((key, value) in params) {
            val name = key?.toString() ?: continue
            when (value) {
                null -> bundle.putString(name, null)
                is String -> bundle.putString(name, value)
                is Int -> bundle.putInt(name, value)
                is Long -> bundle.putLong(name, value)
                is Double -> bundle.putDouble(name, value)
                is Float -> bundle.putFloat(name, value)
                is Boolean -> bundle.putBoolean(name, value)
                is Bundle -> bundle.putBundle(name, value)
                is Parcelable -> bundle.putParcelable(name, value)
                else -> bundle.putString(name, value.toString())
            }
        }
        return bundle
    }

    // ---- resources ----

    /** The drawable [resId] as the app theme resolves it (vector drawables included). */
    @JvmStatic
    fun getDrawable(context: Context, resId: Int): Drawable? = AppCompatResources.getDrawable(context, resId)
}
