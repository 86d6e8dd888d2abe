/*
 * One GalleryTable row keyed by its string id, holding a Long date, an image url and a file name;
 * read-only and Serializable.
 */
package com.pribevan.db.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "GalleryTable")
data class Gallery(

    @PrimaryKey
    @ColumnInfo(name = "id")
    val id: String,

    @ColumnInfo(name = "date")
    val date: Long,

    @ColumnInfo(name = "url")
    val url: String,

    @ColumnInfo(name = "file_name")
    val fileName: String,

    ) : Serializable
