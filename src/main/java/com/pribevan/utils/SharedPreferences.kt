/*
 * Exposes app settings as properties backed by one private preferences file. Each getter reads its
 * key with a default, and each setter writes that key at once through an edit block, so no call
 * order is needed between them.
 */
package com.pribevan.utils

import android.content.Context
import androidx.core.content.edit

class SharedPreferences(val context: Context) {
    private val FILE_NAME = "ai_art_generator_prefs"
    val sharedPref = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
    /**
     * Reads true until something stores false, so a fresh install counts as a first run.
     */
    var isFirstTime: Boolean
        get() = sharedPref.getBoolean("isFirstTime", true)
        set(value) {
            sharedPref.edit {
                putBoolean("isFirstTime", value)
            }
        }
    /**
     * Defaults to 0 when no count has been stored.
     */
    var savedImageCount: Int
        get() = sharedPref.getInt("savedImageCount", 0)
        set(value) {
            sharedPref.edit {
                putInt("savedImageCount", value)
            }
        }
    var savedImageDate: Long
        get() = sharedPref.getLong("savedImageDate", 0)
        set(value) {
            sharedPref.edit {
                putLong("savedImageDate", value)
            }
        }
    var isSubscribed: Boolean
        get() = sharedPref.getBoolean("isSubscribed", false)
        set(value) {
            sharedPref.edit {
                putBoolean("isSubscribed", value)
            }
        }
    var onBoardingFlag: Boolean
        get() = sharedPref.getBoolean("onBoardingFlag",true)
        set(value) {
            sharedPref.edit {
                putBoolean("onBoardingFlag",value)
            }
        }

    var paymentCardFlag:Boolean
        get() = sharedPref.getBoolean("paymentCardFlag",false)
        set(value) {
            sharedPref.edit {
                putBoolean("paymentCardFlag",value)
            }
        }

    /**
     * Returns an empty string, not null, when the key was never written.
     */
    var pricePlan:String?
        get() = sharedPref.getString("pricePlan", "")
        set(value) {
            sharedPref.edit {
                putString("pricePlan", value)
            }
        }
}
