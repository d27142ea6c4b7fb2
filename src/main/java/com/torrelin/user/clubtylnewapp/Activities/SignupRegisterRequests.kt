package com.torrelin.user.clubtylnewapp.Activities

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest

/*
 * Signup's POST requests. Volley sends getParams as a form-encoded body.
 */

/**
 * A list with nothing to send: the types, the states and the genders.
 */
class LoadTypeRegisterRequest(
    url: String,
    listener: Response.Listener<String>,
    errorListener: Response.ErrorListener
) : StringRequest(Request.Method.POST, url, listener, errorListener)

typealias LoadStateRegisterRequest = LoadTypeRegisterRequest
typealias LoadGenderRegisterRequest = LoadTypeRegisterRequest

/**
 * The districts of one state.
 */
class LoadDistrictsRegisterRequest(
    url: String,
    val stateId: String,
    listener: Response.Listener<String>,
    errorListener: Response.ErrorListener
) : StringRequest(Request.Method.POST, url, listener, errorListener) {
    override fun getParams(): MutableMap<String, String> = hashMapOf("state_id" to stateId)
}

/**
 * The sign-up form as it stands when the request is made: sent to ask for an OTP, and again with
 * the OTP entered, which the server checks.
 */
class AddMemRegisterRequest(
    url: String,
    signup: Signup,
    listener: Response.Listener<String>,
    errorListener: Response.ErrorListener
) : StringRequest(Request.Method.POST, url, listener, errorListener) {
    private val params: MutableMap<String, String> = hashMapOf(
        "name" to signup.addacname.text.toString(),
        "mobile" to signup.edt_mobile.text.toString(),
        "type" to signup.selectedItem,
        "state" to signup.stateId,
        "district" to signup.districtId,
        "gender" to signup.genderId,
        "dob" to signup.tvDob.text.toString(),
        "referral" to signup.etreferral.text.toString(),
        "otp" to signup.otp
    )

    override fun getParams(): MutableMap<String, String> = params
}

typealias SignupOtpRegisterRequest = AddMemRegisterRequest
