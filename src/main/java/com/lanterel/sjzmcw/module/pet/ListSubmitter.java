/*
 * Kotlin one-argument callback that hands the value it receives, cast to List, to the adapter's
 * submitList and returns Unit.
 */
package com.lanterel.sjzmcw.module.pet;

import com.lanterel.sjzmcw.utils.MultiBindingAdapter;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ListSubmitter implements Function1 {
    // Selects which of the merged callbacks this instance stands for
    public final int kind;
    public final MultiBindingAdapter adapter;

    public ListSubmitter(MultiBindingAdapter multiBindingAdapter, int kind) {
        this.kind = kind;
        this.adapter = multiBindingAdapter;
    }

    @Override
    public final Object invoke(Object list) {
        // Cases 0, 1 and default make the identical call. An argument that is not a List fails the
        // cast with ClassCastException.
        switch (this.kind) {
            case 0:
                this.adapter.submitList((List) list);
                return Unit.INSTANCE;
            case 1:
                this.adapter.submitList((List) list);
                return Unit.INSTANCE;
            default:
                this.adapter.submitList((List) list);
                return Unit.INSTANCE;
        }
    }
}
