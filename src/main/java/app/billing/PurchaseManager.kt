/*
 * Holds one shared billing connection and routes every purchase or query result to a single
 * replaceable callback. launchPurchase and queryPurchases each install a callback that clears
 * purchaseInProgress, connect on demand, then hand off to the routine functions on the IO scope.
 * Those routines report back through manager.callback, with either a MessageState or, via
 * emitPurchase, a PurchaseUpdate. Since only one callback is stored, the latest caller receives
 * later events, and purchaseInProgress stops queryPurchases from replacing it during a purchase.
 */
package app.billing

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.Purchase
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.util.AppUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import strings.StringDecoder

public class PurchaseManager {

    public companion object {
        /**
         * Volatile plus the second null check inside synchronized means at most one manager is
         * created, even when several threads call getInstance first at the same time.
         */
        @Volatile
        @JvmField
        var instance: PurchaseManager? = null

        /** The app's one purchase manager; made again after a screen ended its connection. */
        @JvmStatic
        fun getInstance(): PurchaseManager =
            instance ?: synchronized(this) { instance ?: PurchaseManager().also { instance = it } }

        /** Where the screens get the purchase manager and the purchases waiting for a check. */
        @JvmField val lock: Holder = Holder

        /**
         * Refers to the same Holder object as lock.
         */
        @JvmField val holder: Holder = Holder

        /** Launches the purchase flow of [productId]; [callback] gets its purchase or message. */
        @JvmStatic
        fun purchase(
            manager: PurchaseManager,
            activity: Activity,
            productId: String,
            callback: (BillingEvent) -> Any?,
            onFlowInitiated: () -> Any?
        ) {
            // The wrapping lambdas adapt the Any?-returning arguments to the Unit-returning types
            // purchaseProduct expects.
            purchaseProduct(manager, activity, productId, { event -> callback(event) }, { onFlowInitiated() })
        }

        /**
         * Emits a purchase update to the callback.
         */
        public fun emitPurchase(manager: PurchaseManager, purchase: Purchase) {
            // Clearing the flag here lets a new launchPurchase or queryPurchases proceed once a
            // purchase arrives, even when callback is null.
            manager.purchaseInProgress = false
            // optString returns the empty fallback instead of throwing when the JSON lacks the
            // key.
            val sku = JSONObject(purchase.originalJson).optString(StringDecoder.decode(""), "")
            val obfuscatedProfileId = purchase.accountIdentifiers
                ?.obfuscatedProfileId
                ?: StringDecoder.decode("")

            manager.callback?.invoke(
                PurchaseUpdate(
                    orderId = purchase.orderId ?: "",
                    productId = sku,
                    purchaseToken = purchase.purchaseToken,
                    purchaseState = purchase.purchaseState,
                    purchaseTime = purchase.purchaseTime,
                    quantity = purchase.quantity,
                    purchase = purchase,
                    obfuscatedProfileId = obfuscatedProfileId
                )
            )
        }

        /**
         * Public API to launch a purchase flow.
         */
        public fun purchaseProduct(
            manager: PurchaseManager,
            activity: Activity,
            productId: String,
            callback: (BillingEvent) -> Unit,
            onFlowInitiated: () -> Unit
        ) {
            manager.launchPurchase(activity, productId, StringDecoder.decode(""), callback, onFlowInitiated)
        }
    }

    /** The shared purchase manager, and the purchases waiting for the server's check. */
    public object Holder {
        /**
         * One LiveData is shared by every current() call, so repeated calls feed the same stream
         * instead of creating new ones.
         */
        private val pending = MutableLiveData<BillingEvent>()

        val store: PurchaseManager get() = getInstance()

        fun get(): PurchaseManager = getInstance()

        fun getInstance(): PurchaseManager = PurchaseManager.getInstance()

        /** Asks the store for the user's purchases; each (or a message) comes out of the result. */
        fun current(): LiveData<BillingEvent> {
            // postValue is used because events may arrive on an IO thread; posts made in quick
            // succession can be merged, so observers may see only the last event.
            getInstance().queryPurchases(AppUtil.appContext()) { event -> pending.postValue(event) }
            return pending
        }
    }

    /**
     * All routine coroutines started by this manager run on this IO scope.
     */
    public val scope = CoroutineScope(Dispatchers.IO)
    public var connected = false
    public var billingClient: BillingClient? = null
    /**
     * Single slot for results: launchPurchase and queryPurchases each overwrite it, so only the
     * most recent caller is notified.
     */
    public var callback: ((BillingEvent) -> Unit)? = null

    /**
     * Set by launchPurchase; cleared by any event passing through the wrapped callback, or by
     * emitPurchase.
     */
    public var purchaseInProgress = false

    public fun connect(context: Context, onConnected: (Boolean) -> Unit) {
        // Reuses a ready client; otherwise builds a new one, replacing any existing client that is
        // not ready.
        if (billingClient?.isReady == true) {
            onConnected(true)
            return
        }

        billingClient = BillingClient.newBuilder(context)
            .setListener(BillingListener(this, context))
            .enablePendingPurchases(
                PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()
            )
            .build()
        billingClient?.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // connected mirrors whether setup succeeded; onBillingServiceDisconnected leaves
                // it unchanged.
                connected = billingResult.responseCode == BillingClient.BillingResponseCode.OK
                // The result routine runs on the IO scope, so onConnected and any error message
                // are delivered on an IO thread.
                scope.launch {
                    connectResultRoutine(billingResult, onConnected, this@PurchaseManager, context)
                }
            }

            // A dropped connection is not retried here; the next connect call sees isReady false
            // and builds a fresh client.
            override fun onBillingServiceDisconnected() = Unit
        })
    }

    /**
     * Launches the purchase flow for the given product ID.
     */
    public fun launchPurchase(
        activity: Activity,
        productId: String,
        accountId: String,
        callback: (BillingEvent) -> Unit,
        onFlowInitiated: () -> Unit
    ) {
        // A second request while a flow is pending is dropped without invoking its callback.
        if (purchaseInProgress) return

        purchaseInProgress = true
        // The wrapper clears purchaseInProgress on the first event of any kind, so a MessageState
        // from a failed connect also unlocks new purchases.
        this.callback = { event ->
            purchaseInProgress = false
            callback(event)
        }

        // On failure, connectResultRoutine has already sent a message through the callback
        // installed above, so only the success path continues.
        connect(activity) { ready ->
            if (!ready) return@connect

            scope.launch {
                queryProductRoutine(productId, this@PurchaseManager, accountId, activity, onFlowInitiated)
            }
        }
    }

    /**
     * Queries existing purchases and emits them via the callback.
     */
    public fun queryPurchases(context: Context, callback: (BillingEvent) -> Unit) {
        if (purchaseInProgress) return // Skip while a purchase flow is in progress
        // Replaces any earlier callback; the wrapper's flag reset changes nothing here, because
        // the check above already found the flag false.
        this.callback = { event ->
            purchaseInProgress = false
            callback(event)
        }
        connect(context) { ready ->
            if (ready) {
                // On a failed connection, the only thing sent is the generic error routed through
                // the callback set above.
                scope.launch { queryPurchasesRoutine(this@PurchaseManager, context) }
            }
        }
    }
}
