/*
 * Application subclass that initializes the Fresco image pipeline once, when the process starts.
 */
package com.brinebex.fitnesscoach.homeworkout.loseweight

import android.app.Application
import com.facebook.drawee.backends.pipeline.Fresco

open class Fit30App : Application() {

    override fun onCreate() {
        super.onCreate()
        Fresco.initialize(this)

    }
}
