/*
 * The fragment inflates a menu layout, binds its child views into a MenuBinding by hand, and
 * routes the clicks of thirteen buttons through one onClick handler. Each branch of that handler
 * opens another screen, copies or shares a counter value, shows a popup, opens a link or starts a
 * daily reward load. onCreateView must succeed first, because binding is only set there.
 * onViewCreated then adjusts the header margin, wires the listeners, shows some buttons
 * conditionally and attaches observers to view model and UiStateHolder streams. onDestroyView
 * clears the binding, and several click branches read shared state from UiStateHolder and
 * PrivacyCache.
 */
package app.reward

import app.reward.ViewModelInitializer as RewardViewModelProvider
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.M_2
import androidx.lifecycle.viewModelScope
import app.callback.ClickHandler
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams as ConstraintParams
import coroutines.CoroutineLauncher
import databinding.MenuBinding
import dev.bright.ultra.space.expert.AppNationScreen
import dev.bright.ultra.space.expert.LmScreen
import dev.bright.ultra.space.expert.PinkApp
import dev.bright.ultra.space.expert.PinkHomeScreen
import dev.bright.ultra.space.expert.PinkProfilesScreen
import dev.bright.ultra.space.expert.PinkSetScreen
import dev.bright.ultra.space.expert.R
import dev.bright.ultra.space.expert.RobotCollectScreen
import dev.bright.ultra.space.expert.RobotCreditsPodiumScreen
import dev.bright.ultra.space.expert.akd.DailyRewardModel
import app.ui.DailyRewardPopup
import app.ui.FeedbackPopup
import app.ui.LambdaObserver
import app.ui.MediaSaveCallback
import app.ui.RatingPopupWindow
import fragment.app.ViewModelOwner
import s5.LazyValue
import app.monitor.TaskOptions
import popup.TaskRunner
import rating.RatingLauncher
import service.ServiceConnectListener
import share.ShareHelper
import app.billing.DialogHelper as MainThreadUtils
import app.billing.PrivacyCache
import app.billing.UiStateHolder
import util.AdLoader
import strings.StringDecoder
import app.util.AppUtil
import app.util.ToastUtil
import views.ViewLookup

class FifthTabFragment : ViewModelOwner(), View.OnClickListener {
    /**
     * Backing field for binding, set only when every child lookup in onCreateView succeeds and set
     * back to null in onDestroyView.
     */
    var _binding: MenuBinding? = null
    /**
     * Non-null only between a successful onCreateView and onDestroyView; any access outside that
     * span throws NullPointerException from the !! operator.
     */
    val binding get() = _binding!!

    // Names the observer callbacks (RewardStateHandler) use: attached to its activity, and the
    // context the daily reward popup opens in.
    fun isAttached(): Boolean = isAdded
    fun refreshListener() = context

    val lazymPinkViewModel = LazyValue(RewardViewModelProvider(this, 0))

