/*
 * Performs app-wide setup when the process starts and keeps Adjust session tracking in step with
 * the activities. onCreate registers the app for activity lifecycle callbacks, then launches one
 * coroutine on the process lifecycle scope. That coroutine forces night mode, calls
 * RemoteConfigAi, initializes Fresco and starts Adjust with a production config. Afterwards every
 * activity resume and pause in the process is forwarded to Adjust, so no activity has to report
 * its own session state.
 */
package com.pribevan

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.pribevan.utils.RemoteConfigAi
import com.facebook.drawee.backends.pipeline.Fresco
import com.brinebex.fitnesscoach.homeworkout.loseweight.Fit30App
import com.brinebex.fitnesscoach.homeworkout.loseweight.R
import dagger.hilt.android.HiltAndroidApp
import kotlinx.coroutines.launch

@HiltAndroidApp(Fit30App::class)
class PribeVanApp : Hilt_PribeVanApp(), Application.ActivityLifecycleCallbacks {

    override fun onCreate() {
        super.onCreate()
        // Registered before the coroutine starts, so resumes and pauses of the first activity are
        // already forwarded.
        registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycleScope.launch {
            // Dark theme is forced whatever the system setting is.
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            // Fresco and Adjust are only set up once this call has returned, because the coroutine
            // runs its steps in order.
            RemoteConfigAi.getRemoteConfig(this@PribeVanApp)
            Fresco.initialize(this@PribeVanApp)

            /*Adjust Configuration*/
            val environment =
                AdjustConfig.ENVIRONMENT_PRODUCTION
            // The app token comes from the string resource. Because the environment is production,
            // the tracked data counts as live traffic.
            val config = AdjustConfig(
                this@PribeVanApp,
                getString(R.string.adjust_id),
                environment
            )
            Adjust.onCreate(config)
        }
    }


    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
        // Adjust needs onResume and onPause calls to measure sessions, and these callbacks cover
        // all activities.
        Adjust.onResume()
    }

    override fun onActivityPaused(activity: Activity) {
        Adjust.onPause()
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }
}
