/*
 * Shows the user's history images in a vertical list under a shared toolbar with a settings
 * drawer, and hands toolbar, theme, premium and drawer actions to ToolbarOperations. onCreate
 * inflates the binding, sets up the toolbar, asks HistoryViewModel for the history and observes
 * its list. onResume calls hidePremium for subscribers and picks the back icon to match the night
 * mode. A configuration change reads the colors again and asks for the history again.
 */
package com.pribevan.ui

import android.content.res.Configuration
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.pribevan.adapter.HistoryImagesAdapter
import com.pribevan.utils.SharedPreferences
import com.pribevan.utils.ToolbarHandler
import com.pribevan.utils.ToolbarOperations
import com.pribevan.viewModel.HistoryViewModel
import com.brinebex.fitnesscoach.homeworkout.loseweight.R
import com.brinebex.fitnesscoach.homeworkout.loseweight.databinding.HistoryActivityBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class HistoryActivity : Hilt_HistoryActivity(), ToolbarHandler by ToolbarOperations() {
    private lateinit var binding: HistoryActivityBinding
    private lateinit var historyImagesAdapter: HistoryImagesAdapter
    private val historyViewModel: HistoryViewModel by viewModels()
    /**
     * Holds the night state reported by currentColorModeIcon and the theme toggle; it is passed to
     * onChangeThemeClick as the mode to switch from.
     */
    private var isNightModeOn = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = HistoryActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setToolBar(binding.aiGeneratorCl)
        setToolBarTitle(getString(R.string.history), "")
        showBackButton(true)
        // Sets isNightModeOn before the theme button can be clicked.
        currentColorModeIcon(this) { isNightModeOn = it }
        getHistoryImages()
        val toolbar = binding.aiGeneratorCl
        toolbar.toolbarBackButton.setOnClickListener { onBackButtonPress(this) }
        toolbar.premiumImageView.setOnClickListener { onPremiumButtonClick(this) }
        toolbar.sceneImageView.setOnClickListener {
            onChangeThemeClick(isNightModeOn) { isNightModeOn = it }
        }
        toolbar.settingsImageView.setOnClickListener {
            onSettingsButtonClick(this, binding.drawerLayout)
        }

        // Closes the drawer before passing the item on; returning true marks the item as handled.
        binding.settingsNavBar.setNavigationItemSelectedListener { item ->
            binding.drawerLayout.closeDrawer(GravityCompat.START)
            onDrawerItemClick(this, item)
            true
        }
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so a subscription that becomes active while another screen is
        // open takes effect on return.
        if (SharedPreferences(this).isSubscribed) hidePremium()

        // Dark back icon on the light theme, light icon otherwise
        if ((resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_NO) {
            binding.aiGeneratorCl.toolbarBackButton.setImageResource(R.drawable.back_button_black)
        } else {
            binding.aiGeneratorCl.toolbarBackButton.setImageResource(R.drawable.back_button)
        }
    }

    private fun getHistoryImages() {
        historyViewModel.getHistoryImage()
        // Each emission builds a new adapter and layout manager rather than updating the old ones;
        // observing with this activity ties delivery to its lifecycle.
        historyViewModel.historyList.observe(this) { historyList ->
            historyImagesAdapter = HistoryImagesAdapter(historyList, this)
            binding.historyRv.layoutManager = LinearLayoutManager(this)
            binding.historyRv.adapter = historyImagesAdapter
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Reads resources.configuration, not newConfig; the mask keeps only the night bits, so
        // UI_MODE_NIGHT_NO maps to MODE_NIGHT_NO and any other value, such as yes or undefined,
        // maps to MODE_NIGHT_YES.
        if ((resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_NO) {
            //Day mode
            applyDayNight(AppCompatDelegate.MODE_NIGHT_NO)
        } else {
            //Night mode
            applyDayNight(AppCompatDelegate.MODE_NIGHT_YES)
        }
    }

    /**
     * nightMode takes an AppCompatDelegate mode, and only MODE_NIGHT_NO picks the black
     * back icon. Colors are read again so they match the new configuration.
     */
    private fun applyDayNight(nightMode: Int) {
        currentColorModeIcon(this) { isNightModeOn = it }
        binding.mainView.setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.ai_art_gen_cl_bg
            )
        )
        binding.aiGeneratorCl.toolbarTitleTextView.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.text_color
            )
        )
        if (nightMode == AppCompatDelegate.MODE_NIGHT_NO) {
            binding.aiGeneratorCl.toolbarBackButton.setImageResource(R.drawable.back_button_black)
        } else {
            binding.aiGeneratorCl.toolbarBackButton.setImageResource(R.drawable.back_button)
        }
        // Asks the view model for the history again and adds an observer that rebuilds the list.
        getHistoryImages()
    }
}
