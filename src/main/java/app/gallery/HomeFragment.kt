/*
 * Builds the home screen. It binds its views, may add a floating window, and creates one
 * GalleryFragment page per cached category. It then links those pages to a tab strip and wires
 * LiveData observers and click handlers. onCreateView must run first because every later step
 * reads binding through !!, and onDestroyView clears binding again. The floating window lives in a
 * TaggedHolder: onViewCreated and onResume start its pulse, onPause pauses it, and onDestroyView
 * or HomeObserver tear it down.
 */
package app.gallery

import android.animation.AnimatorSet
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.M_2
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import app.billing.PrivacyCache
import app.billing.ToastLogger
import app.billing.UiStateHolder
import app.events.DailyRewardBinding
import app.events.EventCallback
import app.floating.FloatingBuilder
import app.floating.FloatingConfig
import app.floating.ScopeFloatingConfig
import app.host.ComponentHost
import app.observers.AdapterChangeObserver
import app.strategy.TabTitleStrategy
import app.tabs.TabLayoutMediator
import app.tasks.StateCallback
import strings.StringDecoder
import app.ui.HomeTabPagerAdapter
import app.ui.LambdaObserver as ObserverAdapter
import app.ui.pager.PagerSelectionListener
import app.ui.pager.TabLayoutPageListener
import app.ui2.TaggedHolder
import app.util.DisplayUtil
import views.ViewLookup

import com.google.android.material.datepicker.k_2
import com.google.android.material.tabs.TabLayout
import com.petterp.floatingx.assist.FxAdsorbDirection
import com.petterp.floatingx.assist.FxGravity

import dev.bright.ultra.space.expert.PinkApp
import dev.bright.ultra.space.expert.PinkHomeScreen
import dev.bright.ultra.space.expert.RobotStorehouseScreen
import dev.bright.ultra.space.expert.model.PrivacyCateModel
import dev.bright.ultra.space.expert.model.PrivacyCoreModel
import dev.bright.ultra.space.expert.model.PrivacyModel
import dev.bright.ultra.space.expert.widget.PinkServiceNewsView

import kotlinx.coroutines.launch

import java.util.ArrayList

class HomeFragment : Fragment(), View.OnClickListener {
    /**
     * Holds the views found in onCreateView. It is null before that call and after onDestroyView,
     * so any binding!! read outside that span throws.
     */
    var binding: DailyRewardBinding? = null
    /**
     * Created only in onViewCreated when the floating-window condition holds; otherwise it stays
     * null and every lifecycle method skips it.
     */
    var floatingWindow: TaggedHolder? = null
    /**
     * Resolved on the first getViewModel() call through HomeProvider kind 0, which looks up
     * GalleryViewModel in this fragment's ViewModelStore; later calls reuse that value.
     */
    val viewModelLazy: Lazy<Any?> = lazy(HomeProvider(this, 0))
    /**
     * Kept in step with categories: entry i is the page for category i. Both lists are cleared and
     * refilled in each onViewCreated, so a recreated view does not duplicate pages.
     */
    val pageFragments: ArrayList<Fragment> = ArrayList()
    val categories: ArrayList<PrivacyCateModel> = ArrayList()

