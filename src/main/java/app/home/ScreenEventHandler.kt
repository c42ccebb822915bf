/*
 * Dispatches values for the home screen to the HomeFragment UI, with kind choosing how the
 * incoming value is cast and handled. Each branch casts o to the type its producer sends, so a
 * mismatched value throws ClassCastException. Several branches share paging state with
 * PagerItemClickHandler through owner.pageNumber and owner.loadingMore. Every branch returns Unit.
 */
package app.home

import G5.l_2
import strings.StringDecoder
import androidx.lifecycle.viewModelScope
import app.billing.DialogHelper
import app.billing.PrivacyCache
import app.billing.ToastLogger
import dev.bright.ultra.space.expert.iubg.DefaultSuccessModel
import dev.bright.ultra.space.expert.model.PinkRewardModel
import dev.bright.ultra.space.expert.ui.aoiorn.PagerBContentListModel
import dev.bright.ultra.space.expert.ui.aoiorn.PagerBContentModel
import dev.bright.ultra.space.expert.ui.aoiorn.PagerCListModel
import dispatch.ClearStateRunnable
import coroutines.launch
import app.util.ToastUtil

class ScreenEventHandler(val owner: HomeFragment, val kind: Int) : l_2 {
    override fun invoke(o: Any?): Any {
        when (kind) {
            0 -> {
                // PinkRewardModel live event
                val model = o as PinkRewardModel
                // Events that arrive while the fragment is not ready are dropped entirely,
                // including the reward toast.
                if (owner.isReady()) {
                    if (model.tag == StringDecoder.decode("")) {
                        // timeout is given in seconds; multiply by 1000
                        val core = PrivacyCache.getCoreModel()
                        val timeoutSec = core?.timeoutSeconds ?: 0
                        // Example: a core timeout of 30 gives 30000 ms. A missing core model or a
                        // zero timeout gives 0, which falls back to helper.spentMillis below.
                        val timeoutMs = timeoutSec * 1000L

                        val helper = owner.floatingHelper
                        if (helper != null) {
                            val handler = helper.owner
                            val shield = helper.startKey
                            if (shield != null) {
                                val params = shield.payload
                                if (shield.isFloatingViewVisible()) {
                                    params.setInteractive(false)
                                    val holder = shield.getPlatformHost().extra
                                    if (holder?.containerView != null) {
                                        params.show()
                                        if (shield.handle == null) {
                                            // A missing handle throws out of invoke after the view
                                            // has already been shown and made non-interactive.
                                            throw UninitializedPropertyAccessException("lateinit property _animationProvider has not been initialized")
                                        }
                                        val v = shield.getPlatformHost().extra
                                        v?.setVisibility(8)
                                    }
                                }
                            }
                            // Clearing every pending message first keeps at most one
                            // ClearStateRunnable queued, so each new reward restarts the delay
                            // instead of stacking another one.
                            handler.removeCallbacksAndMessages(null)
                            handler.postDelayed(ClearStateRunnable(helper, 28), if (timeoutMs == 0L) helper.spentMillis else timeoutMs)
                        }
                    }
                    ToastLogger.showCountToast(model.rewardCount)
                }
            }
            1 -> {
                // content page loaded into the item adapter
                val model = o as PagerBContentModel
                owner.animationsEnabled = false
                // Example: 3 items become a list of those 3 plus 2 empty PagerBContentListModel
                // placeholders, and the loop stops once the size reaches 5. Five or more items are
                // appended as they are.
                if (model.items.isEmpty() || model.items.size < 5) {
                    // pad to 5 with placeholders
                    val list = ArrayList<PagerBContentListModel>()
                    list.addAll(model.items)
                    var i = 0
                    while (i < 5) {
                        list.add(PagerBContentListModel())
                        if (list.size == 5) break
                        i++
                    }
                    owner.itemAdapter.setItems(list)
                } else {
                    owner.itemAdapter.addItems(model.items)
                }
                if (model.finished) {
                    DialogHelper.dismissFor(owner)
                } else {
                    // An unfinished content page resets paging to page 1 and requests that page
                    // again.
                    owner.pageNumber = 1
                    HomeViewModel.loadPage(owner.getViewModel(), owner.pageNumber)
                }
            }
            2 -> {
                // PagerCListModel list into concat adapter
                val model = o as List<PagerCListModel>
                DialogHelper.dismissFor(owner)
                owner.loadingMore = false
                owner.binding!!.swipeRefresh.isRefreshing = false
                // Page 1 replaces the concat adapter contents. Later pages first remove the
                // loading footer and then append.
                if (owner.pageNumber == 1) {
                    owner.scrollRestored = true
                    owner.concatAdapter.setItems(model)
                } else {
                    val adapter = owner.concatAdapter
                    if (adapter.footerVisible) {
                        adapter.footerVisible = false
                        // The footer sits just past the last item, so its position equals the item
                        // count.
                        adapter.notifyItemRemoved(adapter.items.size)
                    }
                    if (model.isEmpty()) {
                        // An empty later page clears scrollRestored, the flag that a page-1 result
                        // sets.
                        owner.scrollRestored = false
                    } else {
                        adapter.addItems(model)
                    }
                }
            }
            3 -> {
                // error message from list pages
                val msg = o as String
                // This branch uses DialogHelper.dismiss() without the owner. It also resets
                // loadingMore so that a later refresh can start a new load.
                DialogHelper.dismiss()
                owner.loadingMore = false
                owner.binding!!.swipeRefresh.isRefreshing = false
                ToastUtil.show(msg)
            }
            4 -> {
                // error message; clears the animations flag
                val msg = o as String
                DialogHelper.dismiss()
                ToastUtil.show(msg)
                owner.animationsEnabled = false
            }
            5 -> {
                // Integer shown in the counter
                val count = o as Int
                owner.binding!!.counter.text = count.toString()
            }
            6 -> {
                // DefaultSuccessModel: dismiss + toast + push pagerList
                val model = o as DefaultSuccessModel
                DialogHelper.dismiss()
                ToastUtil.show(model.message)
                val pagerList = model.pagerList
                if (pagerList != null) {
                    // The single pagerList is wrapped in a one-element list so that it can be
                    // appended through addItems.
                    owner.concatAdapter.addItems(listOf(pagerList))
                }
            }
            else -> {
                // Boolean event: launches ToggleCoroutine unless the animations flag is set
                val enabled = o as Boolean
                if (owner.animationsEnabled) {
                    // flag set, nothing to do
                } else {
                    val vm = owner.getViewModel()
                    // The coroutine runs in viewModelScope, so it is cancelled when the view model
                    // is cleared.
                    vm.viewModelScope.launch(block = ToggleCoroutine(vm, null, true))
                }
            }
        }
        return Unit
    }
}
