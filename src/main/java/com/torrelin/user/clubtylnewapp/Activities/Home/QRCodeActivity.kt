package com.torrelin.user.clubtylnewapp.Activities.Home

import androidx.appcompat.app.AppCompatActivity

/**
 * The QR code screen, opened from the dashboard. Only its title (the manifest label) is shown.
 */
class QRCodeActivity : AppCompatActivity()
