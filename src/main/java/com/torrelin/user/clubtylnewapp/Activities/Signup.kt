/*
 * Runs the signup screen: it fills the type, state, district and gender spinners from server
 * lists, checks the form and submits it. The submit is a two-step exchange. AddMem posts the
 * member details, and if the server's reply is not a failure, an OTP dialog appears. Confirming
 * that dialog stores the code in otp and calls signupOtp, which sends the second request. Every
 * request goes through one shared Volley queue. Each reply is expected to be a JSON object whose
 * "server" array holds a status object first, with RESPONSESTATUS and, for most endpoints,
 * MESSAGE.
 */
package com.torrelin.user.clubtylnewapp.Activities

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.android.volley.Response
import com.android.volley.toolbox.Volley
import com.torrelin.user.clubtylnewapp.ApiTools.ApiInfo
import com.torrelin.user.clubtylnewapp.ApiTools.PopupTools
import com.torrelin.user.clubtylnewapp.R

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import org.json.JSONObject

/**
 * The request objects receive either only URLs and listeners or the whole activity (AddMem and
 * signupOtp pass this). Fields such as otp must therefore hold their values before those requests
 * are built.
 */
class Signup : AppCompatActivity() {

    lateinit var back_link: ImageView
    lateinit var btn_add_account: Button
    lateinit var addacname: EditText
    lateinit var edt_mobile: EditText
    lateinit var etreferral: EditText
    lateinit var spType: Spinner
    lateinit var spState: Spinner
    lateinit var spDistrict: Spinner
    lateinit var spGender: Spinner
    lateinit var tvDob: TextView
    lateinit var tvtermsCondition: TextView
    lateinit var cbclick: CheckBox
    lateinit var todaydate: String
    var selectedItem: String = ""
    /**
     * Nullable until the matching load succeeds. Each successful reply replaces the list with a
     * new one rather than appending to the old one.
     */
    var arrylistType: java.util.ArrayList<String>? = null
    var addType: ArrayAdapter<String>? = null

    lateinit var c: Date

    /**
     * The ID and name lists are filled in the same loop, so index i of one matches index i of the
     * other.
     */
    var arrylistStateID: java.util.ArrayList<String>? = null
    var arrylistStateName: java.util.ArrayList<String>? = null
    var addState: ArrayAdapter<String>? = null
    /**
     * The district lists follow the same index pairing as the state lists. They stay null until
     * loadDistricts gets a successful reply.
     */
    var arrylistDistrictsID: java.util.ArrayList<String>? = null
    var arrylistDistrictsName: java.util.ArrayList<String>? = null
    var addDistricts: ArrayAdapter<String>? = null

    /**
     * Only the ID list is filled; the gender loader puts the GENDER strings into it and shows them
     * directly. The name list is never filled here.
     */
    var arrylistGenderID: java.util.ArrayList<String>? = null
    var arrylistGenderName: java.util.ArrayList<String>? = null
    var addGender: ArrayAdapter<String>? = null

    /**
     * Kept as plain strings with empty defaults. This class never assigns them, so whatever sets
     * them must do so before the submit requests read them.
     */
    var stateId: String = ""
    var districtId: String = ""
    var genderId: String = ""
    var dob: String = ""
    var referral: String = ""
    /**
     * Set from the OTP dialog just before signupOtp is called.
     */
    var otp: String = ""

    /**
     * Created fresh on every tap of the DOB label. The date picker therefore always opens on
     * today, not on the previously chosen date.
     */
    lateinit var myCalendar: Calendar
    /** One queue for all of this screen's requests, stopped when it is destroyed. */
    private val requestQueue by lazy { Volley.newRequestQueue(this) }
    lateinit var simpleDateFormat: SimpleDateFormat

