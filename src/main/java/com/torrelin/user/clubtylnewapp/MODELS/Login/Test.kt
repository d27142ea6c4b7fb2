package com.torrelin.user.clubtylnewapp.MODELS.Login

/**
 * The answer of ApiInterface.HitLoginApi1, of which the app reads nothing.
 */
class Test
