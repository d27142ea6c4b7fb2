package com.torrelin.user.clubtylnewapp.Activities.Home.Reports

import androidx.appcompat.app.AppCompatActivity

/**
 * The commission report screen, opened from the dashboard. Only its title (the manifest label) is shown.
 */
class MyCommissionActivity : AppCompatActivity()
