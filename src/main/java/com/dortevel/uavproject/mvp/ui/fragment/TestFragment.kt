/*
 * A plain fragment with no presenter or injection that only inflates the fragment_me layout;
 * newInstance builds it without arguments.
 */
package com.dortevel.uavproject.mvp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.dortevel.uavproject.R

class TestFragment : Fragment() {
    companion object {
        fun newInstance(): TestFragment {
            return TestFragment()
        }
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // false leaves attaching the view to the container to the fragment system.
        return inflater.inflate(R.layout.fragment_me, container, false)
    }
}
