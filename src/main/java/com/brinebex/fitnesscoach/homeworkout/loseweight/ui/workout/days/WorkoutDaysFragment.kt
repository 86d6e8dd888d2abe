/*
 * Shows the days of one workout, picked by the workoutId navigation argument, in a list, and sends
 * a tapped day either to its exercise list or to a purchase-and-download screen. onViewCreated
 * sets up the list adapter, then back handling and the tap callback, then two LiveData observers
 * bound to the view lifecycle. One observer fills the header and gives the adapter the current
 * day. The other submits the day list, counts finished days and scrolls the list. The system back
 * press and the back button run the same click handler.
 */
package com.brinebex.fitnesscoach.homeworkout.loseweight.ui.workout.days

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.brinebex.fitnesscoach.homeworkout.loseweight.databinding.FragmentWorkoutDaysBinding
import com.brinebex.fitnesscoach.homeworkout.loseweight.ui.Fit30ViewModel
import com.brinebex.fitnesscoach.homeworkout.loseweight.utils.Fit30Utils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFit30FragmentWithAds::class)
class WorkoutDaysFragment : Hilt_WorkoutDaysFragment() {

    /**
     * Set in onCreateView and used by every later step, so it must not be read before the view
     * exists.
     */
    private lateinit var binding: FragmentWorkoutDaysBinding

    private val fit30ViewModel: Fit30ViewModel by viewModels()
    private val args by navArgs<WorkoutDaysFragmentArgs>()

    /**
     * Lives as long as the fragment, not the view; uiListener sets its click callback.
     */
    private val workoutDaysAdapter = WorkoutDaysAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentWorkoutDaysBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
        uiListener()
        setupObserver()
    }

    private fun initUi() {
        binding.rvWorkoutDays.apply {
            setHasFixedSize(true)
            adapter = workoutDaysAdapter
        }
    }

    private fun uiListener() {
        binding.btnBack.setOnClickListener { goBack() }

        // Bound to viewLifecycleOwner so it is removed along with the view; it reuses the back
        // button's listener.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            binding.btnBack.callOnClick()
        }

        workoutDaysAdapter.onWorkoutClick = { workoutId, day ->
            navigateDirection(workoutId, day)
        }
    }

    private fun navigateDirection(workoutId: String, day: Int) {
        // The destination is chosen 300 ms later on the main looper, so it uses the subscription
        // and download state at that moment.
        Handler(Looper.getMainLooper()).postDelayed({
            val showTrailer = Fit30Utils.showTrailer(workoutId, day)
            val direction = when {
                (showTrailer || fit30ViewModel.isSubscribed()) && fit30ViewModel.isDownloaded(workoutId) -> {
                    WorkoutDaysFragmentDirections.actionWorkoutDaysFragmentToExerciseListFragment(
                        workoutId,
                        day
                    )
                }

                else -> {
                    WorkoutDaysFragmentDirections.actionWorkoutDaysFragmentToPurchaseAndDownloadWorkoutFragment(
                        workoutId,
                        showTrailer
                    )
                }
            }
            navigateTo(direction)
        }, 300L)
    }

    private fun navigateToBack() {
        Handler(Looper.getMainLooper()).postDelayed({
            goBack()
        }, 300L)
    }

    private fun setupObserver() {
        fit30ViewModel.observeWorkout(args.workoutId).observe(viewLifecycleOwner) {
            binding.workoutTitle.text = it.title
            binding.workoutDetail.text = it.details
            binding.progress.progress = it.progress
            binding.imgWorkout.setImageURI(Fit30Utils.getWorkoutImage(it.workoutId))

            // The adapter gets the current day here, apart from the day list that the other
            // observer submits.
            workoutDaysAdapter.updateCurrentDay(it.currentDay)
        }

        fit30ViewModel.observeWorkoutDays(args.workoutId).observe(viewLifecycleOwner) {
            workoutDaysAdapter.submitList(it)

            // A day counts as completed only when its progress is exactly 1f.
            var completedDays = it.count { it.progress == 1f }
            binding.daysCompletedCount.text = completedDays.toString()

            // With every day completed, scroll to the last day instead of past it
            completedDays = if (completedDays == 30) 29 else completedDays
            // With 5 completed days this scrolls to position 5, which is the sixth row.
            binding.rvWorkoutDays.scrollToPosition(completedDays)
        }
    }
}
