/*
 * Popup that shows the image at imageUrl with cancel and confirm buttons. bindContent builds an
 * image request that targets the binding's imageView and applies an ImageTransformation. It passes
 * the request through a_2.q with a drawable resource id, enqueues the result on the context's
 * image loader, and attaches MenuClickListener instances with codes 0 and 1.
 */
package app.ui

import android.content.Context
import app.databinding.ImagePopupBinding
import coil.image.ImageLoadExecutor
import coil.image.ImageLoaderProvider
import app.image.request.ImageRequestConfig
import app.transform.ImageTransformation
import app.image.util.ImageRequestUtils
import app.popup.PopupWindowBase

class ImagePopupWindow(
    context: Context,
    private val imageUrl: String,
    @JvmField val listener: YourStoryViewModelFactory
) : PopupWindowBase(context) {

    companion object {
        const val TYPE_IMAGE = 0
    }

    private val viewsLazy = lazy(androidx.activity.d_2(this, 12))

    /**
     * Reads the lazily built binding; the first read creates it and later reads return the same
     * instance.
     */
    private val popWindowViews: ImagePopupBinding
        get() = viewsLazy.value as ImagePopupBinding

    override fun getImplLayoutId(): Int {
        return 2131427407
    }

    override fun bindContent() {
        val views = popWindowViews
        val imageLoader = ImageLoaderProvider.getImageLoader(views.imageView.context)
        val imageRequest = ImageRequestConfig(views.imageView.context)
        imageRequest.data = imageUrl
        ImageRequestUtils.setTarget(imageRequest, views.imageView)
        ImageRequestUtils.setTransformation(imageRequest, ImageTransformation())
        val imageRequest1 =
            com.android.billingclient.api.a_2.q(imageRequest, 2131165535, imageRequest, 2131165535, imageRequest)
        (imageLoader as ImageLoadExecutor).enqueue(imageRequest1)
        views.cancelButton.setOnClickListener(MenuClickListener(this, 0))
        views.confirmButton.setOnClickListener(MenuClickListener(this, 1))
    }
}
