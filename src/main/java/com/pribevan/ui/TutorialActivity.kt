/*
 * Shows a four-page onboarding pager that moves forward only through the Next button, since
 * swiping and tab taps are both turned off. From the last page it opens the premium screen or the
 * home screen, depending on a stored flag. The close button always goes to the home screen.
 * onCreate must inflate the binding before wiring the listeners and filling the pager, because
 * both use it. Every launch also marks the first-run preference as false and caps the font scale.
 */
package com.pribevan.ui

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import com.pribevan.adapter.TutorialViewPagerAdapter
import com.pribevan.model.TutorialModel
import com.pribevan.utils.SharedPreferences
import com.google.android.material.tabs.TabLayoutMediator
import com.brinebex.fitnesscoach.homeworkout.loseweight.R
import com.brinebex.fitnesscoach.homeworkout.loseweight.databinding.TutorialActivityBinding

class TutorialActivity : AppCompatActivity() {

    private lateinit var binding: TutorialActivityBinding
    private val tutorialData = mutableListOf<TutorialModel>()
    private val adapter by lazy { TutorialViewPagerAdapter(tutorialData) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TutorialActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.cross.setOnClickListener {
            Log.e("TutorialActivity", "cross clicked")
            startActivity(Intent(this, HomeActivity::class.java))
            finish()
            Log.e("TutorialActivity", "activity finished")
        }
        binding.btnNext.setOnClickListener {
            // Index 3 is the last of the four pages added in setupViewPagerData; this number must
            // change if pages are added or removed.
            if (binding.viewPager.currentItem == 3) {
                // paymentCardFlag is written by RemoteConfigAi after a successful fetch, so it
                // holds whatever value was stored last.
                if (SharedPreferences(this).paymentCardFlag)
                    startActivity(Intent(this, PremiumActivity::class.java))
                else startActivity(Intent(this, HomeActivity::class.java))
                // Finishing removes the tutorial from the back stack, so returning from the next
                // screen does not show it again.
                finish()
            } else binding.viewPager.currentItem = binding.viewPager.currentItem + 1

        }

        setupViewPagerData()
        // The flag is cleared as soon as the screen is created, so the tutorial counts as seen
        // even if the user leaves before the last page.
        SharedPreferences(this).isFirstTime = false
    }


    private fun setupViewPagerData() {
        tutorialData.add(
            TutorialModel(
                "Generate images using AI",
                "Create now your images from scratch using Artificial Intelligence with DALL-E technology",
                R.drawable.img_onai
            )
        )
        tutorialData.add(
            TutorialModel(
                "Find images using your camera!",
                "Take a picture and Search it Right Away",
                R.drawable.img_oncamera
            )
        )
        tutorialData.add(
            TutorialModel(
                "Find images using your own Gallery!",
                "Search Images from your Phone Gallery",
                R.drawable.img_ongallery
            )
        )
        tutorialData.add(
            TutorialModel(
                "Create a Gallery",
                "Save all your images and results",
                R.drawable.img_oncreate
            )
        )
        binding.viewPager.adapter = adapter
        binding.viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        // The indicator tabs are made non-clickable, so they only mirror the page that the Next
        // button selects.
        TabLayoutMediator(
            binding.tabIndicator,
            binding.viewPager,
            true
        ) { tab, position ->
            tab.view.isClickable = false
        }.attach()
        binding.viewPager.apply {
            clipToPadding = false
            clipChildren = false
        }
        // Keeps two pages on each side of the current one built ahead of time.
        binding.viewPager.offscreenPageLimit = 2
        // Disables swiping, so the position changes only in the btnNext handler.
        binding.viewPager.isUserInputEnabled = false


    }

    override fun attachBaseContext(newBase: Context?) {
        val overrideConfiguration = newBase?.resources?.configuration
        val newConfig = Configuration(overrideConfiguration)
        // Scales up to 1.2 are kept; larger ones are reset, so a system scale of 1.3 renders at
        // 1.0.
        if (newConfig.fontScale <= 1.2) {
            applyOverrideConfiguration(newConfig)
        } else {
            newConfig.fontScale = 1.0f
            applyOverrideConfiguration(newConfig)
        }

        // The override configuration is registered before the base context is attached.
        super.attachBaseContext(newBase)

    }

    // Back navigation is disabled on the tutorial screen
    override fun onBackPressed() {

    }
}
