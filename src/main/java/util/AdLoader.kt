package util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.billing.DialogHelper
import app.billing.RewardedAdCallback
import app.ui.AnimatedDialog
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewarded.RewardedAd
import dev.bright.ultra.space.expert.PinkHomeScreen
import strings.StringDecoder

// Entry points of the home screen's ads and links: a rewarded ad for a reward, the "info" policy
// offer dialog, and opening a web page (terms, policy) in the browser.
object AdLoader {
    // Set when the home screen should reload its reward page (page 5) on its next resume.
    @JvmField
    var needsRefresh: Boolean = false

    // Loads a rewarded ad behind the loading dialog and shows it; onRewarded runs once the user
    // has earned the reward. A failed load (no fill) tells the user and ends the loading dialog.
    @JvmStatic
    fun showAd(activity: Activity, onRewarded: () -> Any?) {
        DialogHelper.showForActivity(activity)
        RewardedAd.load(
            activity,
            StringDecoder.decode(""),
            AdRequest.Builder().build(),
            RewardedAdCallback({ DialogHelper.dismissDialog() }, activity, { onRewarded() }, { DialogHelper.dismissDialog() })
        )
    }

    // Shows the home screen's "info" policy offer (the gradient dialog, which reads
    // PrivacyCache.infoModel): confirm buys the offer, dismiss goes on to the next step.
    @JvmStatic
    fun showPolicy(screen: PinkHomeScreen, onConfirm: () -> Any?, onDismiss: () -> Any?) {
        AnimatedDialog(screen, onConfirm, onDismiss, 2).show()
    }

    // Opens the link in a browser; nothing happens when no app can open it.
    @JvmStatic
    fun openLink(context: Context, url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }
}
