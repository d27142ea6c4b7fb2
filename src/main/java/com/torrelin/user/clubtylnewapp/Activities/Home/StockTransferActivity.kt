package com.torrelin.user.clubtylnewapp.Activities.Home

import androidx.appcompat.app.AppCompatActivity

/**
 * The stock-transfer screen, opened from the dashboard. Only its title (the manifest label) is shown.
 */
class StockTransferActivity : AppCompatActivity()
