/*
 * Shows gallery images in a three-column grid inside an activity whose toolbar behaviour is
 * delegated to a ToolbarOperations instance. onCreate wires the toolbar buttons and drawer items
 * to handler calls, then asks the view model to load images and rebuilds the list whenever its
 * LiveData emits. The day/night flag lives in isNightModeOn, and handler callbacks write it back.
 * The back-button icon is swapped on resume and on configuration changes. attachBaseContext limits
 * large font scales before the activity's resources are created.
 */
package com.pribevan.ui

import androidx.appcompat.app.AppCompatActivity
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.pribevan.adapter.GalleryListAdapter
import com.pribevan.utils.OnDayNightStateChanged
import com.pribevan.utils.SharedPreferences
import com.pribevan.utils.ToolbarHandler
import com.pribevan.utils.ToolbarOperations
import com.pribevan.viewModel.GalleryViewModel
import com.brinebex.fitnesscoach.homeworkout.loseweight.R
import com.brinebex.fitnesscoach.homeworkout.loseweight.databinding.GalleryActivityBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class GalleryActivity : Hilt_GalleryActivity(), ToolbarHandler by ToolbarOperations() {

    private lateinit var binding: GalleryActivityBinding
    private val galleryViewModel by viewModels<GalleryViewModel>()
    private lateinit var galleryAdapter: GalleryListAdapter
    /**
     * Seeded by currentColorModeIcon in onCreate and replaced by the value onChangeThemeClick
     * hands back, so the theme button always reads the latest state.
     */
    private var isNightModeOn = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = GalleryActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setToolBar(binding.aiGeneratorCl)
        setToolBarTitle(resources.getString(R.string.toolbar_title_gallery), "")
        showBackButton(true)
        currentColorModeIcon(this) { isNightModeOn = it }
        binding.aiGeneratorCl.toolbarBackButton.setOnClickListener { onBackButtonPress(this) }
        binding.aiGeneratorCl.historyImageView.setOnClickListener { onHistoryButtonClick(this) }
        binding.aiGeneratorCl.premiumImageView.setOnClickListener { onPremiumButtonClick(this) }
        binding.aiGeneratorCl.sceneImageView.setOnClickListener { onChangeThemeClick(isNightModeOn) { isNightModeOn = it } }
        binding.aiGeneratorCl.settingsImageView.setOnClickListener { onSettingsButtonClick(this, binding.drawerLayout) }
        // The drawer is closed before the handler runs, and returning true marks the selected item
        // as handled.
        binding.settingsNavBar.setNavigationItemSelectedListener {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
            onDrawerItemClick(this, it)
            true
        }

        getGalleryImages()

    }

    private fun getGalleryImages() {
        galleryViewModel.getGalleryImages()
        // Each emission builds a new adapter and a new three-column GridLayoutManager, replacing
        // the previous ones; galleryAdapter is assigned only here. Calling this method again would
        // add a second observer.
        galleryViewModel.galleryList.observe(this) {
            galleryAdapter = GalleryListAdapter(it)
            binding.galleryRv.layoutManager = GridLayoutManager(this, 3)
            binding.galleryRv.adapter = galleryAdapter
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Only UI_MODE_NIGHT_NO counts as day, so UI_MODE_NIGHT_YES and UI_MODE_NIGHT_UNDEFINED
        // both take the night branch.
        val mode = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        if (mode == Configuration.UI_MODE_NIGHT_NO) {
            applyDayNight(OnDayNightStateChanged.DAY)
        } else {
            applyDayNight(OnDayNightStateChanged.NIGHT)
        }
    }

    // DAY = day mode, anything else = night mode
    private fun applyDayNight(nightMode: Int) {
        // Background and title colours are fetched again from current resources on each call, so
        // they follow the active configuration.
        binding.mainView.setBackgroundColor(ContextCompat.getColor(this, R.color.ai_art_gen_cl_bg))
        binding.aiGeneratorCl.toolbarTitleTextView.setTextColor(ContextCompat.getColor(this,
            R.color.text_color
        ))
        if (nightMode == OnDayNightStateChanged.DAY) {
            binding.aiGeneratorCl.toolbarBackButton.setImageResource(R.drawable.back_button_black)
        } else {
            binding.aiGeneratorCl.toolbarBackButton.setImageResource(R.drawable.back_button)
        }
    }


    override fun onResume() {
        super.onResume()
        // The stored subscription flag is read on every resume, and the premium control is hidden
        // whenever it is set.
        if (SharedPreferences(this).isSubscribed) {
            hidePremium()
        }
        // Uses the same mask test and icons as applyDayNight, so the two should be changed
        // together.
        val mode = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        if (mode == Configuration.UI_MODE_NIGHT_NO) {
            binding.aiGeneratorCl.toolbarBackButton.setImageResource(R.drawable.back_button_black)
        } else {
            binding.aiGeneratorCl.toolbarBackButton.setImageResource(R.drawable.back_button)
        }
    }

    // Font scales above 1.2 are reset to 1.0 to keep the layout intact
    override fun attachBaseContext(newBase: Context?) {
        // Copies the incoming configuration. For example, a font scale of 1.3 becomes 1.0, while
        // 1.2 or less is kept as it is.
        val override = Configuration(newBase?.resources?.configuration)
        if (override.fontScale <= 1.2) {
            // The override is applied before super.attachBaseContext, so it takes effect before
            // any resource lookup in this activity.
            applyOverrideConfiguration(override)
        } else {
            override.fontScale = 1.0f
            applyOverrideConfiguration(override)
        }
        super.attachBaseContext(newBase)
    }

}
