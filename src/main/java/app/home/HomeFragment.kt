/*
 * Hosts the home screen: a header, a horizontal grid and a vertical list with a load-more footer,
 * fed by a shared view model, plus an optional floating button. onCreateView builds the binding,
 * onViewCreated wires adapters, listeners and eight LiveData observers, and onResume starts the
 * first load. Later pages come from loadNextPage, guarded by isLoading and counted by pageNumber.
 * The floating helper is built in onViewCreated, started on resume, its animator paused on pause,
 * and released in onDestroyView before the binding is dropped.
 */
package app.home

import actions.ActionRunnable
import app.ui.LambdaObserver as FunctionObserver
import app.ui.MultiTypeAdapter
import app.ui.ListItemDelegate as ItemDelegate
import app.ui.FooterItemCounter
import app.home.ScreenEventHandler as HomeStateHandler
import app.home.PagerItemClickHandler as HomeListener
import app.ui.ListItemDelegate2 as StatusDelegate
import android.animation.AnimatorSet
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.M_2
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.datepicker.k_2
import com.petterp.floatingx.assist.FxAdsorbDirection
import com.petterp.floatingx.assist.FxGravity
import app.billing.UiStateHolder as AppEvents
import analytics.EventLogger
import core.LoadingIndicator
import app.billing.PrivacyCache as PrivacyConfigStore
import dev.bright.ultra.space.expert.PinkApp
import dev.bright.ultra.space.expert.PinkHomeScreen
import dev.bright.ultra.space.expert.R
import dev.bright.ultra.space.expert.RobotCollectScreen
import dev.bright.ultra.space.expert.ui.c.PagerCLayoutManager
import app.floating.FloatingConfig as FloatConfig
import app.floating.FloatingBuilder as FloatConfigBuilder
import app.floating.ScopeFloatingConfig as FloatScopeConfig
import floatwindow.FloatWindowHelper
import fragment.BaseFragment
import kotlinx.coroutines.launch
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams as ConstraintParams
import listeners.ItemClickListener
import app.callback.MultiCallback as ItemTypeResolver
import strings.StringDecoder
import app.util.DisplayUtil as DisplayHelper
import viewbinding.HomeBinding
import views.ViewFinder

class HomeFragment : BaseFragment(), View.OnClickListener {
    /**
     * Set only at the end of onCreateView and cleared in onDestroyView; binder throws outside that
     * window, so view access must stay within the view lifecycle.
     */
    var _binding: HomeBinding? = null
    private val binder get() = _binding!!

    /**
     * Last page requested; starts at 1 and is pre-incremented by loadNextPage, so the first call
     * asks for page 2.
     */
    var pageNumber = 1
    /**
     * Re-entry guard for loadNextPage; nothing in this class clears it, so it stays true until
     * another caller resets it, for example through loadingMore.
     */
    var isLoading = false
    /**
     * Used only by onResume as a run-once flag: true until the first resume, then false.
     */
    var hasMore = true
    var restoreScroll = true
    /**
     * Stays null unless onViewCreated builds a floating window, so every use is null-safe.
     */
    var floatHelper: FloatWindowHelper? = null
    var animateEnabled = true

    /**
     * The view model is created on the first getViewModel call, through HomeViewModelFactory, and
     * reused afterwards.
     */
    val viewModelHolder: Lazy<Any?> = lazy(HomeViewModelFactory(this, 0))

    /**
     * Adapter for the grid list; assigned in onViewCreated, and reading it earlier throws.
     */
    lateinit var forumAdapter: MultiTypeAdapter

    /**
     * Adapter for the main list, with a footer row under delegate type 1.
     */
    lateinit var mainAdapter: FooterItemCounter

    // Names the list handlers (ScreenEventHandler, PagerItemClickHandler) use for the fields above.
    val binding: HomeBinding? get() = _binding
    val itemAdapter: MultiTypeAdapter get() = forumAdapter
    val concatAdapter: FooterItemCounter get() = mainAdapter
    val floatingHelper: FloatWindowHelper? get() = floatHelper
    var loadingMore: Boolean get() = isLoading; set(value) { isLoading = value }
    var animationsEnabled: Boolean get() = animateEnabled; set(value) { animateEnabled = value }
    var scrollRestored: Boolean get() = restoreScroll; set(value) { restoreScroll = value }
    fun startScreen(intent: Intent) = startActivity(intent)

    override fun onResume() {
        super.onResume()
        // The first resume triggers the initial load
        if (hasMore) {
            // The indicator is shown before the refresh launches, in the view model's own scope,
            // so the request is not tied to this fragment's view.
            LoadingIndicator.show(this)
            val model = getViewModel()
            model.viewModelScope.launch { model.refreshHome(false) }
            hasMore = false
        }
        // Runs on every resume, including after onPause paused the animator.
        floatHelper?.start()
    }

