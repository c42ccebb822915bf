package robot

import app.billing.LoadResult
import dev.bright.ultra.space.expert.paonf.RobotSimpleInfoModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Blocks that the robot coroutines run on the main dispatcher once their request has answered
// (the trailing Continuation they pass is unused: the block gets its own).

/** After the like request of [ActivateRobotCoroutine]: hands the answer to [AddLikeRobotAction]. */
class ConfigHolder(
    private val loadResult: LoadResult,
    private val viewModel: RobotViewModel,
    private val model: RobotSimpleInfoModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = AddLikeRobotAction(loadResult, viewModel, model).execute()
}

/** After the list request of [UpdateRobotCoroutine]: hands the answer to [GetPagerAAction]. */
class UpdateResultCoroutine(
    private val loadResult: LoadResult,
    private val viewModel: RobotViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = GetPagerAAction(loadResult, viewModel).execute()
}
