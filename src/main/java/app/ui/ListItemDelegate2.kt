/*
 * Supplies RecyclerView view holders and binds their data for one fixed view type, which is chosen
 * at construction. createViewHolder switches on viewType to inflate a layout and wrap its root in
 * the matching holder class. Types 4 and 6 inflate by layout id and look up each required child in
 * turn, and fail if one is absent. bindViewHolder fills in only types 4 and 6, from
 * ServiceMessageListModel and BlueHexagonRecordListModel items. Payload binding and recycling are
 * passed to DelegateBinder, and the attach, detach and failed-recycle hooks do nothing.
 */
package app.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.billing.DateUtil
import app.bindings.HexagonBindings
import app.bridge.LongPressCallback
import app.gallery.PlainViewHolder
import app.hexagon.HexagonHeaderViewHolder
import app.hexagon.HexagonViewHolder
import app.home.BindingViewHolder
import app.home.EmptyViewHolder
import app.home.HomeViewHolder
import strings.StringDecoder
import views.ViewLookup
import app.delegate.DelegateBinder
import dev.bright.ultra.space.expert.akd.BlueHexagonRecordListModel
import dev.bright.ultra.space.expert.utils.ajbhbf.ServiceMessageListModel
import app.databinding.ItemModel
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class ListItemDelegate2(val viewType: Int) : ItemDelegate {

    constructor(adapter: MultiItemAdapter, viewType: Int) : this(viewType)

    override fun bindViewHolderWithPayloads(holder: RecyclerView.ViewHolder?, position: Int, item: Any?, payloads: MutableList<Any>) {
        // Payload binding goes to DelegateBinder with this delegate passed along, so how payloads
        // are applied is decided there, not in bindViewHolder.
        DelegateBinder.bindWithPayloads(this, holder, position, item, payloads)
    }

    override fun onViewAttached(holder: RecyclerView.ViewHolder?) {
    }

    override fun onViewDetached(holder: RecyclerView.ViewHolder?) {
    }

    override fun createViewHolder(context: Context?, viewGroup: ViewGroup): RecyclerView.ViewHolder {
        // The holder class depends only on viewType. Types 0, 1, 2, 3 and 5, and any value outside
        // 0 to 6, inflate through LongPressCallback and cast the root to LinearLayout, so a root
        // of another class throws ClassCastException.
        return when (viewType) {
            0 -> ViewItemHolder(LongPressCallback.inflate(LayoutInflater.from(context), viewGroup).root as LinearLayout)
            1 -> SimpleViewHolder(LongPressCallback.inflate(LayoutInflater.from(context), viewGroup).root as LinearLayout)
            2 -> PlainViewHolder(LongPressCallback.inflate(LayoutInflater.from(context), viewGroup).root as LinearLayout)
            3 -> HomeViewHolder(LongPressCallback.inflate(LayoutInflater.from(context), viewGroup).root as LinearLayout)
            4 -> {
                // Passing false for attachToRoot leaves the view without a parent, so RecyclerView
                // can attach it itself.
                val view = LayoutInflater.from(context).inflate(2131427520, viewGroup, false)
                // Each required child is looked up in turn; a missing one fails with its resource name.
                var missingId = 2131231210
                // missingId is moved forward before each lookup, so when the chain stops it holds
                // the id of the first child that came back null. For example, if the first two
                // TextViews are found and the third is not, the third id's name is reported.
                val view1 = ViewLookup.findChildView(view, 2131231210) as TextView?
                if (view1 != null) {
                    missingId = 2131231211
                    val view2 = ViewLookup.findChildView(view, 2131231211) as TextView?
                    if (view2 != null) {
                        missingId = 2131231212
                        val view3 = ViewLookup.findChildView(view, 2131231212) as TextView?
                        if (view3 != null) {
                            missingId = 2131231213
                            val view4 = ViewLookup.findChildView(view, 2131231213) as TextView?
                            if (view4 != null) {
                                // This cast runs only after all four children are found; a root
                                // that is not a ConstraintLayout throws ClassCastException here
                                // instead of reaching the error below.
                                val layout = view as ConstraintLayout
                                return BindingViewHolder(ItemModel(layout, view1, view2, view3, view4))
                            }
                        }
                    }
                }
                // getResourceName turns the missing id into its full package:type/name string,
                // which is appended to the exception message.
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException(StringDecoder.decode("") + resourceName)
            }
            5 -> EmptyViewHolder(LongPressCallback.inflate(LayoutInflater.from(context), viewGroup).root as LinearLayout)
            6 -> {
                val view = LayoutInflater.from(context).inflate(2131427505, viewGroup, false)
                // Each required child is looked up in turn; a missing one fails with its resource name.
                var missingId = 2131230851
                val view1 = ViewLookup.findChildView(view, 2131230851) as TextView?
                if (view1 != null) {
                    missingId = 2131230852
                    // The ImageView must be present for the holder to be built, but it is not
                    // kept; the binding receives only the three TextViews.
                    if ((ViewLookup.findChildView(view, 2131230852) as ImageView?) != null) {
                        missingId = 2131230861
                        val view2 = ViewLookup.findChildView(view, 2131230861) as TextView?
                        if (view2 != null) {
                            missingId = 2131230862
                            val view3 = ViewLookup.findChildView(view, 2131230862) as TextView?
                            if (view3 != null) {
                                val layout = view as ConstraintLayout
                                return HexagonViewHolder(HexagonBindings.ItemBinding(layout, view1, view2, view3))
                            }
                        }
                    }
                }
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException(StringDecoder.decode("") + resourceName)
            }
            else -> HexagonHeaderViewHolder(LongPressCallback.inflate(LayoutInflater.from(context), viewGroup).root as LinearLayout)
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder?) {
        // Recycled holders are handed to DelegateBinder, so any cleanup on recycle happens there.
        DelegateBinder.recycle(holder)
    }

    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder?) {
    }

    override fun bindViewHolder(vh: RecyclerView.ViewHolder?, pos: Int, item: Any?) {
        // Only types 4 and 6 are filled in here; holders of every other type keep the content they
        // were created with.
        when (viewType) {
            4 -> {
                val model = item as ServiceMessageListModel?
                val binding = (vh as BindingViewHolder).binding
                // A null item skips every setText, so a reused holder still shows the previous
                // row's text.
                if (model != null) {
                    binding.headerView.setText(model.a780a3f264abe2a078ba28ae94d323c6c)
                    binding.contentView.setText(model.ac8f616af3b001fb101e1cc4d05031286)
                    binding.extraView.setText(model.ac60a76bc59595520e88ce7d8b35b1889)
                    // The raw timestamp is passed through DateUtil.formatDate before it is
                    // displayed, unlike the other three fields, which are shown as they are.
                    binding.timeView.setText(DateUtil.formatDate(model.a782424cb8b633d3ab373a7185b563488))
                }
            }
            6 -> {
                val model = item as BlueHexagonRecordListModel?
                val binding = (vh as HexagonViewHolder).binding
                if (model != null) {
                    val contentView = binding.contentView as TextView
                    val amountView = binding.amountView as TextView
                    contentView.setText(model.ac8f616af3b001fb101e1cc4d05031286)
                    val timeView = binding.timeView as TextView
                    var time = model.a782424cb8b633d3ab373a7185b563488
                    // Convert the record time from its source zone into the device's zone.
                    val format: DateFormat = SimpleDateFormat(DateUtil.INPUT_PATTERN, Locale.getDefault())
                    format.timeZone = TimeZone.getTimeZone(StringDecoder.decode(""))
                    // The string is read with INPUT_PATTERN in the zone set above. If the text
                    // does not match the pattern, SimpleDateFormat.parse throws ParseException out
                    // of this method, and the raw string is never shown.
                    val date: Date? = format.parse(time)
                    if (date != null) {
                        val format1: DateFormat = SimpleDateFormat(DateUtil.OUTPUT_PATTERN, Locale.getDefault())
                        format1.timeZone = TimeZone.getDefault()
                        // The parsed instant is written out again with OUTPUT_PATTERN in the
                        // device's default zone, so the same moment is shown as local time.
                        time = format1.format(date)
                    }
                    timeView.setText(time)
                    // Zero and negative amounts use toString, so a negative value keeps its own
                    // minus sign. Positive amounts get an explicit plus: 5 becomes "+5", -3 stays
                    // "-3" and 0 stays "0".
                    if (model.a9cd718d25ba8bef9c45768e6f9fc00ca <= 0) {
                        amountView.setText(model.a9cd718d25ba8bef9c45768e6f9fc00ca.toString())
                    } else {
                        amountView.setText("+" + model.a9cd718d25ba8bef9c45768e6f9fc00ca)
                    }
                }
            }
        }
    }
}