    override fun onResume() {
        super.onResume()
        floatingWindow?.startPulse()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val layoutParams = (binding!!.topBar as LinearLayout).layoutParams
        val params: ViewGroup.MarginLayoutParams = layoutParams as ConstraintLayout.LayoutParams
        // Sets the top bar's top margin to PinkApp.counterZ and assigns the params back so the new
        // margin takes effect.
        params.topMargin = PinkApp.counterZ
        (binding!!.topBar as LinearLayout).layoutParams = params
        // The floating window is built only when M_2.e() is true and the cached policy text
        // differs from a decoded string.
        if (M_2.e()) {
            if (PrivacyCache.getPolicyText() != StringDecoder.decode("")) {
                val holder = TaggedHolder(5)
                floatingWindow = holder
                holder.callback = EventCallback(this, 26)
                if (isAdded) {
                    val window = floatingWindow
                    if (window != null) {
                        val s = StringDecoder.decode("")
                        StringDecoder.decode("")
                        StringDecoder.decode("")
                        ToastLogger.log(ToastLogger.defaultTag, s)
                        // The -44 dp value, converted to pixels, becomes builder.offsetY. The 11
                        // dp value becomes edgeOffset, and Math.abs keeps that value non-negative.
                        val offsetX = DisplayUtil.dpToPx(-44.0f)
                        val offsetY = DisplayUtil.dpToPx(11.0f)
                        val builder = FloatingBuilder()
                        builder.layoutId = 2131427496
                        builder.gravity = FxGravity.RIGHT_OR_BOTTOM
                        builder.offsetY = offsetX
                        builder.edgeOffset = Math.abs(offsetY)
                        builder.adsorbDirection = FxAdsorbDirection.RIGHT
                        // The control is stored on the holder so that onDestroyView and
                        // HomeObserver can later dismiss it and clear the reference.
                        val control = builder.build().attachTo(this)
                        window.control = control
                        val clickListener = k_2(window, 15)
                        val config: FloatingConfig = control.config as ScopeFloatingConfig
                        config.clickInterval = 0L
                        config.clickListener = clickListener
                        config.clickEnabled = true
                        control.show()
                    }
                    floatingWindow?.startPulse()
                }
            }
        }

        // When PrivacyCache has no model for currentKey, categories stays empty, no pages are
        // created and offscreenPageLimit is left unchanged.
        val policyModel = PrivacyCache.models[PrivacyCache.currentKey] as PrivacyModel?
        categories.clear()
        pageFragments.clear()
        categories.addAll(policyModel?.categories ?: ArrayList<PrivacyCateModel>())
        // Each category's arguments hold its categoryId under one decoded key and an int under
        // another. That int is 1 for the first category and 0 for the rest, so three categories
        // give 1, 0, 0.
        categories.forEachIndexed { index, item ->
            if (index == 0) {
                val categoryId = item.categoryId
                val bundle = Bundle()
                bundle.putInt(StringDecoder.decode(""), categoryId)
                bundle.putInt(StringDecoder.decode(""), 1)
                val page: Fragment = GalleryFragment()
                page.arguments = bundle
                pageFragments.add(page)
            } else {
                val categoryId = item.categoryId
                val bundle = Bundle()
                bundle.putInt(StringDecoder.decode(""), categoryId)
                bundle.putInt(StringDecoder.decode(""), 0)
                val page: Fragment = GalleryFragment()
                page.arguments = bundle
                pageFragments.add(page)
            }
        }
        val viewPager = binding!!.viewPager as ViewPager2
        viewPager.adapter = HomeTabPagerAdapter(this, pageFragments)
        // Setting the limit to the page count keeps all pages created while switching tabs. The
        // empty case is skipped because ViewPager2 rejects a limit of 0.
        if (pageFragments.isNotEmpty()) {
            viewPager.offscreenPageLimit = pageFragments.size
        }

        // Attaches the tabs to the pager
        val tabLayout = binding!!.tabLayout as TabLayout
        val pager = binding!!.viewPager as ViewPager2
        val strategy = TabTitleStrategy(this, 19)
        // The mediator may be attached only once, and only after the pager has an adapter. Both
        // checks throw IllegalStateException, which is why viewPager.adapter is assigned above.
        val mediator = TabLayoutMediator(tabLayout, pager, strategy)
        if (mediator.attached) {
            throw IllegalStateException("TabLayoutMediator is already attached")
        }
        mediator.adapter = pager.adapter
        if (mediator.adapter == null) {
            throw IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter")
        }
        mediator.attached = true
        val pageListener = TabLayoutPageListener(tabLayout)
        @Suppress("UNCHECKED_CAST")
        pager.registerOnPageChangeCallback(pageListener)
        val tabListener = PagerSelectionListener(pager, 1)
        tabLayout.addOnTabSelectedListener(tabListener)
        val adapterObserver = AdapterChangeObserver(mediator, 1)
        (mediator.adapter as RecyclerView.Adapter<*>).registerAdapterDataObserver(adapterObserver)
        // Fills the tabs from the pager adapter, then moves the tab strip to the pager's current
        // page with a zero offset, updating both the selected tab and the indicator.
        mediator.populateTabsFromPagerAdapter()
        tabLayout.setScrollPosition(pager.currentItem, 0.0f, true, true)

        // Every observer is bound to viewLifecycleOwner, so it stops at onDestroyView when binding
        // becomes null. HomeObserver kind 0 writes counts into countText. Kind 3 handles
        // bannerData by tearing down the floating window when the value matches a decoded string.
        UiStateHolder.countData.observe(viewLifecycleOwner, ObserverAdapter(HomeObserver(this, 0), 15))
        getViewModel().loadingData.observe(viewLifecycleOwner, ObserverAdapter(StateCallback(22), 15))
        getViewModel().pageData.observe(viewLifecycleOwner, ObserverAdapter(StateCallback(23), 15))
        getViewModel().listData.observe(viewLifecycleOwner, ObserverAdapter(StateCallback(24), 15))
        getViewModel().statusData.observe(viewLifecycleOwner, ObserverAdapter(StateCallback(25), 15))
        UiStateHolder.bannerData.observe(viewLifecycleOwner, ObserverAdapter(HomeObserver(this, 3), 15))
        (binding!!.moreButton as LinearLayout).setOnClickListener(this)
        (binding!!.storehouseButton as ImageView).setOnClickListener(this)
        (binding!!.closeNewsButton as ImageView).setOnClickListener(this)
        val coreModel: PrivacyCoreModel? = PrivacyCache.getCoreModel()
        val newsText: String? = coreModel?.newsText
        // The news strip is made visible only when the core model has non-empty news text;
        // otherwise its visibility is left as the layout set it.
        if (newsText != null && newsText.length != 0) {
            (binding!!.newsLayout as ConstraintLayout).visibility = View.VISIBLE
            (binding!!.newsView as PinkServiceNewsView).text = newsText
        }
        val viewModel = getViewModel()
        // Runs in viewModelScope, so the coroutine outlives this view and is cancelled only when
        // the view model is cleared.
        viewModel.viewModelScope.launch(block = BillingInitCoroutine(2, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    }

    fun getViewModel(): GalleryViewModel {
        return viewModelLazy.value as GalleryViewModel
    }

    /**
     * Finds the clicked view by comparing it with the bound views. moreButton switches the host
     * PinkHomeScreen's bottom navigation to a fixed item. storehouseButton opens
     * RobotStorehouseScreen. closeNewsButton resets the news scroll and hides the strip. The first
     * two do nothing when there is no activity.
     */
    override fun onClick(view: View) {
        if (view == (binding!!.moreButton as LinearLayout)) {
            val activity = activity
            if (activity != null) {
                (activity as PinkHomeScreen).binding.bottomNav.setSelectedItemId(2131231272)
                return
            }
        } else if (view == (binding!!.storehouseButton as ImageView)) {
            val activity = activity
            if (activity != null) {
                startActivity(Intent(activity, RobotStorehouseScreen::class.java))
                return
            }
        } else if (view == (binding!!.closeNewsButton as ImageView)) {
            (binding!!.newsView as PinkServiceNewsView).resetScroll()
            (binding!!.newsLayout as ConstraintLayout).visibility = View.GONE
        }
    }

    /**
     * Inflates the layout and looks up each required child in turn. missingId is updated just
     * before each lookup, so if a view is absent the nested checks fall through and the exception
     * names the first missing one. When all nine views are found, a fresh DailyRewardBinding is
     * stored and the root is returned.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(2131427486, container, false)
        var missingId = 2131230862
        val countText = ViewLookup.findChildViewById(view, 2131230862) as TextView?
        if (countText != null) {
            missingId = 2131230863
            val moreButton = ViewLookup.findChildViewById(view, 2131230863) as LinearLayout?
            if (moreButton != null) {
                missingId = 2131230954
                val viewPager = ViewLookup.findChildViewById(view, 2131230954) as ViewPager2?
                if (viewPager != null) {
                    missingId = 2131231358
                    val newsLayout = ViewLookup.findChildViewById(view, 2131231358) as ConstraintLayout?
                    if (newsLayout != null) {
                        missingId = 2131231447
                        val tabLayout = ViewLookup.findChildViewById(view, 2131231447) as TabLayout?
                        if (tabLayout != null) {
                            missingId = 2131231470
                            val storehouseButton = ViewLookup.findChildViewById(view, 2131231470) as ImageView?
                            if (storehouseButton != null) {
                                missingId = 2131231481
                                val closeNewsButton = ViewLookup.findChildViewById(view, 2131231481) as ImageView?
                                if (closeNewsButton != null) {
                                    missingId = 2131231482
                                    val newsView = ViewLookup.findChildViewById(view, 2131231482) as PinkServiceNewsView?
                                    if (newsView != null) {
                                        missingId = 2131231582
                                        val topBar = ViewLookup.findChildViewById(view, 2131231582) as LinearLayout?
                                        if (topBar != null) {
                                            val root = view as ConstraintLayout
                                            val newBinding = DailyRewardBinding()
                                            newBinding.countText = countText
                                            newBinding.moreButton = moreButton
                                            newBinding.viewPager = viewPager
                                            newBinding.newsLayout = newsLayout
                                            newBinding.tabLayout = tabLayout
                                            newBinding.storehouseButton = storehouseButton
                                            newBinding.closeNewsButton = closeNewsButton
                                            newBinding.newsView = newsView
                                            newBinding.topBar = topBar
                                            binding = newBinding
                                            return root
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the missing id into its package:type/name form for the exception
        // message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException(StringDecoder.decode("").plus(resourceName))
    }

    /**
     * Cancels the pulse animator, drops the callback and dismisses the control, nulling each
     * holder field so a later teardown skips it. binding is cleared last, after
     * super.onDestroyView().
     */
    override fun onDestroyView() {
        val holder = floatingWindow
        if (holder != null) {
            val animator = holder.animator as AnimatorSet?
            if (animator != null) {
                animator.cancel()
                holder.animator = null
            }
            holder.callback = null
            val control = holder.control as app.floating.FloatingControl?
            if (control != null) {
                control.dismiss()
                holder.control = null
            }
        }
        super.onDestroyView()
        binding = null
    }

    /**
     * Only a running animator is paused, and the holder keeps its reference; onDestroyView is the
     * place that cancels it and clears the field.
     */
    override fun onPause() {
        super.onPause()
        val holder = floatingWindow
        if (holder != null) {
            val animator = holder.animator as AnimatorSet?
            if (animator != null && animator.isRunning) {
                val runningAnimator = holder.animator as AnimatorSet?
                runningAnimator?.pause()
            }
        }
    }
}
