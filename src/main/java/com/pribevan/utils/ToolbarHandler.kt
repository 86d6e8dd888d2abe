/*
 * Declares the toolbar and drawer actions a screen can delegate: binding the toolbar, setting
 * titles and button visibility, opening other screens, and reporting or switching night mode
 * through callbacks.
 */
package com.pribevan.utils

import android.app.Activity
import android.view.MenuItem
import androidx.drawerlayout.widget.DrawerLayout
import com.brinebex.fitnesscoach.homeworkout.loseweight.databinding.ToolbarBinding

interface ToolbarHandler {
    fun setToolBar(toolbarBinding: ToolbarBinding)
    fun hidePremium()
    fun setToolBarTitle(title: String, subTitle: String?)
    fun onBackButtonPress(activity: Activity)
    fun showBackButton(value: Boolean)
    fun onPremiumButtonClick(activity: Activity)
    fun onSettingsButtonClick(activity: Activity, drawerLayout: DrawerLayout)
    fun onDrawerItemClick(activity: Activity, menuItem: MenuItem)
    /**
     * value receives whether the current mode counts as night mode.
     */
    fun currentColorModeIcon(activity: Activity, value: (Boolean) -> Unit)
    /**
     * onNightModeChanged receives the night-mode state after the switch.
     */
    fun onChangeThemeClick(isNightModeOn: Boolean, onNightModeChanged: (Boolean) -> Unit)
    fun onHistoryButtonClick(activity: Activity)
}
