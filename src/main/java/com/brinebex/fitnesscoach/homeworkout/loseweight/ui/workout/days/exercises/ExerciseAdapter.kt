package com.brinebex.fitnesscoach.homeworkout.loseweight.ui.workout.days.exercises

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.brinebex.fitnesscoach.homeworkout.loseweight.R
import com.brinebex.fitnesscoach.homeworkout.loseweight.databinding.ItemExerciseBinding
import com.brinebex.fitnesscoach.homeworkout.loseweight.models.ExerciseConnection
import com.brinebex.fitnesscoach.homeworkout.loseweight.models.ExerciseUiModel

class ExerciseAdapter : RecyclerView.Adapter<ExerciseAdapter.ExerciseViewHolder>() {

    interface Interaction {
        fun updateExerciseConnection(exercise: ExerciseConnection)
        fun playExercise(exercise: ExerciseUiModel, position: Int, autoPlay: Boolean)
    }

    private var exercises: List<ExerciseUiModel> = emptyList()
    private var interaction: Interaction? = null

    // Position of the exercise the video is on; -1 until the first list arrives.
    private var currentPosition = -1

    fun setInteraction(interaction: Interaction) {
        this.interaction = interaction
    }

    /**
     * Every save brings a fresh list from the database; the playing exercise keeps its position.
     * The first list puts the video on the first exercise not yet done, without playing it.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun submitList(exercises: List<ExerciseUiModel>) {
        this.exercises = exercises
        if (exercises.isEmpty()) return
        if (currentPosition == -1) {
            val firstOpen = exercises.indexOfFirst { !it.isComplete }
            play(if (firstOpen == -1) 0 else firstOpen, false)
        } else {
            currentPosition = currentPosition.coerceAtMost(exercises.size - 1)
            exercises[currentPosition].isPlaying = true
            notifyDataSetChanged()
        }
    }

    /**
     * Marks the playing exercise done and returns its row to save, or null before any list.
     */
    fun markCompleteAndGetCurrent(): ExerciseConnection? {
        val exercise = exercises.getOrNull(currentPosition) ?: return null
        exercise.isComplete = true
        notifyItemChanged(currentPosition)
        return exercise.toExerciseConnection()
    }

    /**
     * Plays the next exercise; after the last one the video goes back to the first and waits.
     */
    fun playNextOrResetIfLast() {
        if (exercises.isEmpty()) return
        if (currentPosition < exercises.size - 1) play(currentPosition + 1, true)
        else play(0, false)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun play(position: Int, autoPlay: Boolean) {
        exercises.forEach { it.isPlaying = false }
        currentPosition = position
        val exercise = exercises[position]
        exercise.isPlaying = true
        notifyDataSetChanged()
        interaction?.playExercise(exercise, position, autoPlay)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExerciseViewHolder {
        val binding =
            ItemExerciseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ExerciseViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ExerciseViewHolder, position: Int) {
        holder.bind(exercises[position], position)
    }

    override fun getItemCount(): Int = exercises.size

    inner class ExerciseViewHolder(private val binding: ItemExerciseBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(exercise: ExerciseUiModel, position: Int) {
            binding.exerciseCount.text = (position + 1).toString()
            binding.exerciseName.text = exercise.title
            binding.exerciseReps.text = exercise.reps.toString()
            binding.exerciseImage.setImageURI(exercise.video)
            binding.exerciseConnectionStatus.setActualImageResource(
                if (exercise.isComplete) R.drawable.day_completed else R.drawable.day_continue
            )
            // The top layer marks the exercise the video is on.
            binding.topLayer.isVisible = exercise.isPlaying

            // A tap puts the video on this exercise without playing it.
            binding.root.setOnClickListener { play(position, false) }

            // Tapping the done state saves the exercise as done and plays the next one.
            binding.exerciseConnectionStatus.setOnClickListener {
                if (!exercise.isComplete) {
                    exercise.isComplete = true
                    interaction?.updateExerciseConnection(exercise.toExerciseConnection())
                    currentPosition = position
                    playNextOrResetIfLast()
                }
            }
        }
    }
}
