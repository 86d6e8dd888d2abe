/*
 * Builds one JSON POST and runs it blocking on the IO dispatcher inside viewModelScope, then posts
 * the parsed reply back as a Resource. The loading state is set directly on the calling thread, so
 * generateImage has to be called from the main thread. Later states are posted from the background
 * thread.
 */
package com.pribevan.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pribevan.utils.Constants
import com.pribevan.utils.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.util.concurrent.TimeUnit

/**
 * Asks the image-generation service for one image made from the prompt in the chosen art style.
 * imageResponse gets loading first, then success with the image URL or error with the service's
 * message.
 */
class GenerateImageViewModel : ViewModel() {
    private val _imageResponse = MutableLiveData<Resource<String>>()
    val imageResponse: LiveData<Resource<String>> = _imageResponse

    /**
     * One client per view model, with 60-second connect, read and write limits; a slower answer
     * ends in the catch below as a timeout error.
     */
    private val okHttpClient: OkHttpClient = OkHttpClient.Builder().connectTimeout(60, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS).writeTimeout(60, TimeUnit.SECONDS).build()

    fun generateImage(prompt: String, artStyle: String) {
        _imageResponse.value = Resource.loading(null)
        viewModelScope.launch(Dispatchers.IO) {
            // Example: the prompt "a cat" with the style "Anime" is sent as "a cat, Anime style",
            // asking for one 512x512 image.
            val body = JSONObject()
                .put("prompt", "$prompt, $artStyle style")
                .put("n", 1)
                .put("size", "512x512")
                .toString()
                .toRequestBody("application/json".toMediaType())
            // The request carries Constants.DALLE_Key as a bearer token in the Authorization
            // header.
            val request = Request.Builder()
                .url(Constants.OPENAI_URL)
                .addHeader("Authorization", "Bearer " + Constants.DALLE_Key)
                .post(body)
                .build()
            try {
                // use closes the response whichever branch runs, and a missing body is read as an
                // empty string.
                okHttpClient.newCall(request).execute().use { response ->
                    val answer = response.body?.string().orEmpty()
                    if (response.isSuccessful) {
                        // Only the url of the first data entry is read; a successful reply without
                        // it throws and ends in the catch below.
                        val imageUrl = JSONObject(answer).getJSONArray("data").getJSONObject(0).getString("url")
                        _imageResponse.postValue(Resource.success(imageUrl))
                    } else {
                        // The service puts its reason under error.message; other answers give the HTTP status.
                        val message = runCatching {
                            JSONObject(answer).getJSONObject("error").getString("message")
                        }.getOrDefault("Error ${response.code} ${response.message}")
                        _imageResponse.postValue(Resource.error(message, null))
                    }
                }
            } catch (e: Exception) {
                // Network failures, timeouts and JSON errors all become an error Resource with the
                // exception's message, or its class name when it has none.
                _imageResponse.postValue(Resource.error(e.message ?: e.toString(), null))
            }
        }
    }
}
