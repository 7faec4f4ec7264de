/*
 * Declares the binding type for the item_pet layout. It carries a Pet item and two LiveData
 * values, a Boolean flag and a selected MyPetBean, which subclasses bind to the views. Static
 * factories inflate or bind R.layout.item_pet through ViewDataBinding, and the shorter overloads
 * fill in DataBindingUtil's default component.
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

import com.lanterel.sjzmcw.R;
import com.lanterel.sjzmcw.data.bean.MyPetBean;
import com.lanterel.sjzmcw.data.bean.Pet;

public abstract class ItemPetBinding extends ViewDataBinding {

        @Bindable
        protected LiveData<Boolean> mEnablePet;

        @Bindable
        protected Pet mItem;

        /**
         * Kept as a LiveData rather than a plain bean, unlike mItem. The getter returns it as set,
         * possibly null.
         */
        @Bindable
        protected LiveData<MyPetBean> mSelectedItem;

        public ItemPetBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
                super(_bindingComponent, _root, _localFieldCount);
        }

    /**
     * Setters are left to subclasses. The matching getters below only read the protected fields.
     */
    public abstract void setEnablePet(@Nullable LiveData<Boolean> EnablePet);

    @Nullable
    public LiveData<Boolean> getEnablePet() {
        return mEnablePet;
    }

    public abstract void setItem(@Nullable Pet Item);

    @Nullable
    public Pet getItem() {
        return mItem;
    }

    public abstract void setSelectedItem(@Nullable LiveData<MyPetBean> SelectedItem);

    @Nullable
    public LiveData<MyPetBean> getSelectedItem() {
        return mSelectedItem;
    }

    @NonNull
    public static ItemPetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                               boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPetBinding bind(@NonNull View view) {
        // Binds an existing item_pet view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                               boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemPetBinding>inflateInternal(inflater, R.layout.item_pet, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemPetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the caller must attach the
        // returned root.
        return ViewDataBinding.<ItemPetBinding>inflateInternal(inflater, R.layout.item_pet, null, false, component);
    }

    @Deprecated
    public static ItemPetBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds through ViewDataBinding.bind with the item_pet layout id, then casts the result to
        // this type.
        return (ItemPetBinding)bind(component, view, R.layout.item_pet);
    }
}
