/*
 * Home screen of the image app: it takes a prompt and an art style and hands them to
 * ImageGeneratorActivity, or takes a picture from the camera, the gallery or a pasted link and
 * sends it on to the crop or image-search screens. Toolbar and drawer clicks go to the on...Click
 * helpers. The theme callbacks read and rewrite isNightModeOn, which those clicks share. The style
 * list and its adapter are built with the activity instance, so onCreate only wires them to the
 * RecyclerView. The day/night colors are reapplied on every resume and whenever a configuration
 * change reaches the activity.
 */
package com.pribevan.ui

import android.content.ClipboardManager
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.util.Patterns
import android.webkit.URLUtil
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.pribevan.adapter.ArtStyleAdapter
import com.pribevan.model.ArtStyleModel
import com.pribevan.utils.PribeVanUtils
import com.pribevan.utils.SharedPreferences
import com.pribevan.utils.ToolbarHandler
import com.pribevan.utils.ToolbarOperations
import com.pribevan.utils.showAlert
import com.brinebex.fitnesscoach.homeworkout.loseweight.R
import com.brinebex.fitnesscoach.homeworkout.loseweight.databinding.HomeActivityBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class HomeActivity : Hilt_HomeActivity(), ToolbarHandler by ToolbarOperations() {
    private lateinit var binding: HomeActivityBinding
    /**
     * Set from the current color mode at start and after each configuration change; the theme
     * button passes its value in and stores the mode its callback returns, so the next tap starts
     * from the new state.
     */
    private var isNightModeOn = false
    /**
     * Ten fixed styles, each wrapped in an ArtStyleModel with false, built once per activity
     * instance and shared by the adapter and the default selection.
     */
    private val artStyles = listOf(
        "Realistic", "Digital Art", "Oil Painting", "Watercolor", "Anime",
        "Cartoon", "Pencil Sketch", "3D Render", "Pixel Art", "Cyberpunk"
    ).map { ArtStyleModel(it, false) }
    private var selectedArtStyle = artStyles[0].style
    /**
     * Each tap replaces selectedArtStyle with the tapped model's style, which generateImage sends
     * as the artStyle extra.
     */
    private val artStyleAdapter = ArtStyleAdapter { selectedArtStyle = it.style }
    /**
     * Set just before the camera opens and read back in the takePicture result, because the
     * TakePicture contract only reports whether a photo was saved, not where.
     */
    private var cameraImageUri: Uri? = null

    // The photo is written to cameraImageUri; only a taken picture goes on to the crop screen.
    private val takePicture =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { isTaken ->
            val uri = cameraImageUri
            if (isTaken && uri != null) openCropImage(uri)
        }

    /**
     * GetContent gives null when the user leaves the picker without choosing, so only a chosen
     * image reaches the crop screen.
     */
    private val pickImage =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            if (uri != null) openCropImage(uri)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = HomeActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val toolbar = binding.aiGeneratorCl
        setToolBar(toolbar)
        setToolBarTitle("", "")
        showBackButton(false)
        currentColorModeIcon(this) { isNightModeOn = it }
        toolbar.historyImageView.setOnClickListener { onHistoryButtonClick(this) }
        toolbar.premiumImageView.setOnClickListener { onPremiumButtonClick(this) }
        toolbar.sceneImageView.setOnClickListener {
            onChangeThemeClick(isNightModeOn) { isNightModeOn = it }
        }
        toolbar.settingsImageView.setOnClickListener {
            onSettingsButtonClick(this, binding.drawerLayout)
        }
        // The drawer is closed before the item is handled; returning true lets the navigation view
        // show the item as selected.
        binding.settingsNavBar.setNavigationItemSelectedListener {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
            onDrawerItemClick(this, it)
            true
        }

        // One style is always chosen, the first until the user taps another.
        binding.rvArtStyle.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvArtStyle.adapter = artStyleAdapter
        artStyleAdapter.setStyles(artStyles)
        artStyleAdapter.setSceneSelected(artStyles[0])

        binding.generateNewImageLl.setOnClickListener { generateImage() }
        binding.cameraLl.setOnClickListener {
            // A new file from PribeVanUtils.createImageFile is shared through this FileProvider
            // authority so the camera app can write into it; the authority has to match the
            // provider the app declares.
            val imageUri = FileProvider.getUriForFile(
                this,
                "com.brinebex.fitnesscoach.homeworkout.loseweight.provider",
                PribeVanUtils.createImageFile(this)
            )
            cameraImageUri = imageUri
            takePicture.launch(imageUri)
        }
        binding.galleryLl.setOnClickListener { pickImage.launch("image/*") }
        // Both paste buttons run the same clipboard link check.
        binding.clipboardPasteImageLl.setOnClickListener { pasteImageUrl() }
        binding.clipboardPasteUrlLl.setOnClickListener { pasteImageUrl() }
        binding.galleryOfPicturesLl.setOnClickListener {
            startActivity(Intent(this, GalleryActivity::class.java))
        }
        binding.searchImagesTextInputLayout.setOnClickListener {
            startActivity(Intent(this, SearchImageActivity::class.java))
        }
    }

    /**
     * An empty prompt opens nothing. Past the day's limit (one image unsubscribed, ten subscribed,
     * counted by ImageGeneratorActivity) an unsubscribed user is sent to the premium screen.
     */
    private fun generateImage() {
        // A null text becomes an empty string, and the trim makes a prompt of only spaces count as
        // empty.
        val prompt = binding.promptEditText.text?.toString().orEmpty().trim()
        if (prompt.isEmpty()) {
            Toast.makeText(this, R.string.aiart_empty_prompt, Toast.LENGTH_SHORT).show()
            return
        }
        val preferences = SharedPreferences(this)
        val imageGeneratePerDay = if (preferences.isSubscribed) 10 else 1
        // The count is reset by ImageGeneratorActivity once a day has passed since savedImageDate.
        val dayPassed = (System.currentTimeMillis() - preferences.savedImageDate) / (60 * 60 * 1000) >= 24
        // The hours are whole after integer division, so 23.9 hours still counts as 23. Example: a
        // subscriber with savedImageCount 10 whose savedImageDate is 5 hours old gets the limit
        // toast, because 5 < 24 and 10 >= 10; at 25 hours the screen opens whatever the count.
        if (!dayPassed && preferences.savedImageCount >= imageGeneratePerDay) {
            if (preferences.isSubscribed) {
                Toast.makeText(this, R.string.aiart_daily_limit_reached, Toast.LENGTH_SHORT).show()
            } else {
                startActivity(Intent(this, PremiumActivity::class.java))
            }
            return
        }
        // The check here only reads the count; nothing in this method raises it.
        val intent = Intent(this, ImageGeneratorActivity::class.java)
        intent.putExtra("prompt", prompt)
        intent.putExtra("artStyle", selectedArtStyle)
        startActivity(intent)
    }

    /**
     * Camera and gallery images alike go as a URI string under the bitmap extra.
     */
    private fun openCropImage(uri: Uri) {
        val intent = Intent(this, CropImageActivity::class.java)
        intent.putExtra("bitmap", uri.toString())
        startActivity(intent)
    }

    private fun pasteImageUrl() {
        // Only the first clip item is read, and coerceToText turns it into text where it can. A
        // missing clip or one with no items leaves link null.
        val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        val link = clipboard.primaryClip?.takeIf { it.itemCount > 0 }
            ?.getItemAt(0)?.coerceToText(this)?.toString()?.trim()
        // Both checks must pass. URLUtil.isNetworkUrl needs an http or https scheme, and
        // Patterns.WEB_URL must match the whole string, so any text around a link makes it fail.
        if (link != null && URLUtil.isNetworkUrl(link) && Patterns.WEB_URL.matcher(link).matches()) {
            val intent = Intent(this, SearchImageActivity::class.java)
            intent.putExtra("imageUrl", link)
            startActivity(intent)
        } else {
            showAlert(
                this,
                getString(R.string.aiart_paste_image_url),
                getString(R.string.aiart_no_image_link),
                getString(R.string.aiart_okay)
            ) {}
        }
    }

    override fun onResume() {
        super.onResume()
        // hidePremium runs on each resume once the subscribed flag is set, so returning from
        // PremiumActivity after a purchase picks it up.
        if (SharedPreferences(this).isSubscribed) hidePremium()
        applyDayNight()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        currentColorModeIcon(this) { isNightModeOn = it }
        applyDayNight()
        // The rows are redrawn so the style chips take the current mode's look.
        artStyleAdapter.notifyDataSetChanged()
    }

    private fun applyDayNight() {
        // Colors are looked up again from resources each time, so the values for the current mode
        // apply.
        binding.aiArtGenCl.setBackgroundColor(ContextCompat.getColor(this, R.color.ai_art_gen_cl_bg))
        binding.aiGeneratorCl.toolbarTitleTextView.setTextColor(
            ContextCompat.getColor(this, R.color.text_color)
        )
        if ((resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_NO) {
            binding.searchImage.setImageResource(R.drawable.search_night)
        } else {
            binding.searchImage.setImageResource(R.drawable.search)
        }
    }
}
