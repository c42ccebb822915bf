/*
 * Builds and fills the rows of a RecyclerView in which every row of one adapter instance is of a
 * single kind, fixed by the constructor's viewType rather than by the per-row viewType the
 * framework passes in. onCreateViewHolder inflates the layout for that kind and, for most kinds,
 * looks up required child views in a fixed order. It wraps them in a binding inside a
 * kind-specific holder and throws NullPointerException naming the first id it cannot find.
 * onBindViewHolder then casts the holder and the row's data object back to the types for the same
 * kind and sets text, visibility, drawables, click listeners or image requests. Both methods
 * switch on the same property, so the holder type created for a kind must match the cast made for
 * it when binding.
 */
package app.ui

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.M_2
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ItemClickListener
import app.adapter.ListAdapter
import app.album.RobotAlbumHolder
import app.billing.DefaultImageLoader
import app.billing.PrivacyCache
import app.billing.UiStateHolder
import app.events.DailyRewardBinding
import app.home.PagerContentHolder
import app.host.ComponentHost
import app.image.request.ImageRequestConfig
import app.databinding.ItemModel
import app.item.RobotAlbumItemBinding
import coil.image.ImageLoadExecutor
import coil.image.ImageLoaderProvider
import app.image.util.ImageRequestUtils
import app.dialogs.ActionTaskBinding as ActionTask
import strings.StringDecoder
import app.transform.ImageTransformation
import app.util.AppUtil
import views.ViewFinder
import com.android.billingclient.api.a_2
import com.google.android.gms.internal.measurement.T1_2
import dev.bright.ultra.space.expert.R
import dev.bright.ultra.space.expert.akd.ContentFeedbackModel
import dev.bright.ultra.space.expert.akd.DailyRewardListModel
import dev.bright.ultra.space.expert.model.PrivacyInfoModel
import dev.bright.ultra.space.expert.model.StoryStyleShopModel
import dev.bright.ultra.space.expert.paonf.RobotAlbumModel
import dev.bright.ultra.space.expert.ui.aoiorn.PagerBContentListModel

/**
 * Each instance serves one row kind: viewType is set once and both overrides switch on it, so
 * showing several kinds needs separate adapter instances. Values 0 to 7 select dedicated layouts;
 * any other value, including negatives, falls through to the floating_books background-image row.
 */
