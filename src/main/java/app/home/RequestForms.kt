/*
 * Each class keeps the arguments of one suspend request function of this package from its
 * constructor and, when invoked as a block, calls that function with exactly those values. The
 * scope passed to invoke is not used. The fields hold what was passed, not copies. So if the
 * caller changes a messages list before the block runs, the function sees the changed list.
 */
package app.home

import app.billing.LoadResult
import dev.bright.ultra.space.expert.ui.aoiorn.PagerCListModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Class forms of this package's suspend request handlers, for the Java coroutines that hand them
// to withContext as a block (the trailing Continuation they pass is unused: the block gets its own).

class RobotStoryDataRequest(
    private val loadResult: LoadResult,
    private val viewModel: HomeViewModel,
    private val messages: ArrayList<PagerCListModel>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Calls robotStoryDataRequest each time it is invoked, so running the same instance twice
     * sends the same request twice.
     */
    override suspend fun invoke(scope: CoroutineScope) = robotStoryDataRequest(loadResult, viewModel, messages)
}

class BlueHexagonRewardRequest(
    private val loadResult: LoadResult,
    private val viewModel: HomeViewModel,
    private val rewardCode: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = blueHexagonRewardRequest(loadResult, viewModel, rewardCode)
}

class RobotStoryPageRequest(
    private val loadResult: LoadResult,
    private val viewModel: HomeViewModel,
    private val position: Int,
    private val messages: ArrayList<PagerCListModel>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The position is fixed when the block is made, so running it later still uses that value.
     */
    override suspend fun invoke(scope: CoroutineScope) = robotStoryPageRequest(loadResult, viewModel, position, messages)
}

class LoadRecordsCoroutine(
    private val loadResult: LoadResult,
    private val viewModel: HomeViewModel,
    private val model: PagerCListModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadRecords(loadResult, viewModel, model)
}

class CollectRobotDataRequest(
    private val loadResult: LoadResult,
    private val viewModel: HomeViewModel,
    private val refresh: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The refresh flag is passed through unchanged; what true or false does is up to
     * collectRobotDataRequest.
     */
    override suspend fun invoke(scope: CoroutineScope) = collectRobotDataRequest(loadResult, viewModel, refresh)
}
