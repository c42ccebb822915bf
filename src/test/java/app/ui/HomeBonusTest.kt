package app.ui

import app.billing.LoadSuccess
import app.billing.UiStateHolder
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

// J8's bonus on the home screen: loadPage sends the request (SendCounterTask) and its reply step fills the
// values that the home screen observes: the failure text, or the new balance of a granted reward.
@RunWith(RobolectricTestRunner::class)
class HomeBonusTest {

    @Test
    fun theFailedRequestReachesTheRewardTextAndAGrantedRewardSetsTheBalance() {
        val viewModel = ContentViewModel2()
        viewModel.loadPage(3, "")
        for (i in 0 until 200) {
            if (viewModel.rewardData.value != null) break
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
        }
        // The request fails before it is sent: the app's header names are hidden strings.
        assertEquals("name is empty", viewModel.rewardData.value)

        runBlocking { loadBlueHexagonReward(LoadSuccess("""{"code":2000,"msg":"","data":"{\"rewardAmount\":9}"}"""), viewModel) }
        ShadowLooper.idleMainLooper()
        assertEquals(9, UiStateHolder.counter.value)
    }
}
