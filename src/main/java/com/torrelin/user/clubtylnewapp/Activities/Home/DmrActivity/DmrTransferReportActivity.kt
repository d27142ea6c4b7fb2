package com.torrelin.user.clubtylnewapp.Activities.Home.DmrActivity

import androidx.appcompat.app.AppCompatActivity

/**
 * The DMR transfer report screen, opened from the dashboard. Only its title (the manifest label) is shown.
 */
class DmrTransferReportActivity : AppCompatActivity()
