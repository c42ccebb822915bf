/*
 * Holds one untyped target that each method casts to its own type, so the target must match the
 * method called or a ClassCastException follows. get wraps an InstanceFactory's Context with wall
 * and uptime clocks, putCacheControl writes into a header map, and accept parcels optional
 * TelemetryData for the client's binder.
 */
package app.network

import android.content.Context
import android.os.Parcel
import java.util.Locale

class ServiceRequest(var target: Any?) : com.google.android.gms.common.api.internal.RemoteCall<Any, Any>, z2.b_2 {
    constructor() : this(null)

    override fun get(): Any {
        val context = (target as com.google.android.datatransport.runtime.dagger.internal.InstanceFactory<*>).get() as Context
        return com.google.android.datatransport.runtime.backends.CreationContext.create(context, com.google.android.datatransport.runtime.time.WallTimeClock(), com.google.android.datatransport.runtime.time.UptimeClock())
    }

    fun putCacheControl(key: String) {
        @Suppress("UNCHECKED_CAST")
        val headers = target as LinkedHashMap<String, Any?>
        // Lowercased like the keys NetworkHeaders looks up; any earlier value under this key is
        // replaced.
        val key2 = "Cache-Control".lowercase(Locale.ROOT)
        headers[key2] = mutableListOf(key)
    }

    override fun accept(client: Any, taskSource: Any) {
        client as com.google.android.gms.common.internal.BaseGmsClient<*>
        taskSource as com.google.android.gms.tasks.TaskCompletionSource<Any?>
        val capabilities = (client.getService() as android.os.IInterface).asBinder()
        val callingPkg = target as com.google.android.gms.common.internal.TelemetryData?

        val callingPackage = Parcel.obtain()

        callingPackage.writeInterfaceToken(capabilities.interfaceDescriptor!!)
        // Flag 1 tells the reader a TelemetryData follows; 0 means none.
        callingPackage.writeInt(if (callingPkg == null) 0 else 1)
        callingPkg?.writeToParcel(callingPackage, 0)

        try {
            // One-way transaction with code 1
            capabilities.transact(1, callingPackage, null, 1)
        } finally {
            // Runs even if transact throws, so the pooled Parcel is returned.
            callingPackage.recycle()
        }

        taskSource.setResult(null)
    }
}
