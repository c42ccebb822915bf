package permission

import android.content.Context
import androidx.core.content.ContextCompat

/** Whether the app holds a runtime permission: 0 (granted) or -1 (denied), as ContextCompat says. */
object PermissionChecker {
    @JvmStatic
    fun check(context: Context, permission: String): Int = ContextCompat.checkSelfPermission(context, permission)
}
