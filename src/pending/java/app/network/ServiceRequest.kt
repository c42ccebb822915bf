package app.network

import android.content.Context
import android.os.Parcel
import java.util.Locale

class ServiceRequest(var target: Any?) : com.google.android.gms.common.internal.e_2, o3.i_2, z2.b_2 {
    constructor() : this(null)

    override fun get(): Any {
        val context = (target as N.i_2).o as Context
        return y2.d_2(context, j4.e_2(17), j4.e_2(16))
    }

    fun putCacheControl(key: String) {
        @Suppress("UNCHECKED_CAST")
        val headers = target as LinkedHashMap<String, Any?>
        val key2 = "Cache-Control".lowercase(Locale.ROOT)
        headers[key2] = mutableListOf(key)
    }

    override fun accept(client: Any?, taskSource: Any?) {
        client as q3.c_2
        taskSource as L3.k_2
        val capabilities = client.getService() as q3.a_2
        val callingPkg = target as com.google.android.gms.common.internal.p_2?

        val callingPackage = Parcel.obtain()

        callingPackage.writeInterfaceToken(capabilities.q)
        z3.a_2.a
        callingPackage.writeInt(if (callingPkg == null) 0 else 1)
        callingPkg?.writeToParcel(callingPackage, 0)

        try {
            // One-way transaction with code 1
            capabilities.p.transact(1, callingPackage, null, 1)
        } finally {
            callingPackage.recycle()
        }

        taskSource.b(null)
    }
}
