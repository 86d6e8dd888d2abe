/*
 * Gives subclass fragments shared Navigation helpers to move forward by generated directions and
 * to pop the back stack, either at once or after a delay.
 */
package com.brinebex.fitnesscoach.homeworkout.loseweight.ui.base

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController

/**
 * Base Fragment for common UI pattern codes
 */
abstract class BaseFragment : Fragment() {

    fun navigateTo(action: NavDirections) = findNavController().navigate(action)

    fun goBack() {
        findNavController().popBackStack()
    }

    fun navigateBack() {
        // Posts the pop to the main thread so it runs 700 ms later, not at once.
        Handler(Looper.getMainLooper()).postDelayed(
            { findNavController().popBackStack() }, 700L
        )
    }
}
