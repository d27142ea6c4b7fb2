package com.torrelin.user.clubtylnewapp.ApiTools

import android.app.Activity
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context

class PopupTools {

    companion object {

        /**
         * Shows a "Please Wait..." dialog that the user can't cancel, kept in ApiInfo.dialog until
         * hideProgressDialog.
         */
        fun showProgressDialog(context: Context) {
            val loading = ProgressDialog(context)
            loading.setMessage("\tPlease Wait...")
            loading.setCancelable(false)
            loading.show()
            ApiInfo.dialog = loading
        }

        fun hideProgressDialog(context: Context) {
            ApiInfo.dialog?.dismiss()
            ApiInfo.dialog = null
        }

        /**
         * The message of a completed request; its OK closes the activity.
         */
        fun MemberAddPopup(activity: Activity, msg: String) {
            AlertDialog.Builder(activity)
                .setMessage(msg)
                .setCancelable(false)
                .setPositiveButton("OK") { dialog, which ->
                    dialog.dismiss()
                    activity.finish()
                }
                .show()
        }

        /**
         * The message of a refused request; its OK only dismisses it.
         */
        fun MemberAddPopupFailure(activity: Activity, msg: String) {
            AlertDialog.Builder(activity)
                .setMessage(msg)
                .setPositiveButton("OK") { dialog, which -> dialog.dismiss() }
                .show()
        }
    }
}
