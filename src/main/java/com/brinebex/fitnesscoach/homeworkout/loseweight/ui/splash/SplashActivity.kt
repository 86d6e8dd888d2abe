package com.brinebex.fitnesscoach.homeworkout.loseweight.ui.splash

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.brinebex.fitnesscoach.homeworkout.loseweight.ui.Fit30ViewModel
import com.brinebex.fitnesscoach.homeworkout.loseweight.ui.MainActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class SplashActivity : Hilt_SplashActivity() {

    private val fit30ViewModel: Fit30ViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // loadData reads the assets into the database only while the data-initialized preference
        // is unset, then calls back at once on later launches.
        fit30ViewModel.loadData(this) {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
    }
}