    /**
     * Binds the views and wires the click handlers, then starts the three independent list loads.
     * Their replies may arrive in any order, and each fills only its own spinner.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_signup)

        back_link = findViewById<ImageView>(R.id.back_link)
        btn_add_account = findViewById<Button>(R.id.btn_add_account)
        addacname = findViewById<EditText>(R.id.addacname)
        edt_mobile = findViewById<EditText>(R.id.edt_mobile)
        etreferral = findViewById<EditText>(R.id.etreferral)
        spType = findViewById<Spinner>(R.id.type)
        spState = findViewById<Spinner>(R.id.spState)
        spDistrict = findViewById<Spinner>(R.id.spDistrict)
        spGender = findViewById<Spinner>(R.id.spGender)
        tvDob = findViewById<TextView>(R.id.tvDob)
        tvtermsCondition = findViewById<TextView>(R.id.tvtermsCondition)
        cbclick = findViewById<CheckBox>(R.id.cbclick)

        // Delegates to the normal back behaviour, which finishes this screen.
        back_link.setOnClickListener { onBackPressed() }

        // Opens the terms page in whatever app handles a view intent. Any failure is swallowed, so
        // the tap simply does nothing.
        tvtermsCondition.setOnClickListener {
            try {
                try {
                    val uri = Uri.parse("https://signup-site.example/terms_conditions_signup")
                    val i = Intent(Intent.ACTION_VIEW, uri)
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(i)
                } catch (e: ActivityNotFoundException) {
                    val uri = Uri.parse("https://signup-site.example/terms_conditions_signup")
                    val i = Intent(Intent.ACTION_VIEW, uri)
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(i)
                }

            } catch (e: Exception) {
            }
        }

        // The calendar must be created before the dialog is built, because the constructor below
        // reads its fields.
        tvDob.setOnClickListener {
            myCalendar = Calendar.getInstance()
            // Calendar months are zero-based, and so is the picker's monthOfYear, so it is stored
            // unchanged. For example, picking 5 March 2001 gives monthOfYear 2.
            val date = DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                myCalendar.set(Calendar.YEAR, year)
                myCalendar.set(Calendar.MONTH, monthOfYear)
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                updateLabel()
            }

            DatePickerDialog(
                this@Signup, date,
                myCalendar.get(Calendar.YEAR),
                myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH)
            ).show()
        }

        // The checks run in order, and only the first failure is shown. Exact comparison with an
        // empty string means a name or mobile of only spaces still passes. Spinner selections and
        // the referral field are not checked.
        btn_add_account.setOnClickListener {
            if (addacname.text.toString() == "") {
                Toast.makeText(this@Signup, "Please Enter Name !", Toast.LENGTH_LONG).show()
            } else if (edt_mobile.text.toString() == "") {
                Toast.makeText(this@Signup, "Please Enter Mobile !", Toast.LENGTH_LONG).show()
            } else if (tvDob.text.toString() == "dd-MMM-yyyy") {
                Toast.makeText(this@Signup, "Please Enter DOB !", Toast.LENGTH_LONG).show()
            }
            else if (!cbclick.isChecked) {
                Toast.makeText(this@Signup, "Please read & accept the terms & conditions!", Toast.LENGTH_LONG).show();
            } else {
                AddMem()
            }
        }

        // Fired without waiting for each other. District loading is not started here because it
        // needs a state id.
        loadType()
        loadState()
        loadGender()
    }

    /**
     * Stops the queue so that no further responses are delivered to this destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        requestQueue.stop()
    }

    /**
     * Formats with Locale.US so month abbreviations stay English whatever the device language. The
     * example date 5 March 2001 becomes "05-Mar-2001".
     */
    fun updateLabel() {
        val myFormat = "dd-MMM-yyyy"
        val sdf = SimpleDateFormat(myFormat, Locale.US)

        val from_date = sdf.format(myCalendar.time)
        tvDob.text = from_date
    }

