/*
 * Declares the pet table's operations. Suspend writes return once, and the Flow reads re-emit
 * whenever the table changes. Each insert overload returns a row id per bean.
 */
package data.dao

import com.lanterel.sjzmcw.data.bean.MyPetBean
import kotlinx.coroutines.flow.Flow

/** The pets the user has chosen, in table_my_pet. MyPetDaoImpl is its Room implementation. */
interface MyPetDao {
    suspend fun delete(myPetBean: MyPetBean)

    fun observeLatestPet(): Flow<MyPetBean?>

    /** Every owned pet; emits again after every change to table_my_pet. */
    fun observeAll(): Flow<List<MyPetBean>>

    suspend fun insert(myPetBean: MyPetBean): Long

    suspend fun insert(myPetBeans: Array<MyPetBean>): Array<Long>

    suspend fun insert(myPetBeanList: List<MyPetBean>): List<Long>

    suspend fun update(myPetBean: MyPetBean)
}
