/*
 * Lists past History entries, each showing name, date, time and a thumbnail. Tapping a row opens
 * SearchImageActivity with that entry's image URL. The owning HistoryActivity serves as the
 * context both for Glide and for starting the activity, so image loads follow that activity's
 * lifecycle.
 */
package com.pribevan.adapter

import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pribevan.db.entities.History
import com.pribevan.ui.HistoryActivity
import com.pribevan.ui.SearchImageActivity
import com.bumptech.glide.Glide
import com.brinebex.fitnesscoach.homeworkout.loseweight.databinding.SinglePictureHistoryItemBinding

class HistoryImagesAdapter(
    private val historyImages: List<History>,private val  context: HistoryActivity
    ):
    RecyclerView.Adapter<HistoryImagesAdapter.HistoryListItemViewHolder>() {

    inner class HistoryListItemViewHolder(val binding: SinglePictureHistoryItemBinding):
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): HistoryListItemViewHolder {
        val binding = SinglePictureHistoryItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return HistoryListItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: HistoryListItemViewHolder, position: Int) {
        val model=historyImages[position]
        // The last two characters of imageTime are dropped. For example, "10:30AM" has length 7,
        // so substring(0,5) gives "10:30". An imageTime shorter than two characters makes
        // substring throw.
        holder.binding.dateTv.text ="${model.imageDate} ${model.imageTime.substring(0,model.imageTime.length-2)}"
        // The time view still shows the untrimmed imageTime.
        holder.binding.timeTv.text= model.imageTime
        holder.binding.imageNameTv.text=model.name
        Glide.with(context).load(model.historyImageUrl).into(holder.binding.historyPicsIv)
        // The URL is logged under the tag "imageUrl" on every bind, including rebinds while
        // scrolling.
        Log.d("imageUrl",model.historyImageUrl)
        holder.binding.layoutMain.setOnClickListener {
            val intent= Intent(context,SearchImageActivity::class.java)
            // Only the URL string is passed, not the History entry.
            intent.putExtra("imageUrl",model.historyImageUrl)
            context.startActivity(intent)

        }
    }

    override fun getItemCount(): Int = historyImages.size
}
