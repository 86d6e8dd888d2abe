/*
 * Moves History entities between the UI and HistoryRepository on the IO dispatcher; the work lives
 * in viewModelScope and stops when the model is cleared.
 */
package com.pribevan.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pribevan.db.entities.History
import com.pribevan.repositories.HistoryRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Earlier image searches of the AiArtDB database. getHistoryImage loads them off the main thread
 * and posts the list to historyList.
 */
@HiltViewModel
class HistoryViewModel @Inject constructor(
    private val historyRepository: HistoryRepository,
) : ViewModel() {
    private val _historyList = MutableLiveData<List<History>>()
    val historyList: LiveData<List<History>> = _historyList

    /**
     * Gives the caller no result or error, and historyList is not reloaded after the save.
     */
    fun saveImage(image: History) {
        viewModelScope.launch(Dispatchers.IO) {
            historyRepository.saveImage(image)
        }
    }

    fun getHistoryImage() {
        viewModelScope.launch(Dispatchers.IO) {
            // Posted because this runs on an IO thread; observers get the list on the main thread.
            _historyList.postValue(historyRepository.getHistoryImages())
        }
    }
}
