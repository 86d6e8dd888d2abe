/*
 * Shows the workout list as cards and reports taps to the one callback set through
 * setOnWorkoutClick. submitList replaces the whole list and redraws every row, and each card binds
 * its image, title, difficulty and day progress from the Workout at its position.
 */
package com.brinebex.fitnesscoach.homeworkout.loseweight.ui.workout

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brinebex.fitnesscoach.homeworkout.loseweight.R
import com.brinebex.fitnesscoach.homeworkout.loseweight.databinding.ItemWorkoutBinding
import com.brinebex.fitnesscoach.homeworkout.loseweight.models.Workout
import com.brinebex.fitnesscoach.homeworkout.loseweight.utils.Fit30Utils

class WorkoutAdapter : RecyclerView.Adapter<WorkoutAdapter.WorkoutViewHolder>() {

    private var workouts: List<Workout> = emptyList()

    /**
     * Null until setOnWorkoutClick is called; taps before then do nothing.
     */
    private var onWorkoutClick: ((workout: Workout, position: Int) -> Unit)? = null

    fun setOnWorkoutClick(onWorkoutClick: (workout: Workout, position: Int) -> Unit) {
        this.onWorkoutClick = onWorkoutClick
    }

    @SuppressLint("NotifyDataSetChanged")
    fun submitList(workouts: List<Workout>) {
        this.workouts = workouts
        // Every row is redrawn because the new list is not compared with the old one.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WorkoutViewHolder {
        val binding =
            ItemWorkoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return WorkoutViewHolder(binding)
    }

    override fun onBindViewHolder(holder: WorkoutViewHolder, position: Int) {
        // position indexes the list set by submitList, and getItemCount reports that same list's
        // size, so the two stay in step.
        holder.bind(workouts[position], position)
    }

    override fun getItemCount(): Int = workouts.size

    inner class WorkoutViewHolder(private val binding: ItemWorkoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(workout: Workout, position: Int) {
            binding.imgItemWorkout.setImageURI(Fit30Utils.getWorkoutImage(workout.workoutId))
            binding.tvTitleItemWorkout.text = workout.title
            binding.tvDifficultyItemWorkout.text = workout.difficulty
            // Finishing day 30 stores 31 as the current day; the card stays at 30.
            binding.tvWorkoutDayOutOf.text = binding.root.context
                .getString(R.string.day_out_of_30, workout.currentDay.coerceAtMost(30))

            // The whole card and its start label open the workout alike.
            binding.root.setOnClickListener { onWorkoutClick?.invoke(workout, position) }
            // The position captured when the row was bound is passed to the callback unchanged.
            binding.tvStartChallengeItemWorkout.setOnClickListener {
                onWorkoutClick?.invoke(workout, position)
            }
        }
    }
}
