/*
 * Robolectric tests of the OtherServices screen's buttons. Insurance routes by
 * AppUtils.autoOperatorSelector: "1" opens RechargeActivity directly with a preset operator label,
 * and "0" opens OperatorListActivity, with the category passed either way. Mutual fund and tour
 * only toast and start nothing. The back link finishes the screen.
 */
package com.torrelin.user.clubtylnewapp

import com.torrelin.user.clubtylnewapp.Activities.Home.RechargeActivity
import com.torrelin.user.clubtylnewapp.Activities.Home.Reports.OperatorListActivity
import com.torrelin.user.clubtylnewapp.Activities.OtherServices
import com.torrelin.user.kaushikpay.AppTools.AppUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class OtherServicesTest {
    /**
     * Built once per test instance, so each test gets a fresh screen.
     */
    private val screen = Robolectric.buildActivity(OtherServices::class.java).setup().get()

    @Test
    fun insuranceOpensRechargeWhenAutoSelectedElseTheOperatorList() {
        AppUtils.autoOperatorSelector = "1"
        screen.btn_Insurance.performClick()
        val direct = shadowOf(screen).nextStartedActivity
        assertEquals(RechargeActivity::class.java.name, direct.component!!.className)
        assertEquals("Insurance", direct.getStringExtra("category"))
        assertEquals("Choose Operator", direct.getStringExtra("oprname"))

        // nextStartedActivity removes the intent it returns, so the next call sees only the intent
        // from the second click.
        AppUtils.autoOperatorSelector = "0"
        screen.btn_Insurance.performClick()
        val listed = shadowOf(screen).nextStartedActivity
        assertEquals(OperatorListActivity::class.java.name, listed.component!!.className)
        assertEquals("Insurance", listed.getStringExtra("category"))
    }

    @Test
    fun mutualFundAndTourAreComingSoonAndBackLeaves() {
        screen.btn_Mutual_fund.performClick()
        screen.btn_Tour.performClick()

        // A count of 2 shows that each button raised its own toast, and the null below shows that
        // neither started an activity.
        assertEquals(2, ShadowToast.shownToastCount())
        assertEquals("Service coming soon!!", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(screen).nextStartedActivity)

        screen.back_link.performClick()
        assertTrue(screen.isFinishing)
    }
}
