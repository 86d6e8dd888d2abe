/*
 * Moves Gallery entities between the UI and GalleryRepository on the IO dispatcher, inside
 * viewModelScope, so the work is cancelled when the model is cleared.
 */
package com.pribevan.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pribevan.db.entities.Gallery
import com.pribevan.repositories.GalleryRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Saved images of the AiArtDB database. getGalleryImages loads them off the main thread and posts
 * the list to galleryList.
 */
@HiltViewModel
class GalleryViewModel @Inject constructor(
    private val galleryRepository: GalleryRepository,
) : ViewModel() {
    private val _galleryList = MutableLiveData<List<Gallery>>()
    val galleryList: LiveData<List<Gallery>> = _galleryList

    /**
     * Nothing reaches the caller when this ends, and galleryList is not refreshed after the save.
     */
    fun saveImage(image: Gallery) {
        viewModelScope.launch(Dispatchers.IO) {
            galleryRepository.saveImage(image)
        }
    }

    fun getGalleryImages() {
        viewModelScope.launch(Dispatchers.IO) {
            // postValue is needed off the main thread; if posts come in quick succession,
            // observers may see only the last.
            _galleryList.postValue(galleryRepository.getGalleryImages())
        }
    }
}