    /**
     * Any exception while parsing the reply, or while building the request, is swallowed without a
     * message. A malformed reply therefore leaves the spinner empty.
     */
    fun loadType() {
        try {
            val URL = ApiInfo.designation_signup
            var jsonObject: JSONObject? = null
            val responseListener = Response.Listener<String> { response ->
                println("loadType $response")
                try {
                    jsonObject = JSONObject(response)
                    val jsonArray1 = jsonObject!!.getJSONArray("server")
                    // The loop runs exactly once, so only the first status object in "server" is
                    // read.
                    for (i in 0..0) {
                        val json_data = jsonArray1.getJSONObject(i)
                        val checkst = json_data.getString("RESPONSESTATUS")
                        // Statuses other than "0" and "1" fall through and change nothing.
                        if (checkst == "0") {
                            Toast.makeText(this@Signup, "error", Toast.LENGTH_LONG).show()
                        } else if (checkst == "1") {
                            arrylistType = java.util.ArrayList()
                            val jsonArray = json_data.getJSONArray("data")
                            for (i in 0 until jsonArray.length()) {
                                val json_data1 = jsonArray.getJSONObject(i)
                                var designation = json_data1.getString("designation")
                                arrylistType?.add(designation)
                            }
                            // The listener is attached before the adapter is set. Setting the
                            // adapter can produce an initial selection event, and this order lets
                            // the listener receive it.
                            spType.onItemSelectedListener = LoadTypeItemSelectedListener(this@Signup)
                            addType = ArrayAdapter(this@Signup, R.layout.spinner_item, arrylistType!!)
                            addType!!.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                            spType.adapter = addType
                        }
                    }
                } catch (e: Exception) {
                }
            }

            // Network and HTTP errors give only a generic toast. The spinner keeps its previous
            // contents, if any.
            val errorListener = Response.ErrorListener { error -> Toast.makeText(this@Signup, "Error !!", Toast.LENGTH_LONG).show() }
            val registerRequest = LoadTypeRegisterRequest(URL, responseListener, errorListener)
            requestQueue.add(registerRequest)
            // The retry policy is assigned on the same object that was already queued, before any
            // response can run on the main thread.
            registerRequest.retryPolicy = LoadTypeRetryPolicy()
        } catch (e: Exception) {

        }

    }

    /**
     * Same flow as loadType, but it also reads MESSAGE, which is shown as the toast when the
     * status is "0". A reply missing MESSAGE throws and is silently ignored, even on success.
     */
    fun loadState() {
        try {
            val URL = ApiInfo.signup_states
            var jsonObject: JSONObject? = null
            val responseListener = Response.Listener<String> { response ->
                println("loadType $response")
                try {
                    jsonObject = JSONObject(response)
                    val jsonArray1 = jsonObject!!.getJSONArray("server")
                    for (i in 0..0) {
                        val json_data = jsonArray1.getJSONObject(i)
                        val checkst = json_data.getString("RESPONSESTATUS")
                        val MESSAGE = json_data.getString("MESSAGE")
                        if (checkst == "0") {
                            Toast.makeText(this@Signup, MESSAGE, Toast.LENGTH_LONG).show()
                        } else if (checkst == "1") {
                            // New lists are made for each successful reply, so repeated loads
                            // never duplicate entries.
                            arrylistStateID = java.util.ArrayList()
                            arrylistStateName = java.util.ArrayList()

                            val jsonArray = json_data.getJSONArray("data")
                            for (i in 0 until jsonArray.length()) {
                                val json_data1 = jsonArray.getJSONObject(i)

                                val ID = json_data1.getString("ID")
                                val NAME = json_data1.getString("NAME")

                                arrylistStateID?.add(ID)
                                arrylistStateName?.add(NAME)
                            }
                            // The adapter shows the names. The positions map back to
                            // arrylistStateID, because both lists share indices.
                            spState.onItemSelectedListener = LoadStateItemSelectedListener(this@Signup)
                            addState = ArrayAdapter(this@Signup, R.layout.spinner_item, arrylistStateName!!)
                            addState!!.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                            spState.adapter = addState
                        }
                    }
                } catch (e: Exception) {
                }
            }

            val errorListener = Response.ErrorListener { error -> Toast.makeText(this@Signup, "Error !!", Toast.LENGTH_LONG).show() }
            val registerRequest = LoadStateRegisterRequest(URL, responseListener, errorListener)
            requestQueue.add(registerRequest)
            registerRequest.retryPolicy = LoadStateRetryPolicy()
        } catch (e: Exception) {
        }

    }

