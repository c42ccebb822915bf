/*
 * Connects the robot information screen's album list to ImageAlbumScreen and fits the screen
 * around the system bars. A list tap starts the album screen with the robot index, the album id,
 * the image count, the album list and the tapped position as extras, all read when the tap
 * happens. The inset callback pads the view on the left, right and bottom, and moves the content
 * down by the top inset.
 */
package app.ui

import android.content.Intent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import app.adapter.ListAdapter as ItemAdapter
import app.adapter.ItemClickListener2
import strings.StringDecoder
import dev.bright.ultra.space.expert.ImageAlbumScreen
import dev.bright.ultra.space.expert.RobotMoreInformationScreen
import dev.bright.ultra.space.expert.paonf.RobotAlbumModel
import dev.bright.ultra.space.expert.paonf.RobotMoreInformationModel

class AlbumEntryListener(
    private val screen: RobotMoreInformationScreen
) : ItemClickListener2, OnApplyWindowInsetsListener {

    override fun onItemClick(adapter: ItemAdapter, view: View, position: Int) {
        val intent = Intent().apply {
            setClass(screen, ImageAlbumScreen::class.java)
            putExtra(StringDecoder.decode(""), screen.robotIndex)

            // The information value is read at tap time and may be unset, in which case the id and
            // count extras are null.
            val infoModel = screen.viewModel.information.value as RobotMoreInformationModel?
            putExtra(StringDecoder.decode(""), infoModel?.albumId)
            putExtra(StringDecoder.decode(""), infoModel?.imageCount)
            putExtra(StringDecoder.decode(""), infoModel?.albums as ArrayList<RobotAlbumModel>)

            // The adapter position of the tapped item is passed as the last extra.
            putExtra(StringDecoder.decode(""), position)
        }
        screen.startActivity(intent)
    }


    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Uses static Type constants from WindowInsetsCompat directly
        val statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())

        // Top padding stays 0 because the top inset is applied as the content's top margin
        // instead, which keeps it from being counted twice.
        v.setPadding(statusBarInsets.left, 0, statusBarInsets.right, statusBarInsets.bottom)

        // Assigning layoutParams back, rather than only mutating them, makes the view request a
        // new layout with the new margin.
        screen.binding.content.layoutParams = (screen.binding.content.layoutParams as ConstraintLayout.LayoutParams).apply {
            topMargin = statusBarInsets.top
        }

        // The insets are returned unconsumed, so child views still receive them.
        return insets
    }
}
