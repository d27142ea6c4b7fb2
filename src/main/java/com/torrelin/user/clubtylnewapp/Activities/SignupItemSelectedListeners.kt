/*
 * Each listener writes into its Signup the entry at the selected position of a parallel list. That
 * list must hold its values in the same order as the spinner's items, and a null list throws at
 * the !!. When nothing is selected, the previous value stays.
 */
package com.torrelin.user.clubtylnewapp.Activities

import android.view.View
import android.widget.AdapterView

/*
 * Signup's spinner listeners: each keeps the id (or name) at the chosen position of the list that
 * filled its spinner.
 */

class LoadTypeItemSelectedListener(val signup: Signup) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        signup.selectedItem = signup.arrylistType!![position]
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}

/**
 * A chosen state also loads its districts.
 */
class LoadStateItemSelectedListener(val signup: Signup) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        signup.stateId = signup.arrylistStateID!![position]
        // stateId is set first because loadDistricts receives it. Android spinners also report
        // their initial selection, so the first state's districts load without a tap.
        signup.loadDistricts(signup.stateId)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}

class LoadDistrictsItemSelectedListener(val signup: Signup) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        signup.districtId = signup.arrylistDistrictsID!![position]
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}

class LoadGenderItemSelectedListener(val signup: Signup) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        signup.genderId = signup.arrylistGenderID!![position]
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
