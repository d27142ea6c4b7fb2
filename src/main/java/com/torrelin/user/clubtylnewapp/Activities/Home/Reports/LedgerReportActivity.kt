package com.torrelin.user.clubtylnewapp.Activities.Home.Reports

import androidx.appcompat.app.AppCompatActivity

/**
 * The ledger report screen, opened from the dashboard. Only its title (the manifest label) is shown.
 */
class LedgerReportActivity : AppCompatActivity()
