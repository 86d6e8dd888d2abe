/*
 * Generates an image from the prompt and art style passed in the launching intent and shows it
 * with a loading, failed or shown state. GenerateImageViewModel's response is observed: SUCCESS
 * hands the URL to Glide, and Glide's listener then decides between onImageGenerated and
 * onImageGenerateFailed. A successful load also increments the daily counter in SharedPreferences.
 * onResume resets that counter once 24 hours have passed since the stored date, and sets the limit
 * to 10 for subscribers and 1 otherwise. Save and share both write the displayed portrait under
 * getAiFolderPath using imageName, which only onImageGenerated assigns, so both rely on an image
 * having loaded first.
 */
package com.pribevan.ui

import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.GravityCompat
import androidx.lifecycle.lifecycleScope
import com.pribevan.db.entities.Gallery
import com.pribevan.utils.SharedPreferences
import com.pribevan.utils.Status
import com.pribevan.utils.ToolbarHandler
import com.pribevan.utils.ToolbarOperations
import com.pribevan.utils.getAiFolderPath
import com.pribevan.utils.getFile
import com.pribevan.utils.imageToBitmap
import com.pribevan.utils.toPx
import com.pribevan.viewModel.GalleryViewModel
import com.pribevan.viewmodels.GenerateImageViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.brinebex.fitnesscoach.homeworkout.loseweight.R
import com.brinebex.fitnesscoach.homeworkout.loseweight.databinding.ActivityImageGeneratorBinding
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Hilt generates Hilt_ImageGeneratorActivity on top of BaseActivity, and the toolbar actions
 * (title, back, premium, history, theme, settings, drawer) are delegated to a ToolbarOperations
 * instance.
 */
@AndroidEntryPoint(BaseActivity::class)
class ImageGeneratorActivity : Hilt_ImageGeneratorActivity(), ToolbarHandler by ToolbarOperations() {
    private lateinit var binding: ActivityImageGeneratorBinding
    private val generateImageViewModel: GenerateImageViewModel by viewModels()

    /**
     * Daily generation limit: onCreate and onResume set it to 10 for subscribers and 1 for
     * everyone else, and it is compared against savedImageCount.
     */
    private var imageGeneratePerDay = 10
    private val galleryViewModel: GalleryViewModel by viewModels()
    /**
     * Reassigned by every save or share, so it holds the path of the last file written or reused.
     */
    private lateinit var filePath: String
    /**
     * Load time of the current image in milliseconds, reused both in imageName and in the Gallery
     * row.
     */
    private var date: Long = 0L
    private lateinit var imageName: String
    /**
     * Mirrors the current theme, as reported by currentColorModeIcon and updated by the theme
     * toggle's callback.
     */
    private var isNightModeOn = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityImageGeneratorBinding.inflate(layoutInflater)
        setContentView(binding.root)

        var toolBar = binding.toolbar
        setToolBar(toolBar)

        // Example: a subscriber with savedImageCount 3 sees "7 images left"; non-subscribers get
        // no counter at all.
        if (!SharedPreferences(this).isSubscribed) {
            imageGeneratePerDay = 1
            setToolBarTitle("","")
            binding.tvImagesCount.visibility = View.GONE
        } else {
            imageGeneratePerDay = 10
            setToolBarTitle("","")
            binding.tvImagesCount.text = "${imageGeneratePerDay - SharedPreferences(this).savedImageCount} images left"
        }

        showBackButton(false)

        currentColorModeIcon(this) {
            isNightModeOn=it
        }

        toolBar.toolbarBackButton.setOnClickListener {
            onBackButtonPress(this)
        }

        toolBar.premiumImageView.setOnClickListener {
            onPremiumButtonClick(this)
        }

        toolBar.historyImageView.setOnClickListener {
            onHistoryButtonClick(this)
        }

        toolBar.sceneImageView.setOnClickListener {
            // The toggle receives the current mode and reports the new one back, keeping
            // isNightModeOn in step.
            onChangeThemeClick(isNightModeOn){
                isNightModeOn=it
            }
        }

        toolBar.settingsImageView.setOnClickListener {
            onSettingsButtonClick(this, binding.drawerLayout)
        }

        // Closes the drawer before delegating the item, and returns true so the item counts as
        // handled.
        binding.settingsNavBar.setNavigationItemSelectedListener {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
            // Handle menu item click
            onDrawerItemClick(this, it)
            true
        }

        // Both extras are required: the !! below throws if either is absent, and after that call
        // both are smart-cast to non-null for the Try Again handler.
        val prompt = intent.getStringExtra("prompt")
        val artStyle = intent.getStringExtra("artStyle")
        binding.tvPrompt.text = prompt
        binding.tvArtStyle.text = artStyle

        generateImageViewModel.generateImage(prompt!!, artStyle!!)

        binding.btnSave.setOnClickListener {
            saveImage()
        }
        binding.btnShare.setOnClickListener {
            shareImage()
        }

