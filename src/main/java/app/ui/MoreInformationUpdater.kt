/*
 * Applies one kind of update to a RobotMoreInformationScreen when invoked as a one-argument
 * callback, and the kind is set by the caseIndex given at construction. Cases 0–2 copy a
 * non-negative index, a non-negative count or a non-empty name into the screen or its current
 * model. Case 3 shows the activity dialog and launches BillingSyncCoroutine, and cases 4–6 each
 * dismiss that dialog when a message, a full model or a favorite state arrives. Case 5 fills the
 * whole screen from a RobotMoreInformationModel, and any other index marks albums as selected from
 * a list of one-shot events.
 */
package app.ui

import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import app.billing.PrivacyCache
import app.billing.DialogHelper
import app.billing.DefaultImageLoader as ImageLoaderHolder
import app.billing.ToastLogger
import app.billing.UiStateHolder
import app.billing.ValueHolder
import coroutines.CoroutineLauncher
import app.image.request.ImageRequestConfig
import coil.image.ImageLoaderProvider
import app.image.util.ImageRequestUtils
import strings.StringDecoder
import app.util.ToastUtil
import app.transform.ImageTransformation
import app.viewutils.TextViewUtils
import dev.bright.ultra.space.expert.R
import dev.bright.ultra.space.expert.RobotMoreInformationScreen
import dev.bright.ultra.space.expert.paonf.RobotAlbumModel
import dev.bright.ultra.space.expert.paonf.RobotMoreInformationModel
import dev.bright.ultra.space.expert.widget.MoreInformationFlowLayout

/**
 * The argument type depends on caseIndex: Int for 0 and 1, String for 2–4,
 * RobotMoreInformationModel for 5, Int? for 6 and an ArrayList of ValueHolder otherwise. Each case
 * casts without checking, so a mismatched value throws ClassCastException at the cast.
 */
