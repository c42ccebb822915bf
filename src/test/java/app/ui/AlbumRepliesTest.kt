/*
 * Feeds loadBlueHexagonProduct and loadBackgroundImage built envelopes and reads what reaches
 * MultiLiveDataViewModel and UiStateHolder.
 */
package app.ui

import app.billing.LoadSuccess
import app.billing.PurchaseUpdate
import app.billing.UiStateHolder
import com.android.billingclient.api.Purchase
import dev.bright.ultra.space.expert.iubg.GetSuccessModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

// J37's replies on the album: the server check of bought currency, and an image set as background.
@RunWith(RobolectricTestRunner::class)
class AlbumRepliesTest {
    private val viewModel = MultiLiveDataViewModel()

    @Test
    fun checkedCurrencyUpdatesTheBalanceAndARefusalPostsItsText() = runBlocking {
        // The Purchase is built from JSON holding the same order and product ids as the first two
        // fields.
        val purchase = PurchaseUpdate("o", "p", "t", 1, 0L, 1, Purchase("""{"orderId":"o","productId":"p"}""", ""), "")
        loadBlueHexagonProduct(LoadSuccess("""{"code":2000,"msg":"","data":"{\"count\":9}"}"""), viewModel, purchase)
        ShadowLooper.idleMainLooper()
        assertEquals(9, UiStateHolder.counter.value)
        // On success errorEvent carries the parsed GetSuccessModel, and its count matches the
        // balance set in UiStateHolder.
        assertEquals(9, (viewModel.errorEvent.value as GetSuccessModel).count)
        loadBlueHexagonProduct(LoadSuccess("""{"code":4001,"msg":"refused","data":""}"""), viewModel, purchase)
        ShadowLooper.idleMainLooper()
        // The same errorEvent carries a refusal, now holding the msg text instead of a model.
        assertEquals("refused", viewModel.errorEvent.value)
    }

    @Test
    fun anImageSetAsBackgroundGoesToTheAlbumsProgressValue() = runBlocking {
        loadBackgroundImage(LoadSuccess("""{"code":2000,"msg":"","data":""}"""), viewModel, "image-7")
        // The looper is not drained here, so progressEvent must already be set when
        // loadBackgroundImage returns.
        assertEquals("image-7", viewModel.progressEvent.value)
    }
}
