/*
 * Robolectric tests of the Signup screen against the shared Backend: list loading, form checks,
 * the OTP round trip, a refused mobile, the date picker and the links. openSignup waits until the
 * designation, state, district and gender answers have set the activity's selections. askForOtp
 * then fills and submits the form and returns the dialog that takes the OTP. The OTP is read from
 * backend.pending, because the Backend's answer to a sign-up never carries it. A confirmed OTP
 * creates a user in the Backend's data, and the last flow signs in as that user.
 */
package com.torrelin.user.clubtylnewapp

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.widget.EditText
import com.torrelin.user.clubtylnewapp.Activities.Login
import com.torrelin.user.clubtylnewapp.Activities.Signup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SignupTest {
    private val backend = freshBackend()

    /** Signup with its four lists loaded and the first of each chosen. */
    private fun openSignup(): Signup {
        val signup = Robolectric.buildActivity(Signup::class.java).setup().get()
        // An empty string in any of these means its list answer has not arrived yet. districtId
        // can only be set after a state has been chosen and its districts have loaded.
        waitFor { signup.selectedItem != "" && signup.districtId != "" && signup.genderId != "" }
        return signup
    }

    private fun Signup.fill(mobile: String) {
        addacname.setText("Meera Stores")
        edt_mobile.setText(mobile)
        // Written directly, bypassing the picker, in the same dd-MMM-yyyy form the picker writes.
        tvDob.text = "05-Jan-1990"
        cbclick.isChecked = true
    }

    /** Fills the form, asks for an OTP and gives the dialog that takes it. */
    private fun Signup.askForOtp(mobile: String): AlertDialog {
        fill(mobile)
        btn_add_account.performClick()
        // The Backend stores the pending sign-up under the mobile when it answers "OTP sent to …",
        // and the toast shows that the app received that answer; only then is the dialog taken.
        waitFor { backend.pending.containsKey(mobile) && ShadowToast.getTextOfLatestToast() == "OTP sent to $mobile" }
        return latestDialog()
    }

    /**
     * firstOf searches the dialog's view tree depth-first and returns the first EditText it meets.
     */
    private fun AlertDialog.input() = window!!.decorView.firstOf(EditText::class.java)!!

    private fun latestDialog() = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog

    private fun latestMessage() = shadowOf(latestDialog()).message.toString()

    @Test
    fun listsFillTheSpinnersAndAStateItsDistricts() {
        val signup = openSignup()

        assertEquals(listOf("Retailer", "Distributor"), signup.arrylistType)
        assertEquals(listOf("Karnataka", "Kerala"), signup.arrylistStateName)
        assertEquals(listOf("Male", "Female", "Other"), signup.arrylistGenderID)
        assertEquals(listOf("Bengaluru Urban", "Mysuru"), signup.arrylistDistrictsName)
        // Checks that the spinner's adapter holds the districts, not only the list.
        assertEquals(2, signup.spDistrict.adapter.count)

        // Choosing the second state should fetch that state's districts; the test expects state id
        // "2" with three districts, 201 to 203, and then the first of them selected.
        signup.spState.setSelection(1)
        waitFor { signup.stateId == "2" && signup.arrylistDistrictsName!!.size == 3 }
        assertEquals(listOf("201", "202", "203"), signup.arrylistDistrictsID)
        waitFor { signup.districtId == "201" }
    }

    @Test
    fun aFailedListIsNotRetriedAndShowsTheError() {
        // The Backend answers any endpoint named in failures with that status and no data until
        // the next reset.
        backend.failures["designation-signup"] = 401
        Robolectric.buildActivity(Signup::class.java).setup()

        waitFor { ShadowToast.getTextOfLatestToast() == "Error !!" }
        settle()
        // Counting requests that end in this path, after settle has given a retry time to happen,
        // shows exactly one attempt.
        assertEquals(1, backend.requests.count { it.endsWith("/designation-signup") })
    }

    @Test
    fun eachCheckShowsItsToastAndSendsNothing() {
        val signup = openSignup()
        val sent = backend.requests.size
        signup.fill("9000012345")

        signup.addacname.setText("")
        signup.btn_add_account.performClick()
        assertEquals("Please Enter Name !", ShadowToast.getTextOfLatestToast())
        signup.addacname.setText("Meera Stores")

        signup.edt_mobile.setText("")
        signup.btn_add_account.performClick()
        assertEquals("Please Enter Mobile !", ShadowToast.getTextOfLatestToast())
        signup.edt_mobile.setText("9000012345")

        // The placeholder pattern counts as no date entered, as the toast shows.
        signup.tvDob.text = "dd-MMM-yyyy"
        signup.btn_add_account.performClick()
        assertEquals("Please Enter DOB !", ShadowToast.getTextOfLatestToast())
        signup.tvDob.text = "05-Jan-1990"

        signup.cbclick.isChecked = false
        signup.btn_add_account.performClick()
        assertEquals("Please read & accept the terms & conditions!", ShadowToast.getTextOfLatestToast())

        settle()
        // sent was taken after openSignup, so only requests caused by the failed checks would
        // raise the count.
        assertEquals(sent, backend.requests.size)
    }

    @Test
    fun otpConfirmsTheSignupAndTheNewMemberCanSignIn() {
        val signup = openSignup()
        val otpDialog = signup.askForOtp("9000012345")

        // The Backend keeps the generated six-digit OTP only in its pending entry, so the test
        // reads it from there.
        otpDialog.input().setText(backend.pending["9000012345"]!!.get("otp").asString)
        otpDialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertFalse(otpDialog.isShowing)
        // A new dialog, not the OTP dialog, carries the outcome; the Backend's success message
        // names the new username and password.
        waitFor { latestDialog() !== otpDialog && latestMessage().startsWith("Account created") }
        // Takes the digits after "password "; for example "... and password 042917" gives
        // "042917", since the Backend zero-pads to six digits.
        val password = Regex("password (\\d+)").find(latestMessage())!!.groupValues[1]
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(signup.isFinishing)

        // Signing in with the mobile as username and the new password proves that the Backend
        // added the user; Login finishing means it accepted them.
        val login = Robolectric.buildActivity(Login::class.java).setup().get()
        login.etUsername.setText("9000012345")
        login.etPassword.setText(password)
        login.btnLogin.performClick()
        waitFor { login.isFinishing }
    }

    @Test
    fun theServerChecksTheOtpAndRefusesAWrongOne() {
        val otpDialog = openSignup().askForOtp("9000012345")

        otpDialog.input().setText("not-the-otp")
        otpDialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertFalse(otpDialog.isShowing)
        waitFor { latestDialog() !== otpDialog && latestMessage() == "Invalid OTP" }
        // The Backend removes the pending entry only when the OTP matches, so a wrong code leaves
        // the sign-up open for another try.
        assertTrue(backend.pending.containsKey("9000012345"))
    }

    @Test
    fun aRegisteredMobileGetsTheFailurePopup() {
        val signup = openSignup()
        signup.fill("9876500001")
        signup.btn_add_account.performClick()
        // This mobile is expected to belong to an existing user, so the Backend refuses before any
        // OTP is made.
        waitFor { latestMessage() == "Mobile 9876500001 is already registered" }

        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertFalse(latestDialog().isShowing)
        assertFalse(signup.isFinishing)
    }

    @Test
    fun datePickerWritesTheDateAsDdMmmYyyy() {
        val signup = openSignup()
        signup.tvDob.performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog

        // DatePicker months are zero-based, so 0 is January and the text should read 05-Jan-1990.
        picker.updateDate(1990, 0, 5)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()

        assertEquals("05-Jan-1990", signup.tvDob.text.toString())
    }

    @Test
    fun termsLinkOpensItsAddress() {
        val signup = openSignup()
        signup.tvtermsCondition.performClick()

        val intent = shadowOf(signup).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://signup-site.example/terms_conditions_signup", intent.dataString)
    }

    @Test
    fun backIconReturnsToLogin() {
        val signup = openSignup()
        signup.back_link.performClick()

        assertTrue(signup.isFinishing)
    }
}
