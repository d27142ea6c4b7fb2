package com.torrelin.user.clubtylnewapp.Activities.Home.DmrActivity

import androidx.appcompat.app.AppCompatActivity

/**
 * The send-DMR-stock screen, opened from the dashboard. Only its title (the manifest label) is shown.
 */
class SendDmrStockActivity : AppCompatActivity()
