/*
 * Mutable Int image field with name, date and time strings; not Serializable.
 */
package com.pribevan.model

data class HistoryModel(
    var historyImage: Int,
    var historyImageName: String,
    var imageDate: String,
    var imageTime: String
)
