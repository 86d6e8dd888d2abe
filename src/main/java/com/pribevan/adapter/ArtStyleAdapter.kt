/*
 * Shows art styles as a single-choice list in which the style string identifies the selection. A
 * click on a style other than the current one runs setSceneSelected, which moves the isSelected
 * flag and redraws only the old and new rows, then passes the model to clickFunction. Rows are
 * rendered through data binding. The companion binding adapter picks the chip background and text
 * colour from the selection state and the night mode. setStyles swaps the whole list and redraws
 * every row, but it keeps selectedStyle.
 */
package com.pribevan.adapter

import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pribevan.model.ArtStyleModel
import com.brinebex.fitnesscoach.homeworkout.loseweight.R
import com.brinebex.fitnesscoach.homeworkout.loseweight.databinding.ArtStyleItemBinding
import kotlin.jvm.JvmStatic

class ArtStyleAdapter(
    val clickFunction: (ArtStyleModel) -> Unit
) : RecyclerView.Adapter<ArtStyleAdapter.ViewHolder>() {
    private var artStyleModels: List<ArtStyleModel> = ArrayList()
    /**
     * Style string of the last selection. It is compared with model styles to ignore repeat clicks
     * and to find the previously selected row.
     */
    private var selectedStyle: String = ""
    fun setStyles(list: List<ArtStyleModel>) {
        this.artStyleModels = list
        notifyDataSetChanged()
    }

    class ViewHolder(val binding: ArtStyleItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ArtStyleItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.artStyle = artStyleModels[position]
        holder.itemView.setOnClickListener {
                // Tapping the already selected style does nothing, so clickFunction only fires
                // when the choice changes.
                if(selectedStyle!=artStyleModels[position].style) {
                    setSceneSelected(artStyleModels[position])
                    clickFunction(artStyleModels[position])
                }
        }
    }

    override fun getItemCount(): Int = artStyleModels.size
    fun setSceneSelected(artStyle: ArtStyleModel) {
        var lastSelectedItemPo = -1
        var selectedinPos = -1
        // This loop clears every flag and records the new style's index. It has no break, so if
        // styles are duplicated the last match wins.
        for (i in 0 until artStyleModels.size) {
            if (artStyleModels[i].style == artStyle.style) {
                selectedinPos = i
            }
            artStyleModels[i].isSelected = false
        }
        // Finds the first row holding the previous selection. It must run before selectedStyle is
        // overwritten below.
        for (i in 0 until artStyleModels.size) {
            if (selectedStyle == artStyleModels[i].style) {
                lastSelectedItemPo = i
                break
            }
        }
        if (selectedinPos != -1) {
            artStyleModels[selectedinPos].isSelected = true
        }
        // If called with the style that is already selected, both indices are the same, and this
        // step leaves that row unselected.
        if (lastSelectedItemPo != -1) {
            artStyleModels[lastSelectedItemPo].isSelected = false
        }
        selectedStyle = artStyle.style
        // Example: styles [A,B,C] with B selected, and C is picked. selectedinPos is 2 and
        // lastSelectedItemPo is 1, so row 2 is flagged, row 1 is cleared, and only rows 2 and 1
        // are redrawn.
        if (selectedinPos != -1) {
            notifyItemChanged(selectedinPos)
        }
        if (lastSelectedItemPo != -1) {
            notifyItemChanged(lastSelectedItemPo)
        }
    }

    companion object {
        @JvmStatic
        @BindingAdapter("setStyleSelected")
        fun setStyleSelected(view: TextView, isSelected: Boolean) {
            // Masking keeps only the night bits of uiMode. Any value other than UI_MODE_NIGHT_NO,
            // including undefined, takes the night branches.
            val currentNightMode =
                view.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
            // Selected chips use black text in both modes. Unselected chips use black text in
            // light mode and white text otherwise, each with a matching background drawable.
            if (isSelected) {
                if (currentNightMode == Configuration.UI_MODE_NIGHT_NO) {
                    view.setBackgroundResource(R.drawable.art_style_selected_light)
                    view.setTextColor(
                        ContextCompat.getColor(view.context, R.color.black)
                    )
                } else {
                    view.setBackgroundResource(R.drawable.art_style_selected_night)
                    view.setTextColor(
                        ContextCompat.getColor(view.context, R.color.black)
                    )
                }
            } else {
                if (currentNightMode == Configuration.UI_MODE_NIGHT_NO) {
                    view.setTextColor(
                        ContextCompat.getColor(
                            view.context,
                            R.color.black
                        )
                    )
                    view.setBackgroundResource(
                        R.drawable.art_style_non_selected_light
                    )
                } else {
                    view.setTextColor(
                        ContextCompat.getColor(
                            view.context,
                            R.color.white
                        )
                    )
                    view.setBackgroundResource(R.drawable.art_style_non_selected_night)
                }
            }
        }
    }
}
