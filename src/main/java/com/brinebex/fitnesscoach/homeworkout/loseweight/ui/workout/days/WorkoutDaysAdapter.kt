/*
 * Shows workout days in a RecyclerView, one row per day, with the row for currentDay in larger
 * text and an icon picked from each day's progress. submitList swaps in a new list and
 * updateCurrentDay moves the highlight, and both redraw every row. A tap on an unlocked row goes
 * to onWorkoutClick with the workout id and the 1-based day. A tap on a locked row shows a toast
 * instead.
 */
package com.brinebex.fitnesscoach.homeworkout.loseweight.ui.workout.days

import android.annotation.SuppressLint
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brinebex.fitnesscoach.homeworkout.loseweight.R
import com.brinebex.fitnesscoach.homeworkout.loseweight.databinding.ItemWorkoutDayBinding
import com.brinebex.fitnesscoach.homeworkout.loseweight.extensions.showToast
import com.brinebex.fitnesscoach.homeworkout.loseweight.models.WorkoutDay

class WorkoutDaysAdapter : RecyclerView.Adapter<WorkoutDaysAdapter.WorkoutDayViewHolder>() {

    private var workoutDays: List<WorkoutDay> = emptyList()
    /**
     * Day numbers start at 1 but adapter positions start at 0, so day 1 matches position 0.
     */
    private var currentDay = 1

    /**
     * Gets the workout id and the 1-based day number. While it is null, taps on unlocked rows do
     * nothing.
     */
    var onWorkoutClick: ((workoutId: String, day: Int) -> Unit)? = null

    @SuppressLint("NotifyDataSetChanged")
    fun submitList(workoutDays: List<WorkoutDay>) {
        this.workoutDays = workoutDays
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateCurrentDay(currentDay: Int) {
        // An unchanged day returns early and skips a full redraw.
        if (this.currentDay == currentDay) return
        this.currentDay = currentDay
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WorkoutDayViewHolder {
        val binding =
            ItemWorkoutDayBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return WorkoutDayViewHolder(binding)
    }

    override fun onBindViewHolder(holder: WorkoutDayViewHolder, position: Int) {
        holder.bind(workoutDays[position], position)
    }

    override fun getItemCount(): Int = workoutDays.size

    inner class WorkoutDayViewHolder(private val binding: ItemWorkoutDayBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(workoutDay: WorkoutDay, position: Int) {

            // With currentDay 3, only position 2 gets the larger sizes.
            if (currentDay - 1 == position) {
                binding.day.setTextSize(TypedValue.COMPLEX_UNIT_PX, binding.root.context.resources.getDimension(R.dimen._16sp))
                binding.duration.setTextSize(TypedValue.COMPLEX_UNIT_PX, binding.root.context.resources.getDimension(R.dimen._18sp))
            }else {
                // Sizes are set in both branches because a recycled holder keeps the text sizes of
                // the row it showed before.
                binding.day.setTextSize(TypedValue.COMPLEX_UNIT_PX, binding.root.context.resources.getDimension(R.dimen._12sp))
                binding.duration.setTextSize(TypedValue.COMPLEX_UNIT_PX, binding.root.context.resources.getDimension(R.dimen._14sp))
            }

            binding.day.text = binding.root.context.getString(R.string.day_num, position + 1)

            binding.duration.text =
                if (workoutDay.isRestDay)
                    binding.root.context.getString(R.string.rest_day)
                else
                    binding.root.context.getString(R.string.num_of_minutes, workoutDay.duration)

            // Days past the current one that have no progress yet are locked
            val img = if (workoutDay.progress == 0f) {
                if (position > currentDay - 1) {
                    R.drawable.day_locked
                } else R.drawable.day_continue
            } else if (workoutDay.progress == 1.0f)
                R.drawable.day_completed
            else R.drawable.day_continue

            binding.imgDayState.setActualImageResource(img)

            binding.root.setOnClickListener {
                // The tap check reuses the chosen icon, so the lock rule lives in one place.
                if (img != R.drawable.day_locked)
                    onWorkoutClick?.invoke(workoutDay.workoutId, position + 1)
                else showToast(binding.root.context.resources.getString(R.string.locked_day_message))
            }
        }
    }
}
