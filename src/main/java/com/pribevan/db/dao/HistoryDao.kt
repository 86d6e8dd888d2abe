/*
 * Adds a synchronous, non-suspending read of every HistoryTable row, in no set order.
 */
package com.pribevan.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.pribevan.db.entities.History

@Dao
interface HistoryDao : BaseDao<History> {
    @Query("SELECT * FROM HistoryTable")
    fun getHistoryImages(): List<History>
}
