package com.torrelin.user.clubtylnewapp

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import backend.Backend
import com.torrelin.user.clubtylnewapp.ApiTools.AppInfo
import com.torrelin.user.clubtylnewapp.ApiTools.TokenInfo
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The backend stand-in, started once and back at its seed for each test. */
fun freshBackend(): Backend = Backend.shared.also { it.reset() }

fun storeToken(token: String) =
    TokenInfo.setSharedPreferences(RuntimeEnvironment.getApplication(), AppInfo.login_key, token)

/** Runs the main looper until done() holds (the stand-in's answers arrive there), 10 s at most. */
fun waitFor(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!done() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(20)
    }
    assertTrue("timed out waiting", done())
}

/** Lets requests that should not be sent have their chance, then runs what arrived. */
fun settle() {
    repeat(10) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(20)
    }
}

/** The first view of that type in this view's tree. */
fun <T : View> View.firstOf(type: Class<T>): T? = when {
    type.isInstance(this) -> type.cast(this)
    this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).firstOf(type) }
    else -> null
}
