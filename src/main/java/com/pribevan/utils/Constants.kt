package com.pribevan.utils

object Constants {
    /**
     * Compile-time constant, so its value is inlined into every class that reads it.
     */
    const val DALLE_Key = "YOUR_OPENAI_API_KEY"
}