    override fun onDestroyView() {
        // Floating resources are released before super.onDestroyView and before the binding is
        // cleared.
        val helper = floatHelper
        if (helper != null) {
            // Cancel and release animator instance
            val animator = helper.animator as AnimatorSet?
            if (animator != null) {
                // The animator is cancelled and its reference dropped, so it cannot run against a
                // destroyed view.
                animator.cancel()
                helper.animator = null
            }

            // The click action refers back to this fragment; clearing it stops the helper from
            // holding the fragment.
            helper.clickAction = null

            val dockHelper = helper.handle as app.floating.FloatingControl?
            if (dockHelper != null) {
                // The docked floating view is dismissed and its handle dropped.
                dockHelper.dismiss()
                helper.handle = null
            }

            // Clear any pending messages from the cached Handler
            (helper.handler as Handler).removeCallbacksAndMessages(null)
        }
        super.onDestroyView()
        this._binding = null
    }

    override fun onPause() {
        super.onPause()
        val helper = floatHelper
        if (helper != null) {
            // The animator is paused only while it is running; a stopped or missing animator is
            // left as it is.
            val animator = helper.animator as AnimatorSet?
            if (animator != null && animator.isRunning) {
                val animator2 = helper.animator as AnimatorSet?
                animator2?.pause()
            }
        }
    }

    /**
     * Appends the next page. Returns at once while a load is running, so repeated scroll callbacks
     * request one page at a time.
     */
    fun loadNextPage() {
        if (isLoading) return
        isLoading = true
        val adapter = mainAdapter
        // Show the load-more footer at the end of the list
        if (!adapter.footerVisible) {
            adapter.footerVisible = true
            adapter.notifyItemInserted(adapter.items.size)
        }
        HomeViewModel.loadPage(getViewModel(), ++pageNumber)
    }

    override fun onViewCreated(
    view: View
   ) {
        // Pushes the header below the status bar by making its top margin equal to the status bar
        // height.
        val bodyCard2 = binder.headerText as TextView

        val lp: ViewGroup.MarginLayoutParams = bodyCard2.layoutParams as ConstraintParams

        lp.topMargin = PinkApp.statusBarHeight

        (binder.headerText as TextView).layoutParams = lp

        // With no privacy config the template falls back to an empty string, and the floating
        // window is not built.
        val priv = PrivacyConfigStore.current()
        val floatTemplate = priv?.af2ddf984528e7dc8337cc84f7baa21ac ?: ""
        if (M_2.e() && !floatTemplate.isBlank()) {
            val helper = FloatWindowHelper()
            floatHelper = helper
            // The helper's click action receives this fragment and the template.
            helper.clickAction = ActionRunnable(this, 26, floatTemplate)
            // The window is attached only while the fragment is added.
            if (isAdded) {
                val current = floatHelper
                if (current != null) {
                    val event = StringDecoder.decode("")
                    StringDecoder.decode("")
                    StringDecoder.decode("")
                    EventLogger.log(EventLogger.instance, event)
                    // Both values are converted from dp to pixels: offsetY gets the -33dp value,
                    // and the edge offset gets the absolute value of the 13dp value.
                    val xOffset = DisplayHelper.dpToPx(-33f)
                    val yOffset = DisplayHelper.dpToPx(13f)
                    val config = FloatConfigBuilder()
                    config.layoutId = 2131427381
                    config.gravity = FxGravity.RIGHT_OR_BOTTOM
                    config.offsetY = xOffset
                    config.edgeOffset = Math.abs(yOffset)
                    config.adsorbDirection = FxAdsorbDirection.RIGHT
                    // Attaches the window to this fragment; the returned handle is kept on the
                    // helper so onDestroyView can dismiss it.
                    val handle = config.build().attachTo(this)
                    current.handle = handle

                    val clickListener = k_2(current, 14)
                    val floatConfig: FloatConfig = handle.config as FloatScopeConfig
                    // A click interval of 0 means no delay between accepted clicks.
                    floatConfig.clickInterval = 0L
                    floatConfig.clickListener = clickListener
                    floatConfig.clickEnabled = true

                    handle.show()
                }
                floatHelper?.start()
            }
        }
        // The grid uses a paging layout manager and reports clicks through PagerItemClickHandler.
        forumAdapter = MultiTypeAdapter(8)
        forumAdapter.itemClickListener = HomeListener(this)
        (binder.gridList as RecyclerView).layoutManager = PagerCLayoutManager((binder.gridList as RecyclerView).context, 5)
        (binder.gridList as RecyclerView).adapter = forumAdapter
        // Delegate 0 draws content rows and delegate 1 the status row, the footer toggled by
        // loadNextPage.
        val mm = FooterItemCounter(1)
        mm.internalCallback = ItemTypeResolver(mm, 21)
        val contentDelegate = ItemDelegate(mm, 3)
        val delegates = mm.delegates
        delegates.put(0, contentDelegate)
        delegates.put(1, StatusDelegate(3))
        mainAdapter = mm

        // The refresh gesture and the scroll listener on the main list are wired after this, using
        // the adapters built above.
        mm.itemClickListener = ItemClickListener(this, 26)

        (binder.contentList as RecyclerView).layoutManager = LinearLayoutManager((binder.contentList as RecyclerView).context)

        (binder.contentList as RecyclerView).adapter = mainAdapter

        (binder.refreshLayout as SwipeRefreshLayout).setOnRefreshListener(HomeListener(this))
        (binder.contentList as RecyclerView).addOnScrollListener(androidx.recyclerview.widget.l_2(this, 5))

        // Each observer wraps a ScreenEventHandler with its own kind (0 to 7), so one handler
        // class serves every stream. Binding them to viewLifecycleOwner detaches them when the
        // view is destroyed.
        getViewModel().headerItems.observe(viewLifecycleOwner, FunctionObserver(HomeStateHandler(this, 1), 17))

        getViewModel().listItems.observe(viewLifecycleOwner, FunctionObserver(HomeStateHandler(this, 2), 17))
        getViewModel().loadState.observe(viewLifecycleOwner, FunctionObserver(HomeStateHandler(this, 3), 17))
        getViewModel().summary.observe(viewLifecycleOwner, FunctionObserver(HomeStateHandler(this, 4), 17))

        // This stream and sharedEvents come from a shared holder, not from this fragment's view
        // model.
        AppEvents.sharedState.observe(viewLifecycleOwner, FunctionObserver(HomeStateHandler(this, 5), 17))

        getViewModel().profile.observe(viewLifecycleOwner, FunctionObserver(HomeStateHandler(this, 6), 17))

        AppEvents.sharedEvents.observe(viewLifecycleOwner, FunctionObserver(HomeStateHandler(this, 7), 17))

        getViewModel().extraInfo.observe(viewLifecycleOwner, FunctionObserver(HomeStateHandler(this, 0), 17))

        (binder.moreButton as LinearLayout).setOnClickListener(this)
        (binder.collectButton as TextView).setOnClickListener(this)
    }

