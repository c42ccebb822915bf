package appset

import android.content.Context
import android.content.SharedPreferences
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

/**
 * Keeps this app's app set ID in the shared preferences "app_set_id_storage": made (a random
 * UUID) when first asked for, its last use noted on each call. BackgroundTask clears it once
 * it has not been used for 390 days.
 */
class AppSetIdStore(context: Context) : TaskProvider {
    val context: Context = context.applicationContext ?: context

    /** The app set ID, made on first use; the call counts as a use. */
    @Synchronized
    fun getAppSetId(): String {
        val prefs = preferences(context)
        var id = prefs.getString("app_set_id", null)
        val editor = prefs.edit()
        if (id == null) {
            id = UUID.randomUUID().toString()
            editor.putString("app_set_id", id)
        }
        editor.putLong("app_set_id_last_used_time", System.currentTimeMillis()).apply()
        return id
    }

    /** The ID with its scope (1: the app). */
    override fun getTask(): Task<AppSetIdInfo> = Tasks.forResult(AppSetIdInfo(getAppSetId(), 1))

    companion object {
        @JvmStatic
        fun preferences(context: Context): SharedPreferences =
            context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE)
    }
}
