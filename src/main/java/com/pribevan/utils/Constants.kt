package com.pribevan.utils

object Constants {
    /**
     * Compile-time constant, so its value is inlined into every class that reads it.
     */
    const val DALLE_Key = "YOUR_OPENAI_API_KEY"

    /**
     * Service addresses; each Java system property, when set, points the app at another server.
     */
    val OPENAI_URL: String
        get() = System.getProperty("pribevan.openai.url") ?: "https://api.openai.com/v1/images/generations"
    val UPLOAD_URL: String
        get() = System.getProperty("pribevan.upload.url") ?: "https://upload.uploadcare.com/base/"
    val CDN_URL: String
        get() = System.getProperty("pribevan.cdn.url") ?: "https://www.ucarecdn.com/"
}
