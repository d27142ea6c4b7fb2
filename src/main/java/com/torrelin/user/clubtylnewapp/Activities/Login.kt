/*
 * Checks the two fields, then posts them as a LoginPost through Retrofit. An answer with status
 * "1" stores the token under AppInfo.login_key, copies the auto-operator flag into AppUtils, opens
 * MainHomeActivity and finishes. Any other outcome keeps the form open with a toast, so the user
 * can correct it and tap again.
 */
package com.torrelin.user.clubtylnewapp.Activities

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.torrelin.user.clubtylnewapp.ApiTools.ApiInfo
import com.torrelin.user.clubtylnewapp.ApiTools.ApiInterface
import com.torrelin.user.clubtylnewapp.ApiTools.AppInfo
import com.torrelin.user.clubtylnewapp.ApiTools.TokenInfo
import com.torrelin.user.clubtylnewapp.MODELS.Login.LoginPost
import com.torrelin.user.clubtylnewapp.MODELS.Login.LoginResponse
import com.torrelin.user.clubtylnewapp.R
import com.torrelin.user.kaushikpay.AppTools.AppUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Sign-in. MainHomeActivity opens it while no token is stored; a successful sign-in stores the
 * token and goes back to MainHomeActivity.
 */
class Login : AppCompatActivity() {
    lateinit var etUsername: EditText
    lateinit var etPassword: EditText
    lateinit var btnLogin: Button
    lateinit var tvSignup: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)

        etUsername = findViewById(R.id.etUsername)
        etPassword = findViewById(R.id.etPassword)
        btnLogin = findViewById(R.id.btnLogin)
        tvSignup = findViewById(R.id.tvSignup)

        // Signup opens on top, and Login is not finished, so back returns here.
        tvSignup.setOnClickListener {
            startActivity(Intent(this@Login, Signup::class.java))
        }

        btnLogin.setOnClickListener {
            // Only an exactly empty field is refused, so spaces pass. The username is checked
            // first, so at most one toast shows per tap.
            if (etUsername.text.toString() == "") {
                Toast.makeText(this@Login, "Please Enter Username !", Toast.LENGTH_LONG).show()
            } else if (etPassword.text.toString() == "") {
                Toast.makeText(this@Login, "Please Enter Password !", Toast.LENGTH_LONG).show()
            } else {
                HitLogin(LoginPost(etUsername.text.toString(), etPassword.text.toString()))
            }
        }
    }

    /**
     * A fresh client is built on every call, so nothing is kept between attempts.
     */
    fun HitLogin(loginPost: LoginPost) {
        // The main executor delivers the callbacks on the main thread.
        val apiInterface = Retrofit.Builder()
            .baseUrl(ApiInfo.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .callbackExecutor(ContextCompat.getMainExecutor(this))
            .build()
            .create(ApiInterface::class.java)

        apiInterface.HitLoginApi(loginPost).enqueue(object : Callback<LoginResponse> {
            override fun onResponse(call: Call<LoginResponse>, response: Response<LoginResponse>) {
                // body() is null for a non-2xx answer, which then falls to the else branch and
                // shows "Error !!".
                val body = response.body()
                if (body != null && body.status == "1") {
                    // The token is written before MainHomeActivity starts, because that activity
                    // opens Login again while no token is stored. apply updates the in-memory
                    // value at once.
                    TokenInfo.setSharedPreferences(this@Login, AppInfo.login_key, body.token)
                    AppUtils.autoOperatorSelector = body.autoOperatorSelector
                    startActivity(Intent(this@Login, MainHomeActivity::class.java))
                    // Finishing removes Login from the back stack, so back from home does not
                    // return to the form.
                    finish()
                } else {
                    Toast.makeText(this@Login, body?.message ?: "Error !!", Toast.LENGTH_LONG).show()
                }
            }

            // Network and parsing failures land here, and the throwable's detail is not shown.
            override fun onFailure(call: Call<LoginResponse>, t: Throwable) {
                Toast.makeText(this@Login, "Error !!", Toast.LENGTH_LONG).show()
            }
        })
    }
}
