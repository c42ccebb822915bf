/*
 * Shows an album's images in a ViewPager2, with a title, a count, an action button and a back
 * button. onCreate sets non-light bar appearance and reads the album id, title, count, image list
 * and start position from intent extras. It attaches seven observers to the
 * MultiLiveDataViewModel, fills the RobotAlbumAdapter and turns off the pager's inner item
 * animations through reflection. It then jumps to the start position and shows a guide dialog
 * once, storing a preference flag so later visits skip it. A click on the action button goes to an
 * AlbumCallback with index 8.
 */
package dev.bright.ultra.space.expert

import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.n_2
import androidx.lifecycle.M_2
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import actions.IntArgAction
import base.BaseActivity
import com.google.android.gms.internal.ads.g
import app.billing.PrefKeys
import app.billing.PrefStore
import app.billing.PreferenceEditor
import insets.Api23InsetsController
import insets.Api26InsetsController
import insets.Api30InsetsController
import insets.LegacyInsetsController
import insets.ViewCompatHelper
import app.databinding.ImageAlbumBinding as AlbumScreenBinding
import popup.TaskRunner
import insets.ScreenInsetsListener as AlbumInsetsListener
import app.monitor.TaskOptions
import support.KeyboardController
import app.bridge.LongPressCallback
import app.ui.AlbumEventHandler as AlbumCallback
import ui.FirstViewDialog
import app.ui.ImageAlbumInitializer
import app.ui.LambdaObserver
import app.ui.MultiLiveDataViewModel
import app.ui.imageEvent
import app.ui.resultEvent
import app.ui.progressEvent
import app.ui.removedEvent
import app.ui.statsEvent
import app.ui.statsUpdate
import app.ui.errorEvent
import app.ui.RobotAlbumAdapter
import strings.StringDecoder
import util.SystemBarsController
import java.lang.reflect.Field

/**
 * Activity that keeps the album's intent data and pager adapter as fields for its callbacks to
 * read.
 */
class ImageAlbumScreen : BaseActivity(), View.OnClickListener {
    companion object {
        /** Read by the album's helpers before they act (a plain marker of the screen's class). */
        const val defaultCode: Int = 0
    }

    /**
     * Page index to open, where 0 leaves the pager on its first page.
     */
    var startPosition = 0

    /**
     * Created in onCreate, with its listener set to a LongPressCallback built with index 22.
     */
    lateinit var pagerAdapter: RobotAlbumAdapter

    var fullscreen = false

    var lastTime = 0L

    /**
     * Read from the intent, or 0 when the extra is missing.
     */
    var albumId = 0

    /**
     * Comes from its own intent extra and is shown in countText; it is not derived from
     * images.size, so the two can differ.
     */
    var imageCount = 0

    /**
     * Here index 1 builds the binding and index 0 the view model, which is the reverse of the
     * other two screens' factories.
     */
    val lazyBinding = lazy(ImageAlbumInitializer(this, 1))

    val lazyViewModel = lazy(ImageAlbumInitializer(this, 0))

    var albumTitle = ""

    /**
     * Replaced in onCreate by the intent's list, or by a new empty list when the extra is absent.
     */
    var images: ArrayList<Parcelable> = ArrayList()

    val animationDuration = 500L

    fun getViewModel(): MultiLiveDataViewModel = lazyViewModel.value as MultiLiveDataViewModel

    fun getBinding(): AlbumScreenBinding = lazyBinding.value as AlbumScreenBinding

