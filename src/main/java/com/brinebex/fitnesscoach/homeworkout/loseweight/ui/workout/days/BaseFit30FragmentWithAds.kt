package com.brinebex.fitnesscoach.homeworkout.loseweight.ui.workout.days

import com.brinebex.fitnesscoach.homeworkout.loseweight.ui.base.BaseFragment

/**
 * Base of the workout screens that carry ads. No ad SDK is part of the app, so it adds nothing to
 * BaseFragment.
 */
abstract class BaseFit30FragmentWithAds : BaseFragment()