    /**
     * Casts the lazily held value to RewardViewModel, so a provider that yields another type
     * throws ClassCastException on the first call.
     */
    fun getViewModel(): RewardViewModel {
        return lazymPinkViewModel.value as RewardViewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false, so the returned view is not yet in container; the fragment
        // framework adds it.
        val view = inflater.inflate(2131427490, container, false)
        // ID of the child view looked up last; reported when that view is missing
        var missingId = 2131230837
        // Before each lookup, missingId is set to the ID about to be searched. A null result
        // leaves the block through return@lookup with missingId still naming that child, so the
        // exception below reports exactly which view was absent; for example, a missing home
        // button leaves missingId at the second ID.
        run lookup@{
            val headerText = ViewLookup.findChild(view, missingId) as TextView? ?: return@lookup
            missingId = 2131230855
            val homeButton = ViewLookup.findChild(view, missingId) as TextView? ?: return@lookup
            missingId = 2131230856
            val dailyRewardButton = ViewLookup.findChild(view, missingId) as LinearLayout? ?: return@lookup
            missingId = 2131230906
            val collectButton = ViewLookup.findChild(view, missingId) as LinearLayout? ?: return@lookup
            missingId = 2131230926
            val shareButton = ViewLookup.findChild(view, missingId) as LinearLayout? ?: return@lookup
            missingId = 2131230947
            val policyButton = ViewLookup.findChild(view, missingId) as LinearLayout? ?: return@lookup
            missingId = 2131231008
            val feedbackButton = ViewLookup.findChild(view, missingId) as LinearLayout? ?: return@lookup
            missingId = 2131231056
            val itemLayout = ViewLookup.findChild(view, missingId) as LinearLayout? ?: return@lookup
            missingId = 2131231080
            // The result is discarded and only its presence is checked; a missing view here still
            // ends in the exception, although MenuBinding never holds it.
            ViewLookup.findChild(view, missingId) as LinearLayout? ?: return@lookup
            missingId = 2131231133
            val iconImage = ViewLookup.findChild(view, missingId) as ImageView? ?: return@lookup
            missingId = 2131231140
            val nationButton = ViewLookup.findChild(view, missingId) as TextView? ?: return@lookup
            missingId = 2131231144
            val lmButton = ViewLookup.findChild(view, missingId) as LinearLayout? ?: return@lookup
            missingId = 2131231160
            val profilesButton = ViewLookup.findChild(view, missingId) as ConstraintLayout? ?: return@lookup
            missingId = 2131231207
            // Presence check only, like the one above; the view is not passed to MenuBinding.
            ViewLookup.findChild(view, missingId) as TextView? ?: return@lookup
            missingId = 2131231328
            ViewLookup.findChild(view, missingId) as TextView? ?: return@lookup
            missingId = 2131231382
            val podiumButton = ViewLookup.findChild(view, missingId) as TextView? ?: return@lookup
            missingId = 2131231394
            val ratingButton = ViewLookup.findChild(view, missingId) as LinearLayout? ?: return@lookup
            missingId = 2131231395
            val settingsButton = ViewLookup.findChild(view, missingId) as LinearLayout? ?: return@lookup
            missingId = 2131231490
            val headerLayout = ViewLookup.findChild(view, missingId) as LinearLayout? ?: return@lookup
            missingId = 2131231580
            val labelText = ViewLookup.findChild(view, missingId) as TextView? ?: return@lookup
            missingId = 2131231615
            val copyIdButton = ViewLookup.findChild(view, missingId) as ImageView? ?: return@lookup
            missingId = 2131231616
            val valueText = ViewLookup.findChild(view, missingId) as TextView? ?: return@lookup
            // The layout root is expected to be a ConstraintLayout, and any other root type throws
            // ClassCastException here.
            val root = view as ConstraintLayout
            // Arguments are positional, so their order must match MenuBinding's constructor
            // parameters exactly.
            _binding = MenuBinding(
                root, headerText, homeButton, dailyRewardButton, collectButton, shareButton,
                policyButton, feedbackButton, itemLayout, iconImage, nationButton,
                lmButton, profilesButton, podiumButton, ratingButton,
                settingsButton, headerLayout, labelText, copyIdButton, valueText)
            // Because run is inline, this return exits onCreateView itself; only the return@lookup
            // paths fall through to the throw.
            return root
        }
        // Resolves the recorded ID to its resource name for the exception message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException(StringDecoder.decode("") + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Sets the header's top margin to PinkApp.counterZ; assigning layoutParams back is what
        // makes the view lay out again with the new margin.
        val layoutParams = binding.headerLayout.layoutParams as ConstraintParams
        layoutParams.topMargin = PinkApp.counterZ
        binding.headerLayout.layoutParams = layoutParams

        binding.profilesButton.setOnClickListener(this)
        binding.homeButton.setOnClickListener(this)
        binding.copyIdButton.setOnClickListener(this)
        binding.lmButton.setOnClickListener(this)
        binding.dailyRewardButton.setOnClickListener(this)
        binding.podiumButton.setOnClickListener(this)
        binding.collectButton.setOnClickListener(this)
        binding.nationButton.setOnClickListener(this)
        binding.feedbackButton.setOnClickListener(this)
        binding.ratingButton.setOnClickListener(this)
        binding.shareButton.setOnClickListener(this)
        binding.settingsButton.setOnClickListener(this)
        binding.policyButton.setOnClickListener(this)

        // The lm and policy buttons are made visible only when M_2.e() returns true, and the
        // rating button additionally needs PrivacyCache.ratingEnabled; otherwise all three keep
        // the visibility the layout gives them.
        if (M_2.e()) {
            binding.lmButton.visibility = View.VISIBLE
            binding.policyButton.visibility = View.VISIBLE
            if (PrivacyCache.ratingEnabled) {
                binding.ratingButton.visibility = View.VISIBLE
            }
        }

        // Each of the ten observers wraps a RewardStateHandler with a distinct index from 0 to 9,
        // so one handler class serves every stream. Tying them to viewLifecycleOwner removes them
        // when the view is destroyed, before _binding is cleared.
        getViewModel().name.observe(viewLifecycleOwner,
            LambdaObserver(
            RewardStateHandler(this, 3), 21))
        UiStateHolder.isLoadingData.observe(viewLifecycleOwner,
            LambdaObserver(
            RewardStateHandler(this, 4), 21))
        UiStateHolder.counterData.observe(viewLifecycleOwner,
            LambdaObserver(
            RewardStateHandler(this, 5), 21))
        UiStateHolder.dialogData.observe(viewLifecycleOwner,
            LambdaObserver(
            RewardStateHandler(this, 6), 21))
        getViewModel().pinkReward.observe(viewLifecycleOwner,
            LambdaObserver(
            RewardStateHandler(this, 7), 21))
        getViewModel().saveInfo.observe(viewLifecycleOwner,
            LambdaObserver(
            RewardStateHandler(this, 8), 21))
        UiStateHolder.messageData.observe(viewLifecycleOwner,
            LambdaObserver(
            RewardStateHandler(this, 9), 21))
        UiStateHolder.titleData.observe(viewLifecycleOwner,
            LambdaObserver(
            RewardStateHandler(this, 0), 21))
        getViewModel().dailyReward.observe(viewLifecycleOwner,
            LambdaObserver(
            RewardStateHandler(this, 1), 21))
        UiStateHolder.retryData.observe(viewLifecycleOwner,
            LambdaObserver(
            RewardStateHandler(this, 2), 21))
    }