        // SUCCESS only starts the Glide load; the visible success or failure state is decided
        // later by requestListener.
        generateImageViewModel.imageResponse.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    binding.portrait.visibility = View.VISIBLE
                    // Gives up after 12000 ms and rounds the corners by 30 dp converted to pixels
                    // through toPx.
                    Glide.with(this)
                        .load(it.data.toString())
                        .centerCrop()
                        .listener(
                            requestListener
                        )
                        .timeout(12000)
                        .transform(
                            CenterCrop(), RoundedCorners(30.toPx.toInt())
                        )
                        .into(binding.portrait)
                }

                // Hides the result and its buttons while the placeholder spins; the spin stops in
                // onImageGenerated or onImageGenerateFailed.
                Status.LOADING -> {
                    binding.loadingView.visibility = View.VISIBLE
                    binding.imageView.visibility = View.VISIBLE
                    binding.btnShare.visibility = View.INVISIBLE
                    binding.btnSave.visibility = View.INVISIBLE
                    binding.portrait.visibility = View.GONE
                    runSpinAnimationOnView()
                }

                else -> {
                    // Any status other than SUCCESS or LOADING shows the message and returns to
                    // the failed layout.
                    Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
                    onImageGenerateFailed()
                }
            }
        }

        // Only subscribers can regenerate from here; everyone else is sent to PremiumActivity.
        binding.btnTryAgain.setOnClickListener {
            if (SharedPreferences(this).isSubscribed) {
                generateImageViewModel.generateImage(prompt, artStyle)
            } else {
                startActivity(Intent(this, PremiumActivity::class.java))
            }
        }
    }

    /**
     * Counts each image that actually loaded into the portrait, not each request. Example: a
     * non-subscriber with limit 1 goes from count 0 to 1, and 1 >= 1 makes Try Again visible (its
     * click then leads to PremiumActivity); a subscriber reaching 10 has it hidden.
     */
    private fun onImageGenerated() {
        binding.imageLoader.clearAnimation()
        binding.loadingView.visibility = View.GONE
        binding.imageView.visibility = View.GONE
        binding.portrait.visibility = View.VISIBLE
        var count = SharedPreferences(this).savedImageCount
        SharedPreferences(this).savedImageCount = ++count

        if (SharedPreferences(this).savedImageCount >= imageGeneratePerDay) {
            if (SharedPreferences(this).isSubscribed) {
                binding.btnTryAgain.visibility = View.GONE
            } else {
                binding.btnTryAgain.visibility = View.VISIBLE
            }
        }
        binding.btnSave.visibility = View.VISIBLE
        binding.btnShare.visibility = View.VISIBLE
        if (SharedPreferences(this).isSubscribed) {
            binding.tvImagesCount.text =
                "${imageGeneratePerDay - SharedPreferences(this).savedImageCount} images left"
        }else{
            binding.tvImagesCount.visibility = View.GONE

        }
        // The file name comes from the load time, giving "aiGenerator_<millis>.png", so each
        // loaded image gets its own file.
        date = System.currentTimeMillis()
        imageName = "aiGenerator_$date.png"
    }

    private fun onImageGenerateFailed() {
        binding.imageLoader.clearAnimation()
        binding.loadingView.visibility = View.GONE
        binding.imageView.visibility = View.VISIBLE
        binding.portrait.visibility = View.GONE
        binding.btnSave.visibility = View.INVISIBLE
        binding.btnShare.visibility = View.INVISIBLE
    }

    /**
     * Both callbacks return false, so Glide still delivers the drawable (or failure) to the target
     * after the UI state is switched.
     */
    private val requestListener: RequestListener<Drawable> = object : RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any,
            target: Target<Drawable?>,
            isFirstResource: Boolean,
        ): Boolean {
            Log.e("GlideLog", "onLoadFailed")
            onImageGenerateFailed()
            return false
        }

        override fun onResourceReady(
            resource: Drawable?,
            model: Any,
            target: Target<Drawable?>,
            dataSource: DataSource,
            isFirstResource: Boolean,
        ): Boolean {
            Log.e("GlideLog", "onResourceReady")
            onImageGenerated()
            return false
        }
    }

    /**
     * Uses a rolling window measured from the stored date, not calendar days: the integer division
     * truncates, so 23 hours 59 minutes counts as 23 and does not reset.
     */
    override fun onResume() {
        val savedImageDate =
            SharedPreferences(this).savedImageDate
        val currentTimeMillis = System.currentTimeMillis()
        val timeDifference = currentTimeMillis - savedImageDate
        // Check if one day has passed since the saved date
        val hoursPassed = timeDifference / (60 * 60 * 1000)
        if (hoursPassed >= 24) {
            // One day has passed, reset the savedImageCount to 0
            SharedPreferences(this).savedImageDate = currentTimeMillis
            SharedPreferences(this).savedImageCount = 0
        }

        Log.d(
            "YourActivity",
            "savedImageCount :== ${SharedPreferences(this).savedImageCount}"
        );
        // Subscription is re-read on every resume, so a purchase made in PremiumActivity raises
        // the limit and hides the premium button on return.
        if (SharedPreferences(this).isSubscribed) {
            imageGeneratePerDay = 10
            hidePremium()
            binding.tvImagesCount.text = "${imageGeneratePerDay - SharedPreferences(this).savedImageCount} images left"
        } else {
            imageGeneratePerDay = 1
        }
        // super.onResume runs last, after the counter and limit have been refreshed.
        super.onResume()
    }

    /**
     * Runs on the IO dispatcher: it encodes the portrait with imageToBitmap, writes the bytes to
     * the AI folder, and only if the write succeeds stores a Gallery row with a random UUID, date,
     * path and name.
     */
    private fun saveImage() {
        lifecycleScope.launch(Dispatchers.IO) {
            val byteArray = imageToBitmap(binding.portrait)
            val aiFolderPath = getAiFolderPath()
            filePath = "$aiFolderPath/${imageName}"
            try {
                val fileOutputStream = FileOutputStream(filePath)
                fileOutputStream.use {
                    it.write(byteArray)
                }
                //add to db
                val gallery = Gallery(
                    UUID.randomUUID().toString(), date, filePath, imageName
                )
                galleryViewModel.saveImage(gallery)

            } catch (e: IOException) {
                e.printStackTrace()
                // Toasts must be shown on the main thread, hence the switch back from IO.
                launch(Dispatchers.Main) {
                    Toast.makeText(this@ImageGeneratorActivity, R.string.aiart_image_not_saved, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Reuses the file if getFile finds imageName already written; otherwise writes it here on the
     * calling thread, and on IOException shows a toast and returns without sharing.
     */
    private fun shareImage() {
        val file = getFile(this, imageName)
        if (file == null) {
            val byteArray = imageToBitmap(binding.portrait)
            val aiFolderPath = getAiFolderPath()
            filePath = "$aiFolderPath/${imageName}"
            try {
                val fileOutputStream = FileOutputStream(filePath)
                fileOutputStream.use {
                    it.write(byteArray)
                }
            } catch (e: IOException) {
                e.printStackTrace()
                Toast.makeText(this, R.string.aiart_image_not_saved, Toast.LENGTH_SHORT).show()
                return
            }
        } else {
            filePath = "${getAiFolderPath()}/${imageName}"
        }

        Log.e("Generate", "fileName $filePath")

        // The authority string must match the FileProvider declared for the app, or getUriForFile
        // throws IllegalArgumentException.
        val medialink = FileProvider.getUriForFile(
            this,
            "com.brinebex.fitnesscoach.homeworkout.loseweight.provider",
            File(filePath)
        )
        val share = Intent(Intent.ACTION_SEND)
        share.type = "image/*"
        share.putExtra(Intent.EXTRA_STREAM, medialink)
        val resInfoList =
            packageManager.queryIntentActivities(share, PackageManager.MATCH_DEFAULT_ONLY)
        // Grants read and write on the URI to every activity able to handle ACTION_SEND for this
        // intent, then starts the intent with the read flag set.
        for (resolveInfo in resInfoList) {
            val packageName = resolveInfo.activityInfo.packageName
            grantUriPermission(
                packageName,
                medialink,
                Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
            )
        }
        startActivity(share.apply { flags = Intent.FLAG_GRANT_READ_URI_PERMISSION })
    }

    /**
     * One full turn per second around the view's centre, repeating until clearAnimation is called.
     */
    private fun runSpinAnimationOnView() {
        val rotateAnimation = RotateAnimation(
            0f, 360f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            duration = 1000 // in milliseconds
            interpolator = LinearInterpolator()
            repeatCount = Animation.INFINITE
        }

        binding.imageLoader.startAnimation(rotateAnimation)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Anything other than UI_MODE_NIGHT_NO, including an undefined mode, is treated as night.
        val nightModeFlags = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        when (nightModeFlags) {
            Configuration.UI_MODE_NIGHT_NO -> {
                applyDayNight(AppCompatDelegate.MODE_NIGHT_NO)
            }

            else -> {
                applyDayNight(AppCompatDelegate.MODE_NIGHT_YES)
            }
        }
    }

    /**
     * Refreshes isNightModeOn and re-resolves every color and drawable from resources, so the
     * views pick up the values for the new configuration.
     */
    private fun applyDayNight(state: Int) {
        currentColorModeIcon(this) {
            isNightModeOn=it
        }
        binding.mainView.setBackgroundColor(ContextCompat.getColor(this,R.color.ai_art_gen_cl_bg))
        binding.btnTryAgain.background=ContextCompat.getDrawable(this,R.drawable.button_gradient_try_again)
        binding.btnTryAgain.setTextColor(ContextCompat.getColor(this,R.color.text_color))
        binding.tvImagesCount.setTextColor(ContextCompat.getColor(this,R.color.text_color))
        binding.tvPromptLbl.setTextColor(ContextCompat.getColor(this,R.color.text_color))
        binding.tvPrompt.setTextColor(ContextCompat.getColor(this,R.color.text_color))
        binding.tvArtStyle.setTextColor(ContextCompat.getColor(this,R.color.text_color))
        binding.tvArtStyleLbl.setTextColor(ContextCompat.getColor(this,R.color.text_color))
        binding.btnShare.setTextColor(ContextCompat.getColor(this,R.color.button_text_color))
        binding.btnSave.setTextColor(ContextCompat.getColor(this,R.color.button_text_color))
    }
}
