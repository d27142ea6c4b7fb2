/*
 * Stand-in for the MDToast library, which no registry here serves: only the members the app calls,
 * showing a plain Android toast with the given text.
 */
package com.valdesekamdem.library.mdtoast

import android.content.Context
import android.widget.Toast

class MDToast private constructor(private val toast: Toast) {

    fun setGravity(gravity: Int, xOffset: Int, yOffset: Int) {
        toast.setGravity(gravity, xOffset, yOffset)
    }

    fun show() {
        toast.show()
    }

    companion object {
        /**
         * type picks the library's icon and colour; this stand-in shows the text alone. A duration
         * other than Toast.LENGTH_SHORT shows it long.
         */
        fun makeText(context: Context?, message: String?, duration: Int, type: Int): MDToast {
            val length = if (duration == Toast.LENGTH_SHORT) Toast.LENGTH_SHORT else Toast.LENGTH_LONG
            return MDToast(Toast.makeText(context, message, length))
        }
    }
}
