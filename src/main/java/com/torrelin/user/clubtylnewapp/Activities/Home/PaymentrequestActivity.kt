package com.torrelin.user.clubtylnewapp.Activities.Home

import androidx.appcompat.app.AppCompatActivity

/**
 * The payment-request screen, opened from the dashboard. Only its title (the manifest label) is shown.
 */
class PaymentrequestActivity : AppCompatActivity()
