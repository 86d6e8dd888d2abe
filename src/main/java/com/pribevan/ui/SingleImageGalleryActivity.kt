/*
 * Shows one saved gallery image full screen, with its file name and a share button, inside the
 * app's shared toolbar and settings drawer. onCreate reads a Gallery record from the launching
 * intent, wires the toolbar buttons and drawer items, and loads the image from the local path in
 * its url field. Toolbar behaviour is not implemented here: every ToolbarHandler method forwards
 * to one ToolbarOperations instance, and setToolBar is called on it before the title, back button
 * and click handlers. onResume hides the premium button for subscribers and picks a back icon to
 * match the current night mode.
 */
package com.pribevan.ui

import androidx.appcompat.app.AppCompatActivity
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import androidx.core.content.FileProvider
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.pribevan.db.entities.Gallery
import com.pribevan.utils.SharedPreferences
import com.pribevan.utils.ToolbarHandler
import com.pribevan.utils.ToolbarOperations
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.brinebex.fitnesscoach.homeworkout.loseweight.R
import com.brinebex.fitnesscoach.homeworkout.loseweight.databinding.SingleImageGalleryActivityBinding
import com.brinebex.fitnesscoach.homeworkout.loseweight.databinding.ToolbarBinding
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

@AndroidEntryPoint(AppCompatActivity::class)
class SingleImageGalleryActivity : Hilt_SingleImageGalleryActivity(), ToolbarHandler {
    /**
     * One delegate receives every ToolbarHandler call from this activity, so all toolbar and
     * drawer actions go through the same instance that setToolBar bound.
     */
    private val toolbarDelegate = ToolbarOperations()
    private lateinit var binding: SingleImageGalleryActivityBinding
    /**
     * Holds the night mode state reported by currentColorModeIcon and updated by each theme
     * toggle, so the next toggle starts from the current value.
     */
    var isNightModeOn = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SingleImageGalleryActivityBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        // The launching intent must carry a Gallery under galleryModel; if it is absent, casting
        // null to the non-null type throws and the screen fails to open.
        val model =
            intent.getSerializableExtra("galleryModel") as Gallery
        setToolBar(binding.aiGeneratorCl)
        val screenName = resources.getString(R.string.toolbar_title_gallery)
        setToolBarTitle(screenName, "")
        showBackButton(true)

        currentColorModeIcon(this) {
            isNightModeOn = it
        }

        binding.aiGeneratorCl.apply {
            toolbarBackButton.setOnClickListener {
                onBackButtonPress(this@SingleImageGalleryActivity)
            }
            premiumImageView.setOnClickListener {
                onPremiumButtonClick(this@SingleImageGalleryActivity)
            }
            sceneImageView.setOnClickListener {
                onChangeThemeClick(isNightModeOn) { isNightModeOn = it }
            }
            historyImageView.setOnClickListener {
                onHistoryButtonClick(this@SingleImageGalleryActivity)
            }
            settingsImageView.setOnClickListener {
                onSettingsButtonClick(this@SingleImageGalleryActivity, binding.drawerLayout)
            }
        }
        // Closes the drawer before passing the item to the delegate, and returns true so the item
        // counts as handled.
        binding.settingsNavBar.setNavigationItemSelectedListener { menuitem ->
            binding.drawerLayout.closeDrawer(GravityCompat.START)
            onDrawerItemClick(this, menuitem)
            true
        }

        binding.imageNameTv.text = model.fileName
        // The url field is used as a local file path, so the image is loaded from disk through a
        // file URI.
        val uri = Uri.fromFile(File(model.url))
        Glide.with(this)
            .load(uri)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(binding.picsIv)
        binding.shareBtn.setOnClickListener {
            shareImage(model.url)
        }
    }

    private fun shareImage(filePath: String) {
        // FileProvider turns the path into a content URI; the authority must match a provider
        // declared for the app and the file must lie in its configured paths, otherwise
        // getUriForFile throws IllegalArgumentException.
        val imageUri = FileProvider.getUriForFile(
            this,
            "com.brinebex.fitnesscoach.homeworkout.loseweight.provider",
            File(filePath)
        )
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "image/*"
        intent.putExtra(Intent.EXTRA_STREAM, imageUri)
        // Every activity that can receive the share is granted read and write access to the URI up
        // front, since the receiving app runs in another package and cannot open this app's files
        // without a grant.
        val resolvedActivities = packageManager.queryIntentActivities(
            intent, PackageManager.MATCH_DEFAULT_ONLY
        )
        for (it in resolvedActivities) {
            grantUriPermission(it.activityInfo.packageName, imageUri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        }
        // Assigning flags replaces any earlier ones, leaving only the read grant carried by the
        // intent itself.
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        startActivity(intent)
    }

    override fun onResume() {
        super.onResume()
        if (SharedPreferences(this@SingleImageGalleryActivity).isSubscribed) {
            hidePremium()
        }
        // Masking uiMode keeps only the night bits; only NIGHT_NO gets the black arrow, so
        // NIGHT_YES and NIGHT_UNDEFINED both get the light one.
        val darkModeFlag = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        if (darkModeFlag == Configuration.UI_MODE_NIGHT_NO) {
            binding.aiGeneratorCl.toolbarBackButton.setImageResource(R.drawable.back_button_black)
        } else {
            binding.aiGeneratorCl.toolbarBackButton.setImageResource(R.drawable.back_button)
        }
    }

    override fun attachBaseContext(newBase: Context?) {
        // Cap large system font scales back to the default size
        val override = Configuration(newBase?.resources?.configuration)
        // Scales up to 1.2 pass through unchanged, e.g. 1.15 stays 1.15, while anything larger,
        // such as 1.3, is reset to 1.0 rather than limited to 1.2.
        if (override.fontScale <= 1.2) {
            applyOverrideConfiguration(override)
        } else {
            override.fontScale = 1.0f
            applyOverrideConfiguration(override)
        }
        // The override is applied before super.attachBaseContext, before this activity has created
        // any resources from the new context.
        super.attachBaseContext(newBase)
    }

    override fun setToolBar(toolbarBinding: ToolbarBinding) {
        toolbarDelegate.setToolBar(toolbarBinding)
    }

    override fun setToolBarTitle(title: String, subTitle: String?) {
        toolbarDelegate.setToolBarTitle(title, subTitle)
    }

    override fun showBackButton(value: Boolean) {
        toolbarDelegate.showBackButton(value)
    }

    override fun onDrawerItemClick(activity: Activity, menuItem: MenuItem) {
        toolbarDelegate.onDrawerItemClick(activity, menuItem)
    }

    override fun onPremiumButtonClick(activity: Activity) {
        toolbarDelegate.onPremiumButtonClick(activity)
    }

    override fun onBackButtonPress(activity: Activity) {
        toolbarDelegate.onBackButtonPress(activity)
    }

    override fun hidePremium() {
        toolbarDelegate.hidePremium()
    }

    override fun onChangeThemeClick(isNightModeOn: Boolean, onNightModeChanged: (Boolean) -> Unit) {
        toolbarDelegate.onChangeThemeClick(isNightModeOn, onNightModeChanged)
    }

    override fun currentColorModeIcon(activity: Activity, value: (Boolean) -> Unit) {
        toolbarDelegate.currentColorModeIcon(activity, value)
    }

    override fun onHistoryButtonClick(activity: Activity) {
        toolbarDelegate.onHistoryButtonClick(activity)
    }

    override fun onSettingsButtonClick(activity: Activity, drawerLayout: DrawerLayout) {
        toolbarDelegate.onSettingsButtonClick(activity, drawerLayout)
    }
}
