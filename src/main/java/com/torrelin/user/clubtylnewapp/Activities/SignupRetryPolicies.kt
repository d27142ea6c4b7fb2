package com.torrelin.user.clubtylnewapp.Activities

import com.android.volley.RetryPolicy
import com.android.volley.VolleyError

/**
 * The policy of DashboardFrag's requests: one attempt, which may wait 50 s; a failure is not
 * retried.
 */
class LoadTypeRetryPolicy : RetryPolicy {
    override fun getCurrentTimeout(): Int = 50000
    override fun getCurrentRetryCount(): Int = 0
    override fun retry(error: VolleyError) { throw error }
}

typealias LoadStateRetryPolicy = LoadTypeRetryPolicy
typealias LoadDistrictsRetryPolicy = LoadTypeRetryPolicy
typealias LoadGenderRetryPolicy = LoadTypeRetryPolicy
typealias AddMemRetryPolicy = LoadTypeRetryPolicy
typealias SignupOtpRetryPolicy = LoadTypeRetryPolicy
