/*
 * Shows a dialog that the user cannot cancel and that displays one fixed drawable resource.
 * onCreate sets the binding's root as content, sizes and styles the window when one exists, then
 * enqueues a load of that resource into the binding's imageView.
 */
package app.ui

import android.content.Context
import android.os.Bundle
import androidx.activity.ComponentDialog
import app.databinding.ImageDialogBinding
import coil.image.ImageLoadExecutor
import coil.image.ImageLoaderProvider
import app.image.request.ImageRequestConfig
import app.image.util.ImageRequestUtils
import app.util.AppUtil

class ImageDialog(context: Context) : ComponentDialog(context, 0) {

    private val dialogViews = lazy(androidx.activity.d_2(this, 17))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.requestWindowFeature(1)
        this.setCancelable(false)
        this.setCanceledOnTouchOutside(false)
        // Window features must be requested before setContentView, which is why
        // requestWindowFeature comes first.
        this.setContentView((this.dialogViews.value as ImageDialogBinding).root)
        val window = this.getWindow()
        if (window != null) {
            // Width is 80% of AppUtil.getScreenWidth(), truncated to Int: a 1080-pixel screen
            // gives 864.
            window.setLayout((AppUtil.getScreenWidth() * 0.8f).toInt(), -2)
            window.setBackgroundDrawableResource(android.R.color.transparent)
            window.addFlags(2)
            window.setDimAmount(0.65f)
        }

        val imageView = (this.dialogViews.value as ImageDialogBinding).imageView
        val imageRes = 2131165630
        val imageLoaderProvider = ImageLoaderProvider.getImageLoader(imageView.context)
        val requestConfig = ImageRequestConfig(imageView.context)
        requestConfig.data = imageRes
        ImageRequestUtils.setTarget(requestConfig, imageView)
        val imageRequest = requestConfig.build()
        (imageLoaderProvider as ImageLoadExecutor).enqueue(imageRequest)
    }
}
