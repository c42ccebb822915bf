/*
 * Passes BlueHexagonFetchJob a reply whose data lists one privacy info, and checks that its
 * content, hex_100, becomes the productId of the first target in ContentViewModel's hexagonModel.
 */
package app.ui

import app.billing.LoadSuccess
import dev.bright.ultra.space.expert.akd.BlueHexagonModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// J26: the chat's currency offer (getBlueHexagonData reply) reaches the value that the chat screen observes.
@RunWith(RobolectricTestRunner::class)
class BlueHexagonFetchTest {
    @Test
    fun offerReplyIsTheChatsHexagonModel() = runBlocking {
        val viewModel = ContentViewModel()
        BlueHexagonFetchJob(LoadSuccess("""{"code":2000,"msg":"","data":"{\"privacyInfos\":[{\"title\":\"Pack\",\"content\":\"hex_100\"}]}"}"""), viewModel)
        // The looper is not drained, so the value must be set before the job returns.
        val offer = viewModel.hexagonModel.value as BlueHexagonModel
        assertEquals("hex_100", offer.target[0].productId)
    }
}
