/*
 * Small helpers that show toasts from an activity, fragment or view holder and pop the navigation
 * back stack from a fragment.
 */
package com.brinebex.fitnesscoach.homeworkout.loseweight.extensions

import android.app.Activity
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.brinebex.fitnesscoach.homeworkout.loseweight.ui.base.BaseActivity

fun Activity.showToast(msg: String, length: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, msg, length).show()
}

fun Fragment.showToast(msg: String, length: Int = Toast.LENGTH_SHORT) {
    // Requires the fragment to be attached to a BaseActivity; otherwise the cast throws.
    val activity = this.activity as BaseActivity
    activity.showToast(msg, length)
}

/**
 * Uses the item view's context, so no activity reference is needed.
 */
fun RecyclerView.ViewHolder.showToast(msg: String, length: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(itemView.context, msg, length).show()
}

/**
 * popBackStack returns false when there is nothing to pop, and that result is ignored here.
 */
fun Fragment.goBack() {
    findNavController().popBackStack()
}
