/*
 * Callback for day/night changes, with DAY and NIGHT state codes.
 */
package com.pribevan.utils

interface OnDayNightStateChanged {
    fun onDayNightApplied(state: Int)

    companion object {
        const val DAY = 1
        const val NIGHT = 2
    }
}
