package C

import android.content.Context
import android.content.res.ColorStateList
import androidx.appcompat.content.res.AppCompatResources

/** Colour state lists from resources, as AppCompat reads them (themed and tinted ones included). */
object h_2 {
    @JvmStatic
    fun d(context: Context, resId: Int): ColorStateList? = AppCompatResources.getColorStateList(context, resId)
}
