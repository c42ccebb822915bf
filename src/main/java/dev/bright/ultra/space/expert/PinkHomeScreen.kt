/*
 * Hosts a five-tab home screen in a pager driven by a bottom navigation bar, and walks the user
 * through a chain of startup prompts. onCreate sets up the system bars and insets, builds the
 * pager, subscribes observers to shared UiStateHolder data and to the view model's data, then
 * starts the prompt chain at step 1 or step 3. showStep works as a small state machine. Step 1 may
 * show a consent dialog, step 2 picks a policy screen from PrivacyCache.policyText, and step 3
 * either launches a startup coroutine or shows a daily reward. The binding and the view model are
 * both read through LazyValue holders.
 */
package dev.bright.ultra.space.expert

import androidx.activity.n_2
import androidx.fragment.app.Fragment
import androidx.lifecycle.M_2
import androidx.lifecycle.U_2
import android.content.Intent
import android.os.Build
import android.os.Bundle
import animation.CompositionLoader
import coroutines.CoroutineLauncher
import actions.IntArgAction
import base.BaseActivity
import app.bridge.ResourceAdapter
import app.callback.MultiCallback
import util.AdLoader
import strings.StringDecoder
import util.SystemBarsController
import app.billing.CacheCallback
import app.billing.DialogHelper
import app.billing.ImageCache
import app.billing.PrivacyCache
import app.billing.UiStateHolder
import databinding.HomeBinding
import dev.bright.ultra.space.expert.akd.DailyRewardModel
import app.gallery.HomeFragment as GalleryHomeFragment
import app.callback.ClickHandler
import app.hexagon.HexagonHomeFragment
import app.home.HomeFragment
import navigation.BackPressCallback
import results.ResultUtils
import app.reward.FifthTabFragment
import robot.RobotListFragment
import app.ui.AnalyticsEventTask
import app.ui.AnimatedDialog
import app.ui.AppCallbackHandler
import app.ui.HomeEventHandler
import app.ui.HomeScreenInitializer
import app.ui.HomeTabPagerAdapter
import ui.HomeViewModel
import app.ui.LambdaObserver
import app.ui.ReportAction
import app.ui.StartupTaskCoroutine
import s5.LazyValue
import insets.Api23InsetsController
import insets.Api26InsetsController
import insets.Api30InsetsController
import insets.LegacyInsetsController
import insets.ViewCompatHelper

class PinkHomeScreen : BaseActivity() {
    /**
     * Holds the value produced by HomeScreenInitializer with code 0. The binding property casts it
     * to HomeBinding on every read, so a value of the wrong type fails with ClassCastException at
     * first use.
     */
    val bindingLazy = LazyValue(HomeScreenInitializer(this, 0))
    val binding: HomeBinding get() = bindingLazy.value as HomeBinding
    val viewModelLazy = LazyValue(HomeScreenInitializer(this, 5))
    val viewModel: HomeViewModel get() = viewModelLazy.value as HomeViewModel

    companion object {
        const val DEFAULT_TAB = 0
        const val state = 0
        const val screenMode = 0

        @JvmStatic
        fun setPage(screen: PinkHomeScreen, index: Int) {
            screen.binding.pager.setCurrentItem(index, false)
        }
    }

    /** The home screen's event handlers' name for [showStep]. */
    fun updateState(step: Int) = showStep(step)

