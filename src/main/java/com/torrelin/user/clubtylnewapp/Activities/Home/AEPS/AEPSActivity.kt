package com.torrelin.user.clubtylnewapp.Activities.Home.AEPS

import androidx.appcompat.app.AppCompatActivity

/**
 * The AEPS screen, opened from the dashboard. Only its title (the manifest label) is shown.
 */
class AEPSActivity : AppCompatActivity()
