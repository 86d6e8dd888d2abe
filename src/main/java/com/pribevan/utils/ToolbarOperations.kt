/*
 * Implements the toolbar actions by holding one ToolbarBinding and using it to drive views,
 * activity launches, the drawer and AppCompat's process-wide night mode. setToolBar must be called
 * before any method that touches the binding (hidePremium, setToolBarTitle, showBackButton,
 * currentColorModeIcon), or the lateinit field throws. The navigation methods need only the
 * activity they are passed. The night-mode pair works together: currentColorModeIcon reports the
 * mode and sets its icon, and onChangeThemeClick flips the mode from that reported state.
 */
package com.pribevan.utils

import android.app.Activity
import android.content.Intent
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.pribevan.ui.BaseWebViewActivity
import com.pribevan.ui.HistoryActivity
import com.pribevan.ui.PremiumActivity
import com.brinebex.fitnesscoach.homeworkout.loseweight.R
import com.brinebex.fitnesscoach.homeworkout.loseweight.databinding.ToolbarBinding

class ToolbarOperations : ToolbarHandler {
    /**
     * Set only by setToolBar; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var toolbarBinding: ToolbarBinding

    override fun setToolBar(toolbarBinding: ToolbarBinding) {
        this.toolbarBinding = toolbarBinding
    }

    override fun hidePremium() {
        toolbarBinding.apply {
            premiumImageView.visibility = View.GONE
        }
    }

    override fun setToolBarTitle(title: String, subTitle: String?) {
        toolbarBinding.apply {
            toolbarTitleTextView.text = title
            // A null or empty subtitle hides the subtitle view instead of showing blank text, so
            // the title stands alone.
            if (!subTitle.isNullOrEmpty()) {
                toolbarSubTitleTextView.text = subTitle
                toolbarSubTitleTextView.visibility = View.VISIBLE
            } else {
                toolbarSubTitleTextView.visibility = View.GONE
            }
        }
    }

    /**
     * Only finishes the given activity, which returns the user to whatever is below it in the back
     * stack.
     */
    override fun onBackButtonPress(activity: Activity) {
        activity.finish()
    }


    override fun showBackButton(value: Boolean) {
        if (value) {
            toolbarBinding.toolbarBackButton.visibility = View.VISIBLE
        } else {
            toolbarBinding.toolbarBackButton.visibility = View.GONE
        }
    }

    override fun onPremiumButtonClick(activity: Activity) {
        activity.startActivity(Intent(activity, PremiumActivity::class.java))
    }


    /**
     * Opens the drawer from the start edge, which is the left side in left-to-right layouts.
     */
    override fun onSettingsButtonClick(activity: Activity, drawerLayout: DrawerLayout) {
        drawerLayout.openDrawer(GravityCompat.START)
    }

    override fun onDrawerItemClick(activity: Activity, menuItem: MenuItem) {
        // Item ids not listed here match no branch and do nothing. The two web-view entries pass
        // their page address under different extra keys, termsConditions or privacyPolicy.
        when (menuItem.itemId) {
            R.id.premium_sections -> {
                activity.startActivity(Intent(activity, PremiumActivity::class.java))
            }
            R.id.terms_conditions -> {
                val intent = Intent(activity, BaseWebViewActivity::class.java)
                intent.putExtra("termsConditions", "https://www.app-maker.example/TermsOfUse.html")
                activity.startActivity(intent)
            }
            R.id.privacy_policy -> {
                val intent = Intent(activity, BaseWebViewActivity::class.java)
                intent.putExtra("privacyPolicy", "https://www.app-maker.example/privacy-policy-apps.html")
                activity.startActivity(intent)
            }
            R.id.share_app -> {

                // Sends the store link as plain text, and the chooser lets the user pick a target
                // app each time.
                val intent: Intent = Intent().apply {
                    action = Intent.ACTION_SEND
                    type = "text/plain"
                    putExtra(
                        Intent.EXTRA_TEXT,
                        "https://play.google.com/store/apps/details?id=com.brinebex.fitnesscoach.homeworkout.loseweight"
                    )
                }
                activity.startActivity(Intent.createChooser(intent, "choose one"))
            }
        }

    }

    override fun currentColorModeIcon(activity: Activity, value: (Boolean) -> Unit) {
        // Only MODE_NIGHT_YES and MODE_NIGHT_NO are handled directly, and in both cases the
        // callback runs before the icon changes.
        if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES) {
            value(true)
            toolbarBinding.sceneImageView.setImageDrawable(
                ContextCompat.getDrawable(
                    activity,
                    R.drawable.moon
                )
            )
        } else if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_NO) {
            value(false)
            toolbarBinding.sceneImageView.setImageDrawable(
                ContextCompat.getDrawable(
                    activity,
                    R.drawable.sun
                )
            )
        } else {
            // No explicit mode chosen yet: default to dark mode, then report it and set its icon
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            // The recursion stops after one step: the mode was just set to MODE_NIGHT_YES, so the
            // second call takes the first branch, reports true and sets the moon icon.
            currentColorModeIcon(activity, value)
        }
    }

    /**
     * Flips the mode, so a true isNightModeOn switches to day. onNightModeChanged gets the new
     * state, not the old one.
     */
    override fun onChangeThemeClick(isNightModeOn: Boolean, onNightModeChanged: (Boolean) -> Unit) {
        if (isNightModeOn) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            onNightModeChanged(false)
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            onNightModeChanged(true)
        }
    }

    /**
     * Starts HistoryActivity on top of the caller, which stays in the back stack.
     */
    override fun onHistoryButtonClick(activity: Activity) {
        val intent = Intent(activity, HistoryActivity::class.java)
        activity.startActivity(intent)
    }

}
