/*
 * Room row in table_ring_search for one search query; id stays null until insert, when Room
 * assigns it.
 */
package com.lanterel.sjzmcw.data.bean

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity(tableName = "table_ring_search")
data class QueryHistory(
    @PrimaryKey(autoGenerate = true) val id: Long? = null,
    val title: String
) : Parcelable
