/*
 * Runs a story conversation screen: a header (avatar, cover, title, count, position), a reversed
 * comment list, a comment box and buttons for settings, a hexagon purchase, the album and a
 * parallel-world popup. onCreate sets up edge-to-edge drawing, an insets controller chosen by API
 * level, the list adapter with text sizes taken from a stored style name, and observers whose
 * handlers are picked by YourStoryCallback indices. It then reads the intent extras: with no
 * header data it launches StoryInfoLoadTask and stops there, otherwise it binds the header and
 * reloads the items. Several properties are aliases over the same few fields, so the callbacks and
 * delegates share state through whichever name they use. onDestroy undoes the layout listener that
 * onCreate registered.
 */
package dev.bright.ultra.space.expert

import app.util.AppUtil
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.lifecycle.M_2
import androidx.lifecycle.U_2
import androidx.recyclerview.widget.LinearLayoutManager
import navigation.BackPressCallback
import base.BaseActivity
import app.billing.DefaultImageLoader as CachedImageLoader
import app.billing.DialogHelper
import core.LoginState
import app.billing.PrefKeys
import app.billing.PrefStore
import app.billing.UiStateHolder
import databinding.YourStoryBinding
import dev.bright.ultra.space.expert.akd.BlueHexagonModel
import dev.bright.ultra.space.expert.model.StoryStyleShopModel
import dev.bright.ultra.space.expert.paonf.RobotAlbumModel
import dev.bright.ultra.space.expert.paonf.RobotParallelWorldModel
import dev.bright.ultra.space.expert.view.PinkTopFadingRecyclerView
import helpers.ScreenActionCallback
import support.KeyboardController as SoftKeyboardController
import app.image.request.ImageRequestConfig as ImageRequestBuilder
import coil.image.ImageLoadExecutor as DefaultImageLoadingService
import coil.image.ImageLoaderProvider
import app.image.util.ImageRequestUtils as ImageRequests
import insets.Api23InsetsController
import insets.Api26InsetsController
import insets.Api30InsetsController
import insets.LegacyInsetsController
import insets.ViewCompatHelper
import layout.LayoutWatcher
import app.monitor.TaskOptions as PopupOptions
import app.popup.BasePopup
import strings.StringDecoder
import util.SystemBarsController
import coroutines.CoroutineLauncher
import ui.IndexedCallback
import app.transform.ImageTransformation
import app.ui.ContentViewModel
import app.ui.KeyboardVisibilityListener
import app.ui.LambdaObserver
import ui.StoryDataSource
import ui.StoryInfoLoadTask
import app.ui.StoryListDelegate as StoryItemBinder
import app.ui.StoryListManager
import app.ui.YourStoryCallback
import app.ui.YourStoryViewModelFactory as YourStoryInitializer
import app.ui.YourStoryPopup
import app.ui.YourStoryRefreshListener

/**
 * Activity and click handler for all six header and input buttons; onClick tells them apart by
 * view identity.
 */
class YourStoryScreen : BaseActivity(), View.OnClickListener {
    /**
     * Both holders use YourStoryInitializer and differ only by index; the typed getters below cast
     * the lazily built value on every access.
     */
    val viewModelHolder = lazy(YourStoryInitializer(this, 1))
    val bindingHolder = lazy(YourStoryInitializer(this, 0))
    val binding: YourStoryBinding get() = bindingHolder.value as YourStoryBinding
    val viewModel: ContentViewModel get() = viewModelHolder.value as ContentViewModel

