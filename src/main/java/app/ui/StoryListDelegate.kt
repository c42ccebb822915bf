/*
 * Builds and fills the rows of a RecyclerView story list in one of five layouts, chosen once by
 * the constructor's viewType. onCreateViewHolder inflates that layout, looks up each required
 * child by resource id, and wraps them in a binding and a holder. onBindViewHolder switches on the
 * same viewType and casts the holder and item back to those types. It then sets text, pixel text
 * sizes, colours, visibility and click or long-press listeners from a YourStoryListModel and from
 * shared state read off the adapter: text sizes, storyStyle colours and context. A delegate must
 * therefore only be asked to bind holders it created itself. A saved preference value picks the
 * single story whose marker or detail view is shown.
 */
package app.ui

import app.ui.ExpandClickListener as StoryExpandClickListener
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.util.TypedValue
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.adapter.AdapterDelegate
import app.billing.DateUtil
import app.billing.PrefKeys
import app.billing.PrefStore
import app.billing.SpanStyler
import app.binding.CardBinding as CardNewsFragmentBinding
import app.dialogs.ActionTaskBinding
import app.events.RobotAlbumViewBinding
import binding.ItemBinding
import views.ViewFinder
import strings.StringDecoder
import dev.bright.ultra.space.expert.R
import dev.bright.ultra.space.expert.model.YourStoryListModel
import dev.bright.ultra.space.expert.widget.LoadingDotsView
import dev.bright.ultra.space.expert.widget.PinkExpandableTextView

/**
 * Any viewType other than 0 to 3 takes the else branch in both methods, so both switches must keep
 * the same cases. The adapter is read on every bind for sizes (lastX, labelTextSize,
 * contentTextSize), storyStyle colour strings and context(), and it is handed to every listener
 * built here.
 */
