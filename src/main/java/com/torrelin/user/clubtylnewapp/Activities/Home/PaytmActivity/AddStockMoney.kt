package com.torrelin.user.clubtylnewapp.Activities.Home.PaytmActivity

import androidx.appcompat.app.AppCompatActivity

/**
 * The add-money screen, opened from the dashboard. Only its title (the manifest label) is shown.
 */
class AddStockMoney : AppCompatActivity()
