/*
 * Shows the main tabbed screen only when a login token is stored, otherwise it sends the user to
 * Login and closes. Home, profile and help each put a new fragment into frame_fragment and show
 * only their own underline view, while the DMR link opens DmrMobileActivity on top without
 * changing tabs. ini_load shows the dashboard both at startup and when home is tapped. flag is set
 * by ini_load and cleared by the profile and help taps, and onBackPressed reads it to choose
 * between finishing and the default back handling.
 */
package com.torrelin.user.clubtylnewapp.Activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.torrelin.user.clubtylnewapp.Activities.Home.DmrActivity.DmrMobileActivity
import com.torrelin.user.clubtylnewapp.ApiTools.AppInfo
import com.torrelin.user.clubtylnewapp.ApiTools.TokenInfo
import com.torrelin.user.clubtylnewapp.Fragments.HelpFrag
import com.torrelin.user.clubtylnewapp.Fragments.DashboardFrag
import com.torrelin.user.clubtylnewapp.Fragments.ProfileFrag
import com.torrelin.user.clubtylnewapp.R

class MainHomeActivity : AppCompatActivity() {

    lateinit var txt_home_link: LinearLayout
    lateinit var txt_profile_link: LinearLayout
    lateinit var txt_help_link: LinearLayout
    lateinit var txt_dmr_link:LinearLayout
    lateinit var view_line_home: View
    lateinit var view_line_profile: View
    lateinit var view_line_help: View
    lateinit var view_line_dmr: View
    /**
     * These three hold the manager, transaction and fragment from the latest tab switch and are
     * overwritten on each tap, so they never refer to an earlier tab.
     */
    var fm: FragmentManager? = null
    var ft: FragmentTransaction? = null
    var fragment: Fragment? = null
    // True while the home tab is shown; back then closes the activity
    var flag:Boolean = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        var getToken: String =
            TokenInfo.getSharedPreferences(this@MainHomeActivity, AppInfo.login_key)

        // No stored login: go to the login screen instead
        if (getToken == "") {
            val newIntent = Intent(this@MainHomeActivity, Login::class.java)
            startActivity(newIntent)
            // setContentView never runs on this path, so the lateinit views stay unassigned and
            // nothing below may touch them here.
            finish()
        }
        else {
            setContentView(R.layout.activity_main_home)

            txt_home_link   = findViewById(R.id.txt_home_link)
            txt_profile_link   = findViewById(R.id.txt_profile_link)
            txt_help_link   = findViewById(R.id.txt_help_link)
            txt_dmr_link    = findViewById(R.id.txt_dmr_link)
            view_line_home  = findViewById(R.id.view_line_home)
            view_line_dmr  = findViewById(R.id.view_line_dmr)
            view_line_profile  = findViewById(R.id.view_line_profile)
            view_line_help  = findViewById(R.id.view_line_help)

            txt_home_link.setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    ini_load()
                }
            })

            txt_profile_link.setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    // Each handler sets all four underlines so exactly one is visible, whatever
                    // tab was shown before.
                    view_line_home.visibility = View.GONE
                    view_line_profile.visibility = View.VISIBLE
                    view_line_help.visibility = View.GONE
                    view_line_dmr.visibility = View.GONE
                    // Clearing flag sends the next back press to super.onBackPressed instead of
                    // finishing.
                    flag = false

                    fm = supportFragmentManager
                    ft = fm!!.beginTransaction()
                    fragment = ProfileFrag()
                    // replace removes whatever fragment is in frame_fragment, and the transaction
                    // is not added to the back stack, so the previous tab is not restored from
                    // here.
                    ft!!.replace(R.id.frame_fragment, fragment!!)
                    ft!!.commit()
                }
            })

            txt_help_link.setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    view_line_home.visibility = View.GONE
                    view_line_profile.visibility = View.GONE
                    view_line_help.visibility = View.VISIBLE
                    view_line_dmr.visibility = View.GONE
                    flag = false

                    fm = supportFragmentManager
                    ft = fm!!.beginTransaction()
                    fragment = HelpFrag()
                    ft!!.replace(R.id.frame_fragment, fragment!!)
                    ft!!.commit()
                }
            })

            txt_dmr_link.setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    // flag and the underlines are left unchanged, so the tab shown before stays
                    // selected when the user returns.
                    val intent = Intent(this@MainHomeActivity, DmrMobileActivity::class.java)
                    startActivity(intent)
                }
            })

            // The dashboard is the starting tab, which also sets flag so an immediate back press
            // closes the activity.
            ini_load()

        }

    }

    /**
     * Both onCreate and the home tap call this, so the home state is set in one place; it needs
     * the views assigned in onCreate first.
     */
    private fun ini_load() {
        flag = true
        view_line_home.visibility = View.VISIBLE
        view_line_profile.visibility = View.GONE
        view_line_help.visibility = View.GONE
        view_line_dmr.visibility = View.GONE
        fm = supportFragmentManager
        ft = fm!!.beginTransaction()
        fragment = DashboardFrag()
        ft!!.replace(R.id.frame_fragment, fragment!!)
        ft!!.commit()
    }

    /**
     * For example, back pressed on the profile tab finds flag false and uses the default handling,
     * while on the dashboard it finishes at once.
     */
    override fun onBackPressed() {
        if(flag) {
            finish()
        }
        else{
            super.onBackPressed()
        }
    }



}
