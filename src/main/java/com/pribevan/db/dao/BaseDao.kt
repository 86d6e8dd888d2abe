/*
 * Suspending insert, update and delete for one entity or a list, shared by both table DAOs.
 */
package com.pribevan.db.dao

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Update

interface BaseDao<T> {
    /**
     * A duplicate primary key makes this insert fail.
     */
    @Insert
    suspend fun insert(obj: T)

    @Insert
    suspend fun insert(obj: List<T>)

    @Update
    suspend fun update(obj: T)

    @Update
    suspend fun update(obj: List<T>)

    @Delete
    suspend fun delete(obj: T)

    @Delete
    suspend fun delete(obj: List<T>)
}
