/*
 * Offers three extra services. Insurance opens a recharge screen directly when
 * AppUtils.autoOperatorSelector is "1" and an operator list otherwise, while mutual fund and tour
 * only show a toast.
 */
package com.torrelin.user.clubtylnewapp.Activities

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import com.torrelin.user.clubtylnewapp.Activities.Home.RechargeActivity
import com.torrelin.user.clubtylnewapp.Activities.Home.Reports.OperatorListActivity
import com.torrelin.user.clubtylnewapp.ApiTools.AppInfo
import com.torrelin.user.clubtylnewapp.ApiTools.TokenInfo
import com.torrelin.user.clubtylnewapp.R
import com.torrelin.user.kaushikpay.AppTools.AppUtils

class OtherServices : AppCompatActivity() {
    lateinit var back_link:ImageView
    /**
     * Starts empty and is filled in onCreate from the stored login key.
     */
    var token:String = ""
    lateinit var btn_Insurance:CardView
    lateinit var btn_Mutual_fund:CardView
    lateinit var btn_Tour:CardView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_other_services)
        token = TokenInfo.getSharedPreferences(applicationContext,AppInfo.login_key)

        back_link   = findViewById(R.id.back_link)
        btn_Insurance   = findViewById(R.id.btn_Insurance)
        btn_Mutual_fund   = findViewById(R.id.btn_Mutual_fund)
        btn_Tour   = findViewById(R.id.btn_Tour)

        // The back icon calls onBackPressed so it acts like the system back button.
        back_link.setOnClickListener {
            onBackPressed()
        }

        btn_Insurance.setOnClickListener {
            // The match is exact, so only the string "1" selects the direct path. "0", an empty
            // string or any other value opens the operator list.
            if(AppUtils.autoOperatorSelector == "1"){
                val intent = Intent(this, RechargeActivity::class.java)
                // Both paths send category "Insurance". Here the operator and circle get prompt
                // labels and the image id, amount and number are empty strings.
                intent.putExtra("category", "Insurance")
                intent.putExtra("oprname", "Choose Operator")
                intent.putExtra("imgid", "")
                intent.putExtra("amt", "")
                intent.putExtra("num", "")
                intent.putExtra("circle", "Select Circle")
                startActivity(intent)
            }
            else{
                val intent = Intent(this, OperatorListActivity::class.java)
                // Only the category goes to the operator list.
                intent.putExtra("category", "Insurance")
                startActivity(intent)
            }
        }

        btn_Mutual_fund.setOnClickListener {
            // Nothing is started, and the user stays on this screen.
            Toast.makeText(this,"Service coming soon!!",Toast.LENGTH_LONG).show()
        }

        btn_Tour.setOnClickListener {
            Toast.makeText(this,"Service coming soon!!",Toast.LENGTH_LONG).show()
        }
    }
}