    /**
     * Assigned in onCreate; updateBadge, updateLabel or onClick called before that throw
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: StoryListManager
    /**
     * Defaults match the intent defaults in onCreate: storyId 0, groupId -1 when the extra is
     * absent.
     */
    var storyId: Int = ZERO
    var groupId: Int = -1
    var title: String = ""
    var avatarUrl: String = ""
    var coverUrl: String = ""
    var count: Int = ZERO
    var position: Int = ZERO
    var ownerName: String = ""
    var ownerId: String = ""
    var ownerTag: String = ""
    var ownerKey: String = ""
    /**
     * Filled from intent extras; images goes to the album screen and popupItems to the world
     * popup, and both stay empty when onCreate returns early.
     */
    var popupItems: ArrayList<out Parcelable> = ArrayList()
    var images: ArrayList<out Parcelable> = ArrayList()
    /**
     * Set when a comment is sent, together with disabling the input and send button; inputLocked
     * and isRequesting read and write this same field.
     */
    var sending: Boolean = false
    var firstLoad: Boolean = false
    var loadingMore: Boolean = false
    var noMoreData: Boolean = false
    var scrollPosition: Int = ZERO
    var scrollOffset: Int = ZERO

    // The screen's state under the names its callbacks, listeners and list delegates use.
    fun viewModel(): ContentViewModel = viewModel
    fun binding(): YourStoryBinding = binding
    val storyAdapter: StoryListManager get() = adapter
    val mStoryAdapter: StoryListManager get() = adapter
    /** The parallel world shown: the story's group. */
    var worldId: Int get() = groupId; set(value) { groupId = value }
    /**
     * storyType, requestParams and worldId are all groupId; listType, requestType and currentIndex
     * are all storyId.
     */
    val storyType: Int get() = groupId
    /** The story a message action (translate) is for. */
    val listType: Int get() = storyId
    val requestType: Int get() = storyId
    val requestParams: Int get() = groupId
    /** The story a parallel world is switched or unlocked for (getNewWorld). */
    val currentIndex: Int get() = storyId
    var link: String = ""
    var image: String = ""
    var body: String = ""
    var extra: String = ""
    var headline: String = ""
    var subtitle: String = ""
    var tag: String = ""
    var label: String = ""
    /**
     * Its list object becomes images in reloadAlbums.
     */
    var albums: ArrayList<RobotAlbumModel> = ArrayList()
    /** The parallel worlds: the list the world popup shows ([popupItems]). */
    @Suppress("UNCHECKED_CAST")
    var parallelWorlds: ArrayList<RobotParallelWorldModel>
        get() = popupItems as ArrayList<RobotParallelWorldModel>
        set(value) { popupItems = value }
    /** Whether a finished reply is read out (voice). */
    var canAdd: Boolean = false
    /** Keyboard height, and the system bars' bottom inset under it. */
    var bottomInset: Int = ZERO
    var baseInset: Int = ZERO
    /** A streamed reply is being written. */
    var busy: Boolean = false
    /**
     * Setting either of these two also changes the other, since both are backed by sending.
     */
    var inputLocked: Boolean get() = sending; set(value) { sending = value }
    var isRequesting: Boolean get() = sending; set(value) { sending = value }
    /**
     * refreshing and isLoading are two names for loadingMore.
     */
    var refreshing: Boolean get() = loadingMore; set(value) { loadingMore = value }
    var isLoading: Boolean get() = loadingMore; set(value) { loadingMore = value }

    /** The album list changed: the album button's pictures are the new ones. */
    fun reloadAlbums() {
        // Assigns the same list object, not a copy, so later changes to albums also show in
        // images.
        images = albums
    }

    /** Message text size for the chosen text size setting. */
    fun measure(style: String): Float = middleDimen(style)

    /** The other text sizes follow the chosen text size setting. */
    fun updateBadge(style: String) {
        // Only stores the new size on the adapter; items already on screen are not rebound here.
        adapter.lastY = topDimen(style)
    }

