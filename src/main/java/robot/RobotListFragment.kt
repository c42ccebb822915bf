/*
 * Shows robot cards in a ViewPager2 with swiping turned off and pages through them. onCreateView
 * inflates and binds the views. onViewCreated wires four LiveData sources into RobotLoadObserver
 * branches and installs the adapter. The first onResume starts the load of page 1. pageIndex and
 * showingEmpty are shared with RobotLoadObserver and RobotCardClickListener, which move between
 * pages as cards are removed.
 */
package robot

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.billing.DialogHelper
import app.billing.UiStateHolder
import app.bridge.LongPressCallback
import app.ui.HomeItemAdapter
import app.ui.LambdaObserver
import bindings.ItemBinding
import dev.bright.ultra.space.expert.PinkApp
import dev.bright.ultra.space.expert.R
import strings.StringDecoder

class RobotListFragment : Fragment() {
    /**
     * Valid only between onCreateView and onDestroyView; all uses dereference it with !!.
     */
    var binding: ItemBinding? = null
    /**
     * Built directly on first access, so it lives as long as this fragment instance.
     */
    val viewModel: RobotViewModel by lazy {
        RobotViewModel()
    }
    lateinit var adapter: HomeItemAdapter
    /**
     * Set when a later page comes back empty; page 1 results are then appended instead of
     * replacing the list.
     */
    var showingEmpty = false
    var pageIndex = 1
    /**
     * Makes onResume start the first load only once, not on every return to the foreground.
     */
    var firstResume = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val layoutParams: ViewGroup.MarginLayoutParams =
            (binding!!.titleText as TextView).layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topMargin = PinkApp.counterZ
        (binding!!.titleText as TextView).layoutParams = layoutParams
        // Each source reaches the same observer class, with types 0 to 3 selecting the branch for
        // key text, robot list, robot to remove and counter.
        viewModel.key.observe(viewLifecycleOwner, LambdaObserver(RobotLoadObserver(this, 0), 14))
        viewModel.model
            .observe(viewLifecycleOwner, LambdaObserver(RobotLoadObserver(this, 1), 14))
        viewModel.status
            .observe(viewLifecycleOwner, LambdaObserver(RobotLoadObserver(this, 2), 14))
        UiStateHolder.counterData
            .observe(viewLifecycleOwner, LambdaObserver(RobotLoadObserver(this, 3), 14))
        // The callback hands this fragment back to card click listeners, which cast its fragment
        // to RobotListFragment.
        adapter = HomeItemAdapter().apply {
            source = LongPressCallback(this@RobotListFragment, 26)
        }
        (binding!!.actionButton as LinearLayout).setOnClickListener(
            com.google.android.material.datepicker.k_2(this, 7)
        )
        (binding!!.pager as ViewPager2).adapter = adapter
        (binding!!.pager as ViewPager2).isUserInputEnabled =
            false
        // The field named by the decoded string is read reflectively; any failure is only printed,
        // leaving the default item animator in place.
        val pager = binding!!.pager as ViewPager2
        // Clear the item animator of the RecyclerView held by the pager, read via reflection
        try {
            val declaredField = ViewPager2::class.java.getDeclaredField(StringDecoder.decode(""))
            declaredField.isAccessible = true
            (declaredField.get(pager) as RecyclerView).itemAnimator = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        if (firstResume) {
            DialogHelper.showLoading(this)
            viewModel.loadRobot(pageIndex)
            firstResume = false
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(
            R.layout.Title,
            container, false
        )
        // Resolve each child view; a missing one is reported by its resource name
        var id = 2131230855
        // id is set just before each lookup, so when any lookup fails the code below reports that
        // view's id.
        val view1: TextView? = Z1.l_2.k(view, 2131230855)
        if (view1 != null) {
            id = 2131230856
            val layout: LinearLayout? = Z1.l_2.k(view, 2131230856)
            if (layout != null) {
                id = 2131230866
                val view2: ImageView? = Z1.l_2.k(view, 2131230866)
                if (view2 != null) {
                    id = 2131231216
                    val view3: ImageView? = Z1.l_2.k(view, 2131231216)
                    if (view3 != null) {
                        id = 2131231336
                        val view4: TextView? = Z1.l_2.k(view, 2131231336)
                        if (view4 != null) {
                            id = 2131231427
                            val pager: ViewPager2? = Z1.l_2.k(view, 2131231427)
                            if (pager != null) {
                                // The layout root must be a ConstraintLayout, or this cast throws.
                                val root = view as ConstraintLayout
                                binding = ItemBinding(root, view1, layout, view2, view3, view4, pager)
                                return root
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException(StringDecoder.decode("") + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so destroyed views are not kept; observers bound to viewLifecycleOwner
        // stop at the same point.
        binding = null
    }
}
