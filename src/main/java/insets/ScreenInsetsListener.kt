package insets

import android.app.Activity
import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

// Keeps a full-screen page's content clear of the system bars; [kind] selects the page:
// 9 the image album, 10 the membership offer. The page's container is padded by the bar sizes.
class ScreenInsetsListener(val screen: Activity, val kind: Int) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        when (kind) {
            9, 10 -> {
                val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                view.setPadding(bars.left, bars.top, bars.right, bars.bottom)
            }
            else -> throw IllegalArgumentException("No insets listener $kind")
        }
        return insets
    }
}
