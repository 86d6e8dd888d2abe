/*
 * Base activity that resets the system font scale to 1.0 when it is above 1.2, so text is never
 * enlarged past that limit.
 */
package com.pribevan.ui

import android.content.Context
import android.content.res.Configuration

import androidx.appcompat.app.AppCompatActivity

open class BaseActivity : AppCompatActivity() {
    override fun attachBaseContext(newBase: Context?) {
        val overrideConfiguration: Configuration? = newBase?.resources?.configuration
        val originConfiguration = Configuration(overrideConfiguration)
        // Example: a scale of 1.3 is reset to 1.0, while 1.15 passes through unchanged.
        if (originConfiguration.fontScale <= 1.2) {
            applyOverrideConfiguration(originConfiguration)
        } else {
            originConfiguration.fontScale = 1.0f
            applyOverrideConfiguration(originConfiguration)
        }
        super.attachBaseContext(newBase)
    }
}
