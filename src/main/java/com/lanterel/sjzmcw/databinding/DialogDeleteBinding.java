/*
 * Declares the delete dialog binding. The cancel and confirm round buttons come in through the
 * constructor. Four string variables for the title, the body and the two button labels sit in
 * protected fields, which a subclass fills through the four abstract setters.
 */
package com.lanterel.sjzmcw.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/** Binding for dialog_delete: a title, a body and the confirm and cancel buttons. */
public abstract class DialogDeleteBinding extends ViewDataBinding {
    public final QMUIRoundButton btnCancel;
    public final QMUIRoundButton btnConfirm;
    @Bindable
    protected String mBody;
    @Bindable
    protected String mCancel;
    @Bindable
    protected String mConfirm;
    @Bindable
    protected String mTitle;

    /**
     * Unlike the views-only bindings, this extends ViewDataBinding directly, so the subclass must
     * supply its own dirty tracking and executeBindings.
     */
    public DialogDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               QMUIRoundButton btnCancel, QMUIRoundButton btnConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
    }

    public abstract void setBody(@Nullable String body);

    public abstract void setCancel(@Nullable String cancel);

    public abstract void setConfirm(@Nullable String confirm);

    public abstract void setTitle(@Nullable String title);
}
