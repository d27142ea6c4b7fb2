/*
 * Inflates fragment_profile into the container without attaching it, since the fragment manager
 * attaches the returned view. The fragment holds no state or logic of its own.
 */
package com.torrelin.user.clubtylnewapp.Fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.torrelin.user.clubtylnewapp.R

/**
 * The profile tab, shown in MainHomeActivity's frame_fragment.
 */
class ProfileFrag : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_profile, container, false)
}
