/*
 * Builds the dashboard screen and fills it from the server. onCreateView binds views, wires click
 * handlers that open other screens, reads Token, then starts the timed image pager and queues six
 * POST requests on one shared Volley queue. Each reply is read the same way: the first object of a
 * "server" array holds RESPONSESTATUS and, on success, a data array whose values go straight into
 * the bound views. Banner replies first fill model_BannerList or model_BannerBottomList and only
 * then call ImSlider or imSliderBottom to copy them into slider adapters. onDestroyView cancels
 * the pager timer and clears btnSupport; onDestroy stops the queue.
 */
package com.torrelin.user.clubtylnewapp.Fragments

import android.app.ProgressDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.smarteist.autoimageslider.IndicatorAnimations
import com.smarteist.autoimageslider.SliderAnimations
import com.smarteist.autoimageslider.SliderView
import com.valdesekamdem.library.mdtoast.MDToast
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
import com.torrelin.user.clubtylnewapp.Activities.OtherServices
import com.torrelin.user.clubtylnewapp.Adapters.MyCustomPagerAdapter
import com.torrelin.user.clubtylnewapp.Adapters.Reports.NotificationList_Adapter
import com.torrelin.user.clubtylnewapp.Adapters.SliderAdapter
import com.torrelin.user.clubtylnewapp.ApiTools.ApiInfo
import com.torrelin.user.clubtylnewapp.ApiTools.AppInfo
import com.torrelin.user.clubtylnewapp.ApiTools.TokenInfo
import com.torrelin.user.clubtylnewapp.MODELS.Reports.NotificationListModel
import com.torrelin.user.clubtylnewapp.MODELS.SliderModel
import com.torrelin.user.clubtylnewapp.R
import com.torrelin.user.kaushikpay.AppTools.AppUtils

import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask

import org.json.JSONObject

class DashboardFrag : Fragment() {
    /**
     * Both sliders are lateinit, so the banner listeners and slider setup methods that touch them
     * need onCreateView to have bound them first; the banner requests are queued only after that
     * binding.
     */
    lateinit var imageSlider: SliderView
    lateinit var imageSliderBottom: SliderView
    /**
     * Gets its layout manager and adapter only inside fetchNotificationApi's listener, and only
     * when DATA has at least one entry.
     */
    var rvNotification: RecyclerView? = null
    private var adapterSlider:SliderAdapter?= null
    /**
     * Six page dots under viewPager. pagerload fills the dot for the selected page and hollows the
     * other five; being nullable, a dot missing from the layout is skipped rather than crashing.
     */
    var dot_indicator1: ImageView?=null
    var dot_indicator2: ImageView?=null
    var dot_indicator3: ImageView?=null
    var dot_indicator4: ImageView?=null
    var dot_indicator5: ImageView?=null
    var dot_indicator6: ImageView?=null
    /**
     * Created in pagerload and cancelled in onDestroyView. A cancelled Timer cannot take new
     * tasks, which is why pagerload builds a fresh one each time it runs.
     */
    var timer: Timer?=null
    /** One queue for all of this fragment's requests, stopped when the fragment is destroyed. */
    private val requestQueue by lazy { Volley.newRequestQueue(requireActivity()) }
    /**
     * Stays null when pagerload runs with no activity, which leaves viewPager without an adapter.
     */
    var myCustomPagerAdapter: MyCustomPagerAdapter? = null
    var viewPager: ViewPager? =null
    var tvSuccessHits: TextView? =null
    var tvSuccessAmt: TextView? =null
    var tvPendingHits: TextView? =null
    var tvFailedHits: TextView? =null
    var tvWalletBal: TextView? =null
    var tvDMRWalletBal: TextView? =null
    var company_notify: TextView? =null
    /**
     * Six entries, built from three drawables each used twice. Its size sets the wrap point in
     * pagerload's Update, and it has to stay at six to match the six dot views and the six
     * onPageSelected branches.
     */
    var images = intArrayOf(
        R.drawable.slider1,
        R.drawable.slider2,
        R.drawable.slider3,
        R.drawable.slider1,
        R.drawable.slider2,
        R.drawable.slider3
    )
    /**
     * Index that the next timer tick will show, not the page on screen. It runs from 0 to 6 and is
     * reset to 0 only when a tick finds it equal to images.size. onDestroyView does not reset it,
     * so a recreated view continues from the stored value.
     */
    var currentPage = 0
    val DELAY_MS: Long = 500 //delay in milliseconds before task is to be executed
    val PERIOD_MS: Long = 2000 // time in milliseconds between successive task executions.
    /**
     * Top banner items appended by hitGetBannerList. Nothing in this class removes entries from
     * it, unlike model_list, which fetchNotificationApi clears first.
     */
    val model_BannerList: ArrayList<SliderModel> = ArrayList()
    /**
     * Bottom counterpart of model_BannerList, appended by hitGetBannerBottomList and read by
     * imSliderBottom.
     */
    val model_BannerBottomList: ArrayList<SliderModel> = ArrayList()
    lateinit var MarqueeTextNews: TextView
    /**
     * Hidden by fetchNotificationApi on status "0", on an empty DATA array or on a parse failure;
     * nothing in this class makes it visible again.
     */
    var llNotificationLayout: LinearLayout? =null
    lateinit var btn_prepaid: Button
    /**
     * Each request's getParams reads this when Volley builds the body, so it must be assigned in
     * onCreateView before any request is queued, or the lateinit access throws.
     */
    lateinit var Token: String

    var tvAccount: TextView? = null
    /**
     * Notification messages. It is cleared at the start of each fetchNotificationApi call and
     * refilled by that call's listener; the adapter is built over this same list.
     */
    val model_list: ArrayList<NotificationListModel> = ArrayList()
    private lateinit var adapter: NotificationList_Adapter
    /**
     * fm, ft and fragment are assigned only inside the btnSupport click handler, and each click
     * overwrites them.
     */
    var fm: FragmentManager? = null
    var ft: FragmentTransaction? = null
    var fragment: Fragment? = null
    var tvCustomerCare: TextView? = null

