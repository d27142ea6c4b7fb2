/*
 * Declares two Retrofit POST calls that send the same LoginPost body to relative paths resolved
 * against the Retrofit base URL; they differ only in path and response type.
 */
package com.torrelin.user.clubtylnewapp.ApiTools

import com.torrelin.user.clubtylnewapp.MODELS.Login.LoginPost
import com.torrelin.user.clubtylnewapp.MODELS.Login.LoginResponse
import com.torrelin.user.clubtylnewapp.MODELS.Login.Test
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface ApiInterface {

    @POST("android/login.aspx")
    fun HitLoginApi(@Body loginPost: LoginPost): Call<LoginResponse>

    @POST("api/v1/login/")
    fun HitLoginApi1(@Body loginPost: LoginPost): Call<Test>

}
