package com.brinebex.fitnesscoach.homeworkout.loseweight.ui.base

import androidx.appcompat.app.AppCompatActivity

/**
 * Base Activity for common UI pattern codes
 */
abstract class BaseActivity : AppCompatActivity()
