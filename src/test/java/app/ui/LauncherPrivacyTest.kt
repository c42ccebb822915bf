/*
 * Hands the launcher's privacy loader a success envelope and checks that a model is stored under
 * PrivacyCache.CACHE_KEY and that PinkHomeScreen is started next.
 */
package app.ui

import app.billing.LoadSuccess
import app.billing.PrivacyCache
import dev.bright.ultra.space.expert.AppFirstScreen
import dev.bright.ultra.space.expert.PinkHomeScreen
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

// J2: the launcher's privacy data reply (getPrivacyData) is kept in PrivacyCache for the screens after it, and home opens.
@RunWith(RobolectricTestRunner::class)
class LauncherPrivacyTest {
    @Test
    fun privacyReplyIsStoredAndOpensHome() = runBlocking {
        // PrivacyCache.models outlives a single test, so it is emptied first; otherwise a model
        // left behind by another test would pass the check.
        PrivacyCache.models.clear()
        val launcher = Robolectric.buildActivity(AppFirstScreen::class.java).setup().get()
        // invoke(this) runs the loader on the runBlocking scope, so it has finished before the
        // looper is drained.
        PrivacyDataLoader2(launcher.getViewModel(), null, LoadSuccess("""{"code":2000,"msg":"","data":"{}"}""")).invoke(this)
        ShadowLooper.idleMainLooper()
        assertNotNull(PrivacyCache.models[PrivacyCache.CACHE_KEY])
        assertEquals(PinkHomeScreen::class.java.name, shadowOf(launcher).nextStartedActivity.component!!.className)
    }
}