    companion object{
        /**
         * Held in the companion, so it is shared by all instances and refers to the button from the
         * most recently created view until a view is destroyed.
         */
        var btnSupport: LinearLayout?=null
    }

    /**
     * Same setup as ImSlider, but for the bottom slider and model_BannerBottomList. It must
     * likewise run only after that list is filled.
     */
    private fun imSliderBottom() {
        try {
            adapterSlider = SliderAdapter(activity)
            imageSliderBottom.setSliderAdapter(adapterSlider!!)
            imageSliderBottom.setIndicatorAnimation(IndicatorAnimations.THIN_WORM)
            imageSliderBottom.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION)
            imageSliderBottom.setAutoCycleDirection(0)
            imageSliderBottom.setScrollTimeInSec(3)
            imageSliderBottom.setScrollTimeInMillis(10)
            imageSliderBottom.setAutoCycleDirection(1)
            imageSliderBottom.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION)
            imageSliderBottom.setAutoCycleDirection(2)
            imageSliderBottom.setIndicatorSelectedColor(Color.WHITE)
            imageSliderBottom.setIndicatorUnselectedColor(Color.GRAY)
            imageSliderBottom.setScrollTimeInSec(4)
            imageSliderBottom.startAutoCycle()
            imageSliderBottom.startAutoCycle()
            // Auto-cycling was started above, before any item exists. Items are appended
            // afterwards as new SliderModel objects built from each stored image value.
            for (i in 0 until model_BannerBottomList.size) {
                val sliderItem = SliderModel(model_BannerBottomList[i].getimg())
                sliderItem.setimg(model_BannerBottomList[i].getimg())
                adapterSlider!!.addItem(sliderItem);
            }
        }catch (e:Exception){
            println("adds_responseException "+e.message)
        }
    }
    /**
     * Attaches a new SliderAdapter to imageSlider, sets its animations, indicator colours and
     * auto-cycling, then appends one SliderModel per model_BannerList entry. hitGetBannerList
     * calls it only after its loop has filled that list. A failure anywhere is printed and leaves
     * the slider partly set up.
     */
    private fun ImSlider() {
        try {
            // adapterSlider is shared with imSliderBottom, so the field holds whichever slider was
            // built last. Each SliderView keeps the instance it was given in setSliderAdapter.
            adapterSlider = SliderAdapter(activity)
            imageSlider.setSliderAdapter(adapterSlider!!)
            imageSlider.setIndicatorAnimation(IndicatorAnimations.THIN_WORM)
            imageSlider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION)
            imageSlider.setAutoCycleDirection(0)
            imageSlider.setScrollTimeInSec(3)
            imageSlider.setScrollTimeInMillis(10)
            imageSlider.setAutoCycleDirection(1)
            imageSlider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION)
            imageSlider.setAutoCycleDirection(2)
            imageSlider.setIndicatorSelectedColor(Color.WHITE)
            imageSlider.setIndicatorUnselectedColor(Color.GRAY)
            imageSlider.setScrollTimeInSec(4)
            imageSlider.startAutoCycle()
            imageSlider.startAutoCycle()
            // One SliderModel per banner, in the order the server listed them.
            for (i in 0 until model_BannerList.size) {
                val sliderItem = SliderModel(model_BannerList[i].getimg())
                sliderItem.setimg(model_BannerList[i].getimg())
                adapterSlider!!.addItem(sliderItem);
            }
        }catch (e:Exception){
            println("adds_responseException "+e.message)
        }
    }

    /**
     * Everything happens in one pass: bind views, attach click handlers, read Token, then start
     * the pager and queue the requests. Replies arrive later and write into the views bound here,
     * so the binding and the Token assignment must stay above the calls at the end.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        val view: View = inflater.inflate(R.layout.fragment_dashboard_page, container, false)
        MarqueeTextNews = view.findViewById<TextView>(R.id.MarqueeTextNews)

         // Every id looked up here must exist in fragment_dashboard_page. The nullable fields
         // tolerate a missing view through ?. calls, but the lateinit fields and the local buttons
         // would fail at assignment or at setOnClickListener.
         dot_indicator1 = view.findViewById<ImageView>(R.id.dot_indicator1)
         dot_indicator2 = view.findViewById<ImageView>(R.id.dot_indicator2)
         dot_indicator3 = view.findViewById<ImageView>(R.id.dot_indicator3)
         dot_indicator4 = view.findViewById<ImageView>(R.id.dot_indicator4)
         dot_indicator5 = view.findViewById<ImageView>(R.id.dot_indicator5)
         dot_indicator6 = view.findViewById<ImageView>(R.id.dot_indicator6)
         viewPager = view.findViewById(R.id.viewPager)
        tvSuccessHits = view.findViewById(R.id.tvSuccessHits)
        tvSuccessAmt = view.findViewById(R.id.tvSuccessAmt)
        tvPendingHits = view.findViewById(R.id.tvPendingHits)
        tvFailedHits = view.findViewById(R.id.tvFailedHits)
        tvWalletBal = view.findViewById(R.id.tvWalletBal)
        tvDMRWalletBal = view.findViewById(R.id.tvDMRWalletBal)
        company_notify = view.findViewById(R.id.company_notify)
        tvAccount = view.findViewById(R.id.tvAccount)
        imageSlider = view.findViewById(R.id.imageSlider)
        imageSliderBottom = view.findViewById(R.id.imageSliderBottom)
        rvNotification = view.findViewById(R.id.rvNotification);
        llNotificationLayout = view.findViewById(R.id.llNotificationLayout);
        btn_prepaid = view.findViewById(R.id.btn_prepaid)
        val btn_dth = view.findViewById<Button>(R.id.btn_dth)
        val btn_postpaid = view.findViewById<Button>(R.id.btn_postpaid)
        val btn_Electricity = view.findViewById<Button>(R.id.btn_Electricity)
        val btn_gas = view.findViewById<Button>(R.id.btn_gas)
        val btn_Insurance = view.findViewById<Button>(R.id.btn_Insurance)
        val btn_rech_list_link = view.findViewById<Button>(R.id.btn_rech_list_link)
        val btn_ledger_report_link = view.findViewById<Button>(R.id.btn_ledger_report_link)
        val btn_stock_report_link = view.findViewById<Button>(R.id.btn_stock_report_link)
        val btn_commission_list_link = view.findViewById<Button>(R.id.btn_commission_list_link)
        val btn_purchase_report_link = view.findViewById<Button>(R.id.btn_purchase_report_link)
        val btn_rch_search_link = view.findViewById<Button>(R.id.btn_rch_search_link)
        val btn_stock_transfer_link = view.findViewById<Button>(R.id.btn_stock_transfer_link)
        val btn_add_account = view.findViewById<Button>(R.id.btn_add_account)
        val btn_check_status_link = view.findViewById<Button>(R.id.btn_check_status_link)
        val btn_userlist_link = view.findViewById<Button>(R.id.btn_userlist_link)
        val btn_payment_request = view.findViewById<Button>(R.id.btn_payment_request)
        val btn_change_password_link = view.findViewById<Button>(R.id.btn_change_password_link)
        val btnChangeMPIN = view.findViewById<Button>(R.id.btnChangeMPIN)
        val btn_aeps_link = view.findViewById<Button>(R.id.btn_aeps_link)
        val btn_dmr_transfer_link = view.findViewById<Button>(R.id.btn_dmr_transfer_link)
        val btn_dmr_stock_report_link = view.findViewById<Button>(R.id.btn_dmr_stock_report_link)
        val btn_dmr_report_link = view.findViewById<Button>(R.id.btn_dmr_report_link)
        val btnFasTag = view.findViewById<Button>(R.id.btnFasTag)
        val btnGoogleRadeem = view.findViewById<Button>(R.id.btnGoogleRadeem)
        val btnDmr = view.findViewById<Button>(R.id.btnDmr)
        val btnWhatsApp = view.findViewById<Button>(R.id.btnWhatsApp)
        val btnOtherServices = view.findViewById<Button>(R.id.btnOtherServices)
        val btnSharesReport = view.findViewById<Button>(R.id.btnSharesReport)
        val tv_addMoney = view.findViewById<TextView>(R.id.tv_addMoney)
        val tvCustomerCare = view.findViewById<TextView>(R.id.tvCustomerCare)
        val ivQRCode = view.findViewById<ImageView>(R.id.ivQRCode)
        // Opens the link with ACTION_VIEW, so whichever installed app or browser handles it
        // receives toNumber as the phone query parameter.
        btnWhatsApp.setOnClickListener {
            val toNumber = "+91 9000000000"

            try {
                val url = "https://api.whatsapp.com/send?phone=$toNumber"
                val i = Intent(Intent.ACTION_VIEW)
                i.data = Uri.parse(url)
                startActivity(i)
            } catch (e: PackageManager.NameNotFoundException) {
            }
        }
        // ACTION_DIAL only pre-fills the dialer and waits for the user to place the call, so no
        // call permission is needed.
        tvCustomerCare.setOnClickListener {
            val phoneNo = "9000000000"
            if (!TextUtils.isEmpty(phoneNo)) {
                val dial = "tel:$phoneNo"
                startActivity(Intent(Intent.ACTION_DIAL, Uri.parse(dial)))
            } else {
                Toast.makeText(activity, "Enter a phone number", Toast.LENGTH_SHORT).show()
            }
        }

        // Stored in the companion, so this assignment replaces any button left there by another
        // instance. onDestroyView sets it back to null.
        btnSupport = view.findViewById(R.id.btnSupport)
        // If there is no activity, or the lookup returns null, adding "" turns that null into the
        // literal text "null", which is then sent as the token.
        Token = activity?.let { TokenInfo.getSharedPreferences(it, AppInfo.login_key) } + ""
        // Replaces whatever fragment sits in the activity's frame_fragment container with a new
        // HelpFrag. The transaction is not added to the back stack, so Back does not return to
        // this dashboard through the fragment manager. The !! calls throw if the fragment has no
        // activity when the click arrives.
        btnSupport!!.setOnClickListener {
            fm = activity?.supportFragmentManager
            ft = fm!!.beginTransaction()
            fragment = HelpFrag()
            ft!!.replace(R.id.frame_fragment, fragment!!)
            ft!!.commit()
        }

        // The QR, other-services, shares, DMR, add-money and notification handlers each launch one
        // activity with no extras.
        ivQRCode.setOnClickListener{
            val intent = Intent(activity, QRCodeActivity::class.java)
            startActivity(intent)
        }
        btnOtherServices.setOnClickListener {
            val intent = Intent(activity, OtherServices::class.java)
            startActivity(intent)
        }
        btnSharesReport.setOnClickListener {
            val intent = Intent(activity, LoadSharesActivity::class.java)
            startActivity(intent)
        }
        btnDmr.setOnClickListener {
            val intent = Intent(activity, DmrMobileActivity::class.java)
            startActivity(intent)
        }

        tv_addMoney.setOnClickListener {
            val intent = Intent(activity, AddStockMoney::class.java)
            startActivity(intent)
        }
        company_notify!!.setOnClickListener {
            val intent = Intent(activity, NotificationActivity::class.java)
            startActivity(intent)
        }
        // The prepaid, postpaid, Electricity, gas, Insurance, FasTag and Google buttons share one
        // rule. When AppUtils.getAutoOperatorSelector() returns exactly "1", they open
        // RechargeActivity with the category, blank imgid, amt and num, and the two prompt labels.
        // Any other value opens OperatorListActivity with only the category. For example, tapping
        // gas with the selector at "0" sends category "gas" to OperatorListActivity.
        btn_prepaid.setOnClickListener {
            if (AppUtils.getAutoOperatorSelector() == "1") {
                val intent = Intent(activity, RechargeActivity::class.java)
                // Category strings are sent exactly as written, with mixed case ("prepaid",
                // "Electricity", "DTH"), so the receiving activity gets that exact text.
                intent.putExtra("category", "prepaid")
                intent.putExtra("oprname", "Choose Operator")
                intent.putExtra("imgid", "")
                intent.putExtra("amt", "")
                intent.putExtra("num", "")
                intent.putExtra("circle", "Select Circle")
                startActivity(intent)
            } else {
                val intent = Intent(activity, OperatorListActivity::class.java)
                intent.putExtra("category", "prepaid")
                startActivity(intent)
            }
        }
        // DTH ignores the selector and always goes to OperatorListActivity.
        btn_dth.setOnClickListener {
            val intent = Intent(activity, OperatorListActivity::class.java)
            intent.putExtra("category", "DTH")
            startActivity(intent)
        }
        btn_postpaid.setOnClickListener {
            if (AppUtils.getAutoOperatorSelector() == "1") {
                val intent = Intent(activity, RechargeActivity::class.java)
                intent.putExtra("category", "postpaid")
                intent.putExtra("oprname", "Choose Operator")
                intent.putExtra("imgid", "")
                intent.putExtra("amt", "")
                intent.putExtra("num", "")
                intent.putExtra("circle", "Select Circle")
                startActivity(intent)
            } else {
                val intent = Intent(activity, OperatorListActivity::class.java)
                intent.putExtra("category", "postpaid")
                startActivity(intent)
            }
        }
        btn_Electricity.setOnClickListener {
            if (AppUtils.getAutoOperatorSelector() == "1") {
                val intent = Intent(activity, RechargeActivity::class.java)
                intent.putExtra("category", "Electricity")
                intent.putExtra("oprname", "Choose Operator")
                intent.putExtra("imgid", "")
                intent.putExtra("amt", "")
                intent.putExtra("num", "")
                intent.putExtra("circle", "Select Circle")
                startActivity(intent)
            } else {
                val intent = Intent(activity, OperatorListActivity::class.java)
                intent.putExtra("category", "Electricity")
                startActivity(intent)
            }
        }
        btn_gas.setOnClickListener {
            if (AppUtils.getAutoOperatorSelector() == "1") {
                val intent = Intent(activity, RechargeActivity::class.java)
                intent.putExtra("category", "gas")
                intent.putExtra("oprname", "Choose Operator")
                intent.putExtra("imgid", "")
                intent.putExtra("amt", "")
                intent.putExtra("num", "")
                intent.putExtra("circle", "Select Circle")
                startActivity(intent)
            } else {
                val intent = Intent(activity, OperatorListActivity::class.java)
                intent.putExtra("category", "gas")
                startActivity(intent)
            }
        }
        btn_Insurance.setOnClickListener {
            if (AppUtils.getAutoOperatorSelector() == "1") {
                val intent = Intent(activity, RechargeActivity::class.java)
                intent.putExtra("category", "Insurance")
                intent.putExtra("oprname", "Choose Operator")
                intent.putExtra("imgid", "")
                intent.putExtra("amt", "")
                intent.putExtra("num", "")
                intent.putExtra("circle", "Select Circle")
                startActivity(intent)
            } else {
                val intent = Intent(activity, OperatorListActivity::class.java)
                intent.putExtra("category", "Insurance")
                startActivity(intent)
            }
        }
        btnFasTag.setOnClickListener {
            if (AppUtils.getAutoOperatorSelector() == "1") {
                val intent = Intent(activity, RechargeActivity::class.java)
                intent.putExtra("category", "FasTag")
                intent.putExtra("oprname", "Choose Operator")
                intent.putExtra("imgid", "")
                intent.putExtra("amt", "")
                intent.putExtra("num", "")
                intent.putExtra("circle", "Select Circle")
                startActivity(intent)
            } else {
                val intent = Intent(activity, OperatorListActivity::class.java)
                intent.putExtra("category", "FasTag")
                startActivity(intent)
            }
        }
        btnGoogleRadeem.setOnClickListener {
            if (AppUtils.getAutoOperatorSelector() == "1") {
                val intent = Intent(activity, RechargeActivity::class.java)
                intent.putExtra("category", "Google")
                intent.putExtra("oprname", "Choose Operator")
                intent.putExtra("imgid", "")
                intent.putExtra("amt", "")
                intent.putExtra("num", "")
                intent.putExtra("circle", "Select Circle")
                startActivity(intent)
            } else {
                val intent = Intent(activity, OperatorListActivity::class.java)
                intent.putExtra("category", "Google")
                startActivity(intent)
            }
        }
        // Plain launches again: each button below starts one activity with no extras and needs no
        // server data.
        btn_add_account.setOnClickListener {
            val intent = Intent(activity, AddMemberActivity::class.java)
            startActivity(intent)
        }
        btn_change_password_link.setOnClickListener {
            val intent = Intent(activity, ChangePasswordActivity::class.java)
            startActivity(intent)
        }
        btnChangeMPIN.setOnClickListener {
            val intent = Intent(activity, ChangeMpin::class.java)
            startActivity(intent)
        }
        btn_payment_request.setOnClickListener {
            val intent = Intent(activity, PaymentrequestActivity::class.java)
            startActivity(intent)
        }
        btn_rech_list_link.setOnClickListener {
            val intent = Intent(activity, RechargeReportActivity::class.java)
            startActivity(intent)
        }
        btn_aeps_link.setOnClickListener{
            val intent = Intent(activity, AEPSActivity::class.java)
            startActivity(intent)
        }
        btn_rch_search_link.setOnClickListener {
            val intent = Intent(activity, RechargeSearchActivity::class.java)
            startActivity(intent)
        }
        btn_ledger_report_link.setOnClickListener {
            val intent = Intent(activity, LedgerReportActivity::class.java)
            startActivity(intent)
        }
        btn_stock_report_link.setOnClickListener {
            val intent = Intent(activity, StockReportActivity::class.java)
            startActivity(intent)
        }
        btn_purchase_report_link.setOnClickListener {
            val intent = Intent(activity, MyPuchaseActivity::class.java)
            startActivity(intent)
        }
        btn_commission_list_link.setOnClickListener {
            val intent = Intent(activity, MyCommissionActivity::class.java)
            startActivity(intent)
        }
        btn_userlist_link.setOnClickListener {
            val intent = Intent(activity, UserListActivity::class.java)
            startActivity(intent)
        }
        btn_stock_transfer_link.setOnClickListener {
            val intent = Intent(activity, StockTransferActivity::class.java)
            startActivity(intent)
        }
        btn_check_status_link.setOnClickListener {
            val intent = Intent(activity, CheckStatusActivity::class.java)
            startActivity(intent)
        }
        btn_dmr_transfer_link.setOnClickListener {
            val intent = Intent(activity, SendDmrStockActivity::class.java)
            startActivity(intent)
        }
        btn_dmr_stock_report_link.setOnClickListener {
            val intent = Intent(activity, DmrStockTransferReportActivity::class.java)
            startActivity(intent)
        }
        btn_dmr_report_link.setOnClickListener {
            val intent = Intent(activity, DmrTransferReportActivity::class.java)
            startActivity(intent)
        }
        // Runs after Token is set. Each call below returns once its request is queued, so the
        // requests run concurrently and finish in any order. HitNewApi and HitRechargeInfo each
        // show their own progress dialog that the user cannot cancel, and the dialogs stay stacked
        // until both replies or errors dismiss them.
        pagerload()
        HitNewApi()
        HitRechargeInfo()
        HitProfileApi()
        hitGetBannerList()
        hitGetBannerBottomList()
        fetchNotificationApi()
        return view
    }

    /**
     * Cancelling the timer stops future ticks once the view is gone. A tick already posted to the
     * handler can still run, and it touches viewPager only through ?.. Clearing btnSupport keeps
     * the shared companion field from holding the destroyed view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        timer?.cancel()
        btnSupport = null
    }

    /**
     * The queue is stopped here rather than in onDestroyView, so it outlives a view that is
     * destroyed and recreated on the same fragment instance. Because requestQueue is lazy, this
     * call builds it if no request ever did, which needs the activity to still be attached.
     */
    override fun onDestroy() {
        super.onDestroy()
        requestQueue.stop()
    }

    /**
     * Posts Token to ApiInfo.app_notifications and shows the returned messages. RESPONSESTATUS
     * "0", an empty DATA array or any parse failure hides llNotificationLayout. Status "1" with
     * messages fills model_list and the RecyclerView, and any other status changes nothing. A
     * network error is only logged, leaving the layout as it was.
     */
    private fun fetchNotificationApi() {
        // Cleared when the request is made, not when the reply arrives, so the list stays empty
        // while the request is in flight.
        model_list.clear()
        try {
            val URL = ApiInfo.app_notifications
            val listener: Response.Listener<String> = Response.Listener {
                println("fffff$it")
                try {
                    val stk = JSONObject(it).getJSONArray("server")
                    val inobject = stk.getJSONObject(0)
                    val RESPONSESTATUS = inobject.getString("RESPONSESTATUS")
                    // Compared as strings. getString converts a numeric status, so a
                    // RESPONSESTATUS sent as the number 0 still matches "0".
                    if (RESPONSESTATUS == "0") {
                        llNotificationLayout?.visibility = View.GONE
                    } else if (RESPONSESTATUS == "1") {
                        val inside = inobject.getJSONArray("DATA")
                        if (inside.length() > 0) {
                            // For DATA [{"MSG":"a"},{"MSG":"b"}], each pass appends one model and
                            // sets an adapter over the same model_list, so after the loop the list
                            // shows "a" then "b".
                            for (i in 0 until inside.length()) {
                                val insider = inside.getJSONObject(i)
                                val msg = insider.getString("MSG")
                                val model = NotificationListModel(msg)
                                model_list.add(model)
                                adapter = NotificationList_Adapter(requireActivity(),model_list)
                                val layoutManager = LinearLayoutManager(requireActivity())
                                rvNotification?.layoutManager = layoutManager
                                rvNotification?.itemAnimator = DefaultItemAnimator()
                                rvNotification?.adapter = adapter
                                adapter.notifyDataSetChanged()
                            }
                        } else {
                            llNotificationLayout?.visibility = View.GONE
                        }
                    }
                } catch (e: Exception) {
                    llNotificationLayout?.visibility = View.GONE
                }
            }
            val responseError = Response.ErrorListener { error ->
                println("fffff+$error")
                Log.d("ERROR", "could not resolve: $error")
            }
            // Volley form-encodes the map from getParams into the POST body when the request is
            // sent, so Token is read at that moment.
            val registerRequest = object : StringRequest(Request.Method.POST, URL, listener, responseError) {
                override fun getParams(): MutableMap<String, String> {
                    val params: MutableMap<String, String> = HashMap()
                    params["token"] = Token
                    return params
                }
            }
            requestQueue.add(registerRequest)
            // 50000 is in milliseconds, so the one attempt may wait up to 50 s; a failure is not
            // retried. The same policy is attached to every request in this class.
            registerRequest.retryPolicy = object : RetryPolicy {
                override fun getCurrentTimeout(): Int = 50000
                override fun getCurrentRetryCount(): Int = 0
                override fun retry(error: VolleyError) { throw error }
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Posts Token to ApiInfo.news_list and shows the first news item in MarqueeTextNews. A
     * progress dialog the user cannot dismiss stays up until the reply or error listener closes
     * it. Status "0" leaves the marquee unchanged. Otherwise data[0].news_text is shown, or "No
     * News Available" when it is empty.
     */
    fun HitNewApi() {
        val loading = ProgressDialog(activity)
        loading.setMessage("\tPlease Wait...")
        loading.setCancelable(false)
        loading.show()
        try {
            val URL = ApiInfo.news_list
            var jsonObject: JSONObject?=null
            val listener: Response.Listener<String> = Response.Listener {
                println("ddddddd$it")
                // Dismissed before parsing, so a parse failure below cannot leave the dialog
                // showing.
                loading.dismiss()
                try {
                    jsonObject = JSONObject(it)
                    val stk = jsonObject?.getJSONArray("server")
                    val inobject = stk?.getJSONObject(0)
                    val STATUS = inobject?.getString("RESPONSESTATUS")
                    if (STATUS == "0") {
                    } else {
                        val inside = inobject?.getJSONArray("data")
                        val insider = inside?.getJSONObject(0)
                        val news_text = insider?.getString("news_text")
                        // Only an exactly empty string gets the placeholder; whitespace-only text
                        // is shown as it is.
                        if (news_text == "") {
                            MarqueeTextNews.setText("No News Available")
                        } else {
                            // A TextView marquee scrolls only while selected, so long news text
                            // needs this call to move.
                            MarqueeTextNews.setSelected(true)
                            MarqueeTextNews.setText(news_text)
                        }
                    }
                } catch (e: Exception) {
                    loading.dismiss()
                }
            }
            // Only closes the dialog; the marquee keeps its layout text.
            val responseError =
                Response.ErrorListener { error ->
                    loading.dismiss()
                }
            val registerRequest = object : StringRequest(Request.Method.POST, URL, listener, responseError) {
                override fun getParams(): MutableMap<String, String> {
                    val params: MutableMap<String, String> = HashMap()
                    params["token"] = Token
                    return params
                }
            }

            requestQueue.add(registerRequest)
            registerRequest.retryPolicy = object : RetryPolicy {
                override fun getCurrentTimeout(): Int = 50000
                override fun getCurrentRetryCount(): Int = 0
                override fun retry(error: VolleyError) { throw error }
            }
        } catch (e: Exception) {
        }
    }
    /**
     * Fetches the top banners from ApiInfo.banners. Status "0" or an empty data array hides
     * imageSlider. N entries append N SliderModel items to model_BannerList, show the slider and
     * build it. Parse errors are logged and network errors ignored, and both leave the slider's
     * visibility as it was.
     */
    private fun hitGetBannerList() {
        try {
            val URL = ApiInfo.banners
            val listener: Response.Listener<String> =
                Response.Listener<String> { response ->
                    var jsonObject: JSONObject? = null
                    try {
                        jsonObject = JSONObject(response)
                        val stk = jsonObject.getJSONArray("server")
                        val inobject = stk.getJSONObject(0)
                        val STATUS = inobject.getString("RESPONSESTATUS")
                        if (STATUS == "0") {
                            imageSlider.visibility = View.GONE
                        } else {
                            val inside = inobject?.getJSONArray("data")
                            if (inside != null) {
                                if (inside.length() > 0){
                                    for (i in 0 until inside.length()) {
                                        val insider = inside.getJSONObject(i)
                                        val img = insider.getString("img")
                                        val model = SliderModel(img)
                                        model_BannerList.add(model)
                                    }
                                    imageSlider.visibility = View.VISIBLE
                                    // Must run after the loop, because ImSlider copies
                                    // model_BannerList into a new adapter at the moment it is
                                    // called.
                                    ImSlider()
                                }else{
                                    imageSlider.visibility = View.GONE
                                }
                            }

                        }
                    } catch (e: Exception) {
                        Log.d("hitGetBannerList", "hitGetBannerList: " + e.message)
                    }
                }
            val responseError = Response.ErrorListener {
            }

            // No getParams override, so unlike the token-bearing requests this POST carries no
            // form parameters.
            val registerRequest = object : StringRequest(Request.Method.POST, URL, listener, responseError) {}
            requestQueue.add(registerRequest)
            registerRequest.retryPolicy = object : RetryPolicy {
                override fun getCurrentTimeout(): Int = 50000
                override fun getCurrentRetryCount(): Int = 0
                override fun retry(error: VolleyError) { throw error }
            }
        }catch (e:Exception){
        }
    }
    /**
     * Same flow as hitGetBannerList, but against ApiInfo.banners_bottom, filling
     * model_BannerBottomList and driving imageSliderBottom. It also sends no parameters, and it
     * logs parse errors under the hitGetBannerList tag, so log lines from both methods look alike.
     */
    private fun hitGetBannerBottomList() {
            try {
                val URL = ApiInfo.banners_bottom
                val listener: Response.Listener<String> =
                    Response.Listener<String> { response ->
                        var jsonObject: JSONObject? = null
                        try {
                            jsonObject = JSONObject(response)
                            val stk = jsonObject.getJSONArray("server")
                            val inobject = stk.getJSONObject(0)
                            val STATUS = inobject.getString("RESPONSESTATUS")
                            if (STATUS == "0") {
                                imageSliderBottom.visibility = View.GONE
                            } else {
                                val inside = inobject?.getJSONArray("data")
                                if (inside != null) {
                                    if (inside.length() > 0) {
                                        for (i in 0 until inside.length()) {
                                            val insider = inside.getJSONObject(i)
                                            val img = insider.getString("img")
                                            val model = SliderModel(img)
                                            model_BannerBottomList.add(model)
                                        }
                                        imageSliderBottom.visibility = View.VISIBLE
                                        // Called after all bottom items are appended, for the same
                                        // reason as ImSlider.
                                        imSliderBottom()
                                    } else {
                                        imageSliderBottom.visibility = View.GONE
                                    }
                                }

                            }
                        } catch (e: Exception) {
                            Log.d("hitGetBannerList", "hitGetBannerList: " + e.message)
                        }
                    }
                val responseError = Response.ErrorListener {
                }

                val registerRequest = object : StringRequest(Request.Method.POST, URL, listener, responseError) {}
                requestQueue.add(registerRequest)
                registerRequest.retryPolicy = object : RetryPolicy {
                    override fun getCurrentTimeout(): Int = 50000
                    override fun getCurrentRetryCount(): Int = 0
                    override fun retry(error: VolleyError) { throw error }
                }
            } catch (e: Exception) {
            }

    }
    /**
     * Posts Token to ApiInfo.my_profile. Status "0" shows the reply's message in an MDToast at the
     * top right. Otherwise the balances and username from data[0] fill tvWalletBal, tvDMRWalletBal
     * and tvAccount. A network error changes nothing, and no progress dialog is shown.
     */
    fun HitProfileApi() {
        try {
            val URL = ApiInfo.my_profile
            var jsonObject: JSONObject?=null
            val listener: Response.Listener<String> = Response.Listener {
                try {
                    jsonObject = JSONObject(it)
                    val stk = jsonObject?.getJSONArray("server")
                    val inobject = stk?.getJSONObject(0)
                    val STATUS = inobject?.getString("RESPONSESTATUS")
                    // getString throws if "message" is absent, which skips the rest of this
                    // callback, including the balance updates, and shows an error toast.
                    val MSG = inobject?.getString("message")
                    if (STATUS == "0") {
                        val mdToast = MDToast.makeText(
                            activity,
                            MSG,
                            3,
                            2
                        )
                        mdToast.setGravity(Gravity.TOP or Gravity.RIGHT, 0, 0)
                        mdToast.show()
                    } else {
                        val inside = inobject?.getJSONArray("data")
                        val insider = inside?.getJSONObject(0)
                        // Every getString here throws on a missing key. One absent field therefore
                        // leaves all three views below unchanged, with an error toast.
                        val UName = insider?.getString("UName")
                        val UMobile = insider?.getString("UMobile")
                        val UType = insider?.getString("UType")
                        val UBalStock = insider?.getString("UBalStock")
                        val UUsername = insider?.getString("UUsername")
                        val UDMRStock = insider?.getString("UDMRStock")
                        // Values appear exactly as received after a rupee sign: a UBalStock of
                        // "250.50" becomes "₹ 250.50".
                        tvWalletBal?.text = "₹ $UBalStock"
                        tvDMRWalletBal?.text = "₹ $UDMRStock"
                        tvAccount?.text = UUsername
                    }
                } catch (e: Exception) {
                    // activity?.let skips the toast if the reply arrives after the fragment has
                    // left its activity.
                    activity?.let { Toast.makeText(it, "Error !!", Toast.LENGTH_LONG).show() }
                }
            }
            val responseError =
                Response.ErrorListener { error ->
                }
            val registerRequest = object : StringRequest(Request.Method.POST, URL, listener, responseError) {
                override fun getParams(): MutableMap<String, String> {
                    val params: MutableMap<String, String> = HashMap()
                    params["token"] = Token
                    return params
                }
            }

            requestQueue.add(registerRequest)
            registerRequest.retryPolicy = object : RetryPolicy {
                override fun getCurrentTimeout(): Int = 50000
                override fun getCurrentRetryCount(): Int = 0
                override fun retry(error: VolleyError) { throw error }
            }
        } catch (e: Exception) {
        }
    }



        /**
         * Posts Token to ApiInfo.recharge_info and writes three summary lines from data[0],
         * handling the progress dialog the same way as HitNewApi. Status "0", a parse error or a
         * network error leaves the three lines as the layout set them.
         */
        fun HitRechargeInfo() {
            val loading = ProgressDialog(activity)
            loading.setMessage("\tPlease Wait...")
            loading.setCancelable(false)
            loading.show()
            try {
                val URL = ApiInfo.recharge_info
                var jsonObject: JSONObject?=null
                val listener: Response.Listener<String> = Response.Listener {
                    println("rechargeInfo $it")
                    loading.dismiss()
                    try {
                        jsonObject = JSONObject(it)
                        val stk = jsonObject?.getJSONArray("server")
                        val inobject = stk?.getJSONObject(0)
                        val STATUS = inobject?.getString("RESPONSESTATUS")
                        if (STATUS == "0") {

                        } else {
                            val inside = inobject?.getJSONArray("data")
                            val insider = inside?.getJSONObject(0)
                            val SuccessHits = insider?.getString("SuccessHits")
                            val SuccessAmt = insider?.getString("SuccessAmt")
                            val FailureHits = insider?.getString("FailureHits")
                            val FailureAmt = insider?.getString("FailureAmt")
                            val ReceivedHits = insider?.getString("ReceivedHits")
                            val ReceivedAmt = insider?.getString("ReceivedAmt")
                            // Each line shows the amount, then the count in brackets: a SuccessAmt
                            // of "1200" with SuccessHits "5" gives "Success : ₹ 1200(5)". The
                            // Pending line is built from the ReceivedAmt and ReceivedHits fields.
                            tvSuccessAmt?.text = "Success : ₹ $SuccessAmt($SuccessHits)"
                            tvFailedHits?.text = "Failed : ₹ $FailureAmt($FailureHits)"
                            tvPendingHits?.text = "Pending : ₹ $ReceivedAmt($ReceivedHits)"
                        }
                    } catch (e: Exception) {
                        loading.dismiss()
                    }
                }
                val responseError =
                    Response.ErrorListener { error ->
                        loading.dismiss()
                    }
                val registerRequest =
                    object : StringRequest(Request.Method.POST, URL, listener, responseError) {
                        override fun getParams(): MutableMap<String, String> {
                            val params: MutableMap<String, String> = HashMap()
                            params["token"] = Token
                            return params
                        }
                    }

                requestQueue.add(registerRequest)
                registerRequest.retryPolicy = object : RetryPolicy {
                    override fun getCurrentTimeout(): Int = 50000
                    override fun getCurrentRetryCount(): Int = 0
                    override fun retry(error: VolleyError) { throw error }
                }
            } catch (e: Exception) {
            }
        }

    /**
     * Sets up the auto-advancing pager and its dots. A Timer fires after DELAY_MS and then every
     * PERIOD_MS, posting Update to a main-thread Handler. The first tick shows page 0, which is
     * already on screen, so the first visible move is to page 1 at 2.5 s. Page 5 is reached at
     * 10.5 s and page 0 returns at 12.5 s.
     */
    private fun pagerload(){
            myCustomPagerAdapter = activity?.let { MyCustomPagerAdapter(it, images) }
            viewPager?.adapter = myCustomPagerAdapter

            // Advances the pager on the main thread at a fixed period
            val handler = Handler()
            val Update = Runnable {
                // The wrap at images.size (six pages) matches the six dot indicators.
                // setCurrentItem(currentPage++) shows the current index and then increments it, so
                // the shown pages run 0,1,2,3,4,5,0,1… and currentPage reaches 6 just before the
                // wrap.
                if (currentPage == images.size) {
                    currentPage = 0
                }
                viewPager?.setCurrentItem(currentPage++, true)
            }
            timer = Timer() // This will create a new Thread
            timer!!.schedule(object : TimerTask() {
                // task to be scheduled
                override fun run() {
                    // run() executes on the Timer's own thread, so it only posts Update instead of
                    // touching viewPager directly.
                    handler.post(Update)
                }
            }, DELAY_MS, PERIOD_MS)

            // The initial dot state matches page 0 before any page-selected event arrives.
            dot_indicator1?.setImageResource(R.drawable.ic_baseline_brightness_1_24)
            dot_indicator2?.setImageResource(R.drawable.ic_baseline_panorama_fish_eye_24)
            dot_indicator3?.setImageResource(R.drawable.ic_baseline_panorama_fish_eye_24)
            dot_indicator4?.setImageResource(R.drawable.ic_baseline_panorama_fish_eye_24)
            dot_indicator5?.setImageResource(R.drawable.ic_baseline_panorama_fish_eye_24)
            dot_indicator6?.setImageResource(R.drawable.ic_baseline_panorama_fish_eye_24)
            // The listener reacts to every page change, whether driven by the timer or swiped, so
            // a manual swipe also moves the filled dot. The timer still continues from currentPage
            // rather than from the swiped page.
            viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                ) {
                }

                // Position p fills dot p+1 and hollows the rest. A position outside 0 to 5 matches
                // no branch and leaves the dots as they were, so a seventh image would keep dot 6
                // filled on page 6.
                override fun onPageSelected(position: Int) {
                    if (position == 0) {
                        dot_indicator1?.setImageResource(R.drawable.ic_baseline_brightness_1_24)
                        dot_indicator2?.setImageResource(R.drawable.ic_baseline_panorama_fish_eye_24)
                        dot_indicator3?.setImageResource(R.drawable.ic_baseline_panorama_fish_eye_24)
                        dot_indicator4?.setImageResource(R.drawable.ic_baseline_panorama_fish_eye_24)
                        dot_indicator5?.setImageResource(R.drawable.ic_baseline_panorama_fish_eye_24)
                        dot_indicator6?.setImageResource(R.drawable.ic_baseline_panorama_fish_eye_24)
                    }
                    if (position == 1) {
                        dot_indicator2?.setImageResource(R.drawable.ic_baseline_brightness_1_24)
                        dot_indicator1?.setImageResource(R.drawable.ic_baseline_panorama_fish_eye_24)
                        dot_indicator3?.setImageResource(R.drawable.ic_baseline_panorama_fish_eye_24)
                        dot_indicator4?.setImageResource(R.drawable.ic_baseline_panorama_fish_eye_24)
                        dot_indicator5?.setImageResource(R.drawable.ic_baseline_panorama_fish_eye_24)
                        dot_indicator6?.setImageResource(R.drawable.ic_baseline_panorama_fish_eye_24)
                    }
                    if (position == 2) {
                        dot_indicator3?.setImageResource(R.drawable.ic_baseline_brightness_1_24)
                        dot_indicator2?.setImageResource(R.drawable.ic_baseline_panorama_fish_eye_24)
                        dot_indicator1?.setImageResource(R.drawable.ic_baseline_panorama_fish_eye_24)
                        dot_indicator4?.setImageResource(R.drawable.ic_baseline_panorama_fish_eye_24)
                        dot_indicator5?.setImageResource(R.drawable.ic_baseline_panorama_fish_eye_24)
                        dot_indicator6?.setImageResource(R.drawable.ic_baseline_panorama_fish_eye_24)
                    }
                    if (position == 3) {
                        dot_indicator3?.setImageResource(R.drawable.ic_baseline_panorama_fish_eye_24)
                        dot_indicator2?.setImageResource(R.drawable.ic_baseline_panorama_fish_eye_24)
                        dot_indicator1?.setImageResource(R.drawable.ic_baseline_panorama_fish_eye_24)
                        dot_indicator4?.setImageResource(R.drawable.ic_baseline_brightness_1_24)
                        dot_indicator5?.setImageResource(R.drawable.ic_baseline_panorama_fish_eye_24)
                        dot_indicator6?.setImageResource(R.drawable.ic_baseline_panorama_fish_eye_24)
                    }
                    if (position == 4) {
                        dot_indicator3?.setImageResource(R.drawable.ic_baseline_panorama_fish_eye_24)
                        dot_indicator2?.setImageResource(R.drawable.ic_baseline_panorama_fish_eye_24)
                        dot_indicator1?.setImageResource(R.drawable.ic_baseline_panorama_fish_eye_24)
                        dot_indicator4?.setImageResource(R.drawable.ic_baseline_panorama_fish_eye_24)
                        dot_indicator5?.setImageResource(R.drawable.ic_baseline_brightness_1_24)
                        dot_indicator6?.setImageResource(R.drawable.ic_baseline_panorama_fish_eye_24)
                    }
                    if (position == 5) {
                        dot_indicator3?.setImageResource(R.drawable.ic_baseline_panorama_fish_eye_24)
                        dot_indicator2?.setImageResource(R.drawable.ic_baseline_panorama_fish_eye_24)
                        dot_indicator1?.setImageResource(R.drawable.ic_baseline_panorama_fish_eye_24)
                        dot_indicator4?.setImageResource(R.drawable.ic_baseline_panorama_fish_eye_24)
                        dot_indicator5?.setImageResource(R.drawable.ic_baseline_panorama_fish_eye_24)
                        dot_indicator6?.setImageResource(R.drawable.ic_baseline_brightness_1_24)
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {}
            })
        }
}
