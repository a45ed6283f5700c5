package com.jalrebex.saleslink.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.jalrebex.saleslink.databinding.FragmentLoadingBinding

/**
 * Shown in the login screen's fragment holder while the sign-in is checked: just a progress
 * indicator.
 */
class LoadingFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself. Attaching here would add it twice.
        return FragmentLoadingBinding.inflate(inflater, container, false).root
    }

    companion object {
        /**
         * A new fragment each time, since a fragment instance belongs to one activity.
         */
        fun getInstance(): LoadingFragment = LoadingFragment()
    }
}
