package com.torrelin.user.clubtylnewapp.ApiTools

import android.content.Context

class TokenInfo {

    /**
     * Values live in the one preferences file named AppInfo.kotlinsharedpreference, each under its
     * AppInfo key.
     */
    companion object {

        /**
         * The stored value, or "" when none is stored.
         */
        fun getSharedPreferences(context: Context, key: String): String =
            context.getSharedPreferences(AppInfo.kotlinsharedpreference, Context.MODE_PRIVATE)
                .getString(key, "") ?: ""

        fun setSharedPreferences(context: Context, key: String, value: String) {
            context.getSharedPreferences(AppInfo.kotlinsharedpreference, Context.MODE_PRIVATE)
                .edit().putString(key, value).apply()
        }
    }
}