class MoreInformationUpdater(
    private val screen: RobotMoreInformationScreen,
    private val caseIndex: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val p = p1
        when (caseIndex) {
            0 -> {
                val index = p as Int
                RobotMoreInformationScreen.DEFAULT_INDEX
                ToastLogger.logDefault(ToastLogger.instance, StringDecoder.j("") + index)
                // A negative index is only logged and leaves itemIndex unchanged, so -1 keeps
                // whatever index the screen already had.
                if (index >= 0) {
                    screen.itemIndex = index
                }
            }

            1 -> {
                val count = p as Int
                RobotMoreInformationScreen.DEFAULT_INDEX
                ToastLogger.logDefault(ToastLogger.instance, StringDecoder.j("") + count)
                // A negative count is only logged and countText keeps its old text; for 12 the
                // view shows "12".
                if (count >= 0) {
                    screen.binding.countText.setText(count.toString())
                }
            }

            2 -> {
                val selectedName = p as String
                RobotMoreInformationScreen.DEFAULT_INDEX
                ToastLogger.logDefault(ToastLogger.instance, StringDecoder.j("") + selectedName)
                // An empty name is ignored, and the name is also dropped if titleState currently
                // holds null. Case 5 later reads this same selectedName field as the cover image
                // URL.
                if (selectedName.length > 0) {
                    (screen.viewModel.titleState.value as RobotMoreInformationModel?)?.let {
                        it.selectedName = selectedName
                    }
                }
            }

            3 -> {
                val text = p as String
                RobotMoreInformationScreen.DEFAULT_INDEX
                // Cases 4, 5 and 6 each dismiss this dialog. robotIndex is copied into x before
                // launching, so the coroutine gets the value as it is at this moment.
                DialogHelper.showForActivity(screen)
                val viewModel = screen.viewModel
                val x = screen.robotIndex
                StringDecoder.j("")
                CoroutineLauncher.launchDefault(
                    androidx.lifecycle.U_2.c(
                        viewModel
                    ), null, BillingSyncCoroutine(x, text, viewModel, null), 3
                )
            }

            4 -> {
                val message = p as String
                RobotMoreInformationScreen.DEFAULT_INDEX
                // The dialog is closed before the message is shown as a toast.
                DialogHelper.dismissActivity(screen)
                ToastUtil.show(message)
            }

            5 -> {
                val model = p as RobotMoreInformationModel
                RobotMoreInformationScreen.DEFAULT_INDEX
                DialogHelper.dismissActivity(screen)
                screen.binding.coverImage.cornerRadius = 10f
                // The cover goes through ImageLoaderHolder only when M_2.e() is true and
                // PrivacyCache.showConsent is false. The other two combinations use
                // ImageLoaderProvider for the view's context. In every branch the URL is
                // model.selectedName and the target is coverImage.
                if (androidx.lifecycle.M_2.e()) {
                    if (PrivacyCache.showConsent) {
                        StringDecoder.j("")
                        val url = model.selectedName
                        with(ImageLoaderProvider.getImageLoader(screen.binding.coverImage.getContext())) {
                            val builder =
                                ImageRequestConfig(screen.binding.coverImage.getContext())
                            builder.data = url
                            ImageRequestUtils.target(builder, screen.binding.coverImage)
                            this.enqueue(builder.build())
                        }
                    } else {
                        StringDecoder.j("")
                        val url = model.selectedName
                        with(ImageLoaderHolder.getLoader()) {
                            val builder =
                                ImageRequestConfig(screen.binding.coverImage.getContext())
                            builder.data = url
                            ImageRequestUtils.target(builder, screen.binding.coverImage)
                            this.enqueue(builder.build())
                        }
                    }
                } else {
                    StringDecoder.j("")
                    val url = model.selectedName
                    with(ImageLoaderProvider.getImageLoader(screen.binding.coverImage.getContext())) {
                        val builder =
                            ImageRequestConfig(screen.binding.coverImage.getContext())
                        builder.data = url
                        ImageRequestUtils.target(builder, screen.binding.coverImage)
                        this.enqueue(builder.build())
                    }
                }
                var i = 0
                // This overwrites any itemIndex that case 0 set earlier with the model's value.
                screen.itemIndex = model.itemIndex
                val tagLayout: MoreInformationFlowLayout = screen.binding.tagLayout
                val itemSpacing = tagLayout.resources.getDimensionPixelSize(2131099816)
                val lineSpacing = tagLayout.resources.getDimensionPixelSize(2131099815)
                tagLayout.horizontalSpacing = itemSpacing
                tagLayout.verticalSpacing = lineSpacing
                tagLayout.requestLayout()
                tagLayout.maxLines = 99
                var twentyIndex = 0
                // Each tag becomes a new TextView appended to tagLayout, and this loop does not
                // remove views already in the layout.
                while (i < model.tags.size) {
                    val strItem = model.tags[i]
                    val btnTag = TextView(screen)
                    btnTag.text = strItem
                    // Backgrounds cycle with the 1-based position of the tag
                    when (++twentyIndex % 4) {
                        0 -> btnTag.setBackgroundResource(R.drawable.paon_bq_ba)
                        1 -> btnTag.setBackgroundResource(R.drawable.paon_bq_bb)
                        2 -> btnTag.setBackgroundResource(R.drawable.paon_bq_bc)
                        3 -> btnTag.setBackgroundResource(R.drawable.paon_bq_bd)
                    }
                    // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the width follows the text
                    // while the height is fixed at the ups_jie dimension.
                    btnTag.layoutParams = ViewGroup.LayoutParams(
                        -2,
                        btnTag.context.resources.getDimensionPixelSize(R.dimen.ups_jie)
                    )
                    btnTag.gravity = Gravity.CENTER
                    // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the size scales with the user's
                    // font setting. -0x1 is the ARGB int 0xFFFFFFFF, which is opaque white.
                    btnTag.setTextSize(2, 10f)
                    btnTag.setTextColor(-0x1)
                    btnTag.typeface = Typeface.DEFAULT_BOLD
                    btnTag.setPadding(
                        btnTag.context.resources.getDimensionPixelSize(R.dimen.ups_rh),
                        0,
                        btnTag.context.resources.getDimensionPixelSize(R.dimen.ups_rh),
                        0
                    )
                    screen.binding.tagLayout.addView(btnTag)
                    i++
                }
                screen.binding.titleText.text = model.title
                screen.binding.toolbarTitleText.text = model.title
                // Exactly one of the two favorite views is visible, and true shows favoritedView.
                if (model.favorite) {
                    screen.binding.favoritedView.visibility = View.VISIBLE
                    screen.binding.unfavoritedView.visibility = View.GONE
                } else {
                    screen.binding.unfavoritedView.visibility = View.VISIBLE
                    screen.binding.favoritedView.visibility = View.GONE
                }
                val bg2dr: Int = R.drawable.paon_ks_bg2

                StringDecoder.j("")
                with(ImageLoaderProvider.getImageLoader(screen.binding.avatarImage.getContext())) {
                    val builder =
                        ImageRequestConfig(screen.binding.avatarImage.getContext())
                    builder.data = model.imageUrl
                    ImageRequestUtils.target(builder, screen.binding.avatarImage)
                    // Unlike the cover, the avatar request adds an ImageTransformation and passes
                    // through a_2.q with bg2dr before it is enqueued.
                    ImageRequestUtils.transformations(
                        builder,
                        ImageTransformation()
                    )
                    this.enqueue(com.android.billingclient.api.a_2.q(builder, bg2dr, builder, bg2dr, builder))
                }
                // Status 0 hides both badges and 1 shows statusOneView. Any other value, such as 2
                // or -1, shows statusOtherView.
                if (model.status == 0) {
                    screen.binding.statusOneView.visibility = View.GONE
                    screen.binding.statusOtherView.visibility = View.GONE
                } else if (model.status == 1) {
                    screen.binding.statusOneView.visibility = View.VISIBLE
                    screen.binding.statusOtherView.visibility = View.GONE
                } else {
                    screen.binding.statusOneView.visibility = View.GONE
                    screen.binding.statusOtherView.visibility = View.VISIBLE
                }
                screen.binding.countText.text = model.count.toString()
                // With rating 4.5 the text is the dian_gao string, a space, 4.5, a space, then the
                // fen string.
                screen.binding.ratingText.text = screen.getString(R.string.dian_gao) + " " + model
                    .rating + " " + screen.getString(R.string.fen)
                // expanded records whether the model supplied its own description; an empty one
                // falls back to defaultDescription.
                if (model.description.length > 0) {
                    screen.expanded = true
                    screen.binding.descriptionText.text = model.description
                } else {
                    screen.expanded = false
                    screen.binding.descriptionText.text = model.defaultDescription
                }
                StringDecoder.j("")
                // The overflow check runs right after the text is set. When there is no overflow,
                // INVISIBLE rather than GONE keeps the button's space in the layout.
                if (TextViewUtils.hasOverflow(screen.binding.descriptionText)) {
                    screen.binding.expandButton.visibility = View.VISIBLE
                    screen.binding.expandButton.isEnabled = true
                } else {
                    screen.binding.expandButton.visibility = View.INVISIBLE
                    screen.binding.expandButton.isEnabled = false
                }
                // The adapter's albums are replaced with model.albums, and the selection events in
                // the final branch act on these items.
                screen.adapter.submitItems(model.albums)
            }

            6 -> {
                val state = p as Int?
                RobotMoreInformationScreen.DEFAULT_INDEX
                DialogHelper.dismissActivity(screen)
                // Only an exact 1 shows unfavoritedView; null, 0 or any other value shows
                // favoritedView.
                if (state == null || state != 1) {
                    screen.binding.favoritedView.visibility = View.VISIBLE
                    screen.binding.unfavoritedView.visibility = View.GONE
                } else {
                    screen.binding.favoritedView.visibility = View.GONE
                    screen.binding.unfavoritedView.visibility = View.VISIBLE
                }
                UiStateHolder.restore.h(true)
            }

            else -> {
                // This branch is reached for every caseIndex outside 0..6.
                val events = p as ArrayList<*>
                RobotMoreInformationScreen.DEFAULT_INDEX
                var i = 0
                while (i < events.size) {
                    val event = events[i] as ValueHolder
                    i++
                    // Take the value only once; handled events yield null
                    val ifNotNull: Int?
                    if (event.flag) {
                        ifNotNull = null
                    } else {
                        event.flag = true
                        ifNotNull = event.value
                    }
                    ifNotNull?.let {
                        // The search stops at the first album whose id equals the value, marks it
                        // selected and refreshes only that row. With ids 7, 9 and 12 and value 9,
                        // position 1 is notified. If nothing matches, nothing changes, and other
                        // albums keep their selected state.
                        val preIndex = it.toInt()
                        val adapter = screen.adapter
                        var idx = 0
                        val itemIterator = adapter.items.iterator()
                        while (itemIterator.hasNext()) {
                            val album = itemIterator.next() as RobotAlbumModel
                            if (album.id == preIndex) {
                                album.selected = true
                                adapter.notifyItemChanged(idx)
                                break
                            } else {
                                idx++
                            }
                        }
                    }
                }
            }
        }
    }
}
