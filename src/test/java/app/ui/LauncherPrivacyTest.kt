package app.ui

import app.billing.LoadSuccess
import app.billing.PrivacyCache
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// J2: the launcher's privacy data reply (getPrivacyData) is kept in PrivacyCache for the screens after it.
@RunWith(RobolectricTestRunner::class)
class LauncherPrivacyTest {
    @Test
    fun privacyReplyIsStored() = runBlocking {
        PrivacyCache.models.clear()
        PrivacyDataLoader2(ScreenViewModel(), null, LoadSuccess("""{"code":2000,"msg":"","data":"{}"}""")).invoke(this)
        assertNotNull(PrivacyCache.models[PrivacyCache.CACHE_KEY])
    }
}
