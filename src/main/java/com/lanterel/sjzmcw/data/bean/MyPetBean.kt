/*
 * Room row in table_my_pet, also parcelable; name is the primary key, so two pets with the same
 * name share one row.
 */
package com.lanterel.sjzmcw.data.bean

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity(tableName = "table_my_pet")
data class MyPetBean(
    @PrimaryKey val name: String,
    val img: String,
    val type: String,
    val useTime: Long = System.currentTimeMillis()
): Parcelable
