/*
 * Stores those flags as booleans in a private SharedPreferences file, with each public method
 * mapped to one key and passed through saveBoolean or getBoolean. Per-workout keys are built by
 * appending a suffix to the workout id, so the downloaded and purchased flags for one id never
 * share a key.
 */
package com.brinebex.fitnesscoach.homeworkout.loseweight.pref

import android.content.Context
import android.content.SharedPreferences

import com.brinebex.fitnesscoach.homeworkout.loseweight.Fit30App

import javax.inject.Inject

class PrefManagerImpl @Inject constructor(app: Fit30App) : IPrefManger {

    private val pref: SharedPreferences =
        app.getSharedPreferences("Fit30Pref", Context.MODE_PRIVATE)

    companion object {
        private const val IS_DATA_INITIALIZED = "isDataInitialized"
    }

    override fun isDataInitialized(defValue: Boolean): Boolean {
        return getBoolean(IS_DATA_INITIALIZED, defValue)
    }

    override fun setDataInitialized(isInit: Boolean) {
        saveBoolean(IS_DATA_INITIALIZED, isInit)
    }

    override fun downloaded(workoutId: String) {
        // This only ever writes true, and no method in this class clears a downloaded or purchased
        // flag once it is set.
        saveBoolean("${workoutId}_downloaded", true)
    }

    override fun isDownloaded(workoutId: String): Boolean {
        return getBoolean("${workoutId}_downloaded", false)
    }

    override fun purchased(workoutId: String) {
        saveBoolean("${workoutId}_purchased", true)
    }

    override fun isPurchased(workoutId: String): Boolean {
        return getBoolean("${workoutId}_purchased", false)
    }

    override fun subscribed() {
        // The subscription is a single global flag under a fixed key and is not tied to any
        // workout id.
        saveBoolean("com.eleventyninellc.thirtydaychallenge.purchase.monthly", true)
    }

    override fun isSubscribed(): Boolean {
        return getBoolean("com.eleventyninellc.thirtydaychallenge.purchase.monthly", false)
    }

    private fun saveBoolean(key: String, value: Boolean) {
        val editor = pref.edit()
        editor.putBoolean(key, value)
        // apply() writes to disk asynchronously, but the in-memory value changes at once, so an
        // immediate getBoolean already sees it.
        editor.apply()
    }

    private fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return pref.getBoolean(key, defaultValue)
    }

}
