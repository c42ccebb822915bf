package app.ui

import app.billing.RemoteConfigSync
import dev.bright.ultra.space.expert.model.PrivacyModel
import dev.bright.ultra.space.expert.utils.ajbhbf.PinkUserModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlin.coroutines.Continuation

/**
 * The content switch's requests, run in the caller's scope: the user data and the remote
 * settings are fetched at once and handed back together. [kind] 2 is the only one the app uses.
 */
class ContentSwitchTask(
    val kind: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Pair<PinkUserModel, PrivacyModel> {
    override suspend fun invoke(scope: CoroutineScope): Pair<PinkUserModel, PrivacyModel> {
        val user = scope.async { RemoteConfigSync.fetchUser() }
        val config = scope.async { RemoteConfigSync.fetchConfig() }
        return Pair(user.await(), config.await())
    }
}