class MultiTypeAdapter(
    val viewType: Int
) : ListAdapter() {

    /**
     * Returns a new holder for this adapter's kind and ignores the viewType parameter. Each branch
     * inflates with attachToRoot false so the RecyclerView can attach the row itself. Each branch
     * also casts the root to the container type its layout is expected to have, which throws
     * ClassCastException if that layout's top element changes type.
     */
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // this.viewType reads the constructor property, which the parameter of the same name
        // shadows here; without the prefix the switch would use the framework's per-row value
        // instead.
        when (this.viewType) {

            // Kind 0 is a priced offer row from home_page that requires title, sale price,
            // original price, cover and discount views.
            0 -> {
                val layoutInflater = LayoutInflater.from(context)
                val view = layoutInflater.inflate(R.layout.home_page, parent, false)
                // missingId is reassigned to the id about to be looked up before every lookup, so
                // when a lookup fails, the code after the nested ifs reports exactly that id.
                var missingId = R.id.title
                // Each lookup is cast to a nullable type and tested, so the chain stops at the
                // first absent id and never touches later ones.
                val titleView = ViewFinder.findChildViewById(view, R.id.title) as TextView?
                if (titleView != null) {
                    missingId = R.id.sale_price
                    val salePriceView = ViewFinder.findChildViewById(view, R.id.sale_price) as TextView?
                    if (salePriceView != null) {
                        missingId = R.id.original_price
                        val originalPriceView = ViewFinder.findChildViewById(view, R.id.original_price) as TextView?
                        if (originalPriceView != null) {
                            missingId = R.id.cover
                            // The cover image is checked for presence only; it is not passed into
                            // ItemModel and nothing binds it later.
                            if ((ViewFinder.findChildViewById(view, R.id.cover) as ImageView?) != null) {
                                missingId = R.id.discount
                                val discountView = ViewFinder.findChildViewById(view, R.id.discount) as TextView?
                                if (discountView != null) {
                                    // The root is cast only after every child is found, so a
                                    // missing child is reported before a wrong root type would be.
                                    val layout = view as ConstraintLayout
                                    return ItemViewHolder(
                                        ItemModel(layout, titleView, salePriceView, originalPriceView, discountView)
                                    )
                                }
                            }
                        }
                    }
                }
                // Report which required view is missing from the layout
                val resourceName = view.resources.getResourceName(missingId)
                // Reached only when some lookup yielded null. The message is the decoded prefix
                // followed by the full resource name of missingId, so if only the discount view is
                // absent, the message ends with the package-qualified name of R.id.discount.
                throw NullPointerException(StringDecoder.decode("") + resourceName)
            }

            // Kind 1 repeats the five-view chain and ItemModel of kind 0 but inflates event_page
            // and returns a BinderViewHolder, which is the type onBindViewHolder casts to for this
            // kind.
            1 -> {
                val layoutInflater = LayoutInflater.from(context)
                val view = layoutInflater.inflate(R.layout.event_page, parent, false)
                var missingId = R.id.title
                val titleView = ViewFinder.findChildViewById(view, R.id.title) as TextView?
                if (titleView != null) {
                    missingId = R.id.sale_price
                    val salePriceView = ViewFinder.findChildViewById(view, R.id.sale_price) as TextView?
                    if (salePriceView != null) {
                        missingId = R.id.original_price
                        val originalPriceView = ViewFinder.findChildViewById(view, R.id.original_price) as TextView?
                        if (originalPriceView != null) {
                            missingId = R.id.cover
                            if ((ViewFinder.findChildViewById(view, R.id.cover) as ImageView?) != null) {
                                missingId = R.id.discount
                                val discountView = ViewFinder.findChildViewById(view, R.id.discount) as TextView?
                                if (discountView != null) {
                                    val layout = view as ConstraintLayout
                                    return BinderViewHolder(
                                        ItemModel(layout, titleView, salePriceView, originalPriceView, discountView)
                                    )
                                }
                            }
                        }
                    }
                }
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException(StringDecoder.decode("") + resourceName)
            }

            // Kind 2 inflates main_text, whose root is itself a TextView, so no child lookup is
            // made and the root becomes the binding content.
            2 -> {
                val layoutInflater = LayoutInflater.from(context)
                val view = layoutInflater.inflate(
                    R.layout.main_text,
                    parent,
                    false
                )
                if (view == null) {
                    throw NullPointerException(StringDecoder.decode(""))
                }
                val textView = view as TextView
                // onBindViewHolder reads this TextView back through binding.content, so whichever
                // argument fills that slot must be the TextView.
                return TextViewHolder(
                    ActionTask(textView, 23, textView)
                )
            }

            // Kind 3 is a daily reward cell from game_page that needs eight children, checked in
            // the order container, coin, bonus, check, day, badge, status, subtitle; the first one
            // missing is the one reported.
            3 -> {
                val layoutInflater = LayoutInflater.from(context)
                val view = layoutInflater.inflate(R.layout.game_page, parent, false)
                var missingId = R.id.container
                val containerLayout = ViewFinder.findChildViewById(view, R.id.container) as LinearLayout?
                if (containerLayout != null) {
                    missingId = R.id.coin
                    val coinView = ViewFinder.findChildViewById(view, R.id.coin) as ImageView?
                    if (coinView != null) {
                        missingId = R.id.bonus
                        val bonusView = ViewFinder.findChildViewById(view, R.id.bonus) as TextView?
                        if (bonusView != null) {
                            missingId = R.id.check
                            val checkView = ViewFinder.findChildViewById(view, R.id.check) as ImageView?
                            if (checkView != null) {
                                missingId = R.id.day
                                val dayView = ViewFinder.findChildViewById(view, R.id.day) as TextView?
                                if (dayView != null) {
                                    missingId = R.id.badge
                                    val badgeLayout = ViewFinder.findChildViewById(view, R.id.badge) as ConstraintLayout?
                                    if (badgeLayout != null) {
                                        missingId = R.id.status
                                        val statusView = ViewFinder.findChildViewById(view, R.id.status) as ImageView?
                                        if (statusView != null) {
                                            missingId = R.id.subtitle
                                            val subtitleView = ViewFinder.findChildViewById(view, R.id.subtitle) as TextView?
                                            if (subtitleView != null) {
                                                val rootLayout = view as LinearLayout
                                                // DailyRewardBinding is filled by property
                                                // assignment rather than through a constructor, so
                                                // every field that onBindViewHolder reads for kind 3
                                                // must be assigned here before the holder is
                                                // returned.
                                                val binding = DailyRewardBinding()
                                                binding.root = rootLayout
                                                binding.container = containerLayout
                                                binding.coin = coinView
                                                binding.bonus = bonusView
                                                binding.check = checkView
                                                binding.day = dayView
                                                binding.badge = badgeLayout
                                                binding.status = statusView
                                                binding.subtitle = subtitleView
                                                return SimpleItemViewHolder(binding)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException(StringDecoder.decode("") + resourceName)
            }

            // Kind 4 is a single-label row whose only required child is text_label; the root must
            // be a ConstraintLayout.
            4 -> {
                val layoutInflater = LayoutInflater.from(context)
                val view = layoutInflater.inflate(R.layout.pink_layout, parent, false)
                val labelView = ViewFinder.findChildViewById(view, R.id.text_label) as TextView?
                if (labelView == null) {
                    val resourceName = view.resources.getResourceName(R.id.text_label)
                    throw NullPointerException(StringDecoder.decode("") + resourceName)
                }
                val layout = view as ConstraintLayout
                return BindingViewHolder(
                    T1_2(layout, 23, labelView)
                )
            }

            // Kind 5 is a style swatch. The LinearLayout root is passed twice to ComponentHost,
            // and its third slot is read back as handle during binding to receive the grey or red
            // background, while the preview TextView is read back as extra.
            5 -> {
                val layoutInflater = LayoutInflater.from(context)
                val view = layoutInflater.inflate(R.layout.swatch_story, parent, false)
                val previewView = ViewFinder.findChildViewById(view, R.id.style_preview) as TextView?
                if (previewView == null) {
                    val resourceName = view.resources.getResourceName(R.id.style_preview)
                    throw NullPointerException(StringDecoder.decode("") + resourceName)
                }
                val layout = view as LinearLayout
                return ItemViewHolder2(
                    ComponentHost(layout, previewView, layout, 28)
                )
            }

            // Kind 6 is an icon-and-text row. The TextView fills the second ComponentHost slot and
            // the ImageView the third, which match the extra and handle casts in onBindViewHolder.
            6 -> {
                val layoutInflater = LayoutInflater.from(context)
                val view = layoutInflater.inflate(R.layout.item_list, parent, false)
                var missingId = R.id.text_label
                val textView = ViewFinder.findChildViewById(view, R.id.text_label) as TextView?
                if (textView != null) {
                    missingId = R.id.item_icon
                    val iconView = ViewFinder.findChildViewById(view, R.id.item_icon) as ImageView?
                    if (iconView != null) {
                        val layout = view as LinearLayout
                        return LinearViewHolder(
                            ComponentHost(layout, textView, iconView, 29)
                        )
                    }
                }
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException(StringDecoder.decode("") + resourceName)
            }

            // Kind 7 is an album card from robot_album with eight required children. The CardView
            // root fills both the first and sixth binding slots, and binding later reads the card
            // back to adjust its margin.
            7 -> {
                val layoutInflater = LayoutInflater.from(context)
                val view = layoutInflater.inflate(R.layout.robot_album, parent, false)
                var missingId = R.id.title
                val titleView = ViewFinder.findChildViewById(view, R.id.title) as TextView?
                if (titleView != null) {
                    missingId = R.id.badge_layout
                    val badgeLayout = ViewFinder.findChildViewById(view, R.id.badge_layout) as LinearLayout?
                    if (badgeLayout != null) {
                        missingId = R.id.count
                        val countView = ViewFinder.findChildViewById(view, R.id.count) as TextView?
                        if (countView != null) {
                            missingId = R.id.tag_layout
                            val tagLayout = ViewFinder.findChildViewById(view, R.id.tag_layout) as LinearLayout?
                            if (tagLayout != null) {
                                // The root is cast to CardView partway through the chain, after
                                // tag_layout is found and before image is looked up, so a wrong
                                // root type surfaces before the remaining children are checked.
                                val card = view as CardView
                                missingId = R.id.image
                                val imageView = ViewFinder.findChildViewById(view, R.id.image) as ImageView?
                                if (imageView != null) {
                                    missingId = R.id.thumbnail
                                    val thumbnailView = ViewFinder.findChildViewById(view, R.id.thumbnail) as ImageView?
                                    if (thumbnailView != null) {
                                        missingId = R.id.footer
                                        val footerLayout = ViewFinder.findChildViewById(view, R.id.footer) as LinearLayout?
                                        if (footerLayout != null) {
                                            missingId = R.id.overlay
                                            val overlayLayout = ViewFinder.findChildViewById(view, R.id.overlay) as LinearLayout?
                                            if (overlayLayout != null) {
                                                return RobotAlbumHolder(
                                                    RobotAlbumItemBinding(
                                                        card, titleView, badgeLayout, countView, tagLayout, card,
                                                        imageView, thumbnailView, footerLayout, overlayLayout
                                                    )
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException(StringDecoder.decode("") + resourceName)
            }

            else -> {
                // Any other kind inflates floating_books, whose one required child is the
                // background ImageView that later receives the remote picture.
                val layoutInflater = LayoutInflater.from(context)
                val view = layoutInflater.inflate(R.layout.floating_books, parent, false)
                val backgroundView = ViewFinder.findChildViewById(view, R.id.background_image) as ImageView?
                if (backgroundView == null) {
                    val resourceName = view.resources.getResourceName(R.id.background_image)
                    throw NullPointerException(StringDecoder.decode("") + resourceName)
                }
                val layout = view as LinearLayout
                return PagerContentHolder(
                    T1_2(layout, 22, backgroundView)
                )
            }
        }
    }

    /**
     * Fills the holder for one row. The holder and data are cast to the types this adapter's kind
     * uses in onCreateViewHolder, and wrong types throw ClassCastException. Null data leaves the
     * row untouched, so a recycled holder keeps whatever the previous row set. Here viewType is
     * the property, since no parameter shadows it.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        data: Any?
    ) {
        when (viewType) {

            // Kind 0 shows an offer whose prices are integers in hundredths. For fullPrice 1000
            // and salePrice 750, the discount is 250 / 1000 * 100 = 25.0, labelled with
            // last_opportunity plus " 25%". The original price then reads $10.0 and the sale price
            // $7.5.
            0 -> {
                val viewHolder = holder as ItemViewHolder
                val reward = data as PrivacyInfoModel?
                val itemBinding = viewHolder.binding

                if (reward != null) {
                    // The difference is converted to Float before dividing, so integer division
                    // does not truncate a partial discount such as 250 / 1000 to 0.
                    val discount = (reward.fullPrice - reward.salePrice).toFloat() /
                            reward.fullPrice * 100.0f

                    // Equal prices hide the discount badge; GONE also frees its space, and the
                    // VISIBLE branch restores it on a recycled row.
                    if (reward.fullPrice - reward.salePrice == 0) {
                        itemBinding.discount.visibility = View.GONE
                    } else {
                        itemBinding.discount.visibility = View.VISIBLE
                        itemBinding.discount.text =
                            context.getString(
                                R.string.last_opportunity
                            ) + " " + Math.round(discount) + "%"
                    }

                    // The title is the amount followed by a space and the localized gold string,
                    // such as 500 and that word.
                    itemBinding.title.setText(
                        reward.amount.toString() +
                                " " +
                                context.getString(R.string.gold)
                    )
                    // Dividing by the Double 100.0 keeps the fraction but does not pad it: 1990
                    // shows as $19.9 and 2000 as $20.0.
                    itemBinding.originalPrice.text =
                        "$" + reward.fullPrice / 100.0
                    itemBinding.salePrice.text =
                        "$" + reward.salePrice / 100.0
                }
            }

            // Kind 1 binds exactly like kind 0 and differs only in the holder cast, so a change to
            // one branch leaves the two kinds out of step unless it is copied to the other.
            1 -> {
                val viewHolder = holder as BinderViewHolder
                val reward = data as PrivacyInfoModel?
                val itemBinding = viewHolder.binding

                if (reward != null) {
                    val discount = (reward.fullPrice - reward.salePrice).toFloat() /
                            reward.fullPrice * 100.0f

                    if (reward.fullPrice - reward.salePrice == 0) {
                        itemBinding.discount.visibility = View.GONE
                    } else {
                        itemBinding.discount.visibility = View.VISIBLE
                        itemBinding.discount.text =
                            context.getString(
                                R.string.last_opportunity
                            ) + " " + Math.round(discount) + "%"
                    }

                    itemBinding.title.setText(
                        reward.amount.toString() +
                                " " +
                                context.getString(R.string.gold)
                    )
                    itemBinding.originalPrice.text =
                        "$" + reward.fullPrice / 100.0
                    itemBinding.salePrice.text =
                        "$" + reward.salePrice / 100.0
                }
            }

            // Kind 2 shows one feedback entry. Each bind sets a new ItemClickListener carrying the
            // feedback object, this adapter and the number 2, which replaces the listener left by
            // the row the holder showed before.
            2 -> {
                val viewHolder = holder as TextViewHolder
                val feedback = data as ContentFeedbackModel?
                val itemBinding = viewHolder.binding

                if (feedback != null) {
                    viewHolder.itemView.setOnClickListener(
                        ItemClickListener(feedback, this, 2)
                    )

                    val feedbackView = itemBinding.content as TextView
                    feedbackView.text = feedback.feedbackText

                    // feedbackType 1 selects the testimonial background; every other value uses
                    // review.
                    if (feedback.feedbackType == 1) {
                        feedbackView.setBackgroundResource(R.drawable.testimonial)
                    } else {
                        feedbackView.setBackgroundResource(R.drawable.review)
                    }
                }
            }

            // Kind 3 draws one day of a reward list. The day label is the decoded prefix followed
            // by position plus one, so the first row shows 1 and the tenth shows 10.
            3 -> {
                val viewHolder = holder as SimpleItemViewHolder
                val reward = data as DailyRewardListModel?
                val itemBinding = viewHolder.binding

                if (reward != null) {
                    val dayView = itemBinding.day as TextView
                    val coinView = itemBinding.coin as ImageView
                    val statusIcon = itemBinding.status as ImageView
                    val checkIcon = itemBinding.check as ImageView
                    val rewardContainer = itemBinding.container as LinearLayout
                    val rewardBadge = itemBinding.badge as ConstraintLayout
                    val rewardBonus = itemBinding.bonus as TextView
                    val subtitle = itemBinding.subtitle as TextView

                    dayView.text = StringDecoder.decode("") + (position + 1)

                    // On each bind with non-null data, the badge's visibility follows M_2.e()
                    // alone, independent of the reward's own fields.
                    if (M_2.e()) {
                        rewardBadge.visibility = View.VISIBLE
                    } else {
                        rewardBadge.visibility = View.GONE
                    }

                    // The bonus text is a plus sign before the amount, for example +50 for an
                    // amount of 50.
                    rewardBonus.text = "+" + reward.amount
                    subtitle.text = StringDecoder.decode("") + reward.label

                    // The state is picked in priority order: isCompleted first, then isAvailable,
                    // then neither. Within each state, isLoadingData being exactly true hides the
                    // check icon, while false or a null value shows it.
                    if (reward.isCompleted) {
                        if (UiStateHolder.isLoadingData.value == true) {
                            checkIcon.visibility = View.GONE
                            statusIcon.setImageResource(R.drawable.ic_daily_check)

                            // Only completed rows with isLoadingData true use isHighlighted to
                            // choose the flag rather than the plain badge background.
                            if (reward.isHighlighted) {
                                rewardBadge.setBackgroundResource(R.drawable.ic_title_flag)
                            } else {
                                rewardBadge.setBackgroundResource(R.drawable.ic_title_badge)
                            }

                            coinView.setImageResource(R.drawable.ic_medal)
                            rewardContainer.setBackgroundResource(R.drawable.ic_status_grey)
                        } else {
                            checkIcon.visibility = View.VISIBLE
                            statusIcon.setImageResource(R.drawable.ic_medal)
                            rewardBadge.setBackgroundResource(R.drawable.ic_title_badge)
                            coinView.setImageResource(R.drawable.ic_daily_gift)

                            // When isLoadingData is not true, a completed highlighted row gets the
                            // ic_line container and any other completed row gets grey.
                            if (reward.isHighlighted) {
                                rewardContainer.setBackgroundResource(R.drawable.ic_line)
                            } else {
                                rewardContainer.setBackgroundResource(R.drawable.ic_status_grey)
                            }
                        }
                    } else if (reward.isAvailable) {
                        // An available but not completed row shows the flag badge with a grey
                        // container when isLoadingData is true, and the plain badge with the
                        // ic_line container otherwise.
                        if (UiStateHolder.isLoadingData.value == true) {
                            checkIcon.visibility = View.GONE
                            statusIcon.setImageResource(R.drawable.ic_medal)
                            rewardBadge.setBackgroundResource(R.drawable.ic_title_flag)
                            coinView.setImageResource(R.drawable.ic_medal)
                            rewardContainer.setBackgroundResource(R.drawable.ic_status_grey)
                        } else {
                            checkIcon.visibility = View.VISIBLE
                            statusIcon.setImageResource(R.drawable.ic_medal)
                            rewardBadge.setBackgroundResource(R.drawable.ic_title_badge)
                            coinView.setImageResource(R.drawable.ic_medal)
                            rewardContainer.setBackgroundResource(R.drawable.ic_line)
                        }
                    } else {
                        // Rows that are neither completed nor available get the grey container,
                        // plain badge and medal images in both branches; only the check icon's
                        // visibility differs with isLoadingData.
                        if (UiStateHolder.isLoadingData.value == true) {
                            checkIcon.visibility = View.GONE
                            statusIcon.setImageResource(R.drawable.ic_medal)
                            rewardBadge.setBackgroundResource(R.drawable.ic_title_badge)
                            coinView.setImageResource(R.drawable.ic_medal)
                            rewardContainer.setBackgroundResource(R.drawable.ic_status_grey)
                        } else {
                            checkIcon.visibility = View.VISIBLE
                            statusIcon.setImageResource(R.drawable.ic_medal)
                            rewardBadge.setBackgroundResource(R.drawable.ic_title_badge)
                            coinView.setImageResource(R.drawable.ic_medal)
                            rewardContainer.setBackgroundResource(R.drawable.ic_status_grey)
                        }
                    }
                }
            }

            // Kind 4 binds a plain String; data of any other non-null type throws
            // ClassCastException at the cast.
            4 -> {
                val viewHolder = holder as BindingViewHolder
                val label = data as String?

                if (label != null) {
                    (viewHolder.binding.q as TextView).text = label
                }
            }

            // Kind 5 shows a style swatch and attaches a new ItemClickListener with the style,
            // this adapter and the number 4 on each bind.
            5 -> {
                val viewHolder = holder as ItemViewHolder2
                val style = data as StoryStyleShopModel?
                val itemBinding = viewHolder.binding

                if (style != null) {
                    viewHolder.itemView.setOnClickListener(
                        ItemClickListener(style, this, 4)
                    )

                    val rank = style.styleRank

                    // Only a styleRank of exactly 1 gets the red container background; null or any
                    // other rank gets grey.
                    if (rank == null || rank != 1) {
                        (itemBinding.handle as LinearLayout).setBackgroundResource(
                            R.drawable.dialog_grey
                        )
                    } else {
                        (itemBinding.handle as LinearLayout).setBackgroundResource(
                            R.drawable.dialog_red
                        )
                    }

                    val preview = itemBinding.extra as TextView

                    // An empty colorHex marks a draft: the preview background becomes colour 0,
                    // which is fully transparent, and the label is draft_style. A non-empty value
                    // must be a string Color.parseColor accepts, such as a #RRGGBB form, or it
                    // throws IllegalArgumentException.
                    if (style.colorHex.length == 0) {
                        preview.setBackgroundColor(0)
                        preview.text =
                            preview.context.getString(R.string.draft_style)
                        preview.setTextColor(Color.parseColor(StringDecoder.decode("")))
                    } else {
                        preview.text =
                            preview.context.getString(R.string.preview_style)
                        preview.setBackgroundResource(R.drawable.dialog_style)
                        // The parsed colour is applied as a tint over the dialog_style drawable
                        // rather than as a flat background colour, so the drawable's shape is
                        // kept.
                        preview.setBackgroundTintList(
                            ColorStateList.valueOf(
                                Color.parseColor(style.colorHex)
                            )
                        )
                        preview.setTextColor(Color.parseColor(StringDecoder.decode("")))
                    }
                }
            }

            // Kind 6 shows a string label with one of four icons chosen by the row's position.
            6 -> {
                val viewHolder = holder as LinearViewHolder
                val item = data as String?
                val itemBinding = viewHolder.binding

                if (item != null) {
                    val itemText = itemBinding.extra as TextView
                    val itemIcon = itemBinding.handle as ImageView

                    itemText.text = item

                    // Cycle through four icons by position
                    when ((position + 1) % 4) {
                        // (position + 1) % 4 cycles through capybara, beaver, vertical and
                        // elephant: position 0 gives 1 and capybara, position 3 gives 0 and
                        // elephant, and position 4 wraps back to capybara.
                        0 -> itemIcon.setImageResource(R.drawable.ic_elephant)
                        1 -> itemIcon.setImageResource(R.drawable.ic_capybara)
                        2 -> itemIcon.setImageResource(R.drawable.ic_beaver)
                        3 -> itemIcon.setImageResource(R.drawable.ic_vertical)
                    }
                }
            }

            // Kind 7 binds an album card: it sets the end margin by position, issues an image
            // request for the thumbnail, and then shows or hides the text and overlay parts.
            7 -> {
                val viewHolder = holder as RobotAlbumHolder
                val newGoods = data as RobotAlbumModel?
                val itemBinding = viewHolder.binding

                if (newGoods != null) {
                    val card = itemBinding.card as CardView
                    val bg = itemBinding.overlay as LinearLayout
                    val layoutBottom = itemBinding.tag as LinearLayout
                    val title = itemBinding.badge as LinearLayout
                    val price = itemBinding.image as ImageView
                    val imageLamb = itemBinding.thumbnail as ImageView

                    val params = card.layoutParams as RecyclerView.LayoutParams

                    // The last item gets a wider end margin
                    if (position == itemCount - 1) {
                        // itemCount is read at bind time, so when rows are appended, the former
                        // last card keeps the wider margin until it is bound again.
                        params.marginEnd = AppUtil.dpToPx(13.0f)
                    } else {
                        params.marginEnd = AppUtil.dpToPx(10.0f)
                    }

                    // Assigning layoutParams back to the view is what makes the changed margin
                    // take effect; changing the params object alone does not request a new layout.
                    itemBinding.card.layoutParams = params

                    // The loader depends on two flags. ImageLoaderProvider's per-context loader is
                    // used when M_2.e() and PrivacyCache.showConsent are both true, or when
                    // M_2.e() is false. DefaultImageLoader.get() is used only when M_2.e() is true
                    // and showConsent is false. The request built afterwards is the same in all
                    // three paths.
                    if (M_2.e()) {
                        if (PrivacyCache.showConsent) {
                            val imageUrl = newGoods.imageUrl

                            val imageLoader = ImageLoaderProvider
                                .getImageLoader(imageLamb.context)

                            // The config takes the model's imageUrl as data and the thumbnail
                            // ImageView as target. a_2.q then receives this one config object
                            // three times and the airscrew drawable twice, and its result is what
                            // gets executed.
                            val requestConfig = ImageRequestConfig(imageLamb.context).apply {
                                this.data = imageUrl
                                ImageRequestUtils.into(this, imageLamb)
                            }
                            val request = a_2.q(
                                requestConfig,
                                R.drawable.airscrew,
                                requestConfig,
                                R.drawable.airscrew,
                                requestConfig
                            )
                            (imageLoader as ImageLoadExecutor).execute(request)
                        } else {
                            val imageUrl = newGoods.imageUrl

                            val imageLoader = DefaultImageLoader.get()

                            val requestConfig = ImageRequestConfig(imageLamb.context).apply {
                                this.data = imageUrl
                                ImageRequestUtils.into(this, imageLamb)
                            }
                            val request = a_2.q(
                                requestConfig,
                                R.drawable.airscrew,
                                requestConfig,
                                R.drawable.airscrew,
                                requestConfig
                            )
                            (imageLoader as ImageLoadExecutor).execute(request)
                        }
                    } else {
                        val imageUrl = newGoods.imageUrl

                        val imageLoader = ImageLoaderProvider
                            .getImageLoader(imageLamb.context)

                        val requestConfig = ImageRequestConfig(imageLamb.context).apply {
                            this.data = imageUrl
                            ImageRequestUtils.into(this, imageLamb)
                        }
                        val request = a_2.q(
                            requestConfig,
                            R.drawable.airscrew,
                            requestConfig,
                            R.drawable.airscrew,
                            requestConfig
                        )
                        (imageLoader as ImageLoadExecutor).execute(request)
                    }

                    // isHidden hides the price image, badge, tag, footer and overlay but leaves
                    // the card and thumbnail visible. The else branch shows each of them again,
                    // because a recycled holder may have been hidden by a previous row.
                    if (newGoods.isHidden) {
                        price.visibility = View.GONE
                        title.visibility = View.GONE
                        layoutBottom.visibility = View.GONE
                        itemBinding.footer.visibility = View.GONE
                        bg.visibility = View.GONE
                    } else {
                        price.alpha = 0.99f
                        price.visibility = View.VISIBLE
                        // Amount and count go through %s, so each appears in its toString form,
                        // and a null value would print as null.
                        itemBinding.title.text =
                            String.format("%s", newGoods.amount)
                        itemBinding.count.text =
                            String.format("%s", newGoods.count)
                        title.visibility = View.VISIBLE
                        layoutBottom.visibility = View.VISIBLE
                        itemBinding.footer.visibility = View.VISIBLE
                        bg.visibility = View.VISIBLE
                    }
                }
            }

            else -> {
                // The default kind loads the model's backgroundUrl into the background ImageView
                // through the provider loader, with an ImageTransformation added to the config and
                // the ocean drawable in both drawable slots; no other field of the model is read.
                val viewHolder = holder as PagerContentHolder
                val pagerContent = data as PagerBContentListModel?

                if (pagerContent != null) {
                    val imageView = viewHolder.binding.q as ImageView

                    val backgroundUrl = pagerContent.backgroundUrl

                    val imageLoader = ImageLoaderProvider
                        .getImageLoader(imageView.context)

                    val requestConfig = ImageRequestConfig(imageView.context).apply {
                        this.data = backgroundUrl
                        ImageRequestUtils.into(this, imageView)
                        ImageRequestUtils.transform(
                            this,
                            ImageTransformation()
                        )
                    }
                    val request = a_2.q(
                        requestConfig,
                        R.drawable.ocean,
                        requestConfig,
                        R.drawable.ocean,
                        requestConfig
                    )
                    (imageLoader as ImageLoadExecutor).execute(request)
                }
            }
        }
    }
}