class StoryListDelegate(
    val adapter: StoryListManager,
    val viewType: Int
) : AdapterDelegate {
    // Every required child view is looked up in turn; a missing one fails with its resource name.
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // Each branch inflates with attachToRoot false, because the RecyclerView attaches the row
        // itself. Each branch ends either by returning a holder or by throwing, so there is no
        // fall-through between cases.
        when (viewType) {
            0 -> {
                val view = LayoutInflater.from(context).inflate(R.layout.robot_album_item, parent, false)
                // missingId is updated just before each lookup, so when the nested chain stops it
                // holds the id of the first child that was absent. For example, if the view with
                // id 2131231100 is not found, the code skips to the throw with missingId equal to
                // 2131231100, and the later ids are never checked.
                var missingId = 2131231034
                val actionThreeView = ViewFinder.findChildViewById(view, 2131231034) as TextView?
                if (actionThreeView != null) {
                    missingId = 2131231100
                    val markerLayout = ViewFinder.findChildViewById(view, 2131231100) as LinearLayout?
                    if (markerLayout != null) {
                        missingId = 2131231102
                        val bodyText = ViewFinder.findChildViewById(view, 2131231102) as TextView?
                        if (bodyText != null) {
                            missingId = 2131231402
                            val actionOneView = ViewFinder.findChildViewById(view, 2131231402) as TextView?
                            if (actionOneView != null) {
                                missingId = 2131231404
                                val actionTwoView = ViewFinder.findChildViewById(view, 2131231404) as TextView?
                                if (actionTwoView != null) {
                                    missingId = 2131231657
                                    val dateText = ViewFinder.findChildViewById(view, 2131231657) as TextView?
                                    if (dateText != null) {
                                        missingId = 2131231658
                                        val titleText = ViewFinder.findChildViewById(view, 2131231658) as TextView?
                                        if (titleText != null) {
                                            // Casting the inflated root assumes the layout's root
                                            // element is a LinearLayout; any other root type fails
                                            // here with ClassCastException instead of the
                                            // NullPointerException below.
                                            val rootLayout = view as LinearLayout
                                            // Argument order fixes which view each binding field
                                            // holds. Bind case 0 later reads dateView, titleView,
                                            // bodyView, selectionMarker and the three action
                                            // fields, so reordering these changes which view
                                            // receives which text or listener.
                                            val binding = RobotAlbumViewBinding(
                                                rootLayout, actionThreeView, markerLayout, bodyText,
                                                actionOneView, actionTwoView, dateText, titleText
                                            )
                                            return PlainItemHolder(binding)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when some lookup returned null. getResourceName turns the stored id
                // back into its resource name for the message, and it throws
                // Resources.NotFoundException if the id is not a known resource.
                val resourceName = view.resources.getResourceName(missingId)
                // The missing child surfaces as a NullPointerException during row creation, so the
                // list fails at once rather than binding into a null view later. The message is
                // the decoded prefix followed by the resource name.
                throw NullPointerException(StringDecoder.decode("") + resourceName)
            }
            1 -> {
                // This layout needs two ImageViews, a TextView and a PinkExpandableTextView. Bind
                // case 1 reads them back through the binding's secondaryIcon, primaryIcon, label
                // and content fields.
                val view = LayoutInflater.from(context).inflate(R.layout.card_news_fragment, parent, false)
                var missingId = 2131231103
                val secondaryIcon = ViewFinder.findChildViewById(view, 2131231103) as ImageView?
                if (secondaryIcon != null) {
                    missingId = 2131231128
                    val primaryIcon = ViewFinder.findChildViewById(view, 2131231128) as ImageView?
                    if (primaryIcon != null) {
                        missingId = 2131231135
                        val labelText = ViewFinder.findChildViewById(view, 2131231135) as TextView?
                        if (labelText != null) {
                            missingId = 2131231428
                            val contentText =
                                ViewFinder.findChildViewById(view, 2131231428) as PinkExpandableTextView?
                            if (contentText != null) {
                                val rootLayout = view as LinearLayout
                                // The trailing 10 is passed through unchanged. The same binding
                                // type is built with 11 in case 3, where different view classes
                                // fill the same four slots.
                                val binding = CardNewsFragmentBinding(
                                    rootLayout, secondaryIcon, primaryIcon, labelText, contentText, 10
                                )
                                return LinearItemHolderAlt(binding)
                            }
                        }
                    }
                }
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException(StringDecoder.decode("") + resourceName)
            }
            2 -> {
                // This layout needs two TextViews, but the binding keeps only the first.
                val view = LayoutInflater.from(context).inflate(R.layout.custom_dialog, parent, false)
                var missingId = 2131231102
                val contentText = ViewFinder.findChildViewById(view, 2131231102) as TextView?
                if (contentText != null) {
                    missingId = 2131231657
                    // The second child is only checked for presence and is not kept. Row creation
                    // still fails if it is missing, even though bind case 2 never touches it.
                    if ((ViewFinder.findChildViewById(view, 2131231657) as TextView?) != null) {
                        val rootLayout = view as LinearLayout
                        // Only contentText is stored. The 24 is passed through unchanged, and bind
                        // case 2 reads this view back as binding.content.
                        val binding = ActionTaskBinding(rootLayout, 24, contentText)
                        return TitleItemHolder(binding)
                    }
                }
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException(StringDecoder.decode("") + resourceName)
            }
            3 -> {
                // This layout reuses CardNewsFragmentBinding, but with other view types in its
                // slots. The LoadingDotsView goes into secondaryIcon, the action ImageView into
                // primaryIcon, the date TextView into label and the title TextView into content.
                // Bind case 3 casts each slot back to these same types.
                val view = LayoutInflater.from(context).inflate(R.layout.ui_form_fragment, parent, false)
                var missingId = 2131231101
                val dotsView = ViewFinder.findChildViewById(view, 2131231101) as LoadingDotsView?
                if (dotsView != null) {
                    missingId = 2131231655
                    val actionIcon = ViewFinder.findChildViewById(view, 2131231655) as ImageView?
                    if (actionIcon != null) {
                        missingId = 2131231657
                        val dateText = ViewFinder.findChildViewById(view, 2131231657) as TextView?
                        if (dateText != null) {
                            missingId = 2131231658
                            val titleText = ViewFinder.findChildViewById(view, 2131231658) as TextView?
                            if (titleText != null) {
                                val rootLayout = view as LinearLayout
                                // The slot order must match the casts in bind case 3. A swap would
                                // fail there with ClassCastException, for example if dotsView and
                                // actionIcon traded places.
                                val binding = CardNewsFragmentBinding(
                                    rootLayout, dotsView, actionIcon, dateText, titleText, 11
                                )
                                return LinearItemHolder(binding)
                            }
                        }
                    }
                }
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException(StringDecoder.decode("") + resourceName)
            }
            else -> {
                // The else layout shares its first five child ids with case 0 but has no date or
                // title ids, so only five lookups are made before the holder is built.
                val view = LayoutInflater.from(context).inflate(R.layout.robot_label_item, parent, false)
                var missingId = 2131231034
                val secondActionView = ViewFinder.findChildViewById(view, 2131231034) as TextView?
                if (secondActionView != null) {
                    missingId = 2131231100
                    val detailLayout = ViewFinder.findChildViewById(view, 2131231100) as LinearLayout?
                    if (detailLayout != null) {
                        missingId = 2131231102
                        val titleText = ViewFinder.findChildViewById(view, 2131231102) as TextView?
                        if (titleText != null) {
                            missingId = 2131231402
                            val firstActionView = ViewFinder.findChildViewById(view, 2131231402) as TextView?
                            if (firstActionView != null) {
                                missingId = 2131231404
                                val thirdActionView = ViewFinder.findChildViewById(view, 2131231404) as TextView?
                                if (thirdActionView != null) {
                                    val rootLayout = view as LinearLayout
                                    // The trailing 10 is passed through unchanged. Bind's else
                                    // branch reads titleView, detailLayout and the three action
                                    // fields from this binding.
                                    val binding = ItemBinding(
                                        rootLayout, secondActionView, detailLayout, titleText,
                                        firstActionView, thirdActionView, 10
                                    )
                                    return CardItemHolder(binding)
                                }
                            }
                        }
                    }
                }
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException(StringDecoder.decode("") + resourceName)
            }
        }
    }

    /**
     * Every branch casts the holder to the type its matching create branch returned, so a holder
     * from another delegate fails with ClassCastException. A null item skips all work in every
     * branch, which leaves the recycled view showing whatever the previous bind set. position is
     * only captured by the listeners in cases 1 and 3.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        item: Any?
    ) {
        when (viewType) {
            0 -> {
                val plainHolder = holder as PlainItemHolder
                val itemModel = item as YourStoryListModel?
                val binding = plainHolder.binding
                // All view updates and listeners sit inside this null check, so a null item
                // neither clears old text nor replaces old listeners.
                if (itemModel != null) {
                    val dateText = binding.dateView as TextView
                    val statusText: View = binding.selectionMarker as LinearLayout
                    val detailsText = binding.bodyView as TextView

                    // When showDate is false the date view is only hidden, not cleared. Its old
                    // text stays but is not drawn.
                    if (itemModel.showDate) {
                        dateText.visibility = View.VISIBLE
                        dateText.text = DateUtil.reformatDate(itemModel.date)
                    } else {
                        dateText.visibility = View.GONE
                    }

                    val titleText = binding.titleView as TextView
                    // lastX is applied with COMPLEX_UNIT_PX, so the adapter must hold a pixel
                    // value and not sp. The same value sizes both the title and the body here.
                    titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, adapter.lastX)
                    titleText.text = itemModel.title
                    detailsText.setTextSize(TypedValue.COMPLEX_UNIT_PX, adapter.lastX)
                    // An empty style string selects the decoded fallback colour. Anything
                    // non-empty goes straight to Color.parseColor, which throws
                    // IllegalArgumentException for strings it cannot parse (for example "#FF0000"
                    // parses, "not-a-colour" throws), so a bad style value breaks the bind.
                    if (adapter.storyStyle.getTextColor().length == 0) {
                        detailsText.setTextColor(Color.parseColor(StringDecoder.decode("")))
                    } else {
                        detailsText.setTextColor(Color.parseColor(adapter.storyStyle.getTextColor()))
                    }
                    // The tint replaces the background tint of the body view with a single-colour
                    // state list, using the same empty-or-parse rule as the text colour.
                    if (adapter.storyStyle.getTintColor().length == 0) {
                        detailsText.backgroundTintList =
                            ColorStateList.valueOf(Color.parseColor(StringDecoder.decode("")))
                    } else {
                        detailsText.backgroundTintList =
                            ColorStateList.valueOf(Color.parseColor(adapter.storyStyle.getTintColor()))
                    }

                    // Compared with true, so a false or null showBody takes the else path and
                    // shows descriptionId instead of bodyId. Both paths build the same three
                    // colours; only the content passed to SpanStyler differs.
                    if (itemModel.showBody == true) {
                        val content = itemModel.bodyId
                        val accentColor = adapter.storyStyle.getAccentColor()
                        val accent = Color.parseColor(
                            if (accentColor.length == 0) StringDecoder.decode("") else accentColor
                        )
                        val highlightColor = adapter.storyStyle.getHighlightColor()
                        val highlight = Color.parseColor(
                            if (highlightColor.length == 0) StringDecoder.decode("") else highlightColor
                        )
                        val linkColor = adapter.storyStyle.getLinkColor()
                        // SpanStyler receives the content plus accent, highlight and link colours
                        // in that order. Each colour falls back to the decoded default when its
                        // style string is empty, and all three are parsed again on every bind.
                        detailsText.text = SpanStyler.applyStyles(
                            content, accent, highlight,
                            Color.parseColor(if (linkColor.length == 0) StringDecoder.decode("") else linkColor)
                        )
                    } else {
                        val content = itemModel.descriptionId
                        val accentColor = adapter.storyStyle.getAccentColor()
                        val accent = Color.parseColor(
                            if (accentColor.length == 0) StringDecoder.decode("") else accentColor
                        )
                        val highlightColor = adapter.storyStyle.getHighlightColor()
                        val highlight = Color.parseColor(
                            if (highlightColor.length == 0) StringDecoder.decode("") else highlightColor
                        )
                        val linkColor = adapter.storyStyle.getLinkColor()
                        detailsText.text = SpanStyler.applyStyles(
                            content, accent, highlight,
                            Color.parseColor(if (linkColor.length == 0) StringDecoder.decode("") else linkColor)
                        )
                    }

                    // The marker shows only on the item whose itemId equals the stored
                    // YOUR_STORY_STATUS value. For example, with 7 stored, only the row for item 7
                    // shows it. When nothing is stored the default 0 is used, so an item with
                    // itemId 0 would then show the marker.
                    if (PrefStore.prefs.getInt(PrefKeys.YOUR_STORY_STATUS, 0) == itemModel.itemId) {
                        statusText.visibility = View.VISIBLE
                    } else {
                        statusText.visibility = View.GONE
                    }

                    (binding.actionOne as TextView).setOnClickListener(
                        YourStoryClickListener(
                            adapter, itemModel, 0
                        )
                    )
                    (binding.actionThree as TextView).setOnClickListener(
                        YourStoryClickListener(
                            adapter, itemModel, 1
                        )
                    )
                    (binding.actionTwo as TextView).setOnClickListener(
                        YourStoryClickListener(
                            adapter, itemModel, 2
                        )
                    )

                    // A new long-press listener and GestureDetector are built per bind, tied to
                    // this holder and item. The code 0 is passed to both LongPressListener and
                    // GestureTouchListener; cases 2 and else pass 1 and 2 in the same pairing.
                    val gestureListener = LongPressListener(
                        plainHolder, adapter, itemModel, 0
                    )
                    val gestureDetector = GestureDetector(adapter.context(), gestureListener)

                    // The touch listener is attached to the body text, so gestures on other parts
                    // of the row are not routed through this detector.
                    detailsText.setOnTouchListener(GestureTouchListener(gestureDetector, 0))
                }
            }

            1 -> {
                val linearHolder = holder as LinearItemHolderAlt
                val itemModel = item as YourStoryListModel?
                val binding = linearHolder.binding
                if (itemModel != null) {
                    // The label's visibility follows only the boolean returned by this call:
                    // hidden when true, visible otherwise. It is set again on every bind, so
                    // recycled rows do not keep an old value.
                    if (androidx.lifecycle.M_2.e()) {
                        (binding.label as TextView).visibility = View.GONE
                    } else {
                        (binding.label as TextView).visibility = View.VISIBLE
                    }

                    val labelText = binding.label as TextView
                    val toggleIcon: View = binding.primaryIcon as ImageView
                    val contentText = binding.content as PinkExpandableTextView

                    // labelTextSize and contentTextSize are separate adapter values, both applied
                    // as pixels. The content size is set after the text, at the end of this
                    // branch.
                    labelText.setTextSize(TypedValue.COMPLEX_UNIT_PX, adapter.labelTextSize)
                    // The default line limit is set before the expanded state below is applied, so
                    // applyExpandedState sees the two-line default.
                    contentText.setDefaultMaxLines(2)
                    // Both icons share StoryExpandClickListener, told apart by codes 0 and 1.
                    // position is captured at bind time, so if items shift without a rebind, the
                    // listener still carries the old index.
                    toggleIcon.setOnClickListener(StoryExpandClickListener(itemModel, adapter, position, 0))
                    (binding.secondaryIcon as ImageView).setOnClickListener(
                        StoryExpandClickListener(itemModel, adapter, position, 1)
                    )

                    // A collapsed item is drawn unexpanded with the toggle icon turned 180
                    // degrees. A false or null collapsed value shows it expanded at 0 degrees.
                    // applyExpandedState follows setExpanded in both paths, so the view updates on
                    // every bind.
                    if (itemModel.collapsed == true) {
                        contentText.setExpanded(false)
                        contentText.applyExpandedState()
                        toggleIcon.rotation = 180f
                    } else {
                        contentText.setExpanded(true)
                        contentText.applyExpandedState()
                        toggleIcon.rotation = 0f
                    }

                    // The text is set after the expanded state, and the same showBody rule as case
                    // 0 chooses between bodyId and descriptionId.
                    if (itemModel.showBody == true) {
                        contentText.setText(itemModel.bodyId)
                    } else {
                        contentText.setText(itemModel.descriptionId)
                    }
                    contentText.setTextSize(TypedValue.COMPLEX_UNIT_PX, adapter.contentTextSize)
                }
            }

            2 -> {
                // This layout's binding holds only one text view, so the title size, colours,
                // spans and long-press handling all go to the same view.
                val itemHolder = holder as TitleItemHolder
                val itemModel = item as YourStoryListModel?
                val binding = itemHolder.binding
                if (itemModel != null) {
                    val titleText = binding.content as TextView

                    titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, adapter.lastX)
                    // Same empty-or-parse colour rule as case 0. An empty text or tint style value
                    // uses the decoded fallback, and an unparsable one throws during bind.
                    if (adapter.storyStyle.getTextColor().length == 0) {
                        titleText.setTextColor(Color.parseColor(StringDecoder.decode("")))
                    } else {
                        titleText.setTextColor(Color.parseColor(adapter.storyStyle.getTextColor()))
                    }
                    if (adapter.storyStyle.getTintColor().length == 0) {
                        titleText.backgroundTintList =
                            ColorStateList.valueOf(Color.parseColor(StringDecoder.decode("")))
                    } else {
                        titleText.backgroundTintList =
                            ColorStateList.valueOf(Color.parseColor(adapter.storyStyle.getTintColor()))
                    }

                    // Same content choice and span colours as case 0. Here the styled text becomes
                    // the row's only text.
                    if (itemModel.showBody == true) {
                        val content = itemModel.bodyId
                        val accentColor = adapter.storyStyle.getAccentColor()
                        val accent = Color.parseColor(
                            if (accentColor.length == 0) StringDecoder.decode("") else accentColor
                        )
                        val highlightColor = adapter.storyStyle.getHighlightColor()
                        val highlight = Color.parseColor(
                            if (highlightColor.length == 0) StringDecoder.decode("") else highlightColor
                        )
                        val linkColor = adapter.storyStyle.getLinkColor()
                        titleText.text = SpanStyler.applyStyles(
                            content, accent, highlight,
                            Color.parseColor(if (linkColor.length == 0) StringDecoder.decode("") else linkColor)
                        )
                    } else {
                        val content = itemModel.descriptionId
                        val accentColor = adapter.storyStyle.getAccentColor()
                        val accent = Color.parseColor(
                            if (accentColor.length == 0) StringDecoder.decode("") else accentColor
                        )
                        val highlightColor = adapter.storyStyle.getHighlightColor()
                        val highlight = Color.parseColor(
                            if (highlightColor.length == 0) StringDecoder.decode("") else highlightColor
                        )
                        val linkColor = adapter.storyStyle.getLinkColor()
                        titleText.text = SpanStyler.applyStyles(
                            content, accent, highlight,
                            Color.parseColor(if (linkColor.length == 0) StringDecoder.decode("") else linkColor)
                        )
                    }

                    // Long-press code 1 identifies this layout to LongPressListener and
                    // GestureTouchListener. The detector is rebuilt on each bind, as in case 0.
                    val gestureListener = LongPressListener(
                        itemHolder, adapter, itemModel, 1
                    )
                    val gestureDetector = GestureDetector(adapter.context(), gestureListener)
                    (binding.content as TextView).setOnTouchListener(GestureTouchListener(gestureDetector, 1))
                }
            }

            3 -> {
                // The binding slots are cast back to the types placed in them at creation: label
                // to the date TextView, secondaryIcon to LoadingDotsView, primaryIcon to ImageView
                // and content to the title TextView.
                val linearItemHolder = holder as LinearItemHolder
                val itemModel = item as YourStoryListModel?
                val binding = linearItemHolder.binding
                if (itemModel != null) {
                    val dateText = binding.label as TextView
                    val dotsView = binding.secondaryIcon as LoadingDotsView
                    val actionIcon = binding.primaryIcon as ImageView

                    if (itemModel.showDate) {
                        dateText.visibility = View.VISIBLE
                        dateText.text = DateUtil.reformatDate(itemModel.date)
                    } else {
                        dateText.visibility = View.GONE
                    }

                    // The content slot holds the title view, so it receives the model's title,
                    // sized with lastX in pixels.
                    val contentDetails = binding.content as TextView
                    contentDetails.setTextSize(TypedValue.COMPLEX_UNIT_PX, adapter.lastX)
                    contentDetails.text = itemModel.title
                    // The click listener captures position, item and this holder at bind time. It
                    // is attached whatever the styleCode is, even when the icon is hidden below.
                    actionIcon.setOnClickListener(
                        StoryItemClickListener(
                            position, itemModel, linearItemHolder, adapter
                        )
                    )

                    // Three outcomes. A styleCode of 181 shows the action icon and stops the dots.
                    // A styleCode of 182 hides both and stops the dots. Any other code hides the
                    // icon and shows animated dots in the style colours.
                    if (itemModel.styleCode != 181) {
                        if (itemModel.styleCode != 182) {
                            actionIcon.visibility = View.GONE
                            // The dot size converts lastX from pixels by dividing by the system
                            // scaled density, then rounds by adding 0.5 and truncating. For
                            // example, lastX 44 at density 3.0 gives 14.67 + 0.5 = 15.17, so 15.
                            // The two other paths pass lastX unconverted.
                            dotsView.setDotSize(
                                (adapter.lastX / Resources.getSystem().displayMetrics.scaledDensity + 0.5f)
                                    .toInt().toFloat()
                            )
                            // The spacing is the same 16 in all three paths. Only size, colour,
                            // visibility and animation differ.
                            dotsView.setDotSpacing(16f)
                            dotsView.visibility = View.VISIBLE
                            // Dot colour and background tint follow the same empty-or-parse rule
                            // as text colours elsewhere. An empty style string uses the decoded
                            // fallback.
                            if (adapter.storyStyle.getTextColor().length == 0) {
                                dotsView.setDotColor(Color.parseColor(StringDecoder.decode("")))
                            } else {
                                dotsView.setDotColor(Color.parseColor(adapter.storyStyle.getTextColor()))
                            }
                            if (adapter.storyStyle.getTintColor().length == 0) {
                                dotsView.backgroundTintList =
                                    ColorStateList.valueOf(Color.parseColor(StringDecoder.decode("")))
                            } else {
                                dotsView.backgroundTintList =
                                    ColorStateList.valueOf(Color.parseColor(adapter.storyStyle.getTintColor()))
                            }
                            // The animation is started on every bind that reaches this path,
                            // including rebinds of a row that is already animating.
                            dotsView.startDotAnimation()
                        } else {
                            // The dots are hidden and any running animator is cancelled and
                            // dropped. A recycled row that animated for an earlier item therefore
                            // stops. The safe call handles rows whose animator was never started.
                            actionIcon.visibility = View.GONE
                            dotsView.setDotColor(Color.WHITE)
                            dotsView.setDotSize(adapter.lastX)
                            dotsView.setDotSpacing(16f)
                            dotsView.visibility = View.GONE
                            dotsView.animator?.cancel()
                            dotsView.animator = null
                        }
                    } else {
                        // Same reset of the dots as the 182 path, except that the action icon
                        // stays visible. Colour and size are still set even though the dots are
                        // hidden.
                        actionIcon.visibility = View.VISIBLE
                        dotsView.setDotColor(Color.WHITE)
                        dotsView.setDotSize(adapter.lastX)
                        dotsView.setDotSpacing(16f)
                        dotsView.visibility = View.GONE
                        dotsView.animator?.cancel()
                        dotsView.animator = null
                    }
                }
            }

            else -> {
                // The else layout is built in onCreateViewHolder for every viewType outside 0 to
                // 3, so it binds only holders made by that branch.
                val cardHolder = holder as CardItemHolder
                val itemModel = item as YourStoryListModel?
                val binding = cardHolder.binding
                if (itemModel != null) {
                    val titleText = binding.titleView as TextView
                    // Unlike case 0, the preference check toggles the detail layout, and the title
                    // view carries the styled text.
                    val detailsText: View = binding.detailLayout as LinearLayout

                    titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, adapter.lastX)
                    // Same empty-or-parse rule for the title's text colour and background tint as
                    // the other styled branches.
                    if (adapter.storyStyle.getTextColor().length == 0) {
                        titleText.setTextColor(Color.parseColor(StringDecoder.decode("")))
                    } else {
                        titleText.setTextColor(Color.parseColor(adapter.storyStyle.getTextColor()))
                    }
                    if (adapter.storyStyle.getTintColor().length == 0) {
                        titleText.backgroundTintList =
                            ColorStateList.valueOf(Color.parseColor(StringDecoder.decode("")))
                    } else {
                        titleText.backgroundTintList =
                            ColorStateList.valueOf(Color.parseColor(adapter.storyStyle.getTintColor()))
                    }

                    // Same showBody choice and span colours as cases 0 and 2, applied to the title
                    // view.
                    if (itemModel.showBody == true) {
                        val content = itemModel.bodyId
                        val accentColor = adapter.storyStyle.getAccentColor()
                        val accent = Color.parseColor(
                            if (accentColor.length == 0) StringDecoder.decode("") else accentColor
                        )
                        val highlightColor = adapter.storyStyle.getHighlightColor()
                        val highlight = Color.parseColor(
                            if (highlightColor.length == 0) StringDecoder.decode("") else highlightColor
                        )
                        val linkColor = adapter.storyStyle.getLinkColor()
                        titleText.text = SpanStyler.applyStyles(
                            content, accent, highlight,
                            Color.parseColor(if (linkColor.length == 0) StringDecoder.decode("") else linkColor)
                        )
                    } else {
                        val content = itemModel.descriptionId
                        val accentColor = adapter.storyStyle.getAccentColor()
                        val accent = Color.parseColor(
                            if (accentColor.length == 0) StringDecoder.decode("") else accentColor
                        )
                        val highlightColor = adapter.storyStyle.getHighlightColor()
                        val highlight = Color.parseColor(
                            if (highlightColor.length == 0) StringDecoder.decode("") else highlightColor
                        )
                        val linkColor = adapter.storyStyle.getLinkColor()
                        titleText.text = SpanStyler.applyStyles(
                            content, accent, highlight,
                            Color.parseColor(if (linkColor.length == 0) StringDecoder.decode("") else linkColor)
                        )
                    }

                    // Same stored-id match as case 0. Only the row whose itemId equals the saved
                    // YOUR_STORY_STATUS value, or 0 when none is saved, shows its detail layout.
                    if (PrefStore.prefs.getInt(PrefKeys.YOUR_STORY_STATUS, 0) == itemModel.itemId) {
                        detailsText.visibility = View.VISIBLE
                    } else {
                        detailsText.visibility = View.GONE
                    }

                    (binding.firstAction as TextView).setOnClickListener(
                        YourStoryClickListener(
                            adapter, itemModel, 3
                        )
                    )
                    (binding.secondAction as TextView).setOnClickListener(
                        YourStoryClickListener(
                            adapter, itemModel, 4
                        )
                    )
                    (binding.thirdAction as TextView).setOnClickListener(
                        YourStoryClickListener(
                            adapter, itemModel, 5
                        )
                    )

                    // Long-press code 2 is passed to both LongPressListener and
                    // GestureTouchListener, matching the pairing used with codes 0 and 1 in the
                    // other branches.
                    val gestureListener = LongPressListener(
                        cardHolder, adapter, itemModel, 2
                    )
                    val gestureDetector = GestureDetector(adapter.context(), gestureListener)

                    (binding.titleView as TextView).setOnTouchListener(GestureTouchListener(gestureDetector, 2))
                }
            }
        }
    }

    /**
     * Attaching, detaching and recycling need no extra step. Every bind sets all listeners again,
     * and case 3 stops or restarts the dot animation itself.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
    }

    private fun onHolderAttached(holder: RecyclerView.ViewHolder) {

    }

    private fun onHolderDetached(holder: RecyclerView.ViewHolder) {

    }

    private fun onHolderRecycled(holder: RecyclerView.ViewHolder) {

    }

    private fun onHolderReleased(holder: RecyclerView.ViewHolder) {

    }

    private fun onHolderStarted(holder: RecyclerView.ViewHolder) {

    }

    private fun onHolderStopped(holder: RecyclerView.ViewHolder) {

    }

    private fun onHolderPaused(holder: RecyclerView.ViewHolder) {

    }

    private fun onHolderResumed(holder: RecyclerView.ViewHolder) {

    }

    private fun onHolderFocused(holder: RecyclerView.ViewHolder) {

    }

    private fun onHolderBlurred(holder: RecyclerView.ViewHolder) {

    }

    private fun onHolderShown(holder: RecyclerView.ViewHolder) {

    }

    private fun onHolderHidden(holder: RecyclerView.ViewHolder) {

    }

    private fun onHolderSaved(holder: RecyclerView.ViewHolder) {

    }

    private fun onHolderRestored(holder: RecyclerView.ViewHolder) {

    }

    private fun onHolderDestroyed(holder: RecyclerView.ViewHolder) {

    }
}
