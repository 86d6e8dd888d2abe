/*
 * Inflates the side navigation layout in an open base activity and exposes its DrawerLayout to
 * subclasses once onCreate has run.
 */
package com.pribevan.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.drawerlayout.widget.DrawerLayout
import com.brinebex.fitnesscoach.homeworkout.loseweight.databinding.SideNavBarBinding

open class SettingsActivity : AppCompatActivity() {
    /**
     * Set only in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var drawerLayout: DrawerLayout
    private lateinit var binding: SideNavBarBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SideNavBarBinding.inflate(layoutInflater)
        setContentView(binding.root)
        drawerLayout = binding.drawerLayout
    }

}
