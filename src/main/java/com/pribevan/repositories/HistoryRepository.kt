/*
 * Suspend layer that stores history images and reads them back, passing each call straight to the
 * injected HistoryDao.
 */
package com.pribevan.repositories

import com.pribevan.db.dao.HistoryDao
import com.pribevan.db.entities.History

import javax.inject.Inject

class HistoryRepository @Inject constructor(
    private val historyDao: HistoryDao,
) {
    suspend fun saveImage(image: History) {
        historyDao.insert(image)
    }

    suspend fun getHistoryImages(): List<History> {
        return historyDao.getHistoryImages()
    }
}
