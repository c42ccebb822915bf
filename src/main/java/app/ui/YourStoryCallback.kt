/*
 * Routes asynchronous results for the story chat screen through one invoke entry point that
 * switches on the kind fixed at construction. Each branch casts its argument to the type that kind
 * expects, then writes the outcome into YourStoryScreen's fields, its adapter items, its view
 * binding and its view model. Several kinds chain into one another by creating new
 * YourStoryCallback instances. A send result (21) locks the input and requests a page, stream
 * events (9) create and grow a reply item, and the finish event (14) unlocks the input again.
 * Purchase kinds 10, 12, 13 and 15 start purchases whose results return through kinds 16, 20, 17
 * and 18, which hand successes to verifyPurchase.
 */
package app.ui

import app.ui.ScrollToEndTask as ScrollDownRunnable
import adapter.BaseStoryAdapter
import analytics.AnalyticsLogger
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import app.image.request.ImageRequestConfig as PictureRequestBuilder
import com.google.gson.Gson
import app.billing.ValueHolder as AlbumEvent
import app.billing.PrivacyCache as AppConfig
import app.billing.UiStateHolder as AppEvents
import core.AppLog
import app.billing.DefaultImageLoader as LoaderFactory
import core.LoadingDialog
import app.billing.PreferenceEditor as PrefsEditor
import app.billing.MessageState as PurchaseFailure
import app.billing.PurchaseManager
import app.billing.BillingEvent as PurchaseResult
import app.billing.PurchaseUpdate as PurchaseSuccess
import app.billing.UserPrefs as StoryPrefs
import dev.bright.ultra.space.expert.YourStoryScreen
import dev.bright.ultra.space.expert.akd.BlueHexagonModel
import dev.bright.ultra.space.expert.iubg.DefaultSuccessModel
import dev.bright.ultra.space.expert.iubg.GetNewWorldModel
import dev.bright.ultra.space.expert.model.PrivacyInfoModel
import dev.bright.ultra.space.expert.model.StoryStyleShopModel
import dev.bright.ultra.space.expert.model.YourStoryListModel
import dev.bright.ultra.space.expert.model.YourStoryModel
import dev.bright.ultra.space.expert.paonf.RobotAlbumModel
import dev.bright.ultra.space.expert.paonf.RobotMoreInformationModel
import dev.bright.ultra.space.expert.paonf.RobotParallelWorldModel
import dev.bright.ultra.space.expert.ui.aoiorn.NewStoryModel
import dev.bright.ultra.space.expert.utils.ajbhbf.StorySayFinishedModel
import java.util.Collections
import android.view.ViewGroup.MarginLayoutParams as BoxLayoutParams
import coil.image.ImageLoader as PictureLoader
import coil.image.ImageLoaderProvider as Pictures
import coil.image.ImageLoadExecutor as RealPictureLoader
import coil.image.TaskDispatcher
import coil.request.ImageRequest as PictureRequest
import app.image.util.ImageRequestUtils as RequestOptions
import app.text.StringCodec
import app.util.ToastUtil

/**
 * Acts as a function value that takes one untyped argument. kind is fixed per instance and selects
 * the branch of invoke that runs, so the same class serves as many distinct callbacks. screen is
 * the shared state: handlers read and write its fields (worldId, busy, inputLocked, canAdd,
 * bottomInset and others) and its adapter items, and later handlers rely on what earlier ones left
 * there. Handlers that change views or notify the adapter must run on the UI thread, as Android
 * requires.
 */
