package com.brinebex.fitnesscoach.homeworkout.loseweight

import android.os.Looper
import androidx.core.content.FileProvider
import org.robolectric.Shadows.shadowOf
import stubs.server.ImageGenerationServer
import stubs.server.UploadServer
import stubs.server.VideoHostServer

/**
 * Runs the main looper until [done] holds: Room, OkHttp and the download manager work on their own
 * threads and post their answers to the main thread.
 */
fun waitUntil(timeoutMillis: Long = 20_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMillis
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        check(System.currentTimeMillis() < end) { "timed out waiting" }
        Thread.sleep(20)
    }
}

/**
 * FileProvider keeps each authority's roots in a static cache; every Robolectric test has its own
 * files dirs, so the roots an earlier test cached are forgotten first.
 */
fun forgetFileProviderRoots() =
    (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()

/** The stand-in servers of stubs/, started once, with the settings that point the app at them. */
object StandIns {
    val images: ImageGenerationServer by lazy { ImageGenerationServer.start() }
    val uploads: UploadServer by lazy { UploadServer.start() }
    val videos: VideoHostServer by lazy { VideoHostServer.start() }

    fun pointAppAtThem() {
        System.setProperty("pribevan.openai.url", images.baseUrl() + "v1/images/generations")
        System.setProperty("pribevan.upload.url", uploads.baseUrl() + "base/")
        System.setProperty("pribevan.cdn.url", uploads.baseUrl())
        System.setProperty("fit30.video.host", videos.baseUrl())
    }
}
