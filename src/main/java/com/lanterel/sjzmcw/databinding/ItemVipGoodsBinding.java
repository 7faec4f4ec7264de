/*
 * Declares the binding type for the item_vip_goods layout. It exposes a price ConstraintLayout, a
 * ReactiveGuide and five TextViews by id. It also carries a ChannelGroups item and a LiveData of
 * the selected ChannelGroups for subclasses to bind. Static factories inflate or bind
 * R.layout.item_vip_goods through ViewDataBinding, and the short overloads pass DataBindingUtil's
 * default component to the deprecated ones.
 */
package com.lanterel.sjzmcw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.garvevia.base.data.bean.ChannelGroups;
import com.lanterel.sjzmcw.R;

public abstract class ItemVipGoodsBinding extends ViewDataBinding {

    /**
     * Each view field is final and set once by the constructor from the views a subclass resolves,
     * so it stays fixed for the binding's life.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clPrice;
    @NonNull
    public final androidx.constraintlayout.widget.ReactiveGuide guideLine;
    @NonNull
    public final android.widget.TextView itemBottom;
    @NonNull
    public final android.widget.TextView itemOriginal;
    @NonNull
    public final android.widget.TextView itemPrice;
    @NonNull
    public final android.widget.TextView itemPriceUnit;
    @NonNull
    public final android.widget.TextView itemTag;
        @Bindable
        protected ChannelGroups mItem;

        /**
         * Kept as a LiveData of the same type as mItem. The getter returns it as last set,
         * possibly null.
         */
        @Bindable
        protected LiveData<ChannelGroups> mSelectedItem;

        /**
         * The view arguments must come in this order: clPrice, guideLine, itemBottom,
         * itemOriginal, itemPrice, itemPriceUnit, itemTag. Each is stored directly into the field
         * in the same position.
         */
        public ItemVipGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clPrice, androidx.constraintlayout.widget.ReactiveGuide guideLine, android.widget.TextView itemBottom, android.widget.TextView itemOriginal, android.widget.TextView itemPrice, android.widget.TextView itemPriceUnit, android.widget.TextView itemTag

    ) {
                super(_bindingComponent, _root, _localFieldCount);
            this.clPrice = clPrice;
            this.guideLine = guideLine;
            this.itemBottom = itemBottom;
            this.itemOriginal = itemOriginal;
            this.itemPrice = itemPrice;
            this.itemPriceUnit = itemPriceUnit;
            this.itemTag = itemTag;
        }

    /**
     * Setters are left to subclasses. The getters only read the protected fields.
     */
    public abstract void setItem(@Nullable ChannelGroups Item);

    @Nullable
    public ChannelGroups getItem() {
        return mItem;
    }

    public abstract void setSelectedItem(@Nullable LiveData<ChannelGroups> SelectedItem);

    @Nullable
    public LiveData<ChannelGroups> getSelectedItem() {
        return mSelectedItem;
    }

    @NonNull
    public static ItemVipGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                               boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemVipGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and does not attach, so the caller attaches the returned root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemVipGoodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemVipGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                               boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here with the item_vip_goods layout id.
        return ViewDataBinding.<ItemVipGoodsBinding>inflateInternal(inflater, R.layout.item_vip_goods, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemVipGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemVipGoodsBinding>inflateInternal(inflater, R.layout.item_vip_goods, null, false, component);
    }

    @Deprecated
    public static ItemVipGoodsBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout and casts the result to this type.
        return (ItemVipGoodsBinding)bind(component, view, R.layout.item_vip_goods);
    }
}
