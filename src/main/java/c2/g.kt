package c2

import app.base.AppUtils
import java.io.File

/** Where the on-device models of the analytics SDK keep their files. */
object g {
    /** The models' folder under the app's files folder, made if missing; null when it can't be made. */
    @JvmStatic
    fun b(): File? {
        val dir = File(AppUtils.getApp().filesDir, "facebook_ml")
        return if (dir.exists() || dir.mkdirs()) dir else null
    }
}
