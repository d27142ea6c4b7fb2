package com.torrelin.user.clubtylnewapp.MODELS.Login

/**
 * The sign-in answer. status "1" carries the token and the auto-operator flag; any other status
 * carries only the server's message.
 */
data class LoginResponse(
    val status: String = "",
    val message: String = "",
    val token: String = "",
    val autoOperatorSelector: String = ""
)
