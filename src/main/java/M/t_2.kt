package M

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/**
 * The app's insets callback kept under this name: AndroidX's [OnApplyWindowInsetsListener],
 * handed on to [h] with the insets wrapped as [E0].
 */
interface t_2 : OnApplyWindowInsetsListener {

    fun h(view: View, insets: E0): E0

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat =
        h(v, E0(insets)).insets
}
