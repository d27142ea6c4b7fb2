/*
 * Holds six string constants, each equal to its own property name, so code that writes a key and
 * code that reads it use the same spelling.
 */
package com.torrelin.user.clubtylnewapp.ApiTools

class AppInfo {

    companion object {
        val kotlinsharedpreference =
            "kotlinsharedpreference"
        val kotlinsharedpreference1 =
            "kotlinsharedpreference1"
        val login_key = "login_key"
        val user_type = "user_type"
        val MemberName = "MemberName"
        val MemberID = "MemberID"
    }
}
