package com.torrelin.user.clubtylnewapp.Activities.Home

import androidx.appcompat.app.AppCompatActivity

/**
 * The notifications screen, opened from the dashboard. Only its title (the manifest label) is shown.
 */
class NotificationActivity : AppCompatActivity()