    /**
     * Steps run as a chain. Step 1 leads to the consent dialog or straight to its onNo callback.
     * Step 2 shows a policy screen, or falls to step 3 when that screen's content is empty. Step 3
     * ends the chain. Any other step value does nothing.
     */
    fun showStep(step: Int) {
        when (step) {
            1 -> {
                val onYes = HomeScreenInitializer(this, 1)
                val onNo = HomeScreenInitializer(this, 2)
                val coreModel = PrivacyCache.coreModel
                val consentCode = coreModel?.consentCode
                // The dialog is skipped only when the stored consent code is exactly 0; a null
                // model or a null code still shows it, provided M_2.e() is true. For example,
                // consentCode 0 runs onNo at once, while consentCode 1 shows the dialog.
                if (M_2.e() &&
                    !(consentCode != null && consentCode == 0)
                ) {
                    AnimatedDialog(this, onYes, onNo).show()
                } else {
                    // Invoking onNo directly keeps the chain moving without showing the dialog.
                    onNo.invoke()
                }
            }

            2 -> {
                val policyType = PrivacyCache.policyText
                val policyActivityType = StringDecoder.decode("")
                val policyOtherType = StringDecoder.decode("")
                val policySkipType = StringDecoder.decode("")
                val policyInfoType = StringDecoder.decode("")
                // Compares policyText with the four decoded type strings in order, and the first
                // equal branch wins. A text matching none of them leaves the chain stopped at step
                // 2 with nothing shown.
                when (policyType) {
                    policyActivityType -> {
                        val model = PrivacyCache.activityModel
                        val code = model?.tagName ?: ""
                        val itemTitle =
                            PrivacyCache.activityModel?.itemTitle ?: ""
                        val progressPercent =
                            (PrivacyCache.activityModel?.progressPercent ?: 0) / 100.0
                        val rank = PrivacyCache.activityModel?.rank ?: 0
                        // An empty tag name means there is nothing to show, so the chain skips to
                        // step 3 instead of opening an empty policy screen.
                        if (code.length == 0) showStep(3)
                        else {
                            val onReject =
                                HomeScreenInitializer(this, 4)
                            // AnalyticsEventTask carries the scaled percent, rank, tag and title
                            // for the confirm path, while HomeScreenInitializer with code 4 is
                            // passed as the reject callback.
                            ResultUtils.showPolicy(
                                this,
                                AnalyticsEventTask(
                                    progressPercent,
                                    rank,
                                    this,
                                    code,
                                    itemTitle
                                ),
                                onReject
                            )
                        }
                    }

                    policyOtherType -> {
                        val model = PrivacyCache.otherInfoModel
                        val body = model?.content ?: ""
                        val title = PrivacyCache.otherInfoModel?.title ?: ""
                        // Scaled the same way as in the activity branch, so 40 becomes 0.4.
                        val chunkIndex =
                            (PrivacyCache.otherInfoModel?.progressPercent ?: 0) / 100.0
                        if (body.length == 0) showStep(3)
                        else {
                            // ReportAction gets 0 as its second argument here and 1 in the info
                            // branch. Apart from the text and percent, that argument is the only
                            // difference between the two confirm actions.
                            val onconfirm = ReportAction(chunkIndex, 0, this, body, title)
                            val onDismiss =
                                HomeScreenInitializer(this, 3)
                            SystemBarsController.showPolicy(this, onconfirm, onDismiss)

                        }
                    }

                    // The skip type bypasses every policy screen and goes straight to step 3.
                    policySkipType -> showStep(3)

                    policyInfoType -> {
                        val model = PrivacyCache.infoModel
                        val code = model?.content ?: ""
                        val title = PrivacyCache.infoModel?.title ?: ""
                        val progressPercent = (PrivacyCache.infoModel?.progressPercent ?: 0) / 100.0
                        if (code.length == 0) showStep(3)
                        else {
                            val onconfirm = ReportAction(progressPercent, 1, this, code, title)
                            val onDismiss =
                                HomeScreenInitializer(this, 6)
                            AdLoader.showPolicy(this, onconfirm, onDismiss)
                        }
                    }
                }
            }

            3 -> {
                val data = UiStateHolder.dialogData
                // With no dialog data yet, a StartupTaskCoroutine is launched and the method
                // returns without showing anything.
                if (data.d() == null) {
                    val coroutine = StartupTaskCoroutine(2, null)
                    CoroutineLauncher.launch(U_2.c(viewModel), null, coroutine, 3)
                    return
                }
                // A reward already marked claimable returns early. Only a model whose claimable is
                // false or null reaches the non-null cast below, and d() returned non-null in the
                // check above.
                if ((data.d() as DailyRewardModel?)?.claimable == true) return
                val model = data.d() as DailyRewardModel
                M_2.h(this, model, false, ClickHandler(this, 21))
            }
        }
    }

