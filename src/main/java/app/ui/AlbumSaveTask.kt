package app.ui

import android.view.View
import app.databinding.ImagePopupBinding
import app.image.request.ImageRequestConfig
import app.image.util.ImageRequestUtils
import app.monitor.TaskOptions
import app.popupview.CenterPopup
import coil.image.ImageLoaderProvider
import dev.bright.ultra.space.expert.ImageAlbumScreen

/**
 * The album's unlock popup: shows the locked image [imageUrl] (image [imageId], price [price] hexagons);
 * its confirm button runs [onConfirm] (which unlocks it) and closes, its close button only closes.
 */
class AlbumSaveTask(
    screen: ImageAlbumScreen,
    val imageId: Int,
    val price: Int,
    val imageUrl: String,
    private val onConfirm: () -> Any
) : CenterPopup(screen) {

    /** Same as [options]. */
    var popupConfig: TaskOptions
        get() = options
        set(value) {
            options = value
        }

    override fun getImplLayoutId(): Int = dev.bright.ultra.space.expert.R.layout.popup_image

    override fun animateAndLoad() {
        val views = ImagePopupBinding.bind(popupImplView)
        val request = ImageRequestConfig(views.imageView.context)
        request.data = imageUrl
        ImageRequestUtils.setTarget(request, views.imageView)
        ImageLoaderProvider.getImageLoader(views.imageView.context).enqueue(request.build())
        views.cancelButton.setOnClickListener { dismiss() }
        views.confirmButton.setOnClickListener { _: View ->
            onConfirm()
            dismiss()
        }
    }
}
