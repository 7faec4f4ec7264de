package com.lanterel.sjzmcw.module.pet.service

import com.lanterel.sjzmcw.data.bean.MyPetBean

/**
 * PetBeanPairMapper
 * combine转换对象
 */
val PetBeanPairMapper: suspend (MyPetBean?, Boolean) -> Pair<MyPetBean?, Boolean> = { bean, show ->
    bean to show
}
