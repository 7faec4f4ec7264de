/*
 * Declares the binding type for the item_pet_type layout, which carries a single String item set
 * by subclasses. Static factories inflate or bind R.layout.item_pet_type through ViewDataBinding.
 * The short overloads supply DataBindingUtil's default component and delegate to the deprecated
 * forms.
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

import com.lanterel.sjzmcw.R;

public abstract class ItemPetTypeBinding extends ViewDataBinding {

        /**
         * Null is allowed here, and the getter returns the value unchanged, exactly as the
         * subclass setter stored it.
         */
        @Bindable
        protected String mItem;

        public ItemPetTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
                super(_bindingComponent, _root, _localFieldCount);
        }

    public abstract void setItem(@Nullable String Item);

    @Nullable
    public String getItem() {
        return mItem;
    }

    @NonNull
    public static ItemPetTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                               boolean attachToRoot) {
        // Passes the default component. attachToRoot controls whether the new view joins root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPetTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // This two-argument form uses a null parent and does not attach the view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPetTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPetTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                               boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here with the item_pet_type layout id.
        return ViewDataBinding.<ItemPetTypeBinding>inflateInternal(inflater, R.layout.item_pet_type, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemPetTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemPetTypeBinding>inflateInternal(inflater, R.layout.item_pet_type, null, false, component);
    }

    @Deprecated
    public static ItemPetTypeBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout and casts the result to this type.
        return (ItemPetTypeBinding)bind(component, view, R.layout.item_pet_type);
    }
}