class YourStoryCallback(
    val screen: YourStoryScreen,
    val kind: Int
) : (Any?) -> Unit {

    /**
     * Kind 21 handles the result of sending text. On success, the text to show is chosen from the
     * returned story's kind, and only a non-empty text adds an entry, locks input and requests the
     * next page. On failure, the error is toasted and the returned story, if present, is still
     * applied to the adapter.
     */
    private fun handleSendResult(model: Any?) {
        val result = model as DefaultSuccessModel
        // Dismissed before any branching, so the dialog also closes on a success whose chosen text
        // turns out empty.
        LoadingDialog.dismiss()
        if (result.success == true) {
            result.story?.let { story ->
                val displayText =
                    when (story.kind?.toInt()) {
                        // Kind 177 uses the returned story's own summary.
                        177 -> story.summary
                        // Kind 183 takes the summary of adapter item 1, but only when that item
                        // has kind 182; any other kind leads to an empty text. This branch
                        // requires at least two adapter items.
                        183 -> {
                            val item = screen.storyAdapter.items[1] as YourStoryListModel
                            if (item.kind?.toInt() == 182) {
                                (screen.storyAdapter.items[1] as YourStoryListModel).summary
                            } else {
                                ""
                            }
                        }
                        else -> ""
                    }

                // For example, a story whose kind is neither 177 nor 183 yields an empty text, and
                // handling stops here with the list and input unchanged.
                if (displayText.isNotEmpty()) {
                    screen.storyAdapter.handleStoryModel(story)
                    screen.storyAdapter.addNewStory(displayText)

                    // Scrolls to position 0, the same target that kinds 2, 5 and 9 use after
                    // changing the list.
                    screen.layoutManager.scrollToPositionWithOffset(0, 0)
                    screen.binding().inputEdit.setText("")

                    // Input stays locked until the stream fails (kind 9) or finishes (kind 14).
                    // Both of those reset this view pair and inputLocked together, so any new
                    // unlocking path must reset all three.
                    screen.binding().inputEdit.isEnabled = false
                    screen.binding().sendButton.isEnabled = false
                    screen.inputLocked = true

                    // The page request receives the same text that was just added to the list,
                    // along with the current story and world ids.
                    screen.viewModel().requestPage(
                        screen.storyId,
                        screen.worldId,
                        displayText
                    )
                }
            }
        } else {
            ToastUtil.show(result.errorMessage)
            result.story?.let { story ->
                screen.storyAdapter.handleStoryModel(story)
            }
        }
    }

    /**
     * Kind 23 always toasts errorMessage first. If the result has a story, the first adapter item
     * with the same id gets its text replaced by description (an empty string when description is
     * null) and its flag cleared. When no item matches, the list is left unchanged.
     */
    private fun markMessageSent(model: Any?) {
        val result = model as DefaultSuccessModel
        LoadingDialog.dismiss()
        ToastUtil.show(result.errorMessage)

        result.story?.let { story ->
            val note = result.description.orEmpty()
            with(screen.storyAdapter) {
                // Every item is cast to YourStoryListModel, so any other item type in the adapter
                // throws ClassCastException.
                for (index in items.indices) {
                    val oldItem = items[index] as YourStoryListModel
                    if (story.id == oldItem.id) {
                        oldItem.text = note
                        oldItem.flag = false
                        // Only the changed row is rebound, not the whole list.
                        notifyItemChanged(index)
                        break
                    }
                }
            }
        }
    }

    /**
     * Kind 24 switches the screen to the world in the result. limit is used as the world id, and
     * headline and footer become tag and label. The parallel-world entry with that id is marked
     * selected, the input text is cleared, and items are reloaded. reloadItems reads worldId, so
     * it must run after the assignment.
     */
    private fun applyNewWorld(model: Any?) {
        val result = model as GetNewWorldModel
        with(screen) {
            worldId = result.limit
            tag = result.headline
            label = result.footer

            // Only the first entry with a matching id is marked selected; entries that were
            // already selected are not cleared here.
            for (index in parallelWorlds.indices) {
                val item = parallelWorlds[index] as RobotParallelWorldModel
                if (item.id == result.limit) {
                    item.selected = true
                    break
                }
            }

            viewModel().setInputText("")

            ContentViewModel.reloadItems(viewModel(), storyId, worldId)

            AppEvents.worldChanged.h(worldId)
        }
    }

    /**
     * Kind 25 toasts the string argument, then branches on loading.d(). When it returns null, the
     * loading dialog is shown and the view model refreshed. Otherwise the dialog is dismissed, and
     * that value, cast to BlueHexagonModel, supplies the target passed along with a kind-13
     * callback, whose handler starts a purchase.
     */
    private fun handleBlueHexagon(model: Any?) {
        val url = model as String
        ToastUtil.show(url)
        if (screen.viewModel().loading.d() == null) {
            LoadingDialog.show(screen)
            screen.viewModel().refresh()
        } else {
            LoadingDialog.dismiss()
            // Kind 9 runs this same branch for code 4007, but there it passes a kind-12 callback.
            androidx.lifecycle.M_2.g(
                screen,
                (screen.viewModel().loading.d()!! as BlueHexagonModel).target,
                YourStoryCallback(screen, 13)
            )
        }
    }

    /**
     * Kind 26 stores the boolean in screen.canAdd, which kind 14 reads before requesting a voice
     * for the latest reply.
     */
    private fun setFlag(model: Any?) {
        val flag = model as Boolean
        screen.canAdd = flag
        AppLog.log(AppLog.TAG, StringCodec.decode("") + screen.canAdd)
    }

    /**
     * Each branch casts p1 to the type it expects, so a wrong type throws ClassCastException and a
     * null throws wherever the cast or a following !! is non-nullable. Kinds 21 and 23 to 26
     * delegate to the private methods above. Any kind outside 0 to 26 falls through to the share
     * branch at the end.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            // Kind 0: true shows loading, clears the input text, reloads items for the current
            // story and world, and then calls refreshRequest with false. false only logs.
            0 -> {
                val success = p1 as Boolean
                AppLog.log(AppLog.TAG, StringCodec.decode("") + success)
                if (success) {
                    LoadingDialog.show(screen)
                    screen.viewModel().setInputText("")

                    ContentViewModel.reloadItems(
                        screen.viewModel(),
                        screen.storyId,
                        screen.worldId
                    )
                    AppEvents.refreshRequest.h(false)
                }
            }
            // Kind 1 copies the whole settings model onto the screen, storing footer as subtitle,
            // then rebuilds the albums and reloads items. worldId is assigned before reloadItems
            // reads it.
            1 -> {
                val settings = p1 as RobotMoreInformationModel
                screen.worldId = settings.worldId
                screen.title = settings.title
                screen.link = settings.link
                screen.image = settings.image
                screen.body = settings.body
                screen.extra = settings.extra
                screen.headline = settings.headline
                screen.subtitle = settings.footer
                screen.tag = settings.tag
                screen.label = settings.label
                // Both casts require the lists to be ArrayList instances; any other List
                // implementation throws ClassCastException.
                screen.albums = settings.albums as ArrayList<RobotAlbumModel>
                screen.parallelWorlds = settings.parallelWorlds as ArrayList<RobotParallelWorldModel>
                screen.reloadAlbums()

                screen.viewModel().setInputText("")
                ContentViewModel.reloadItems(
                    screen.viewModel(),
                    screen.storyId,
                    screen.worldId
                )
            }
            // Kind 2 reacts to a new bottom inset, and an unchanged value does nothing. A larger
            // value lifts the bottom bar by the inset minus baseInset: for example, baseInset 48
            // and inset 900 give a bottom margin of 852. A smaller value sets the margin back to
            // 0.
            2 -> {
                val inset = p1 as Int
                if (screen.bottomInset != inset) {
                    if (screen.bottomInset < inset) {
                        screen.bottomInset = inset
                        val view = screen.binding().bottomBar
                        // The bar's layout params must be non-null MarginLayoutParams. Null throws
                        // NullPointerException, and any other type throws ClassCastException.
                        val params = (view.layoutParams
                            ?: throw NullPointerException(
                                StringCodec.decode("")
                            )) as BoxLayoutParams
                        params.bottomMargin =
                            screen.bottomInset - screen.baseInset
                        // Reassigning layoutParams makes the view request a new layout with the
                        // changed margin.
                        view.layoutParams = params
                    } else {
                        screen.bottomInset = inset
                        val view = screen.binding().bottomBar
                        val params = (view.layoutParams
                            ?: throw NullPointerException(
                                StringCodec.decode("")
                            )) as BoxLayoutParams
                        params.bottomMargin = 0
                        view.layoutParams = params
                    }
                    // Both directions scroll to 0, then queue a ScrollDownRunnable with argument 2
                    // on the UI thread, so it runs after this handler returns.
                    screen.layoutManager.scrollToPositionWithOffset(0, 0)
                    screen.binding().recyclerView.post(
                        ScrollDownRunnable(screen, 2)
                    )
                }
            }
            // Kind 3 hides the loading dialog and toasts the message.
            3 -> {
                val message = p1 as String
                LoadingDialog.hide(screen)
                ToastUtil.show(message)
            }
            // Kind 4 does the same as kind 3 and also ends the refresh state, resetting both the
            // screen flag and the refresh view.
            4 -> {
                val message = p1 as String
                LoadingDialog.hide(screen)
                screen.refreshing = false
                screen.binding().refreshLayout.isRefreshing = false
                ToastUtil.show(message)
            }
            // Kind 5 applies a loaded page of stories after clearing the refresh state. An empty
            // inputText marks a first load, so the list is rebuilt from scratch with two intro
            // entries. Otherwise the page is inserted ahead of those intro entries.
            5 -> {
                val statusModel = p1 as YourStoryModel
                LoadingDialog.hide(screen)
                screen.refreshing = false
                screen.binding().refreshLayout.isRefreshing = false

                // inputText serves as the first-load marker: kinds 0, 1, 11 and 24 clear it, and
                // this branch fills it with the first story's title. If storyList is empty or that
                // title is empty, the next page also takes this branch and replaces the whole
                // list.
                if (screen.viewModel().inputText.length == 0) {
                    screen.viewModel().setInputText(
                        statusModel
                            .storyList
                            .firstOrNull()?.title
                            .orEmpty()
                    )
                    val adapter = screen.storyAdapter
                    val stories = statusModel.storyList
                    val headline = screen.headline
                    val subtitle = screen.subtitle
                    val tag = screen.tag
                    val label = screen.label

                    // Two intro entries go in front of the stories; the whole list is then reversed
                    val list = ArrayList<YourStoryListModel>()
                    val first = YourStoryListModel()
                    first.text = headline
                    first.note = subtitle
                    // flag is set only when a note is present; otherwise it keeps the model's
                    // default value.
                    if (subtitle.length > 0) {
                        first.flag = true
                    }
                    first.kind = 178
                    list.add(first)
                    val second = YourStoryListModel()
                    second.text = tag
                    second.note = label
                    if (label.length > 0) {
                        second.flag = true
                    }
                    second.kind = 179
                    list.add(second)
                    list.addAll(stories)
                    // Example: stories [A, B, C] give [first, second, A, B, C], which reverses to
                    // [C, B, A, second, first]. The last story ends up at index 0, and the intro
                    // entries take the last two positions.
                    Collections.reverse(list)
                    adapter.replaceItems(list)

                    // Index 0 now holds the last entry of storyList. A ScrollDownRunnable with
                    // argument 1 is queued to run after this handler returns.
                    screen.layoutManager.scrollToPositionWithOffset(0, 0)
                    screen.binding().recyclerView.post(
                        ScrollDownRunnable(screen, 1)
                    )

                    val badge = screen.binding().badgeText
                    // The badge is only made visible here. A zero count leaves it as it was,
                    // whereas kind 14 hides it.
                    if (statusModel.count != 0) {
                        badge.visibility = View.VISIBLE
                        badge.text =
                            statusModel.count.toString()
                    }
                } else {
                    // On later pages, the input text is overwritten only when the first story has
                    // a non-empty title.
                    val title = statusModel
                        .storyList
                        .firstOrNull()?.title
                        .orEmpty()
                    if (title.isNotEmpty()) {
                        screen.viewModel().setInputText(title)
                    }
                    val adapter = screen.storyAdapter
                    // The page is reversed to match the first-load order; for example, [D, E]
                    // becomes [E, D].
                    val list = statusModel.storyList
                        .reversed()
                    if (adapter.itemCount >= 2) {
                        // Older stories go right before the two intro entries at the end
                        val position = adapter.itemCount - 2
                        if (!list.isEmpty()) {
                            // Example: with 7 items the position is 5, so [E, D] lands at indices
                            // 5 and 6 and the intro entries move to 7 and 8. The check throws
                            // before any change if position falls outside 0 to items.size.
                            if (position > adapter.items.size || position < 0) {
                                throw IndexOutOfBoundsException(
                                    "position: " + position + ". size:" + adapter.items.size
                                )
                            }
                            // prepareInsert is called before the backing list is mutated, and the
                            // notification is sent only when addAll reports a change, so only the
                            // inserted range is rebound.
                            BaseStoryAdapter.prepareInsert(adapter)
                            if (adapter.mutableItems().addAll(position, list)) {
                                adapter.notifyItemRangeInserted(position, list.size)
                            }
                        }
                    } else {
                        // With fewer than two items there are no intro entries to insert ahead of,
                        // so the page is appended instead.
                        adapter.appendItems(list)
                    }
                }
            }
            // Kind 6 dismisses loading and passes the model's target with a kind-15 callback,
            // whose handler starts a purchase.
            6 -> {
                val model = p1 as BlueHexagonModel
                LoadingDialog.dismiss()
                androidx.lifecycle.M_2.g(screen, model.target, YourStoryCallback(screen, 15))
            }
            // Kind 7 requires a non-null input string. It is measured and passed to updateBadge
            // and updateLabel. The measurement is then stored in the adapter's lastX, and
            // notifyDataSetChanged rebinds every row.
            7 -> {
                val input = p1 as String?

                screen.storyAdapter.apply {
                    val measured = screen.measure(input!!)

                    screen.updateBadge(input)
                    screen.updateLabel(input)
                    lastX = measured
                    notifyDataSetChanged()
                }
            }
            // Kind 8 parses the non-null JSON string into a StoryStyleShopModel using a new Gson
            // instance, sets it as the adapter's storyStyle, and rebinds every row. Malformed JSON
            // makes Gson throw JsonSyntaxException before the adapter changes.
            8 -> {
                val pref = p1 as String?
                screen.storyAdapter.apply {
                    storyStyle = Gson()
                        .fromJson(
                            pref!!,
                            StoryStyleShopModel::class.java
                        )
                    notifyDataSetChanged()
                }
            }
            // Kind 9 distinguishes streaming events by comparing model.event with the view model's
            // failEvent, syncEvent and streamEvent; any other event is ignored. screen.busy
            // records that the current stream already has a reply item: it is set on the first
            // stream event and cleared on failure here or by kind 14.
            9 -> {
                val model = p1 as NewStoryModel
                val event = model.event
                if (event == screen.viewModel().failEvent) {
                    AppLog.log(AppLog.TAG, StringCodec.decode("") + Gson().toJson(model))
                    // On failure, the stream buffer and busy flag are reset, and item 0 moves from
                    // kind 180 to 181 if it had 180. The input is then unlocked, undoing kind 21's
                    // lock.
                    screen.viewModel().streamBuffer.clear()
                    screen.busy = false
                    val adapter = screen.storyAdapter
                    val firstKind = (adapter.items[0] as YourStoryListModel).kind
                    if (firstKind != null && firstKind == 180) {
                        (adapter.items[0] as YourStoryListModel).kind = 181
                        adapter.notifyItemChanged(0)
                    }
                    screen.binding().inputEdit.isEnabled = true
                    screen.binding().sendButton.isEnabled = true
                    screen.inputLocked = false
                    ToastUtil.show(model.message)
                    // Code 4007 also runs the same branch as kind 25, here passing a kind-12
                    // callback.
                    if (model.code == 4007) {
                        if (screen.viewModel().loading.d() == null) {
                            LoadingDialog.show(screen)
                            screen.viewModel().refresh()
                        } else {
                            LoadingDialog.dismiss()
                            androidx.lifecycle.M_2.g(
                                screen,
                                (screen.viewModel().loading.d()!! as BlueHexagonModel).target,
                                YourStoryCallback(screen, 12)
                            )
                        }
                    }
                } else if (event == screen.viewModel().syncEvent) {
                    // A sync event only logs and asks the view model to sync the current story.
                    AppLog.log(AppLog.TAG, StringCodec.decode("") + Gson().toJson(model))
                    screen.viewModel().syncStories(screen.storyId)
                } else if (event == screen.viewModel().streamEvent) {
                    AppLog.log(AppLog.TAG, StringCodec.decode("") + Gson().toJson(model))
                    // The first stream event while not busy creates the reply item; every later
                    // event takes the update path below.
                    if (!screen.busy) {
                        screen.busy = true
                        val adapter = screen.storyAdapter
                        val firstKind = (adapter.items[0] as YourStoryListModel).kind
                        // Here item 0 moves from kind 180 to 182, whereas the failure branch sets
                        // 181.
                        if (firstKind != null && firstKind == 180) {
                            (adapter.items[0] as YourStoryListModel).kind = 182
                            adapter.notifyItemChanged(0)
                        }
                        val storyAdapter = screen.storyAdapter
                        // The message id is saved under StoryPrefs.storyIdKey with apply, which
                        // commits the write asynchronously.
                        val messageId = model.messageId
                        (PrefsEditor(0).editor as SharedPreferences.Editor)
                            .putInt(StoryPrefs.storyIdKey, messageId)
                            .apply()
                        // Only the first two items are checked for an earlier reply
                        for (index in 0 until storyAdapter.items.size) {
                            val itemKind = (storyAdapter.items[index] as YourStoryListModel).kind
                            // The first of indices 0 and 1 that has kind 177 or 183 is rebound;
                            // with a single item, the loop ends after index 0.
                            if (itemKind == 177 || itemKind == 183) {
                                storyAdapter.notifyItemChanged(index)
                                break
                            }
                            if (index == 1) {
                                break
                            }
                        }
                        // The reply starts with the first description and the stream's message id;
                        // later events use that id to find it at index 0.
                        val reply = YourStoryListModel()
                        reply.kind = 183
                        reply.text = model.description
                        reply.flag = false
                        reply.id = model.messageId
                        storyAdapter.appendItem(reply)
                        screen.layoutManager.scrollToPositionWithOffset(0, 0)
                        // Returning here skips the update path, so no ScrollDownRunnable is posted
                        // for the creating event.
                        return
                    }
                    val adapter = screen.storyAdapter
                    // Later events replace item 0's text only while item 0 still has this message
                    // id. If it does not, the text is dropped but the scroll is still posted.
                    if ((adapter.items[0] as YourStoryListModel).id == model.messageId) {
                        (adapter.items[0] as YourStoryListModel).text = model.description
                        adapter.notifyItemChanged(0)
                    }
                    screen.binding().recyclerView.post(ScrollDownRunnable(screen, 0))
                }
            }
            // Kind 10 does nothing with a null argument. Otherwise it shows loading, starts a
            // purchase of argument.content with a kind-16 result callback and SingletonFactory(7),
            // and logs three analytics calls. Each call uses the amount divided by 100.0, so 499
            // becomes 4.99.
            10 -> {
                val argument = p1 as PrivacyInfoModel?
                if (argument != null) {
                    LoadingDialog.show(screen)

                    PurchaseManager.purchase(
                        PurchaseManager.holder.get(),
                        screen,
                        argument.content,
                        YourStoryCallback(screen, 16),
                        SingletonFactory(7)
                    )

                    AnalyticsLogger.logPurchaseEvent(
                        mapOf(
                            StringCodec.decode("") to StringCodec.decode(""),
                            StringCodec.decode("") to argument.amount / 100.0,
                            StringCodec.decode("") to argument.title,
                            StringCodec.decode("") to argument.content
                        )
                    )

                    // The checkout bundle holds a one-element list carrying the content and title.
                    // The divided amount is stored under the key string returned by the nested a_2
                    // calls.
                    val bundle = Bundle()
                    val list = ArrayList<Bundle>()
                    val item = Bundle()
                    item.putString(StringCodec.decode(""), argument.content)
                    item.putString(StringCodec.decode(""), argument.title)
                    list.add(item)
                    bundle.putParcelableArrayList(StringCodec.decode(""), list)
                    bundle.putDouble(
                        com.android.billingclient.api.a_2.l(
                            "", bundle,
                            com.android.billingclient.api.a_2.k(bundle, StringCodec.decode(""), ""),
                            ""
                        ),
                        argument.amount / 100.0
                    )
                    AnalyticsLogger.logBeginCheckout(bundle)

                    // The revenue call receives the content in its own bundle and the divided
                    // amount as a separate argument.
                    val revenue = Bundle()
                    revenue.putString(StringCodec.decode(""), argument.content)
                    AnalyticsLogger.logRevenue(revenue, argument.amount / 100.0)
                }
            }
            // Kind 11: a selected world is applied as in kind 24, but with id, headline and footer
            // taken from this entry and loading shown first. An unselected world instead opens
            // StoryDialogs.showDialogFull with the world's tag and a TaskDispatcher built from the
            // screen and the world.
            11 -> {
                val world =
                    p1 as RobotParallelWorldModel

                if (world.selected) {
                    LoadingDialog.show(screen)

                    screen.worldId = world.id
                    screen.tag = world.headline
                    screen.label = world.footer

                    screen.viewModel().setInputText("")

                    ContentViewModel.reloadItems(
                        screen.viewModel(),
                        screen.storyId,
                        screen.worldId
                    )

                    AppEvents.worldChanged.h(screen.worldId)
                } else {
                    StoryDialogs.showDialogFull(
                        screen,
                        4,
                        true,
                        true,
                        true,
                        world.tag,
                        TaskDispatcher(
                            screen,
                            1,
                            world
                        )
                    )
                }
            }
            // Kind 12 runs the same purchase flow as kind 10, is reached from kind 9 on code 4007,
            // and returns results through kind 20 with SingletonFactory(10).
            12 -> {
                val argument = p1 as PrivacyInfoModel?
                if (argument != null) {
                    LoadingDialog.show(screen)

                    PurchaseManager.purchase(
                        PurchaseManager.holder.get(),
                        screen,
                        argument.content,
                        YourStoryCallback(screen, 20),
                        SingletonFactory(10)
                    )

                    AnalyticsLogger.logPurchaseEvent(
                        mapOf(
                            StringCodec.decode("") to StringCodec.decode(""),
                            StringCodec.decode("") to argument.amount / 100.0,
                            StringCodec.decode("") to argument.title,
                            StringCodec.decode("") to argument.content
                        )
                    )

                    val bundle = Bundle()
                    val list = ArrayList<Bundle>()
                    val item = Bundle()
                    item.putString(StringCodec.decode(""), argument.content)
                    item.putString(StringCodec.decode(""), argument.title)
                    list.add(item)
                    bundle.putParcelableArrayList(StringCodec.decode(""), list)
                    bundle.putDouble(
                        com.android.billingclient.api.a_2.l(
                            "", bundle,
                            com.android.billingclient.api.a_2.k(bundle, StringCodec.decode(""), ""),
                            ""
                        ),
                        argument.amount / 100.0
                    )
                    AnalyticsLogger.logBeginCheckout(bundle)

                    val revenue = Bundle()
                    revenue.putString(StringCodec.decode(""), argument.content)
                    AnalyticsLogger.logRevenue(revenue, argument.amount / 100.0)
                }
            }
            // Kind 13 runs the same purchase flow as kind 10, is reached from kind 25, and returns
            // results through kind 17 with SingletonFactory(8).
            13 -> {
                val argument = p1 as PrivacyInfoModel?
                if (argument != null) {
                    LoadingDialog.show(screen)

                    PurchaseManager.purchase(
                        PurchaseManager.holder.get(),
                        screen,
                        argument.content,
                        YourStoryCallback(screen, 17),
                        SingletonFactory(8)
                    )

                    AnalyticsLogger.logPurchaseEvent(
                        mapOf(
                            StringCodec.decode("") to StringCodec.decode(""),
                            StringCodec.decode("") to argument.amount / 100.0,
                            StringCodec.decode("") to argument.title,
                            StringCodec.decode("") to argument.content
                        )
                    )

                    val bundle = Bundle()
                    val list = ArrayList<Bundle>()
                    val item = Bundle()
                    item.putString(StringCodec.decode(""), argument.content)
                    item.putString(StringCodec.decode(""), argument.title)
                    list.add(item)
                    bundle.putParcelableArrayList(StringCodec.decode(""), list)
                    bundle.putDouble(
                        com.android.billingclient.api.a_2.l(
                            "", bundle,
                            com.android.billingclient.api.a_2.k(bundle, StringCodec.decode(""), ""),
                            ""
                        ),
                        argument.amount / 100.0
                    )
                    AnalyticsLogger.logBeginCheckout(bundle)

                    val revenue = Bundle()
                    revenue.putString(StringCodec.decode(""), argument.content)
                    AnalyticsLogger.logRevenue(revenue, argument.amount / 100.0)
                }
            }
            // Kind 14 ends a stream. It resets the buffer and busy flag and unlocks the input,
            // reversing kind 21's lock, then shows the points and the badge. Unlike kind 5, the
            // badge is hidden here when the count is 0.
            14 -> {
                val result = p1 as StorySayFinishedModel

                screen.viewModel().streamBuffer.clear()
                screen.busy = false
                screen.binding().inputEdit.isEnabled = true
                screen.binding().sendButton.isEnabled = true
                screen.inputLocked = false
                screen.binding().pointsText.text =
                    result.points.toString()

                val badge = screen.binding().badgeText
                if (result.count != 0) {
                    badge.visibility = View.VISIBLE
                    badge.text =
                        result.count.toString()
                } else {
                    badge.visibility = View.GONE
                }

                // When an album is unlocked, a popup shows albumText, and the album whose id
                // equals result.score is marked selected. That id is added to
                // AppEvents.unlockedAlbums, which is then passed to albumsChanged.
                if (result.showAlbum) {
                    StoryDialogs.showPopup(screen, result.albumText)

                    for (index in screen.albums.indices) {
                        val item =
                            screen.albums[index] as RobotAlbumModel
                        if (item.id == result.score) {
                            item.selected = true
                            break
                        }
                    }

                    val albumId = result.score
                    val unlocked = AppEvents.unlockedAlbums
                    unlocked.add(AlbumEvent(albumId))
                    AppEvents.albumsChanged.g(unlocked)
                }

                // When canAdd (set by kind 26) is true, a voice is requested for item 0 only if it
                // has kind 183, the kind that kind 9 gives to the reply it appends.
                if (screen.canAdd) {
                    val lastItem =
                        screen.storyAdapter.items[0] as YourStoryListModel
                    if (lastItem.kind?.toInt() == 183) {
                        screen.viewModel().requestVoice(
                            screen.storyId,
                            screen.storyAdapter
                                .items[0] as YourStoryListModel
                        )
                    }
                }
            }
            // Kind 15 runs the same purchase flow as kind 10, is reached from kind 6, and returns
            // results through kind 18 with SingletonFactory(9).
            15 -> {
                val argument = p1 as PrivacyInfoModel?
                if (argument != null) {
                    LoadingDialog.show(screen)

                    PurchaseManager.purchase(
                        PurchaseManager.holder.get(),
                        screen,
                        argument.content,
                        YourStoryCallback(screen, 18),
                        SingletonFactory(9)
                    )

                    AnalyticsLogger.logPurchaseEvent(
                        mapOf(
                            StringCodec.decode("") to StringCodec.decode(""),
                            StringCodec.decode("") to argument.amount / 100.0,
                            StringCodec.decode("") to argument.title,
                            StringCodec.decode("") to argument.content
                        )
                    )

                    val bundle = Bundle()
                    val list = ArrayList<Bundle>()
                    val item = Bundle()
                    item.putString(StringCodec.decode(""), argument.content)
                    item.putString(StringCodec.decode(""), argument.title)
                    list.add(item)
                    bundle.putParcelableArrayList(StringCodec.decode(""), list)
                    bundle.putDouble(
                        com.android.billingclient.api.a_2.l(
                            "", bundle,
                            com.android.billingclient.api.a_2.k(bundle, StringCodec.decode(""), ""),
                            ""
                        ),
                        argument.amount / 100.0
                    )
                    AnalyticsLogger.logBeginCheckout(bundle)

                    val revenue = Bundle()
                    revenue.putString(StringCodec.decode(""), argument.content)
                    AnalyticsLogger.logRevenue(revenue, argument.amount / 100.0)
                }
            }
            // Kinds 16, 17, 18 and 20 share this logic. A success keeps loading visible and asks
            // the view model to verify the purchase. A failure closes loading and toasts its
            // message. Any other result type does nothing.
            16 -> {
                val resultState = p1 as PurchaseResult
                when (resultState) {
                    is PurchaseSuccess -> {
                        LoadingDialog.show(screen)
                        screen.viewModel().verifyPurchase(resultState)
                    }
                    is PurchaseFailure -> {
                        LoadingDialog.dismiss()
                        ToastUtil.show(resultState.message)
                    }
                }
            }
            // This is the result for the purchase started by kind 13, handled exactly as in kind
            // 16.
            17 -> {
                val resultState = p1 as PurchaseResult
                when (resultState) {
                    is PurchaseSuccess -> {
                        LoadingDialog.show(screen)
                        screen.viewModel().verifyPurchase(resultState)
                    }
                    is PurchaseFailure -> {
                        LoadingDialog.dismiss()
                        ToastUtil.show(resultState.message)
                    }
                }
            }
            // This is the result for the purchase started by kind 15, handled exactly as in kind
            // 16.
            18 -> {
                val resultState = p1 as PurchaseResult
                when (resultState) {
                    is PurchaseSuccess -> {
                        LoadingDialog.show(screen)
                        screen.viewModel().verifyPurchase(resultState)
                    }
                    is PurchaseFailure -> {
                        LoadingDialog.dismiss()
                        ToastUtil.show(resultState.message)
                    }
                }
            }
            // Kind 19 loads the link into the background image: a null link throws at !!, and an
            // empty one does nothing. The loader comes from Pictures.getImageLoader, except when
            // M_2.e() is true and AppConfig.showConsent is false, in which case
            // LoaderFactory.create() supplies it.
            19 -> {
                val link = p1 as String?
                if (link!!.isNotEmpty()) {
                    if (androidx.lifecycle.M_2.e()) {
                        if (AppConfig.showConsent) {
                            val imageView = screen.binding().backgroundImage
                            val loader: PictureLoader = Pictures.getImageLoader(imageView.context)
                            val builder = PictureRequestBuilder(imageView.context)
                            builder.data = link
                            RequestOptions.target(builder, imageView)
                            // Every branch builds the request the same way. The final cast
                            // requires the loader to be a RealPictureLoader; otherwise it throws
                            // ClassCastException.
                            RequestOptions.applyDefaults(builder)
                            val request: PictureRequest = builder.build()
                            (loader as RealPictureLoader).enqueue(request)
                        } else {
                            val imageView = screen.binding().backgroundImage
                            val loader: PictureLoader = LoaderFactory.create()
                            val builder = PictureRequestBuilder(imageView.context)
                            builder.data = link
                            RequestOptions.target(builder, imageView)
                            RequestOptions.applyDefaults(builder)
                            val request: PictureRequest = builder.build()
                            (loader as RealPictureLoader).enqueue(request)
                        }
                    } else {
                        val imageView = screen.binding().backgroundImage
                        val loader: PictureLoader = Pictures.getImageLoader(imageView.context)
                        val builder = PictureRequestBuilder(imageView.context)
                        builder.data = link
                        RequestOptions.target(builder, imageView)
                        RequestOptions.applyDefaults(builder)
                        val request: PictureRequest = builder.build()
                        (loader as RealPictureLoader).enqueue(request)
                    }
                }
            }
            // This is the result for the purchase started by kind 12, handled exactly as in kind
            // 16.
            20 -> {
                val resultState = p1 as PurchaseResult
                when (resultState) {
                    is PurchaseSuccess -> {
                        LoadingDialog.show(screen)
                        screen.viewModel().verifyPurchase(resultState)
                    }
                    is PurchaseFailure -> {
                        LoadingDialog.dismiss()
                        ToastUtil.show(resultState.message)
                    }
                }
            }
            21 -> handleSendResult(p1)
            // Kind 22: when the result has a story and a non-empty subtitle, the first item with
            // the same id gets that subtitle as its note and its flag set, then that row is
            // rebound. In every other case only the loading dialog is dismissed.
            22 -> {
                val result = p1 as DefaultSuccessModel
                LoadingDialog.dismiss()
                if (result.story != null &&
                    !result.subtitle.isNullOrEmpty()
                ) {
                    with(screen.storyAdapter) {
                        for (index in items.indices) {
                            if (result.story!!.id ==
                                (items[index] as YourStoryListModel).id
                            ) {
                                (items[index] as YourStoryListModel).note =
                                    result.subtitle!!
                                (items[index] as YourStoryListModel).flag =
                                    true
                                notifyItemChanged(index)
                                break
                            }
                        }
                    }
                }
            }
            23 -> markMessageSent(p1)
            24 -> applyNewWorld(p1)
            25 -> handleBlueHexagon(p1)
            26 -> setFlag(p1)
            else -> {
                // Any unlisted kind treats p1 as a non-null string, shows loading, and passes the
                // string with storyId to shareStory.
                val url = p1 as String
                LoadingDialog.show(screen)
                screen.viewModel().shareStory(screen.storyId, url)
            }
        }
    }
}
