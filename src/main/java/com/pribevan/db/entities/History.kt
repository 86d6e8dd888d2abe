/*
 * One HistoryTable row keyed by its string id, with date and time stored as separate strings;
 * every field is var, so a loaded row can be edited and passed to update.
 */
package com.pribevan.db.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "HistoryTable")
data class History(

    @PrimaryKey
    @ColumnInfo(name = "id")
    var id: String,

    @ColumnInfo(name = "name")
    var name: String,

    @ColumnInfo(name = "historyImageUrl")
    var historyImageUrl: String,

    @ColumnInfo(name = "imageDate")
    var imageDate: String,

    @ColumnInfo(name = "imageTime")
    var imageTime: String
) : Serializable
