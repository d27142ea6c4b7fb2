/*
 * Robolectric tests that drive the Login screen against the shared Backend and check what a
 * sign-in leaves behind. Each test gets a freshly reset Backend and a Login built after the
 * operator flag is cleared. signIn fills both fields and clicks the button. Answers reach the app
 * on the main looper, so waitFor must run it before any assertion. A good sign-in stores the token
 * under AppInfo.login_key, sets the flag from the answer and starts MainHomeActivity. A refused or
 * empty sign-in does none of these.
 */
package com.torrelin.user.clubtylnewapp

import com.torrelin.user.clubtylnewapp.Activities.Login
import com.torrelin.user.clubtylnewapp.Activities.MainHomeActivity
import com.torrelin.user.clubtylnewapp.Activities.Signup
import com.torrelin.user.clubtylnewapp.ApiTools.AppInfo
import com.torrelin.user.clubtylnewapp.ApiTools.TokenInfo
import com.torrelin.user.kaushikpay.AppTools.AppUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    /**
     * JUnit 4 makes a new instance for each test, so this initializer resets the Backend before
     * every test.
     */
    private val backend = freshBackend()
    private lateinit var login: Login

    @Before
    fun setUp() {
        // Clearing the flag first means the "1" checked after a good sign-in can only have come
        // from this test's answer.
        AppUtils.autoOperatorSelector = ""
        login = Robolectric.buildActivity(Login::class.java).setup().get()
    }

    private fun signIn(username: String, password: String) {
        login.etUsername.setText(username)
        login.etPassword.setText(password)
        login.btnLogin.performClick()
    }

    private fun storedToken() = TokenInfo.getSharedPreferences(login, AppInfo.login_key)

    @Test
    fun signInStoresTokenAndFlagAndOpensHome() {
        signIn("retailer1", "retail@123")
        // The activity finishing is the sign of success; waitFor keeps the main looper running
        // until it does, for 10 s at most.
        waitFor { login.isFinishing }

        assertEquals("a3f1c9e2-retailer1", storedToken())
        assertEquals("1", AppUtils.getAutoOperatorSelector())
        assertEquals(MainHomeActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
    }

    @Test
    fun wrongPasswordShowsServerMessageAndStoresNothing() {
        signIn("retailer1", "wrong")
        waitFor { ShadowToast.getTextOfLatestToast() != null }

        assertEquals("Invalid username or password", ShadowToast.getTextOfLatestToast())
        // Nothing was written, so the stored token reads back as the empty string.
        assertEquals("", storedToken())
        assertFalse(login.isFinishing)
    }

    @Test
    fun emptyFieldShowsItsToastAndSendsNothing() {
        signIn("", "retail@123")
        assertEquals("Please Enter Username !", ShadowToast.getTextOfLatestToast())
        signIn("retailer1", "")
        assertEquals("Please Enter Password !", ShadowToast.getTextOfLatestToast())

        // settle gives any request that was wrongly sent time to reach the Backend, whose requests
        // list records each path.
        settle()
        assertTrue(backend.requests.isEmpty())
    }

    @Test
    fun signUpLinkOpensSignup() {
        login.tvSignup.performClick()

        assertEquals(Signup::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
    }
}