    /**
     * Matches the clicked view by equality against the bound views; any other view is ignored.
     */
    override fun onClick(view: View) {
        when (view) {
            binder.moreButton as LinearLayout -> {
                val act = activity
                if (act != null) {
                    val pinkHome = act as PinkHomeScreen
                    // Switches tabs through the host activity's bottom navigation, so the host
                    // must be a PinkHomeScreen.
                    pinkHome.binding.bottomNavigation.setSelectedItemId(R.id.pagerLogContainer)
                }
            }
            binder.collectButton as TextView -> {
                val act = activity
                if (act != null) {
                    // Opens the collect screen; it is skipped when the fragment is detached.
                    startActivity(Intent(act, RobotCollectScreen::class.java))
                }
            }
        }
    }

    /**
     * Builds the binding by hand: each child view is looked up in turn, and only when all of them
     * are found is the binding stored and the root returned.
     */
    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        val view = inflater.inflate(2131427488, group, false)
        // Holds the id being looked up, so a failed lookup reports the first missing view by its
        // resource name.
        var missingId = 2131230855
        val titleView = ViewFinder.findChildViewById(view, 2131230855) as TextView?
        if (titleView != null) {
            missingId = 2131230856
            val moreLayout = ViewFinder.findChildViewById(view, 2131230856) as LinearLayout?
            if (moreLayout != null) {
                missingId = 2131230927
                val gridView = ViewFinder.findChildViewById(view, 2131230927) as RecyclerView?
                if (gridView != null) {
                    missingId = 2131230928
                    // This view and the next are only checked for presence; neither is kept in the
                    // binding.
                    if (ViewFinder.findChildViewById(view, 2131230928) as TextView? != null) {
                        missingId = 2131231213
                        if (ViewFinder.findChildViewById(view, 2131231213) as TextView? != null) {
                            missingId = 2131231228
                            val collectView = ViewFinder.findChildViewById(view, 2131231228) as TextView?
                            if (collectView != null) {
                                missingId = 2131231335
                                val listView = ViewFinder.findChildViewById(view, 2131231335) as RecyclerView?
                                if (listView != null) {
                                    missingId = 2131231336
                                    val headerView = ViewFinder.findChildViewById(view, 2131231336) as TextView?
                                    if (headerView != null) {
                                        missingId = 2131231544
                                        val refreshView =
                                            ViewFinder.findChildViewById(view, 2131231544) as SwipeRefreshLayout?
                                        if (refreshView != null) {
                                            // The root must be a ConstraintLayout, or the cast
                                            // throws.
                                            val root = view as ConstraintLayout
                                            val binding = HomeBinding()
                                            binding.titleText = titleView
                                            binding.moreButton = moreLayout
                                            binding.gridList = gridView
                                            binding.collectButton = collectView
                                            binding.contentList = listView
                                            binding.headerText = headerView
                                            binding.refreshLayout = refreshView
                                            _binding = binding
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
        // Reached only when a lookup failed; the exception names the missing view.
        val resourceName = view.resources.getResourceName(missingId)
        val message = StringDecoder.decode("") + resourceName
        throw NullPointerException(message)
    }

    /**
     * Returns the lazily created model, cast to HomeViewModel.
     */
    fun getViewModel(
    ): HomeViewModel {
        return viewModelHolder.value as HomeViewModel
    }
}
