package com.torrelin.user.clubtylnewapp.Activities.Home.Reports

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.torrelin.user.clubtylnewapp.R

/**
 * The operator list of one category, opened from a tile when operators are not chosen
 * automatically.
 */
class OperatorListActivity : AppCompatActivity() {
    lateinit var tvCategory: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_operator_list)
        tvCategory = findViewById(R.id.tvCategory)
        tvCategory.text = intent.getStringExtra("category")
    }
}
