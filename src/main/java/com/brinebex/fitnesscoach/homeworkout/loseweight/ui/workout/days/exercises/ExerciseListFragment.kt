/*
 * Shows one workout day's exercises in a list beside a video player, where each exercise is a time
 * span of one workout video. The adapter's interaction callbacks drive playback: picking an
 * exercise pauses, seeks to its start time and hands its end time to the player base, and when
 * that end is reached onSeekCallback marks the current exercise complete, saves it through the
 * view model and moves to the next. Each emission of the day's exercise list feeds both the
 * adapter and the progress bar. Reaching 100% advances the stored workout day.
 */
package com.brinebex.fitnesscoach.homeworkout.loseweight.ui.workout.days.exercises

import com.brinebex.fitnesscoach.homeworkout.loseweight.ui.base.VideoPlayerFragment
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.google.android.exoplayer2.ui.PlayerView
import com.brinebex.fitnesscoach.homeworkout.loseweight.R
import com.brinebex.fitnesscoach.homeworkout.loseweight.databinding.FragmentExerciseListBinding
import com.brinebex.fitnesscoach.homeworkout.loseweight.models.ExerciseConnection
import com.brinebex.fitnesscoach.homeworkout.loseweight.models.ExerciseUiModel
import com.brinebex.fitnesscoach.homeworkout.loseweight.ui.Fit30ViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt generates Hilt_ExerciseListFragment on top of VideoPlayerFragment, which is where the
 * overridden onSeekCallback and getPlayerView are declared.
 */
@AndroidEntryPoint(VideoPlayerFragment::class)
class ExerciseListFragment : Hilt_ExerciseListFragment() {
    private lateinit var binding: FragmentExerciseListBinding
    private val fit30ViewModel by viewModels<Fit30ViewModel>()
    private val args by navArgs<ExerciseListFragmentArgs>()
    /**
     * Created with the fragment rather than the view, so it survives view recreation and is
     * reattached to each new RecyclerView in initUi.
     */
    private val exerciseAdapter = ExerciseAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentExerciseListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
        uiListener()
        setupObserver()
    }

    private fun initUi() {
        binding.apply {
            rvExercise.setHasFixedSize(true)
            rvExercise.adapter = exerciseAdapter
        }

        // Nothing plays yet, so the play button starts visible.
        updatePlayerUi(false)
    }

    private fun updatePlayerUi(isPlaying: Boolean) {
        binding.btnPlay.isGone = isPlaying
    }

    private fun uiListener() {
        exerciseAdapter.setInteraction(
            object : ExerciseAdapter.Interaction {
                override fun updateExerciseConnection(exercise: ExerciseConnection) {
                    fit30ViewModel.updateExerciseConnectionAndWorkoutProgress(exercise)
                }

                override fun playExercise(
                    exercise: ExerciseUiModel,
                    position: Int,
                    autoPlay: Boolean
                ) {
                    // Pausing before seeking keeps the old segment from running on while the new
                    // start and end times are set.
                    pauseVideo()
                    videoSeekTo(exercise.startTime)
                    updateTimeForSeekCallback(exercise.endTime)
                    updateExerciseNameAndReps(exercise)
                    updatePlayerUi(autoPlay)

                    // Only autoPlay resumes the video and scrolls to the item. A manual pick
                    // leaves it paused at the segment start with the play button shown.
                    if (autoPlay) {
                        playVideo()
                        binding.rvExercise.scrollToPosition(position)
                    }
                }
            }
        )

        binding.btnSuccess.setOnClickListener {
            // The next day becomes current, playback stops and the completion overlay is shown.
            fit30ViewModel.updateCurrentWorkoutDay(args.workoutId, args.day + 1)
            pauseVideo()
            binding.containerDayComplete.visibility = View.VISIBLE
        }

        binding.btnClose.setOnClickListener {
            goBack()
        }

        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            true
        ) {
            // Back presses go through the close button so both share one exit path. The callback
            // is tied to the view lifecycle, so it is removed with the view.
            this@ExerciseListFragment.binding.btnClose.callOnClick()
        }

        binding.btnPlay.setOnClickListener {
            playVideo()
            updatePlayerUi(true)
        }

        binding.btnPause.setOnClickListener {
            pauseVideo()
            updatePlayerUi(false)
        }

    }

    private fun setupObserver() {
        // The video is set again from the download link each time the workout emits.
        fit30ViewModel.observeWorkout(args.workoutId).observe(viewLifecycleOwner) {
            setVideo(fit30ViewModel.getDownloadLink(args.workoutId))
        }

        fit30ViewModel.observeWorkoutExercisesByDay(args.workoutId, args.day)
            .observe(viewLifecycleOwner) {
                exerciseAdapter.submitList(it)
                updateProgress(it)
            }
    }

    private fun playVideoBtn() {
        // Plays after a 300 ms delay on the main thread.
        Handler(Looper.getMainLooper()).postDelayed({
            playVideo()
            updatePlayerUi(true)
        }, 300)
    }

    private fun successBtn() {
        Handler(Looper.getMainLooper()).postDelayed({
            fit30ViewModel.updateCurrentWorkoutDay(args.workoutId, args.day + 1)
            pauseVideo()
            binding.containerDayComplete.visibility = View.VISIBLE
        }, 300)
    }

    private fun pauseBtn() {
        Handler(Looper.getMainLooper()).postDelayed({
            pauseVideo()
            updatePlayerUi(false)
        }, 300)
    }

    private fun updateProgress(exercises: List<ExerciseUiModel>) {
        val totalExercise = exercises.size
        val completedExercise = exercises.filter { it.isComplete }.size
        // Integer percent, rounded down: 2 of 3 done gives 200 / 3 = 66. An empty list gives 0
        // instead of dividing by zero.
        val progress = if (totalExercise == 0) 0 else completedExercise * 100 / totalExercise

        binding.progress.progress = progress

        // This runs on every emission at 100%, so the same next day can be written more than once.
        if (progress == 100) {
            binding.btnSuccess.isVisible = progress == 100

            binding.tvDayComplete.text = getString(R.string.day_complete, args.day)
            fit30ViewModel.updateCurrentWorkoutDay(args.workoutId, args.day + 1)
        }
    }

    private fun updateExerciseNameAndReps(exerciseUiModel: ExerciseUiModel) {
        binding.exerciseReps.text = exerciseUiModel.reps.toString()
        binding.exerciseName.text = exerciseUiModel.title
    }

    override fun onSeekCallback(sec: Int) {
        // A null current exercise skips the save, but playback still advances.
        exerciseAdapter.markCompleteAndGetCurrent()?.also {
            fit30ViewModel.updateExerciseConnectionAndWorkoutProgress(it)
        }
        exerciseAdapter.playNextOrResetIfLast()
    }

    override fun getPlayerView(): PlayerView {
        return binding.playerView
    }

    override fun onStop() {
        // Pausing on stop keeps the video from playing in the background and brings back the play
        // button.
        pauseVideo()
        updatePlayerUi(false)
        super.onStop()

    }

}
