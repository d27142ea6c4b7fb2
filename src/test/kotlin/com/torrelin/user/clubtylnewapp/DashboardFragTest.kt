/*
 * Drives DashboardFrag inside a real MainHomeActivity under Robolectric. Each test sets up its
 * backend before calling dashboard, which stores a token, builds the activity through resume and
 * takes the fragment shown in frame_fragment. The assertions then check the texts filled from the
 * server's answers, the intents each tile starts, the pager's timer and dots, and how a failed
 * request ends. JUnit builds a new instance per test, so each test gets its own backend.
 */
package com.torrelin.user.clubtylnewapp

import android.content.Intent
import android.view.View
import android.widget.ImageView
import com.google.gson.JsonArray
import com.torrelin.user.clubtylnewapp.Activities.Home.AEPS.AEPSActivity
import com.torrelin.user.clubtylnewapp.Activities.Home.AddMemberActivity
import com.torrelin.user.clubtylnewapp.Activities.Home.ChangeMpin
import com.torrelin.user.clubtylnewapp.Activities.Home.ChangePasswordActivity
import com.torrelin.user.clubtylnewapp.Activities.Home.CheckStatusActivity
import com.torrelin.user.clubtylnewapp.Activities.Home.DmrActivity.DmrMobileActivity
import com.torrelin.user.clubtylnewapp.Activities.Home.DmrActivity.DmrStockTransferReportActivity
import com.torrelin.user.clubtylnewapp.Activities.Home.DmrActivity.DmrTransferReportActivity
import com.torrelin.user.clubtylnewapp.Activities.Home.DmrActivity.SendDmrStockActivity
import com.torrelin.user.clubtylnewapp.Activities.Home.NotificationActivity
import com.torrelin.user.clubtylnewapp.Activities.Home.PaymentrequestActivity
import com.torrelin.user.clubtylnewapp.Activities.Home.PaytmActivity.AddStockMoney
import com.torrelin.user.clubtylnewapp.Activities.Home.QRCodeActivity
import com.torrelin.user.clubtylnewapp.Activities.Home.RechargeActivity
import com.torrelin.user.clubtylnewapp.Activities.Home.Reports.LedgerReportActivity
import com.torrelin.user.clubtylnewapp.Activities.Home.Reports.LoadSharesActivity
import com.torrelin.user.clubtylnewapp.Activities.Home.Reports.MyCommissionActivity
import com.torrelin.user.clubtylnewapp.Activities.Home.Reports.MyPuchaseActivity
import com.torrelin.user.clubtylnewapp.Activities.Home.Reports.OperatorListActivity
import com.torrelin.user.clubtylnewapp.Activities.Home.Reports.RechargeReportActivity
import com.torrelin.user.clubtylnewapp.Activities.Home.Reports.RechargeSearchActivity
import com.torrelin.user.clubtylnewapp.Activities.Home.Reports.StockReportActivity
import com.torrelin.user.clubtylnewapp.Activities.Home.Reports.UserListActivity
import com.torrelin.user.clubtylnewapp.Activities.Home.StockTransferActivity
import com.torrelin.user.clubtylnewapp.Activities.MainHomeActivity
import com.torrelin.user.clubtylnewapp.Activities.OtherServices
import com.torrelin.user.clubtylnewapp.Fragments.DashboardFrag
import com.torrelin.user.clubtylnewapp.Fragments.HelpFrag
import com.torrelin.user.kaushikpay.AppTools.AppUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DashboardFragTest {
    private val backend = freshBackend()
    private lateinit var home: MainHomeActivity

    /**
     * The cast fails the test unless a stored token makes MainHomeActivity show DashboardFrag
     * first. The default token is the one whose account the first test expects to read
     * "retailer1".
     */
    private fun dashboard(token: String = "a3f1c9e2-retailer1"): DashboardFrag {
        storeToken(token)
        home = Robolectric.buildActivity(MainHomeActivity::class.java).setup().get()
        return home.supportFragmentManager.findFragmentById(R.id.frame_fragment) as DashboardFrag
    }

    /**
     * nextStartedActivity takes the oldest started intent not yet read, so each tap's result must
     * be read before the next tap. Null means no activity was started.
     */
    private fun DashboardFrag.tap(id: Int): Intent? {
        requireView().findViewById<View>(id).performClick()
        return shadowOf(home).nextStartedActivity
    }

    @Test
    fun showsTheSignedInUsersNewsBalancesSummaryBannersAndNotifications() {
        val dash = dashboard()
        // The sections fill from separate answers, so the condition covers each one before any
        // value is asserted.
        waitFor {
            dash.tvAccount?.text == "retailer1" && dash.tvPendingHits?.text?.isNotEmpty() == true &&
                dash.MarqueeTextNews.text.isNotEmpty() && dash.model_list.size == 2 && dash.model_BannerBottomList.size == 1
        }

        assertEquals("Flat 2% cashback on every DTH recharge this week", dash.MarqueeTextNews.text.toString())
        assertEquals("₹ 1500.00", dash.tvWalletBal!!.text.toString())
        assertEquals("₹ 320.50", dash.tvDMRWalletBal!!.text.toString())
        assertEquals("Success : ₹ 748(3)", dash.tvSuccessAmt!!.text.toString())
        assertEquals("Failed : ₹ 99(1)", dash.tvFailedHits!!.text.toString())
        assertEquals("Pending : ₹ 149(1)", dash.tvPendingHits!!.text.toString())
        assertEquals(2, dash.rvNotification!!.adapter!!.itemCount)
        // Two top banners and one bottom banner in the answers give pager counts of 2 and 1,
        // matching model_list and model_BannerBottomList.
        assertEquals(2, dash.imageSlider.viewPager.adapter!!.count)
        assertEquals(1, dash.imageSliderBottom.viewPager.adapter!!.count)
        // The pages show the images fetched from the banners' addresses.
        waitFor {
            // Images arrive from background downloads after the counts are set, hence a second
            // wait on the first page's drawable.
            listOf(dash.imageSlider, dash.imageSliderBottom).all { it.viewPager.firstOf(ImageView::class.java)?.drawable != null }
        }
    }

    @Test
    fun emptyNewsBannersAndNotificationsShowThePlaceholderAndHideTheRest() {
        // Empty arrays replace the four lists in the backend's data before the dashboard loads.
        listOf("news", "banners", "bannersBottom", "notifications").forEach { backend.data.add(it, JsonArray()) }
        val dash = dashboard()

        waitFor {
            // Empty news shows the placeholder text, while empty banner and notification lists
            // hide their views instead.
            dash.MarqueeTextNews.text.toString() == "No News Available" && dash.imageSlider.visibility == View.GONE &&
                dash.imageSliderBottom.visibility == View.GONE && dash.llNotificationLayout!!.visibility == View.GONE
        }
    }

    @Test
    fun profileRefusalShowsTheServersMessage() {
        // The backend refuses this token, so the toast carries its message and the wallet text
        // stays empty.
        val dash = dashboard("no-such-token")

        waitFor { ShadowToast.getTextOfLatestToast() == "Invalid token, please sign in again" }
        assertEquals("", dash.tvWalletBal!!.text.toString())
    }

    @Test
    fun rechargeTileFollowsTheAutoOperatorFlagAndDthAlwaysOpensTheList() {
        val dash = dashboard()
        // The flag is set after the dashboard is built, so tiles must read it at click time, not
        // at creation.
        AppUtils.autoOperatorSelector = "1"
        val direct = dash.tap(R.id.btn_prepaid)!!
        assertEquals(RechargeActivity::class.java.name, direct.component!!.className)
        val recharge = Robolectric.buildActivity(RechargeActivity::class.java, direct).setup().get()
        // Without a chosen operator, the tile passes prompts and an empty number and amount, which
        // RechargeActivity shows as they are.
        assertEquals(
            listOf("prepaid", "Choose Operator", "Select Circle", "", ""),
            listOf(recharge.tvCategory, recharge.tvOperator, recharge.tvCircle, recharge.etNumber, recharge.etAmount).map { it.text.toString() }
        )

        // DTH goes to the operator list even with the flag at "1", carrying the category "DTH".
        val dth = dash.tap(R.id.btn_dth)!!
        assertEquals(OperatorListActivity::class.java.name, dth.component!!.className)
        assertEquals("DTH", dth.getStringExtra("category"))

        // With any flag other than "1", prepaid also goes through the list, and the list shows the
        // category it was given.
        AppUtils.autoOperatorSelector = "0"
        val listed = dash.tap(R.id.btn_prepaid)!!
        assertEquals(OperatorListActivity::class.java.name, listed.component!!.className)
        val operators = Robolectric.buildActivity(OperatorListActivity::class.java, listed).setup().get()
        assertEquals("prepaid", operators.tvCategory.text.toString())
    }

    @Test
    fun everyOtherTileOpensItsScreen() {
        val dash = dashboard()
        val screens = mapOf(
            R.id.btn_add_account to AddMemberActivity::class.java, R.id.btn_change_password_link to ChangePasswordActivity::class.java,
            R.id.btnChangeMPIN to ChangeMpin::class.java, R.id.btn_payment_request to PaymentrequestActivity::class.java,
            R.id.btn_rech_list_link to RechargeReportActivity::class.java, R.id.btn_aeps_link to AEPSActivity::class.java,
            R.id.btn_rch_search_link to RechargeSearchActivity::class.java, R.id.btn_ledger_report_link to LedgerReportActivity::class.java,
            R.id.btn_stock_report_link to StockReportActivity::class.java, R.id.btn_purchase_report_link to MyPuchaseActivity::class.java,
            R.id.btn_commission_list_link to MyCommissionActivity::class.java, R.id.btn_userlist_link to UserListActivity::class.java,
            R.id.btn_stock_transfer_link to StockTransferActivity::class.java, R.id.btn_check_status_link to CheckStatusActivity::class.java,
            R.id.btn_dmr_transfer_link to SendDmrStockActivity::class.java,
            R.id.btn_dmr_stock_report_link to DmrStockTransferReportActivity::class.java,
            R.id.btn_dmr_report_link to DmrTransferReportActivity::class.java, R.id.ivQRCode to QRCodeActivity::class.java,
            R.id.btnOtherServices to OtherServices::class.java, R.id.btnSharesReport to LoadSharesActivity::class.java,
            R.id.btnDmr to DmrMobileActivity::class.java, R.id.tv_addMoney to AddStockMoney::class.java,
            R.id.company_notify to NotificationActivity::class.java
        )
        // Each tile must start exactly its screen. getActivityInfo throws for an activity missing
        // from the manifest, which fails the test.
        for ((id, screen) in screens) {
            val intent = dash.tap(id)!!
            assertEquals(screen.name, intent.component!!.className)
            // Registered in the manifest, so it can start.
            home.packageManager.getActivityInfo(intent.component!!, 0)
        }

        val whatsApp = dash.tap(R.id.btnWhatsApp)!!
        assertEquals(Intent.ACTION_VIEW, whatsApp.action)
        // WhatsApp and customer care are external intents, so they are checked by action and URI
        // rather than by class.
        assertEquals("https://api.whatsapp.com/send?phone=+91 9000000000", whatsApp.dataString)
        val dial = dash.tap(R.id.tvCustomerCare)!!
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:9000000000", dial.dataString)

        dash.tap(R.id.btnSupport)
        // The Support button swaps fragments through a transaction that runs on the main looper,
        // so the looper is idled before the check.
        ShadowLooper.idleMainLooper()
        assertTrue(home.supportFragmentManager.findFragmentById(R.id.frame_fragment) is HelpFrag)
    }

    @Test
    fun timerAdvancesThePagerAndExactlyOneDotIsFilled() {
        val dash = dashboard()
        val filled = R.drawable.ic_baseline_brightness_1_24
        val hollow = R.drawable.ic_baseline_panorama_fish_eye_24
        // Reads which drawable resource each of the six dots was created from.
        fun dots() = listOf(dash.dot_indicator1, dash.dot_indicator2, dash.dot_indicator3, dash.dot_indicator4,
            dash.dot_indicator5, dash.dot_indicator6).map { shadowOf(it!!.drawable).createdFromResId }

        // The pager starts at 0, so reaching 1 shows the timer has advanced it once.
        waitFor { dash.viewPager!!.currentItem == 1 }
        assertEquals(listOf(hollow, filled, hollow, hollow, hollow, hollow), dots())

        // Jumping to 2 first makes the move to 0 a real change, since ViewPager reports a
        // selection only when the item changes. The dots then follow it.
        dash.viewPager!!.setCurrentItem(2, false)
        dash.viewPager!!.setCurrentItem(0, false)
        assertEquals(listOf(filled, hollow, hollow, hollow, hollow, hollow), dots())

        // Once the dashboard is left, its timer no longer moves the old pager.
        dash.tap(R.id.btnSupport)
        settle()
        val page = dash.viewPager!!.currentItem
        // Real time passes so the timer would fire if it were still running for this pager.
        Thread.sleep(2500)
        settle()
        assertEquals(page, dash.viewPager!!.currentItem)
    }

    @Test
    fun aFailedRequestIsNotRetriedAndItsWaitEnds() {
        // The backend answers news-list with 401.
        backend.failures["news-list"] = 401
        dashboard()

        // Both dialogs shown must also be gone, so the wait ends even when a request fails.
        waitFor { ShadowDialog.getShownDialogs().let { it.size == 2 && it.none { d -> d.isShowing } } }
        settle()
        // A single request to news-list shows the failure was not retried.
        assertEquals(1, backend.requests.count { it.endsWith("/news-list") })
    }
}