    fun updateLabel(style: String) {
        adapter.velocity = bottomDimen(style)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Edge-to-edge and the transparent navigation bar let the content draw under the system
        // bars; the insets listener set below supplies the padding.
        enableEdgeToEdge()
        setContentView(binding.root)
        window.setNavigationBarColor(Color.TRANSPARENT)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            com.google.android.gms.internal.ads.g.i(window)
        }
        val window1 = window
        val keyboardController = SoftKeyboardController(window.decorView)
        val sdk = Build.VERSION.SDK_INT
        // Picks the system bar controller matching the running API level
        val controller: SystemBarsController
        // The first threshold the running level reaches wins: for example API 28 fails 30, passes
        // 26 and gets Api26InsetsController; anything below 23 gets the legacy controller.
        if (sdk >= 30) {
            val api30Controller = Api30InsetsController(window1.insetsController, keyboardController)
            controller = api30Controller
            // The API 30 controller is built from the window's insetsController and receives the
            // window itself after construction.
            api30Controller.window = window1
        } else if (sdk >= 26) {
            controller = Api26InsetsController(window1, keyboardController)
        } else if (sdk >= 23) {
            controller = Api23InsetsController(window1, keyboardController)
        } else {
            controller = LegacyInsetsController(window1, keyboardController)
        }

        controller.setLightStatusBars(false)
        controller.setLightNavigationBars(true)
        // The same listener class is also the pull-to-refresh listener set on refreshLayout
        // further down.
        ViewCompatHelper.setInsetsListener(binding.container, YourStoryRefreshListener(this))
        // The same helper is shown again when the hexagon model is requested, and onClick closes
        // it with DialogHelper.dismissDialog.
        DialogHelper.showForActivity(this)

        val manager = LinearLayoutManager(this)
        // With reverseLayout, adapter position 0 is drawn at the bottom, and stackFromEnd fills
        // the list from that end, so scrolling to position 0 brings the bottom into view, as the
        // send action does.
        manager.reverseLayout = true
        manager.assertNotInLayoutOrScroll(null)
        // Layout is requested only when stackFromEnd actually changes.
        if (true != manager.stackFromEnd) {
            manager.stackFromEnd = true
            manager.requestLayout()
        }
        layoutManager = manager
        // This stored name chooses the three adapter text sizes through middleDimen, topDimen and
        // bottomDimen.
        val storedName = PrefKeys.getStoredName()
        val styleKey = PrefKeys.prefKeyRecentNames
        val bodyStyle: StoryStyleShopModel
        // An empty stored string gives a default StoryStyleShopModel; any other value is parsed as
        // JSON with Gson into that class.
        if (PrefStore.getString(styleKey, "").length == 0) {
            bodyStyle = StoryStyleShopModel()
        } else {
            bodyStyle = (com.google.gson.Gson().fromJson(
                PrefStore.getString(styleKey, ""),
                StoryStyleShopModel::class.java
            ) as StoryStyleShopModel?)!!
        }
        adapter = StoryListManager().apply {
            // lastX is the message size (middleDimen), lastY the top size and velocity the bottom
            // size; updateBadge and updateLabel later replace the last two.
            lastX = middleDimen(storedName)
            lastY = topDimen(storedName)
            velocity = bottomDimen(storedName)
            storyStyle = bodyStyle
            storyDataSource = StoryDataSource(this@YourStoryScreen, 7)
            // Each item view type key maps to a StoryItemBinder variant 0 to 4; keys 181 and 182
            // get no binder here.
            viewBinders.put(177, StoryItemBinder(this, 0))
            viewBinders.put(178, StoryItemBinder(this, 1))
            viewBinders.put(179, StoryItemBinder(this, 2))
            viewBinders.put(180, StoryItemBinder(this, 3))
            viewBinders.put(183, StoryItemBinder(this, 4))
        }
        adapter.placeholderListener = ScreenActionCallback(this, 23)

        binding.backButton.setOnClickListener(this)
        binding.settingsButton.setOnClickListener(this)
        binding.sendButton.setOnClickListener(this)
        binding.hexagonButton.setOnClickListener(this)
        binding.albumButton.setOnClickListener(this)
        binding.moreButton.setOnClickListener(this)

