package com.torrelin.user.clubtylnewapp.Activities.Home.Reports

import androidx.appcompat.app.AppCompatActivity

/**
 * The recharge search screen, opened from the dashboard. Only its title (the manifest label) is shown.
 */
class RechargeSearchActivity : AppCompatActivity()
