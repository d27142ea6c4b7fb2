package com.torrelin.user.clubtylnewapp

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.torrelin.user.clubtylnewapp.Activities.Login
import com.torrelin.user.clubtylnewapp.Activities.MainHomeActivity
import com.torrelin.user.clubtylnewapp.Fragments.DashboardFrag
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start (README): launches the app in Robolectric against the backend stand-in, signs in as
 * the seeded user and writes each screen it shows to target/screens/. The default test run leaves
 * it out; run it with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class StartApp {

    @Test
    fun start() {
        freshBackend()
        // The launcher: nobody is signed in, so it hands on to Login.
        val launcher = Robolectric.buildActivity(MainHomeActivity::class.java).setup().get()
        val login = Robolectric.buildActivity(Login::class.java, shadowOf(launcher).nextStartedActivity).setup().get()
        screen(login, "login")

        login.etUsername.setText("retailer1")
        login.etPassword.setText("retail@123")
        login.btnLogin.performClick()
        waitFor { login.isFinishing }

        val home = Robolectric.buildActivity(MainHomeActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
        val dashboard = home.supportFragmentManager.findFragmentById(R.id.frame_fragment) as DashboardFrag
        waitFor { dashboard.tvAccount?.text == "retailer1" && dashboard.llNotificationLayout?.visibility == View.VISIBLE }
        settle()
        screen(home, "home")
    }

    private fun screen(activity: Activity, name: String) {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File("target/screens/$name.png")
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("wrote $file")
    }
}