    override fun onClick(view: View) {
        // Matches the clicked view against the bound views; a view that matches none of them does
        // nothing.
        when (view) {
            binding.profilesButton -> {
                val ctx = context ?: return
                val intent = Intent(ctx, PinkProfilesScreen::class.java)
                startActivity(intent)
            }
            binding.homeButton -> {
                // Assumes the host activity is PinkHomeScreen and switches tabs by selecting the
                // bottom navigation item; another host type throws ClassCastException.
                val ctx = context ?: return
                (ctx as PinkHomeScreen).binding.bottomNavigation.selectedItemId = R.id.firstTabFragment
            }
            binding.copyIdButton -> {
                // Copies progressData as text, using 0 when it is null; a value of 42 puts "42" on
                // the clipboard under the package name as its label.
                val counter = UiStateHolder.progressData.value ?: 0
                val clipboard = AppUtil.appContext().getSystemService(Context.CLIPBOARD_SERVICE) as
                        ClipboardManager
                val clip = ClipData.newPlainText(AppUtil.appContext().packageName, counter.toString())
                clipboard.setPrimaryClip(clip)
                ToastUtil.show(getString(R.string.id_copied_message))
            }
            binding.lmButton -> {
                val ctx = context ?: return
                val intent = Intent(ctx, LmScreen::class.java)
                startActivity(intent)
            }
            binding.dailyRewardButton -> {
                // When no dialog data exists yet, the click shows a loading state, launches
                // DailyRewardLoadJob in the view model's scope and returns without showing any
                // popup.
                if (UiStateHolder.dialogData.value == null) {
                    MainThreadUtils.showLoading(this)
                    CoroutineLauncher.launch(getViewModel().viewModelScope, null, DailyRewardLoadJob(getViewModel(), null), 3)
                    return
                }
                // The stored value must be a DailyRewardModel, or this cast throws
                // ClassCastException.
                val dailyRewardModel = UiStateHolder.dialogData.value as DailyRewardModel
                val ctx = context ?: return
                val initMarker = DailyRewardPopup.Companion
                M_2.h(
                    ctx, dailyRewardModel, true, ClickHandler(
                        this, 29))
            }
            binding.podiumButton -> {
                val ctx = context ?: return
                val intent = Intent(ctx, RobotCreditsPodiumScreen::class.java)
                startActivity(intent)
            }
            binding.collectButton -> {
                val ctx = context ?: return
                val intent = Intent(ctx, RobotCollectScreen::class.java)
                startActivity(intent)
            }
            binding.nationButton -> {
                val ctx = context ?: return
                val intent = Intent(ctx, AppNationScreen::class.java)
                startActivity(intent)
            }
            binding.feedbackButton -> {
                val ctx = context ?: return
                val initMarker = FeedbackPopup.Companion
                val callback = MediaSaveCallback(this, 2)
                StringDecoder.decode("")
                StringDecoder.decode("")
                // The popup is configured without an anchor, stays open on outside touches and
                // closes on the back key.
                val options = TaskOptions(0)
                options.anchor = null
                options.enabled = true
                options.dismissOnOutsideTouch = false
                options.dismissOnBack = true
                val feedbackPopup: TaskRunner = FeedbackPopup(ctx, callback)
                feedbackPopup.options = options
                feedbackPopup.show()
            }
            binding.ratingButton -> {
                val ctx = context ?: return
                val initMarker = RatingPopupWindow.Companion
                // The listener is built with both the context and this fragment, so the rating
                // flow can reach back into the fragment.
                RatingLauncher.show(ctx, ServiceConnectListener(ctx, 1, this))
            }
            binding.shareButton -> {
                val ctx = context ?: return
                // Sharing proceeds only when coreModel has a non-empty subtitle; a null model or
                // an empty subtitle turns the click into a no-op.
                val coreData = PrivacyCache.coreModel
                val subValue = coreData?.subtitle ?: ""
                if (subValue.isNotEmpty()) {
                    val progress = UiStateHolder.progressData.value
                    // An empty string stands in when progress is null; otherwise a value such as
                    // 42 becomes "42" and is formatted together with the app title into the
                    // message.
                    val counterValue = progress?.toString() ?: ""
                    val title = getString(R.string.app_title)
                    val payloadTitle = requireContext().getString(R.string.download_bridge_message, title)
                    val payloadUrl = requireContext().getString(R.string.chat_message_format, title, counterValue)
                    StringDecoder.decode("")
                    StringDecoder.decode("")
                    StringDecoder.decode("")
                    StringDecoder.decode("")
                    // ActivityNotFoundException is caught before the general Exception because it
                    // is a subclass of it; any other failure shows its message, or an empty string
                    // when it has none.
                    try {
                        val shareIntent = Intent(StringDecoder.decode("")).apply {
                            type = ShareHelper.mimeType
                            putExtra(StringDecoder.decode(""), payloadTitle)
                            putExtra(StringDecoder.decode(""), payloadUrl)
                            // The subtitle is sent as a one-element string array rather than a
                            // single string.
                            putExtra(StringDecoder.decode(""), arrayOf(subValue))
                        }
                        // A chooser lets the user pick the receiving app, titled by the
                        // select_from string.
                        ctx.startActivity(Intent.createChooser(shareIntent, ctx.getString(R.string.select_from)))
                    } catch (exception: ActivityNotFoundException) {
                        ToastUtil.show(ctx.getString(R.string.error_file_not_found))
                    } catch (exception: Exception) {
                        ToastUtil.show(exception.message ?: "")
                    }
                }
            }
            binding.settingsButton -> {
                val ctx = context ?: return
                val intent = Intent(ctx, PinkSetScreen::class.java)
                startActivity(intent)
            }
            binding.policyButton -> {
                val ctx = context ?: return
                val coreModel = PrivacyCache.coreModel
                // A null model or an empty dataPolicy leaves the click with no effect; otherwise
                // the link is opened through AdLoader.openLink.
                val policyLink = coreModel?.dataPolicy ?: ""
                if (policyLink.isNotEmpty()) {
                    AdLoader.openLink(ctx, policyLink)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment does not hold the destroyed view; binding
        // throws from this point until onCreateView runs again.
        _binding = null
    }
}
