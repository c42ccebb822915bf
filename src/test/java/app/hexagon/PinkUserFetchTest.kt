/*
 * Runs the user-data fetch against a local MockWebServer whose address is passed through the
 * app.server.url system property, then feeds pinkUserFetch the replies a server could give and
 * checks where each one lands. startServer runs before each test so the property names a live
 * server, and stopServer clears it again. The tests expect a client-side failure to post its text
 * to messages, a 2000 envelope to set UiStateHolder.counter, another code to post msg to uiState,
 * and a non-JSON body to throw.
 */
package app.hexagon

import app.billing.LoadSuccess
import app.billing.TextValue
import app.billing.UiStateHolder
import com.google.gson.JsonSyntaxException
import dev.bright.ultra.space.expert.DCacheData
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

// J13's user data: DCacheData.getPinkUserData through the app's client, then pinkUserFetch's reply handling.
@RunWith(RobolectricTestRunner::class)
class PinkUserFetchTest {
    /**
     * JUnit builds a new test instance for each test, so every test gets its own server, started
     * in startServer and shut down in stopServer.
     */
    private val server = MockWebServer()
    private val viewModel = DeviceIdentifier()

    @Before
    fun startServer() {
        server.start()
        // The base URL is the server's own address with a trailing slash.
        System.setProperty("app.server.url", server.url("/").toString())
    }

    @After
    fun stopServer() {
        // Cleared before shutdown so no later test sees the URL of a closing port.
        System.clearProperty("app.server.url")
        server.shutdown()
    }

    @Test
    fun requestToTheSettingsServerEndsAtTheHiddenHeaderNames() = runBlocking {
        // A normal envelope is queued anyway, so a request that did reach the server would show up
        // in requestCount and in the result.
        server.enqueue(MockResponse().setBody("""{"code":2000,"msg":"","data":"{}"}"""))
        val result = DCacheData.getPinkUserData()
        // The app's headers have hidden (empty) names, which OkHttp refuses before anything is sent.
        assertEquals(TextValue("name is empty"), result)
        // Zero requests confirms the failure happened on the client before any connection was
        // made.
        assertEquals(0, server.requestCount)
        pinkUserFetch(result, viewModel)
        // Drained so anything pinkUserFetch posted to the main thread has run before messages is
        // read.
        ShadowLooper.idleMainLooper()
        assertEquals("name is empty", viewModel.messages.value)
    }

    @Test
    fun successStoresTheUserStateAndAFailureCodePostsItsMessage() = runBlocking {
        // The data field is itself a JSON string, so its inner quotes are escaped. The counter 7
        // inside it is what must reach UiStateHolder.counter.
        pinkUserFetch(LoadSuccess("""{"code":2000,"msg":"","data":"{\"counter\":7}"}"""), viewModel)
        ShadowLooper.idleMainLooper()
        assertEquals(7, UiStateHolder.counter.value)
        // Code 4001 is not 2000, so the msg "refused" is expected in uiState, not in messages.
        pinkUserFetch(LoadSuccess("""{"code":4001,"msg":"refused","data":""}"""), viewModel)
        ShadowLooper.idleMainLooper()
        assertEquals("refused", viewModel.uiState.value)
    }

    @Test
    fun aReplyThatIsNotTheEnvelopeIsRefused() {
        // runCatching wraps runBlocking so the exception thrown out of pinkUserFetch is captured
        // for the type check instead of failing the test.
        val failure = runCatching { runBlocking { pinkUserFetch(LoadSuccess("<html>busy</html>"), viewModel) } }
        assertTrue(failure.exceptionOrNull() is JsonSyntaxException)
    }
}