    /**
     * The action button passes an AlbumCallback with index 8 to M_2.f and returns, and only the
     * back button finishes the activity.
     */
    override fun onClick(view: View?) {
        if (view == getBinding().actionButton) {
            M_2.f(this, AlbumCallback(this, 8))
            return
        }
        if (view == getBinding().backButton) {
            finish()
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        n_2.a(this)
        setContentView(getBinding().root)
        window.navigationBarColor = 0
        if (Build.VERSION.SDK_INT >= 29) {
            g.i(window)
        }
        val activityWindow = window
        val keyboard = KeyboardController(window.decorView)
        val sdk = Build.VERSION.SDK_INT
        val controller: SystemBarsController
        if (sdk >= 30) {
            val api30 = Api30InsetsController(activityWindow.insetsController, keyboard)
            controller = api30
            api30.window = activityWindow
        } else if (sdk >= 26) {
            controller = Api26InsetsController(activityWindow, keyboard)
        } else if (sdk >= 23) {
            controller = Api23InsetsController(activityWindow, keyboard)
        } else {
            controller = LegacyInsetsController(activityWindow, keyboard)
        }
        // Both bar appearances are non-light, unlike the other two screens.
        controller.setLightStatusBars(false)
        controller.setLightNavigationBars(false)

        // Container insets go to a ScreenInsetsListener built with this screen and index 9.
        ViewCompatHelper.setInsetsListener(getBinding().container, AlbumInsetsListener(this, 9))

        // Each missing extra falls back to 0, an empty string or an empty list, so the code below
        // never handles null.
        albumId = intent?.getIntExtra(StringDecoder.decode(""), 0) ?: 0
        albumTitle = intent?.getStringExtra(StringDecoder.decode("")) ?: ""
        imageCount = intent?.getIntExtra(StringDecoder.decode(""), 0) ?: 0
        images = intent?.getParcelableArrayListExtra<Parcelable>(StringDecoder.decode("")) ?: ArrayList()
        startPosition = intent?.getIntExtra(StringDecoder.decode(""), 0) ?: 0

        getBinding().actionButton.setOnClickListener(this)
        getBinding().backButton.setOnClickListener(this)

        // All seven observers use LambdaObserver mode 2. Three use IntArgAction 1, 2 and 3, which
        // are not given the screen. Four use AlbumCallback indices 4 to 7, which hold this screen.
        getViewModel().imageEvent.e(this, LambdaObserver(IntArgAction(1), 2))
        getViewModel().resultEvent.e(this, LambdaObserver(IntArgAction(2), 2))
        getViewModel().progressEvent.e(this, LambdaObserver(AlbumCallback(this, 4), 2))
        getViewModel().removedEvent.e(this, LambdaObserver(AlbumCallback(this, 5), 2))
        getViewModel().statsEvent.e(this, LambdaObserver(AlbumCallback(this, 6), 2))
        getViewModel().statsUpdate.e(this, LambdaObserver(AlbumCallback(this, 7), 2))
        getViewModel().errorEvent.e(this, LambdaObserver(IntArgAction(3), 2))

        getBinding().titleText.setText(albumTitle)
        // The count is shown as decimal text, for example 12 becomes "12".
        getBinding().countText.setText(imageCount.toString())

        pagerAdapter = RobotAlbumAdapter()
        // The listener is set before the adapter is attached to the pager and filled.
        pagerAdapter.listener = LongPressCallback(this, 22)

        getBinding().pager.adapter = pagerAdapter
        pagerAdapter.submitItems(images)

        // Turn off the item animations of the pager's inner RecyclerView
        val pager = getBinding().pager
        StringDecoder.decode("")
        try {
            // Reads a private ViewPager2 field by name. If the lookup, access or cast fails, the
            // exception is printed and the pager keeps its default animations.
            val declaredField: Field = ViewPager2::class.java.getDeclaredField(StringDecoder.decode(""))
            declaredField.isAccessible = true
            val inner = declaredField.get(pager)
            (inner as RecyclerView).itemAnimator = null
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Passing false makes the jump without a scroll animation, and position 0 needs no call
        // because the pager starts there.
        if (startPosition != 0) {
            getBinding().pager.setCurrentItem(startPosition, false)
        }

        // The guide dialog is shown only on the first visit
        if (!(PrefStore.prefs.value as SharedPreferences).getBoolean(PrefKeys.prefKeyTimeout, false)) {
            StringDecoder.decode("")
            // The flag is written before the dialog shows, so the dialog stays one-time even if
            // this visit ends early.
            val preferenceEditor = PreferenceEditor(0)
            StringDecoder.decode("")
            (preferenceEditor.editor as SharedPreferences.Editor).putBoolean(PrefKeys.prefKeyTimeout, true).apply()
            StringDecoder.decode("")
            // The dialog is built with no target, enabled, and closable by an outside touch or the
            // back key.
            val options = TaskOptions(0)
            options.target = null
            options.enabled = true
            options.dismissOnTouchOutside = true
            options.dismissOnBack = true
            // Typed as TaskRunner, so options and show are taken from that type.
            val dialog: TaskRunner = FirstViewDialog(this)
            dialog.options = options
            dialog.show()
        }
    }
}
