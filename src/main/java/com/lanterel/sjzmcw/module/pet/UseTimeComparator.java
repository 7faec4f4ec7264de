/*
 * Comparator over Pet objects that looks up each pet's MyPetBean by name in a map it holds by
 * reference, so later changes to that map affect later comparisons.
 */
package com.lanterel.sjzmcw.module.pet;

import com.lanterel.sjzmcw.data.bean.MyPetBean;
import com.lanterel.sjzmcw.data.bean.Pet;

import java.util.Comparator;
import java.util.LinkedHashMap;

import kotlin.comparisons.ComparisonsKt;

// Orders pets by descending use time; pets without a bean count as 0
public final class UseTimeComparator implements Comparator<Pet> {
    public final LinkedHashMap<String, MyPetBean> beanMap;

    public UseTimeComparator(LinkedHashMap<String, MyPetBean> linkedHashMap) {
        this.beanMap = linkedHashMap;
    }

    @Override
    public final int compare(Pet left, Pet right) {
        // Pets sharing a name share one bean, so they compare as equal.
        MyPetBean rightBean = this.beanMap.get(right.getName());
        Long rightUseTime = rightBean != null ? rightBean.getUseTime() : 0L;
        MyPetBean leftBean = this.beanMap.get(left.getName());
        // The arguments are swapped to sort descending. For example, left 5 and right 10 give
        // compareValues(10, 5) > 0, which places right first.
        return ComparisonsKt.compareValues(rightUseTime, leftBean != null ? leftBean.getUseTime() : 0L);
    }
}
