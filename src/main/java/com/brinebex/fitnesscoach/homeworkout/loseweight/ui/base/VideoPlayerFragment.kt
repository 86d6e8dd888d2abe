package com.brinebex.fitnesscoach.homeworkout.loseweight.ui.base

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.brinebex.fitnesscoach.homeworkout.loseweight.utils.Fit30Utils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class VideoPlayerFragment : BaseFragment() {

    abstract fun getPlayerView(): PlayerView

    abstract fun onSeekCallback(sec: Int)

    /**
     * -1 means no callback is pending; any other value is a target position in milliseconds.
     */
    private var timeForSeekCallback = -1L
    private lateinit var player: ExoPlayer

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialisePlayer()
    }

    private fun initialisePlayer() {
        // Media is read through the cache returned by Fit30Utils.getCache.
        val cacheDataFactory = CacheDataSource.Factory().setCache(Fit30Utils.getCache(requireContext()))
        player = SimpleExoPlayer.Builder(requireContext())
            .setMediaSourceFactory(DefaultMediaSourceFactory(cacheDataFactory))
            .build()
        getPlayerView().apply { player = this@VideoPlayerFragment.player }
        player.repeatMode = Player.REPEAT_MODE_ALL
        seekListener()
    }

    // Polls the playback position every second and fires the pending seek callback once it is passed
    private fun seekListener() {
        // Runs in the view's lifecycleScope, so this endless loop is cancelled when the fragment's
        // view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(1000)
            while (true) {
                if (timeForSeekCallback!=-1L){
                    // Checked only once a second, so the callback can lag by up to a second. The
                    // test is strict: sec 12 waits until past 12000 ms, then reports 12.
                    if (player.currentPosition > timeForSeekCallback){
                        val sec = (timeForSeekCallback / 1000).toInt()
                        // Reset so each update fires the callback only once; before the callback,
                        // so the next exercise's end that it sets stays pending.
                        timeForSeekCallback = -1
                        onSeekCallback(sec)
                    }
                }
                delay(1000)
            }
        }
    }

    protected fun updateTimeForSeekCallback(sec: Int){
        timeForSeekCallback = (sec * 1000).toLong()
    }

    protected fun setVideo(url: String) {
        player.stop()
        val mediaItem =
            MediaItem.fromUri(Uri.parse(url))
        // Replaces the playlist, keeping the position the exercise list seeked to.
        player.setMediaItem(mediaItem, false)
        player.prepare()
    }

    protected fun playVideo() {
        player.play()
        getPlayerView().keepScreenOn = true
    }

    protected fun pauseVideo() {
        player.pause()
        getPlayerView().keepScreenOn = false
    }

    protected fun videoSeekTo(second: Int) {
        player.seekTo((second * 1000).toLong())
    }

    protected fun stopVideo() {
        player.stop()
        getPlayerView().keepScreenOn = false
    }

    protected fun releasePlayer() {
        // Stopping first also clears keepScreenOn before the player is released.
        stopVideo()
        player.release()
    }

    override fun onDestroyView() {
        releasePlayer()
        super.onDestroyView()
    }
}
