/*
 * Sets Firebase Remote Config to a zero minimum fetch interval and starts an asynchronous
 * fetch-and-activate. On success it copies three values into SharedPreferences, where
 * TutorialActivity reads paymentCardFlag. The instance is returned at once, before the fetch
 * finishes.
 */
package com.pribevan.utils

import android.content.Context
import android.util.Log
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

object RemoteConfigAi {

    fun getRemoteConfig(context: Context): FirebaseRemoteConfig {
        val remoteConfig = FirebaseRemoteConfig.getInstance()

        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(0).build()
        remoteConfig.setConfigSettingsAsync(configSettings)

        remoteConfig
            .fetchAndActivate()
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val updated = task.result
                    Log.e("RemoteConfig", " - updated=$updated")

                    // Each write builds its own SharedPreferences wrapper over the same stored
                    // values.
                    SharedPreferences(context).onBoardingFlag =
                        remoteConfig.getBoolean("GPS096_onboarding_flag")
                    SharedPreferences(context).paymentCardFlag =
                        remoteConfig.getBoolean("GPS096_paymentcard_flag")
                    SharedPreferences(context).pricePlan =
                        remoteConfig.getString("GPS096_price_plan")

                    Log.e(
                        "RemoteConfig",
                        "RemoteConfig - Values .. " +
                                "\nonBoardingFlag :${SharedPreferences(context).onBoardingFlag}" +
                                "\npaymentCardFlag :${SharedPreferences(context).paymentCardFlag}" +
                                "\npricePlan :${SharedPreferences(context).pricePlan}"
                    )
                    // Starts a further fetch whose result nothing observes.
                    remoteConfig.fetchAndActivate()
                } else {
                    // On failure nothing is written, so the previously stored flags stay in place.
                    Log.e("RemoteConfig", "RemoteConfig - ERROR fetching ..")
                }
            }
        // Callers reading values right away get the defaults or the last activated values.
        return remoteConfig
    }
}
