/*
 * Shows one promo banner image whose URL is carried in the fragment arguments: newInstance stores
 * it under ARG_IMAGE, onCreate reads it into url, and onViewCreated passes it to the inflated
 * layout's promoVideo view.
 */
package com.brinebex.fitnesscoach.homeworkout.loseweight.ui.purchase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brinebex.fitnesscoach.homeworkout.loseweight.databinding.FragmentPromoVideosBannerBinding
import com.brinebex.fitnesscoach.homeworkout.loseweight.ui.base.BaseFragment

class PromoVideosBannerFragment : BaseFragment() {

    companion object {
        const val ARG_IMAGE: String = "imageArg"

        @JvmStatic
        fun newInstance(imageUrl: String) = PromoVideosBannerFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_IMAGE, imageUrl)
            }
        }
    }

    private lateinit var binding: FragmentPromoVideosBannerBinding
    private lateinit var url: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the arguments lack this key or hold null under it.
        url = requireArguments().getString(ARG_IMAGE)!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPromoVideosBannerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.promoVideo.setImageURI(url)
    }
}