    override fun onCreate(privacyText: Bundle?) {
        super.onCreate(privacyText)
        n_2.a(this)
        setContentView(binding.root)
        // Color 0 is fully transparent, so nothing is painted over content behind the navigation
        // bar.
        window.setNavigationBarColor(0)
        if (Build.VERSION.SDK_INT >= 29) {
            com.google.android.gms.internal.ads.g.i(window)
        }
        val currentWindow = window
        val adapter = ResourceAdapter(window.decorView)
        val sdkInt = Build.VERSION.SDK_INT
        // Pick the system bar controller that matches the running API level.
        val controller: SystemBarsController = if (sdkInt >= 30) {
            // On API 30 and above, the controller wraps the platform insets controller and also
            // needs the window assigned to it.
            val api30Controller = Api30InsetsController(currentWindow.insetsController, adapter)
            api30Controller.window = currentWindow
            api30Controller
        } else if (sdkInt >= 26) {
            Api26InsetsController(currentWindow, adapter)
        } else if (sdkInt >= 23) {
            Api23InsetsController(currentWindow, adapter)
        } else {
            LegacyInsetsController(currentWindow, adapter)
        }
        // Light status and navigation bars ask the system for dark icons, so the icons stay
        // visible over a light background.
        controller.setLightStatusBars(true)
        controller.setLightNavigationBars(true)
        ViewCompatHelper.setInsetsListener(
            binding.mainLayout, AppCallbackHandler(
                0
            )
        )
        // An empty extra means there is no story to open; a non-empty value is parsed with toInt
        // further down.
        val stateCode = intent?.getStringExtra(StringDecoder.decode("")) ?: ""
        // A null tint list lets the menu icons keep their own colors instead of a single tint.
        binding.bottomNavigation.itemIconTintList = null
        val fragments = arrayListOf<Fragment>(
            RobotListFragment(),
            GalleryHomeFragment(),
            HomeFragment(),
            HexagonHomeFragment(),
            FifthTabFragment()
        )
        // Keeping all five pages offscreen keeps each fragment alive once it is created. Swiping
        // is turned off, so the bottom bar and setPage are the only ways to change tabs.
        binding.pager.setOffscreenPageLimit(fragments.size)
        binding.pager.setUserInputEnabled(false)
        binding.pager.setAdapter(HomeTabPagerAdapter(this, fragments))
        binding.bottomNavigation.setOnItemSelectedListener(MultiCallback(this, 12))
        UiStateHolder.offerData.e(this, LambdaObserver(HomeEventHandler(this, 6), 4))
        viewModel.statusData.e(this, LambdaObserver(IntArgAction(6), 4))
        viewModel.messageData.e(this, LambdaObserver(IntArgAction(7), 4))
        UiStateHolder.dialogData.e(this, LambdaObserver(HomeEventHandler(this, 7), 4))
        viewModel.progressData.e(this, LambdaObserver(IntArgAction(5), 4))
        viewModel.profileData.e(this, LambdaObserver(HomeEventHandler(this, 0), 4))
        viewModel.rewardData.e(this, LambdaObserver(HomeEventHandler(this, 1), 4))
        viewModel.storyData.e(this, LambdaObserver(HomeEventHandler(this, 4), 4))
        viewModel.bannerData.e(this, LambdaObserver(HomeEventHandler(this, 5), 4))
        onBackPressedDispatcher.addCallback(this, BackPressCallback(this, 1))
        // Setting the selected item runs the item-selected listener registered above, so the first
        // tab goes through the same path as a user tap.
        binding.bottomNavigation.setSelectedItemId(R.id.nav_home)
        // Uses the same M_2.e() check as step 1, so when it is false the consent dialog never
        // appears.
        if (M_2.e()) showStep(1) else showStep(3)
        // Starts a load only on a cache miss for the account key, with CacheCallback attached as
        // the load's listener. When there is no activity model, nothing is loaded.
        PrivacyCache.activityModel?.let { userData ->
            val key = userData.accountKey
            ImageCache.cache.get(key) ?: run {
                val callback = CacheCallback(key)
                CompositionLoader.load(this, key).addListener(callback)
            }
        }
        // A non-numeric extra makes toInt throw NumberFormatException. The catch prints the stack
        // trace and ignores it, so the home screen still opens.
        if (stateCode.isNotEmpty() == true) {
            try {
                val intent = Intent()
                intent.setClass(this, YourStoryScreen::class.java)
                intent.putExtra(StringDecoder.decode(""), stateCode.toInt())
                startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before the work, so a later resume does not show the dialog and
        // reload page 5 again until the flag is set once more.
        if (AdLoader.needsRefresh) {
            AdLoader.needsRefresh = false
            DialogHelper.showForActivity(this)
            viewModel.loadPage(5, StringDecoder.decode(""))
        }
    }
}
