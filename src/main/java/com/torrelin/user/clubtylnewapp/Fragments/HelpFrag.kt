package com.torrelin.user.clubtylnewapp.Fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.torrelin.user.clubtylnewapp.R

/**
 * The help tab, shown in MainHomeActivity's frame_fragment; the dashboard's Support button opens
 * it there too.
 */
class HelpFrag : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_help, container, false)
}
