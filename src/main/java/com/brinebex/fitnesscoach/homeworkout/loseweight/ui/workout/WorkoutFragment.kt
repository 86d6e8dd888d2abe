/*
 * Shows the workout list in a RecyclerView fed by the view model's LiveData, and opens settings or
 * a workout's days screen after a short delay. onCreateView inflates the binding, then
 * onViewCreated attaches the adapter, registers click handlers and starts observing, in that
 * order. It also copies the view model's subscription flag into Fit30Utils each time the view is
 * created. The binding is lateinit, so nothing may touch it before onCreateView runs.
 */
package com.brinebex.fitnesscoach.homeworkout.loseweight.ui.workout

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.brinebex.fitnesscoach.homeworkout.loseweight.databinding.FragmentWorkoutBinding
import com.brinebex.fitnesscoach.homeworkout.loseweight.models.Workout
import com.brinebex.fitnesscoach.homeworkout.loseweight.ui.Fit30ViewModel
import com.brinebex.fitnesscoach.homeworkout.loseweight.ui.base.BaseFragment
import com.brinebex.fitnesscoach.homeworkout.loseweight.utils.Fit30Utils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class WorkoutFragment : Hilt_WorkoutFragment() {

    private lateinit var binding: FragmentWorkoutBinding
    /**
     * viewModels() scopes this view model to the fragment, so it survives view recreation while
     * the fragment lives.
     */
    private val fit30ViewModel: Fit30ViewModel by viewModels()

    /**
     * Created once per fragment instance, so it outlives each view and is reattached to the new
     * RecyclerView in initUi.
     */
    private val workoutAdapter = WorkoutAdapter()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentWorkoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initUi()
        setListener()
        setupObserver()
        Fit30Utils.setSubscribed(fit30ViewModel.isSubscribed())
    }

    private fun initUi() {
        binding.rvWorkouts.apply {
            // Tells the RecyclerView that its own size does not change with the adapter's
            // contents, so list updates need no full relayout.
            setHasFixedSize(true)
            adapter = workoutAdapter
        }
    }

    private fun setListener() {
        binding.btnSetting.setOnClickListener {
            navigateToSetting()
        }

        // Only the clicked workout's workoutId is passed on as the navigation argument.
        workoutAdapter.setOnWorkoutClick { workout, position ->
            navigateToWorkoutDays(workout)
        }
    }

    private fun navigateToSetting() {
        // The navigation runs 300 ms later on the main thread, not at the moment of the click.
        Handler(Looper.getMainLooper()).postDelayed({
            val directions = WorkoutFragmentDirections.actionWorkoutFragmentToSettingsFragment()
            navigateTo(directions)
        }, 300)
    }

    private fun navigateToWorkoutDays(workout: Workout) {
        Handler(Looper.getMainLooper()).postDelayed({
            val directions = WorkoutFragmentDirections
                .actionWorkoutFragmentToWorkoutDaysFragment(workout.workoutId)
            navigateTo(directions)
        }, 300)
    }

    private fun setupObserver() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
        // adapter is never fed for a view that no longer exists.
        fit30ViewModel.observeWorkouts().observe(viewLifecycleOwner) { workouts ->
            workoutAdapter.submitList(workouts)
        }
    }
}
