package com.torrelin.user.clubtylnewapp.Activities.Home.Reports

import androidx.appcompat.app.AppCompatActivity

/**
 * The purchase report screen, opened from the dashboard. Only its title (the manifest label) is shown.
 */
class MyPuchaseActivity : AppCompatActivity()
