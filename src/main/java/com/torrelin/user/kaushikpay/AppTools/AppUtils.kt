package com.torrelin.user.kaushikpay.AppTools

class AppUtils {

    companion object {
        /**
         * "1" sends the recharge tiles straight to RechargeActivity; anything else to the operator
         * list first. Set from the sign-in answer. Read as a field and through its getter alike.
         */
        @JvmField
        var autoOperatorSelector: String = ""

        fun getAutoOperatorSelector(): String = autoOperatorSelector
    }
}
