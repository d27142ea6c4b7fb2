package com.torrelin.user.clubtylnewapp.MODELS.Login

/**
 * The sign-in request's JSON body.
 */
data class LoginPost(val username: String, val password: String)
