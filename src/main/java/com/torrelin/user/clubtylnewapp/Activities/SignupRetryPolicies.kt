package com.torrelin.user.clubtylnewapp.Activities

import com.android.volley.RetryPolicy
import com.android.volley.VolleyError

/**
 * The policy of DashboardFrag's requests: each attempt may wait 50 s.
 */
class LoadTypeRetryPolicy : RetryPolicy {
    override fun getCurrentTimeout(): Int = 50000
    override fun getCurrentRetryCount(): Int = 50000
    override fun retry(error: VolleyError) {}
}

typealias LoadStateRetryPolicy = LoadTypeRetryPolicy
typealias LoadDistrictsRetryPolicy = LoadTypeRetryPolicy
typealias LoadGenderRetryPolicy = LoadTypeRetryPolicy
typealias AddMemRetryPolicy = LoadTypeRetryPolicy
typealias SingupOtpRetryPolicy = LoadTypeRetryPolicy