    /**
     * The id argument is handed to the request object along with the URL. Each successful reply
     * rebuilds the district lists and replaces the spinner's adapter and listener.
     */
    fun loadDistricts(id: String) {
        try {
            val URL = ApiInfo.signup_districts
            var jsonObject: JSONObject? = null
            val responseListener = Response.Listener<String> { response ->
                println("loadDistricts $response")
                try {
                    jsonObject = JSONObject(response)
                    val jsonArray1 = jsonObject!!.getJSONArray("server")
                    for (i in 0..0) {
                        val json_data = jsonArray1.getJSONObject(i)
                        val checkst = json_data.getString("RESPONSESTATUS")
                        val MESSAGE = json_data.getString("MESSAGE")
                        if (checkst == "0") {
                            Toast.makeText(this@Signup, MESSAGE, Toast.LENGTH_LONG).show()
                        } else if (checkst == "1") {
                            arrylistDistrictsID = java.util.ArrayList()
                            arrylistDistrictsName = java.util.ArrayList()

                            val jsonArray = json_data.getJSONArray("data")
                            for (i in 0 until jsonArray.length()) {
                                val json_data1 = jsonArray.getJSONObject(i)

                                val ID = json_data1.getString("ID")
                                val NAME = json_data1.getString("NAME")

                                arrylistDistrictsID?.add(ID)
                                arrylistDistrictsName?.add(NAME)
                            }
                            spDistrict.onItemSelectedListener = LoadDistrictsItemSelectedListener(this@Signup)
                            addDistricts = ArrayAdapter(this@Signup, R.layout.spinner_item, arrylistDistrictsName!!)
                            addDistricts!!.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                            spDistrict.adapter = addDistricts
                        }
                    }
                } catch (e: Exception) {
                }
            }

            val errorListener = Response.ErrorListener { error -> Toast.makeText(this@Signup, "Error !!", Toast.LENGTH_LONG).show() }
            val registerRequest = LoadDistrictsRegisterRequest(URL, id, responseListener, errorListener)
            requestQueue.add(registerRequest)
            registerRequest.retryPolicy = LoadDistrictsRetryPolicy()
        } catch (e: Exception) {
        }

    }

    /**
     * Same status handling as the state loader. Each data entry contributes a single GENDER
     * string, which is both stored and displayed.
     */
    fun loadGender() {
        try {
            val URL = ApiInfo.signup_gender
            var jsonObject: JSONObject? = null
            val responseListener = Response.Listener<String> { response ->
                println("loadDistricts $response")
                try {
                    jsonObject = JSONObject(response)
                    val jsonArray1 = jsonObject!!.getJSONArray("server")
                    for (i in 0..0) {
                        val json_data = jsonArray1.getJSONObject(i)
                        val checkst = json_data.getString("RESPONSESTATUS")
                        val MESSAGE = json_data.getString("MESSAGE")
                        if (checkst == "0") {
                            Toast.makeText(this@Signup, MESSAGE, Toast.LENGTH_LONG).show()
                        } else if (checkst == "1") {
                            arrylistGenderID = java.util.ArrayList()
                            arrylistGenderName = java.util.ArrayList()

                            val jsonArray = json_data.getJSONArray("data")
                            for (i in 0 until jsonArray.length()) {
                                val json_data1 = jsonArray.getJSONObject(i)

                                // If an entry lacks GENDER, the throw aborts the whole update. The
                                // spinner then keeps its old adapter.
                                val GENDER = json_data1.getString("GENDER")
                                arrylistGenderID?.add(GENDER)
                            }
                            spGender.onItemSelectedListener = LoadGenderItemSelectedListener(this@Signup)
                            addGender = ArrayAdapter(this@Signup, R.layout.spinner_item, arrylistGenderID!!)
                            addGender!!.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                            spGender.adapter = addGender
                        }
                    }
                } catch (e: Exception) {
                }
            }

            val errorListener = Response.ErrorListener { error -> Toast.makeText(this@Signup, "Error !!", Toast.LENGTH_LONG).show() }
            val registerRequest = LoadGenderRegisterRequest(URL, responseListener, errorListener)
            requestQueue.add(registerRequest)
            registerRequest.retryPolicy = LoadGenderRetryPolicy()
        } catch (e: Exception) {
        }

    }