        // Watches layout changes of the container for keyboard visibility
        val watcher = LayoutWatcher()
        // The watcher keeps the container, the listener and the callback; onDestroy removes this
        // exact listener through scrollHelper, so scrollHelper must keep holding this watcher.
        watcher.view = binding.container
        watcher.listener = KeyboardVisibilityListener(watcher)
        scrollHelper = watcher
        watcher.callback = YourStoryCallback(this, 2)
        (watcher.view as View).viewTreeObserver.addOnGlobalLayoutListener(watcher.listener as KeyboardVisibilityListener)

        val recyclerView: PinkTopFadingRecyclerView = binding.recyclerView
        recyclerView.setVerticalFadingEdgeEnabled((true))
        // The 40 dp fade length is converted to pixels for the current density.
        recyclerView.setFadingEdgeLength(AppUtil.dpToPx(40F))
        recyclerView.setLayoutManager(layoutManager)
        // With no item animator, inserts and updates appear at once without change animations.
        recyclerView.setItemAnimator(null)
        recyclerView.setAdapter(adapter)
        binding.refreshLayout.setOnRefreshListener(YourStoryRefreshListener(this))

        // Each stream is tied to this activity and to a YourStoryCallback index that selects its
        // handler; every LambdaObserver is built with the same code 13.
        viewModel.storyItems.e(this, LambdaObserver(YourStoryCallback(this, 3), 13))
        viewModel.olderItems.e(this, LambdaObserver(YourStoryCallback(this, 4), 13))
        viewModel.newerItems.e(this, LambdaObserver(YourStoryCallback(this, 5), 13))
        UiStateHolder.storyTiles.e(this, LambdaObserver(YourStoryCallback(this, 7), 13))
        UiStateHolder.storyInsertions.e(this, LambdaObserver(YourStoryCallback(this, 8), 13))
        viewModel.storyList.e(this, LambdaObserver(YourStoryCallback(this, 9), 13))
        viewModel.hexagonModel.e(this, LambdaObserver(YourStoryCallback(this, 6), 13))
        viewModel.hideMoreButton.e(this, LambdaObserver(YourStoryCallback(this, 14), 13))
        UiStateHolder.highlightedCommentId.e(this, LambdaObserver(YourStoryCallback(this, 19), 13))
        viewModel.itemUpdated.e(this, LambdaObserver(YourStoryCallback(this, 21), 13))
        viewModel.deleteStoryResult.e(this, LambdaObserver(YourStoryCallback(this, 22), 13))
        viewModel.deleteCommentResult.e(this, LambdaObserver(YourStoryCallback(this, 23), 13))
        viewModel.editStoryResult.e(this, LambdaObserver(YourStoryCallback(this, 24), 13))
        viewModel.editCommentResult.e(this, LambdaObserver(YourStoryCallback(this, 25), 13))
        UiStateHolder.messageCode.e(this, LambdaObserver(YourStoryCallback(this, 26), 13))
        UiStateHolder.titleBarResponse.e(this, LambdaObserver(YourStoryCallback(this, 0), 13))
        viewModel.loadingState.e(this, LambdaObserver(YourStoryCallback(this, 1), 13))
        // These two streams use IndexedCallback instead of a handler on this screen.
        viewModel.allowedIds.e(this, LambdaObserver(IndexedCallback(20), 13))
        viewModel.markedIds.e(this, LambdaObserver(IndexedCallback(21), 13))

        onBackPressedDispatcher.addCallback(this, BackPressCallback(this, 3))
        // Missing extras fall back to 0 for storyId, -1 for groupId and an empty string for the
        // three header texts.
        storyId = intent?.getIntExtra(StringDecoder.decode(""), 0) ?: 0
        groupId = intent?.getIntExtra(StringDecoder.decode(""), -1) ?: -1
        title = intent?.getStringExtra(StringDecoder.decode("")) ?: ""
        avatarUrl = intent?.getStringExtra(StringDecoder.decode("")) ?: ""
        coverUrl = intent?.getStringExtra(StringDecoder.decode("")) ?: ""

