/*
 * Runs workout video downloads as a service on top of the ExoPlayer download library, all through
 * one DownloadManager obtained from Fit30Utils. Callers start a download with the companion's
 * download(), keyed by workout id, and read a percentage back with getProgress(). The library then
 * drives the service, asking it for the manager, a job scheduler and a progress notification.
 * While the service lives, a listener on the manager records each finished download in the
 * injected preferences, and onDestroy removes that listener again.
 */
package com.brinebex.fitnesscoach.homeworkout.loseweight.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.net.Uri
import android.os.Build
import androidx.annotation.RequiresApi
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadIndex
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.offline.DownloadRequest
import com.google.android.exoplayer2.offline.DownloadService
import com.google.android.exoplayer2.scheduler.PlatformScheduler
import com.google.android.exoplayer2.scheduler.Scheduler
import com.google.android.exoplayer2.ui.DownloadNotificationHelper
import com.brinebex.fitnesscoach.homeworkout.loseweight.R
import com.brinebex.fitnesscoach.homeworkout.loseweight.pref.IPrefManger
import com.brinebex.fitnesscoach.homeworkout.loseweight.utils.Fit30Utils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(DownloadService::class)
class Fit30DownloadService @Inject constructor() :
    Hilt_Fit30DownloadService(foregroundNotificationId, foregroundNotificationUpdateInterval) {

    /**
     * Injected during super.onCreate(), so it is set before any listener callback can read it.
     */
    @Inject
    lateinit var pref: IPrefManger

    /**
     * Kept so onDestroy can detach exactly the listener this instance added; it stays null until
     * onCreate runs.
     */
    private var downloadListener: DownloadManager.Listener? = null

    // Marks a workout video as downloaded once its download completes
    private fun observeDownloads() {
        Fit30Utils.getDownloadManager(this).addListener(
            object : DownloadManager.Listener {
                override fun onDownloadChanged(
                    downloadManager: DownloadManager,
                    download: Download,
                    finalException: Exception?
                ) {
                    super.onDownloadChanged(downloadManager, download, finalException)
                    // Only the completed state is handled; queued, failed or removed downloads
                    // leave the preference untouched.
                    when (download.state) {
                        Download.STATE_COMPLETED -> {
                            // The request id is the workout id passed to download(), so the
                            // preference is keyed by workout.
                            val id = download.request.id
                            pref.downloaded(id)
                        }
                    }
                }
            }.also { downloadListener = it }
        )
    }

    override fun onCreate() {
        // Runs before observeDownloads so the base service and the injected fields are ready
        // first.
        super.onCreate()
        observeDownloads()
    }

    override fun onDestroy() {
        // The manager is shared and outlives this service.
        downloadListener?.let { Fit30Utils.getDownloadManager(this).removeListener(it) }
        super.onDestroy()
    }

    override fun getDownloadManager(): DownloadManager {
        return Fit30Utils.getDownloadManager(this)
    }

    override fun getScheduler(): Scheduler {
        // Lets the library restart pending downloads through platform jobs registered under jobId.
        return PlatformScheduler(this, jobId)
    }

    override fun getForegroundNotification(
        downloads: MutableList<Download>,
        notMetRequirements: Int
    ): Notification {
        // Channels exist only from API 26; creating a channel with an id that already exists does
        // not duplicate it, so this can run on every notification build.
        if (Build.VERSION.SDK_INT >= 26) {
            createNotificationChannel("fit30_channel_id", "fit30_channel_name")
        }
        // Shows the combined progress of all current downloads with no content intent, refreshed
        // every foregroundNotificationUpdateInterval.
        return DownloadNotificationHelper(this, "fit30_channel_id").buildProgressNotification(
            this,
            R.drawable.exo_notification_small_icon,
            null,
            getString(R.string.notification_downloading_msg),
            downloads
        )
    }

    @RequiresApi(26)
    private fun createNotificationChannel(channelId: String, channelName: String): String {
        val chan = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_LOW)
        val service = getSystemService(NotificationManager::class.java)
        service.createNotificationChannel(chan)
        return channelId
    }

    companion object {
        /**
         * Passed to the base constructor as the notification id, together with a 1000 ms refresh
         * interval.
         */
        private const val foregroundNotificationId = 99
        private const val foregroundNotificationUpdateInterval = 1000L
        private const val jobId = 101

        fun download(context: Context, id: String, url: String) {
            val downloadRequest = DownloadRequest.Builder(id, Uri.parse(url))
                .build()
            // Passing false starts the service with a plain start rather than a foreground-service
            // start.
            sendAddDownload(
                context,
                Fit30DownloadService::class.java,
                downloadRequest,
                false
            )
        }

        fun getProgress(context: Context, id: String): Int {
            val index: DownloadIndex = Fit30Utils.getDownloadManager(context).downloadIndex
            // An id that was never submitted yields 0.
            val download = index.getDownload(id) ?: return 0
            // Truncates the float, so 42.9 percent becomes 42.
            val percentDownloaded = download.percentDownloaded.toInt()
            // When the total size is unknown the percentage is unset, and that is reported as 0
            // too.
            return if (percentDownloaded != C.PERCENTAGE_UNSET) {
                percentDownloaded
            } else {
                0
            }
        }
    }
}