    /**
     * Shows the progress dialog first. Every path through the response or error listener hides it
     * again before showing a toast or popup.
     */
    fun AddMem() {
        // If building or queuing the request throws, the catch below stays silent, and this
        // progress dialog is never hidden.
        PopupTools.showProgressDialog(this)
        try {
            val URL = ApiInfo.signup
            var jsonObject: JSONObject? = null
            val responseListener = Response.Listener<String> { response ->
                try {
                    PopupTools.hideProgressDialog(this)
                    jsonObject = JSONObject(response)
                    val jsonArray = jsonObject!!.getJSONArray("server")
                    // Only the first status object is read. Unlike the loaders, any parse failure
                    // here lands in the catch, which shows "Error !!".
                    val json_data = jsonArray.getJSONObject(0)
                    val checkst = json_data.getString("RESPONSESTATUS")
                    val checkmes = json_data.getString("MESSAGE")
                    if (checkst == "0") {
                        PopupTools.MemberAddPopupFailure(this@Signup, checkmes);
                    } else {
                        Toast.makeText(this@Signup, checkmes, Toast.LENGTH_LONG).show();

                        //pop up
                        val builder = AlertDialog.Builder(this@Signup)
                        builder.setTitle("Enter OTP")

// Set up the input
                        val input = EditText(this)
                        input.inputType = InputType.TYPE_CLASS_PHONE
                        builder.setView(input)



                        // Set up the buttons
                        builder.setPositiveButton("OK") { dialog, which -> }
                        builder.setNegativeButton("Cancel") { dialog, which ->
                            dialog.cancel()
                        }

                        // setCancelable(false) stops back presses and outside taps from closing
                        // the dialog. Only OK, or Cancel, which sends nothing, can close it.
                        val dialog = builder.create()
                        dialog.show()
                        dialog.setCancelable(false)

                        // getButton returns the button only after show() has run, which is why
                        // this follows dialog.show().
                        val okButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                        okButton.setOnClickListener(View.OnClickListener {
                            // the server checks the entered OTP when it confirms the signup
                            otp = input.text.toString()
                            dialog.dismiss()
                            signupOtp()
                        })

                    }
                } catch (e: Exception) {
                    PopupTools.hideProgressDialog(this)
                    Toast.makeText(this@Signup, "Error !!", Toast.LENGTH_LONG).show()
                }
            }

            val errorListener = Response.ErrorListener { error ->
                PopupTools.hideProgressDialog(this)
                Toast.makeText(this@Signup, "Error !!", Toast.LENGTH_LONG).show()
            }
            // The activity itself is passed, so the request can read the current field values when
            // it is built or sent.
            val registerRequest = AddMemRegisterRequest(URL, this, responseListener, errorListener)
            requestQueue.add(registerRequest)
            registerRequest.retryPolicy = AddMemRetryPolicy()
        } catch (e: Exception) {

        }

    }

    /**
     * Sends the second step of the signup with its own progress dialog. On either status it clears
     * only the name and mobile fields. The DOB label, referral, spinners and terms checkbox keep
     * their values.
     */
    fun signupOtp() {
        PopupTools.showProgressDialog(this)
        try {
            val URL = ApiInfo.signup_otp
            var jsonObject: JSONObject? = null
            val responseListener = Response.Listener<String> { response ->
                try {
                    PopupTools.hideProgressDialog(this)
                    jsonObject = JSONObject(response)
                    val jsonArray = jsonObject!!.getJSONArray("server")
                    val json_data = jsonArray.getJSONObject(0)
                    val checkst = json_data.getString("RESPONSESTATUS")
                    val checkmes = json_data.getString("MESSAGE")
                    if (checkst == "0") {
                        // On failure, the fields are cleared as well, so the user must type the
                        // name and mobile again before retrying.
                        edt_mobile.setText("")
                        addacname.setText("")
                        PopupTools.MemberAddPopupFailure(this@Signup, checkmes);
                    } else {
                        edt_mobile.setText("")
                        addacname.setText("")
                        // The success and failure popups differ only in which PopupTools method
                        // receives the server's MESSAGE.
                        PopupTools.MemberAddPopup(this@Signup, checkmes);
                    }
                } catch (e: Exception) {
                    PopupTools.hideProgressDialog(this)
                    Toast.makeText(this@Signup, "Error !!", Toast.LENGTH_LONG).show()
                }
            }

            val errorListener = Response.ErrorListener { error ->
                PopupTools.hideProgressDialog(this)
                Toast.makeText(this@Signup, "Error !!", Toast.LENGTH_LONG).show()
            }
            // Built the same way as AddMem's request, with this activity passed in. By this point
            // otp already holds the code taken from the dialog.
            val registerRequest = SignupOtpRegisterRequest(URL, this, responseListener, errorListener)
            requestQueue.add(registerRequest)
            registerRequest.retryPolicy = SignupOtpRetryPolicy()
        } catch (e: Exception) {

        }

    }
}
