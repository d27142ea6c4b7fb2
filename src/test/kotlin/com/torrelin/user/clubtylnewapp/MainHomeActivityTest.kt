/*
 * Robolectric tests of the home screen's tab bar and its back handling. A stored token decides
 * whether the activity stays or hands on to Login. signedInHome writes that token before building
 * the activity. shown() reads whichever fragment sits in frame_fragment, and underlines() reports
 * the visibility of the four tab underlines. After each tab click the main looper is idled so that
 * posted work, such as a fragment swap, has run before the assertions.
 */
package com.torrelin.user.clubtylnewapp

import android.view.View
import androidx.activity.OnBackPressedCallback
import com.torrelin.user.clubtylnewapp.Activities.Home.DmrActivity.DmrMobileActivity
import com.torrelin.user.clubtylnewapp.Activities.Login
import com.torrelin.user.clubtylnewapp.Activities.MainHomeActivity
import com.torrelin.user.clubtylnewapp.Fragments.DashboardFrag
import com.torrelin.user.clubtylnewapp.Fragments.HelpFrag
import com.torrelin.user.clubtylnewapp.Fragments.ProfileFrag
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class MainHomeActivityTest {

    @Before
    fun setUp() {
        // The Backend is reset so that requests and sign-ups from earlier tests do not carry into
        // these.
        freshBackend()
    }

    private fun signedInHome(): MainHomeActivity {
        // The token has to be in preferences before the activity is set up; without it the
        // activity starts Login and finishes, as the first test shows.
        storeToken("a3f1c9e2-retailer1")
        return Robolectric.buildActivity(MainHomeActivity::class.java).setup().get()
    }

    private fun MainHomeActivity.shown() = supportFragmentManager.findFragmentById(R.id.frame_fragment)

    /**
     * The order is home, profile, help, dmr; for example [true, false, false, false] means only
     * the home underline is visible.
     */
    private fun MainHomeActivity.underlines() = listOf(view_line_home, view_line_profile, view_line_help, view_line_dmr)
        .map { it.visibility == View.VISIBLE }

    @Test
    fun withoutTokenStartsLoginAndFinishes() {
        val activity = Robolectric.buildActivity(MainHomeActivity::class.java).setup().get()

        assertEquals(Login::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun withTokenShowsDashboardAndHomeUnderlineOnly() {
        val activity = signedInHome()

        assertTrue(activity.shown() is DashboardFrag)
        assertEquals(listOf(true, false, false, false), activity.underlines())
    }

    @Test
    fun profileAndHelpTabsSwapTheirFragmentAndUnderline() {
        val activity = signedInHome()

        activity.txt_profile_link.performClick()
        // Fragment transactions commit asynchronously on the main looper, so without this idle
        // shown() could still return the old fragment.
        ShadowLooper.idleMainLooper()
        assertTrue(activity.shown() is ProfileFrag)
        assertEquals(listOf(false, true, false, false), activity.underlines())

        activity.txt_help_link.performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(activity.shown() is HelpFrag)
        assertEquals(listOf(false, false, true, false), activity.underlines())

        activity.txt_home_link.performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(activity.shown() is DashboardFrag)
        assertEquals(listOf(true, false, false, false), activity.underlines())
    }

    @Test
    fun dmrTabStartsDmrScreenAndChangesNothingElse() {
        val activity = signedInHome()
        val before = activity.shown()

        activity.txt_dmr_link.performClick()
        ShadowLooper.idleMainLooper()

        assertEquals(DmrMobileActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // Identity, not just type: the DMR tab must leave the very same fragment instance in
        // place.
        assertTrue(activity.shown() === before)
        assertEquals(listOf(true, false, false, false), activity.underlines())
        assertTrue(activity.flag)
    }

    @Test
    fun backFinishesOnTheHomeTabAndTakesTheDefaultPathElsewhere() {
        val activity = signedInHome()
        // Stands for the default handling, so what it would do is not mixed in.
        var defaultBacks = 0
        // Added after setup, this callback only receives back presses that the activity passes on
        // to the dispatcher.
        activity.onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                defaultBacks++
            }
        })
        activity.txt_help_link.performClick()
        ShadowLooper.idleMainLooper()

        // On the help tab, back goes to the dispatcher, so the count rises to 1 and the activity
        // stays open.
        activity.onBackPressed()
        assertEquals(1, defaultBacks)
        assertFalse(activity.isFinishing)

        activity.txt_home_link.performClick()
        ShadowLooper.idleMainLooper()
        // On the home tab the count stays at 1 while the activity finishes, so here back closes
        // the screen without reaching the dispatcher.
        activity.onBackPressed()
        assertEquals(1, defaultBacks)
        assertTrue(activity.isFinishing)
    }
}
