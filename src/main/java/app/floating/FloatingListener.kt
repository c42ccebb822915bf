package app.floating

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.Fragment
import app.billing.PrivacyCache

/**
 * Click action of the hexagon tab's floating entry. The entry is shown only while the privacy
 * config carries its policy text (a link); a click opens that link in the browser.
 */
class FloatingListener(private val fragment: Fragment) : View.OnClickListener {

    override fun onClick(view: View) {
        val activity = fragment.activity ?: return
        val link = PrivacyCache.getPolicyText()?.trim().orEmpty()
        val uri = Uri.parse(link)
        if (uri.scheme != "http" && uri.scheme != "https") return
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: ActivityNotFoundException) {
            // No browser on the device: nothing to open the link with.
        }
    }
}
