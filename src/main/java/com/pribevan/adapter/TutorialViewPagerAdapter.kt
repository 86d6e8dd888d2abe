/*
 * Binds each TutorialModel in a fixed list to one page, setting two texts and an image.
 */
package com.pribevan.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pribevan.model.TutorialModel
import com.brinebex.fitnesscoach.homeworkout.loseweight.databinding.ItemTutorialBinding

class TutorialViewPagerAdapter(private val tutorialData: List<TutorialModel>):
    RecyclerView.Adapter<TutorialViewPagerAdapter.ViewPagerViewHolder>() {

    inner class ViewPagerViewHolder(val binding: ItemTutorialBinding):RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewPagerViewHolder {
        val binding=ItemTutorialBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return ViewPagerViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewPagerViewHolder, position: Int) {
        val model=tutorialData[position]
        holder.binding.generateImagesTextView.text=model.generateAiImageText
        holder.binding.createImageTextView.text=model.createAiImageText
        // roboticIcons goes to setImageResource, so it must be a drawable resource id. Any other
        // int fails to resolve.
        holder.binding.roboticHandImageView.setImageResource(model.roboticIcons)
    }

    override fun getItemCount(): Int  = tutorialData.size


}
