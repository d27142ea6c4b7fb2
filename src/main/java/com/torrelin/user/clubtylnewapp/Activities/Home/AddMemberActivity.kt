package com.torrelin.user.clubtylnewapp.Activities.Home

import androidx.appcompat.app.AppCompatActivity

/**
 * The add-member screen, opened from the dashboard. Only its title (the manifest label) is shown.
 */
class AddMemberActivity : AppCompatActivity()
