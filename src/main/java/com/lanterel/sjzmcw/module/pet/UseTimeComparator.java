package com.lanterel.sjzmcw.module.pet;

import com.lanterel.sjzmcw.data.bean.MyPetBean;
import com.lanterel.sjzmcw.data.bean.Pet;

import java.util.Comparator;
import java.util.LinkedHashMap;

import kotlin.comparisons.ComparisonsKt;

// Orders pets by descending use time; pets without a bean count as 0
public final class UseTimeComparator implements Comparator {
    /**
     * Keyed by pet name, so pets with the same name share one bean.
     */
    public final LinkedHashMap beanMap;

    public UseTimeComparator(LinkedHashMap linkedHashMap) {
        this.beanMap = linkedHashMap;
    }

    @Override
    public final int compare(Object left, Object right) {
        // Right's time goes first, which reverses the order: left 5, right 9 gives
        // compareValues(9, 5) > 0, so left sorts after right.
        MyPetBean myPetBean = (MyPetBean) this.beanMap.get(((Pet) right).getName());
        Long useTime = myPetBean != null ? myPetBean.getUseTime() : 0L;
        MyPetBean myPetBean2 = (MyPetBean) this.beanMap.get(((Pet) left).getName());
        return ComparisonsKt.compareValues(useTime, myPetBean2 != null ? myPetBean2.getUseTime() : 0L);
    }
}
