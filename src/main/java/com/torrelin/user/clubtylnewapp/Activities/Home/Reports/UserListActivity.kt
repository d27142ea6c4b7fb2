package com.torrelin.user.clubtylnewapp.Activities.Home.Reports

import androidx.appcompat.app.AppCompatActivity

/**
 * The user list screen, opened from the dashboard. Only its title (the manifest label) is shown.
 */
class UserListActivity : AppCompatActivity()