        // When all three header strings are empty, for example an intent carrying only the ids,
        // the task loads the header and this method returns, leaving count, position, owner fields
        // and both lists at their defaults.
        if (title.isEmpty() && avatarUrl.isEmpty() && coverUrl.isEmpty()) {
            // No header data was passed in, so it is loaded first
            val model = viewModel
            val id = storyId
            val group = groupId
            // The load task receives the story id, group id and view model.
            CoroutineLauncher.launch(U_2.c(model), null, StoryInfoLoadTask(id, group, model, null), 3)
            return
        }
        count = intent?.getIntExtra(StringDecoder.decode(""), 0) ?: 0
        position = intent?.getIntExtra(StringDecoder.decode(""), 0) ?: 0
        ownerName = intent?.getStringExtra(StringDecoder.decode("")) ?: ""
        ownerId = intent?.getStringExtra(StringDecoder.decode("")) ?: ""
        ownerTag = intent?.getStringExtra(StringDecoder.decode("")) ?: ""
        ownerKey = intent?.getStringExtra(StringDecoder.decode("")) ?: ""
        // Missing parcelable lists become new empty lists, so images and popupItems are never
        // null.
        images = intent?.getParcelableArrayListExtra(StringDecoder.decode("")) ?: ArrayList()
        popupItems = intent?.getParcelableArrayListExtra(StringDecoder.decode("")) ?: ArrayList()
        // The header is bound from the extras before the first reload of the items.
        bindHeader()
        viewModel.setPageCursor("")
        ContentViewModel.reloadItems(viewModel, storyId, groupId)
    }

    lateinit var scrollHelper: LayoutWatcher
    lateinit var layoutManager: LinearLayoutManager

    /**
     * The avatar request adds ImageTransformation and goes to the context's loader. The cover uses
     * CachedImageLoader.get() only when M_2.e() returns true and LoginState.isLoggedIn is false,
     * and otherwise the context's loader.
     */
    fun bindHeader() {
        val avatarView = binding.avatarImage
        val avatarLoader = ImageLoaderProvider.getImageLoader(avatarView.context)
        val avatarBuilder = ImageRequestBuilder(avatarView.context)
        avatarBuilder.data = avatarUrl
        ImageRequests.target(avatarBuilder, avatarView)
        ImageRequests.transformations(avatarBuilder, ImageTransformation())
        val avatarRequest = com.android.billingclient.api.a_2.q(
            avatarBuilder, 2131165502, avatarBuilder, 2131165502, avatarBuilder
        )
        (avatarLoader as DefaultImageLoadingService).enqueue(avatarRequest)

        val coverView = binding.coverImage
        val coverLoader = if (M_2.e() && !LoginState.isLoggedIn) {
            CachedImageLoader.get()
        } else {
            ImageLoaderProvider.getImageLoader(coverView.context)
        }
        val coverBuilder = ImageRequestBuilder(coverView.context)
        coverBuilder.data = coverUrl
        ImageRequests.target(coverBuilder, coverView)
        ImageRequests.applyDefaults(coverBuilder)
        (coverLoader as DefaultImageLoadingService).enqueue(coverBuilder.build())

        binding.titleText.text = title
        // For example, position 3 shows as "3 " followed by two resource strings joined with no
        // space between them.
        binding.countText.text = count.toString()
        binding.positionText.text = "$position ${getString(2131820864)}${getString(2131820901)}"
    }

    companion object {
        /**
         * Shared default for the integer fields above.
         */
        const val ZERO: Int = 0
        /** The companion itself, as the image tasks (coil.image.TaskDispatcher) read it. */
        val STATE: Companion get() = this
    }

    /**
     * Two specific style names each get their own dimension; every other name, including one read
     * from preferences that matches neither, gets the third dimension. middleDimen and bottomDimen
     * follow the same pattern.
     */
    fun topDimen(style: String): Float {
        return when (style) {
            StringDecoder.decode("") -> resources.getDimension(2131100459)
            StringDecoder.decode("") -> resources.getDimension(2131100458)
            else -> resources.getDimension(2131100460)
        }
    }

    fun middleDimen(style: String): Float {
        return when (style) {
            StringDecoder.decode("") -> resources.getDimension(2131100462)
            StringDecoder.decode("") -> resources.getDimension(2131100461)
            else -> resources.getDimension(2131100463)
        }
    }

    fun bottomDimen(style: String): Float {
        return when (style) {
            StringDecoder.decode("") -> resources.getDimension(2131100465)
            StringDecoder.decode("") -> resources.getDimension(2131100464)
            else -> resources.getDimension(2131100466)
        }
    }

    override fun onClick(view: View) {
        when (view) {
            binding.backButton -> finish()
            binding.settingsButton -> {
                val intent = Intent().apply {
                    setClass(this@YourStoryScreen, UserSessionSettingsScreen::class.java)
                    // The settings screen receives the view model's sessionData and the story id.
                    putExtra(StringDecoder.decode(""), viewModel.sessionData)
                    putExtra(StringDecoder.decode(""), storyId)
                }
                startActivity(intent)
            }

            binding.sendButton -> {
                // Whitespace-only input trims to empty and returns without changing the input or
                // sending anything.
                val content = binding.commentInput.text.toString().trim()
                if (content.isEmpty()) return
                // The comment is added to the list before the request; the input and send button
                // stay disabled here and sending stays true until some other code re-enables them.
                adapter.addPendingComment(content)
                AppUtil.hideKeyboard(this)
                layoutManager.scrollToPositionWithOffset(0, 0)
                binding.commentInput.setText("")
                binding.commentInput.isEnabled = false
                binding.sendButton.isEnabled = false
                sending = true
                viewModel.sendComment(storyId, groupId, content)
            }

            binding.hexagonButton -> {
                // When hexagonModel.d() returns null, the dialog is shown and the model is
                // requested, and this tap ends there.
                if (viewModel.hexagonModel.d() == null) {
                    DialogHelper.showForActivity(this)
                    viewModel.requestHexagonModel()
                    return
                }
                DialogHelper.dismissDialog()
                // The value was checked as non-null just above, so the assertion holds on this
                // path.
                val model = viewModel.hexagonModel.d()!! as BlueHexagonModel
                M_2.g(this, model.purchaseInfo, YourStoryCallback(this, 10))
            }

            binding.albumButton -> {
                // The album screen receives the story id, title, count and images list, plus a
                // fixed 0.
                val intent = Intent().apply {
                    setClass(this@YourStoryScreen, ImageAlbumScreen::class.java)
                    putExtra(StringDecoder.decode(""), storyId)
                    putExtra(StringDecoder.decode(""), title)
                    putExtra(StringDecoder.decode(""), count)
                    putExtra(StringDecoder.decode(""), images)
                    putExtra(StringDecoder.decode(""), 0)
                }
                startActivity(intent)
            }

            binding.moreButton -> {
                // The popup has no anchor view and closes on a touch outside it or on back press.
                val options = PopupOptions(0)
                options.anchorView = null
                options.autoDismiss = true
                options.dismissOnTouchOutside = true
                options.dismissOnBackPressed = true
                // The popup receives the current groupId and the popupItems list, and
                // YourStoryCallback index 11 handles its result.
                val popup: BasePopup = YourStoryPopup(
                    this,
                    groupId,
                    popupItems,
                    YourStoryCallback(this, 11)
                )
                popup.options = options
                popup.show()
            }
        }
    }

    override fun onDestroy() {
        // UiStateHolder.storyScreenOpen is given false before the screen is torn down.
        UiStateHolder.storyScreenOpen.h(false)
        val watcher = scrollHelper
        (watcher.view as View).viewTreeObserver.removeOnGlobalLayoutListener(watcher.listener as KeyboardVisibilityListener)
        watcher.callback = null
        super.onDestroy()
    }
}
