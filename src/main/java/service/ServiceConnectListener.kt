package service

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * What the me tab does with the stars picked in its rating popup ([kind] 1): four or five stars
 * open the app's page in the store (in a browser when no store app is there); fewer do nothing
 * more, the popup having closed.
 */
class ServiceConnectListener(
    private val context: Context,
    private val kind: Int,
    private val owner: Any?,
) : (Int) -> Any? {

    override fun invoke(stars: Int): Any? {
        if (stars < 4) return Unit
        val packageName = context.packageName
        try {
            context.startActivity(storeIntent(Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            try {
                context.startActivity(storeIntent(Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
            } catch (ignored: ActivityNotFoundException) {
                // Neither a store nor a browser: nothing can open the page.
            }
        }
        return Unit
    }

    private fun storeIntent(uri: Uri): Intent =
        Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
}
