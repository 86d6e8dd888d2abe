/*
 * Shows a fixed list of Gallery entries as rounded, center-cropped thumbnails. A tap opens
 * SingleImageGalleryActivity with the tapped entry. Each entry's url is treated as a local file
 * path, not a web address. The adapter never changes its list, so the list it was built with
 * decides the item count for its whole life.
 */
package com.pribevan.adapter

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pribevan.db.entities.Gallery
import com.pribevan.ui.SingleImageGalleryActivity
import com.pribevan.utils.toPx
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.brinebex.fitnesscoach.homeworkout.loseweight.databinding.SinglePictureGalleryItemBinding
import java.io.File

class GalleryListAdapter(private val galleryImages: List<Gallery>) :
    RecyclerView.Adapter<GalleryListAdapter.GalleryListItemViewHolder>(){

    inner class GalleryListItemViewHolder(val binding: SinglePictureGalleryItemBinding):
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GalleryListItemViewHolder {
        val binding =  SinglePictureGalleryItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return  GalleryListItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: GalleryListItemViewHolder, position: Int) {
        val uriOfImage = Uri.fromFile(File(galleryImages[position].url))
        // DiskCacheStrategy.ALL caches both the source and the transformed result. The crop runs
        // before the corner rounding, so the corners are cut from the cropped square.
        Glide.with(holder.itemView.context)
            .load(uriOfImage)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .transform(CenterCrop(),RoundedCorners(30.toPx.toInt()))
            .into(holder.binding.picsIv)

        holder.binding.picsIv.setOnClickListener {
            val intent=Intent(it.context,SingleImageGalleryActivity::class.java)
            // The whole entry goes into the extra, which only compiles if Gallery matches a
            // putExtra overload such as Serializable or Parcelable.
            intent.putExtra("galleryModel",galleryImages[position])
            it.context.startActivity(intent)
        }
    }

    override fun getItemCount(): Int=galleryImages.size
}
