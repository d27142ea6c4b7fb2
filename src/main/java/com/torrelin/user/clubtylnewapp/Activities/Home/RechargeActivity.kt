package com.torrelin.user.clubtylnewapp.Activities.Home

import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.torrelin.user.clubtylnewapp.R

/**
 * The recharge form. A tile opens it with the category and the preselected operator, circle,
 * amount and number (prompts and empty values when nothing is chosen yet).
 */
class RechargeActivity : AppCompatActivity() {
    lateinit var tvCategory: TextView
    lateinit var tvOperator: TextView
    lateinit var tvCircle: TextView
    lateinit var etNumber: EditText
    lateinit var etAmount: EditText
    // The chosen operator's image; empty while no operator is chosen.
    var imgid: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_recharge)

        tvCategory = findViewById(R.id.tvCategory)
        tvOperator = findViewById(R.id.tvOperator)
        tvCircle = findViewById(R.id.tvCircle)
        etNumber = findViewById(R.id.etNumber)
        etAmount = findViewById(R.id.etAmount)

        tvCategory.text = intent.getStringExtra("category")
        tvOperator.text = intent.getStringExtra("oprname")
        tvCircle.text = intent.getStringExtra("circle")
        etNumber.setText(intent.getStringExtra("num"))
        etAmount.setText(intent.getStringExtra("amt"))
        imgid = intent.getStringExtra("imgid") ?: ""
    }
}
