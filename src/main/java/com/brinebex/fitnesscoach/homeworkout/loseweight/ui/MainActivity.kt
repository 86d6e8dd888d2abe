/*
 * Hosts the main screen: it inflates activity_main, keeps a reference to its banner container and
 * resets a flag in Fit30Utils each time it is created.
 */
package com.brinebex.fitnesscoach.homeworkout.loseweight.ui

import android.os.Bundle
import android.widget.FrameLayout
import com.brinebex.fitnesscoach.homeworkout.loseweight.R
import com.brinebex.fitnesscoach.homeworkout.loseweight.ui.base.BaseActivity
import com.brinebex.fitnesscoach.homeworkout.loseweight.utils.Fit30Utils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class MainActivity : Hilt_MainActivity() {

    /**
     * Assigned in onCreate, so reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var bannerContainer: FrameLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        bannerContainer = findViewById(R.id.bannerContainer)
        // Reset on every creation, including recreation after a configuration change.
        Fit30Utils.disableShowAppOpenFromBackground = false
    }
}
