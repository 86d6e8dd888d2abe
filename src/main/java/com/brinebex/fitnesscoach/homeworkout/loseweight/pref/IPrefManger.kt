/*
 * Declares boolean flags kept across launches: a one-time data-initialized flag, per-workout
 * downloaded and purchased flags, and one subscription flag.
 */
package com.brinebex.fitnesscoach.homeworkout.loseweight.pref

interface IPrefManger {

    fun isDataInitialized(defValue: Boolean = false): Boolean
    fun setDataInitialized(isInit: Boolean)

    fun downloaded(workoutId: String)
    fun isDownloaded(workoutId: String): Boolean

    fun purchased(workoutId: String)
    fun isPurchased(workoutId: String): Boolean

    fun subscribed()
    fun isSubscribed(): Boolean
}
