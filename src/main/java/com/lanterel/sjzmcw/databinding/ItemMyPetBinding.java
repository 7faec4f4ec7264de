/*
 * Declares the binding type for the item_my_pet layout. It holds a MyPetCard item and a
 * LiveData<Boolean> flag, which subclasses bind, and offers static factories. The short inflate
 * and bind overloads pass DataBindingUtil's default component to the deprecated overloads, which
 * inflate or bind R.layout.item_my_pet through ViewDataBinding.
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
import com.lanterel.sjzmcw.data.bean.MyPetCard;

public abstract class ItemMyPetBinding extends ViewDataBinding {

        /**
         * Stored by the subclass setter. The getter returns it as last set, possibly null.
         */
        @Bindable
        protected LiveData<Boolean> mEnablePet;

        @Bindable
        protected MyPetCard mItem;

        public ItemMyPetBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
                super(_bindingComponent, _root, _localFieldCount);
        }

    public abstract void setEnablePet(@Nullable LiveData<Boolean> EnablePet);

    @Nullable
    public LiveData<Boolean> getEnablePet() {
        return mEnablePet;
    }

    public abstract void setItem(@Nullable MyPetCard Item);

    @Nullable
    public MyPetCard getItem() {
        return mItem;
    }

    @NonNull
    public static ItemMyPetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                               boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component. attachToRoot decides whether the
        // inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMyPetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMyPetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMyPetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                               boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMyPetBinding>inflateInternal(inflater, R.layout.item_my_pet, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemMyPetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<ItemMyPetBinding>inflateInternal(inflater, R.layout.item_my_pet, null, false, component);
    }

    @Deprecated
    public static ItemMyPetBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view instead of inflating one, and casts the result to this
        // type.
        return (ItemMyPetBinding)bind(component, view, R.layout.item_my_pet);
    }
}
