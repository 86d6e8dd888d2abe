/*
 * Drives the Robolectric main looper by hand. The activity reached so far is set up, the looper is
 * idled one second at a time until that activity starts another, and the started intent builds the
 * next one, until a class name without "Splash" is reached. The visible, non-blank texts are
 * gathered by a recursive walk of the view tree. The decor view is then drawn into a bitmap under
 * the native graphics mode.
 */
package com.brinebex.fitnesscoach.homeworkout.loseweight

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The start (README): not part of the test run. Starts the real application and one launcher
 * activity (-Dlauncher=aiart or workouts) with the stand-in servers up, follows the screens the
 * app opens until the splash has passed, then prints the screen it reached and saves a PNG of it
 * (app/target/start-LAUNCHER.png).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        StandIns.pointAppAtThem()
        // Any value other than "workouts", including none, starts the image app's splash.
        val launcher = System.getProperty("launcher", "aiart")
        var activity: Activity = Robolectric.buildActivity(
            if (launcher == "workouts") com.brinebex.fitnesscoach.homeworkout.loseweight.ui.splash.SplashActivity::class.java
            else com.pribevan.ui.SplashActivity::class.java
        ).setup().get()
        while (activity.javaClass.simpleName.contains("Splash")) {
            var next: Intent? = null
            // Each check idles the looper one second, then reads the next activity the current one
            // started, within a 30 000 ms limit.
            waitUntil(30_000) {
                shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
                next = shadowOf(activity).nextStartedActivity
                next != null
            }
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(next!!.component!!.className) as Class<Activity>
            activity = Robolectric.buildActivity(type, next)
                .setup().get()
        }
        val root = activity.window.decorView
        // Waits until the screen shows at least one text, then idles two more seconds before
        // reading and drawing it.
        waitUntil(10_000) { texts(root).isNotEmpty() }
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS)
        println("Screen: ${activity.javaClass.name}")
        texts(root).forEach { println("  $it") }
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The path is relative to the working directory the test runs in.
        val png = File("target/start-$launcher.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Saved ${png.absolutePath}")
    }

    /**
     * Hidden views and their children add nothing; a visible TextView adds its text unless it is
     * blank, and a group adds its children's texts in child order.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
