/*
 * Builds full addresses for a set of server endpoints and image paths by joining one base address
 * to fixed relative paths, and keeps one shared dialog slot. Every member lives in the companion
 * object, so callers read values such as ApiInfo.login without creating an instance. All of these
 * vals are computed once, eagerly, when the companion is first initialised, from whatever BASE_URL
 * held at that moment. Setting the api.base.url property after that point changes none of them.
 */
package com.torrelin.user.clubtylnewapp.ApiTools

import android.app.Dialog

/**
 * ApiInfo has no instance state of its own; an ApiInfo object carries nothing, and everything is
 * reached through the companion.
 */
class ApiInfo {

    companion object {


        /**
         * One mutable, process-wide slot for a Dialog, null until some caller assigns it. Every
         * reader shares the same reference, so assigning a new dialog replaces the old one for all
         * of them, and nothing here synchronises access across threads.
         */
        var dialog: Dialog? =null


        /**
         * The trailing slash is required because every path below is appended without a leading
         * one. Without it, the host would run straight into "web-services". The JVM property
         * api.base.url, when set, takes the place of the given address (tests and the start set it).
         */
        val BASE_URL = System.getProperty("api.base.url") ?: "https://recharge-portal.example/"

        val IMG_URL = BASE_URL + "web-services/mobile-url-go-new/opr-img/"
        val login = BASE_URL + "web-services/mobile-url-go-new/validate-login-new"
        val validate_login_otp = BASE_URL + "web-services/mobile-url-go-new/validate-login-otp"
        val my_profile = BASE_URL + "web-services/mobile-url-go-new/profile"
        val news_list = BASE_URL + "web-services/mobile-url-go-new/news-list"
        val app_notifications = BASE_URL + "web-services/mobile-url-go-new/app-notifications"
        val load_opr = BASE_URL + "web-services/mobile-url-go-new/load-opr"
        val do_recharge = BASE_URL + "web-services/mobile-url-go-new/do-recharge"
        val check_offer = BASE_URL + "web-services/mobile-url-go-new/check-offer"
        val designations = BASE_URL + "web-services/mobile-url-go-new/designations"
        val designation_signup = BASE_URL + "web-services/mobile-url-go-new/designation-signup"
        /**
         * Path segments mix underscores (signup_states, banners_bottom, upi/create_order) and
         * hyphens. They are sent exactly as written, so making them consistent would change the
         * URL requested.
         */
        val signup_states = BASE_URL + "web-services/mobile-url-go-new/signup_states"
        val signup_districts = BASE_URL + "web-services/mobile-url-go-new/signup_districts"
        val signup_gender = BASE_URL + "web-services/mobile-url-go-new/signup_gender"
        val create_account = BASE_URL + "web-services/mobile-url-go-new/create-account"
        val signup = BASE_URL + "web-services/mobile-url-go-new/signup"
        val signup_otp = BASE_URL + "web-services/mobile-url-go-new/signup-otp"
        val change_pass = BASE_URL + "web-services/mobile-url-go-new/change-pass"
        val change_mpin = BASE_URL + "web-services/mobile-url-go-new/change-mpin"
        val reset_password = BASE_URL + "web-services/mobile-url-go-new/reset-password"
        val get_bank = BASE_URL + "web-services/mobile-url-go-new/get-bank"
        val recharge_list = BASE_URL + "web-services/mobile-url-go-new/recharge-list"
        val recharge_search = BASE_URL + "web-services/mobile-url-go-new/recharge-search"
        val ledger_list = BASE_URL + "web-services/mobile-url-go-new/ledger-list"
        val stock_transfer_list =
            BASE_URL + "web-services/mobile-url-go-new/stock-transfer-list"
        val purchase_list = BASE_URL + "web-services/mobile-url-go-new/purchase-list"
        val my_commission = BASE_URL + "web-services/mobile-url-go-new/my-commission"
        val account_list = BASE_URL + "web-services/mobile-url-go-new/account-list"
        val stock_transfer = BASE_URL + "web-services/mobile-url-go-new/stock-transfer"
        val check_status = BASE_URL + "web-services/mobile-url-go-new/check-status"
        val create_ticket = BASE_URL + "web-services/mobile-url-go-new/create-ticket"
        val pmt_request_insert =
            BASE_URL + "web-services/mobile-url-go-new/pmt-request-insert"
        val recharge_info = BASE_URL + "web-services/mobile-url-go-new/recharge-info"
        /**
         * The dmr/ sub-path covers every entry from here to dmr_bank_list except
         * dmr_stock_transfer, which sits directly under mobile-url-go-new.
         */
        val customer_get = BASE_URL + "web-services/mobile-url-go-new/dmr/customer-get"
        val beneficiary_list =
            BASE_URL + "web-services/mobile-url-go-new/dmr/beneficiary-list"
        val beneficiary_deactivate =
            BASE_URL + "web-services/mobile-url-go-new/dmr/beneficiary-deactivate"
        val beneficiary_deactivate_verify_otp =
            BASE_URL + "web-services/mobile-url-go-new/dmr/beneficiary-deactivate-verify-otp"
        val beneficiary_verify_account =
            BASE_URL + "web-services/mobile-url-go-new/dmr/beneficiary-verify-account"
        val transfer = BASE_URL + "web-services/mobile-url-go-new/dmr/transfer"
        val beneficiary_add = BASE_URL + "web-services/mobile-url-go-new/dmr/beneficiary-add"
        val beneficiary_add_verify_otp =
            BASE_URL + "web-services/mobile-url-go-new/dmr/beneficiary-add-verify-otp"
        val customer_add = BASE_URL + "web-services/mobile-url-go-new/dmr/customer-add"
        val customer_verify_otp =
            BASE_URL + "web-services/mobile-url-go-new/dmr/customer-verify-otp"
        val dmr_stock_transfer =
            BASE_URL + "web-services/mobile-url-go-new/dmr-stock-transfer"
        val dmr_list = BASE_URL + "web-services/mobile-url-go-new/dmr/dmr-list"
        val dmr_transfer_list =
            BASE_URL + "web-services/mobile-url-go-new/dmr/dmr-transfer-list"
        val dmr_bank_list = BASE_URL + "web-services/mobile-url-go-new/dmr/bank-list"
        /**
         * The aeps/ entries run through settlement_initiate and split into transaction, settlement
         * and banks sub-paths. bank_list here is the aeps list and differs from dmr_bank_list, and
         * initiate is a different path from settlement_initiate.
         */
        val initiate =
            BASE_URL + "web-services/mobile-url-go-new/aeps/transaction/initiate"
        val settlement_list =
            BASE_URL + "web-services/mobile-url-go-new/aeps/settlement/list"
        val bank_list = BASE_URL + "web-services/mobile-url-go-new/aeps/banks/list"
        val create_new =
            BASE_URL + "web-services/mobile-url-go-new/aeps/banks/create-new"
        val master_banks =
            BASE_URL + "web-services/mobile-url-go-new/aeps/banks/master-banks"
        val select_to_initiate =
            BASE_URL + "web-services/mobile-url-go-new/aeps/settlement/select-to-initiate"
        val settlement_initiate =
            BASE_URL + "web-services/mobile-url-go-new/aeps/settlement/initiate"
        val paytm_types = BASE_URL + "web-services/mobile-url-go-new/paytm-types"
        val paytm = BASE_URL + "web-services/mobile-url-go-new/paytm"
        /**
         * The offers/ sub-path is shared by check_offer_view, check_offer_info, check_offer_plan
         * and circle_list. check_offer and gas_circle_list sit outside it.
         */
        val check_offer_view =
            BASE_URL + "web-services/mobile-url-go-new/offers/check-offer-view"
        val check_offer_info =
            BASE_URL + "web-services/mobile-url-go-new/offers/check-offer-info"
        val check_offer_plan =
            BASE_URL + "web-services/mobile-url-go-new/offers/check-offer-plan"
        val circle_list = BASE_URL + "web-services/mobile-url-go-new/offers/circle-list"
        val gas_circle_list = BASE_URL + "web-services/mobile-url-go-new/gas-circle-list"
        val check_operator = BASE_URL + "web-services/mobile-url-go-new/check-operator"
        val create_order = BASE_URL + "web-services/mobile-url-go-new/upi/create_order"
        val banners = BASE_URL + "web-services/mobile-url-go-new/banners"
        val banners_bottom = BASE_URL + "web-services/mobile-url-go-new/banners_bottom"
        /**
         * This points at a .jpg file directly under the prefix, not at an endpoint and not inside
         * the opr-img folder of IMG_URL.
         */
        val QR = BASE_URL + "web-services/mobile-url-go-new/qr.jpg"
        val load_shares = BASE_URL + "web-services/mobile-url-go-new/load-shares"

    }
}
