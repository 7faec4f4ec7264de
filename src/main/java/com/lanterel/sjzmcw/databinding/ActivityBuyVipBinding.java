/*
 * Base type of the buy-VIP screen's binding. It holds the layout's views as final fields and the
 * two bindable variables. The Impl that DataBinderMapperImpl creates for this layout supplies
 * setVm and setPage.
 */
package com.lanterel.sjzmcw.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvevia.base.base.buyvip.BaseBuyVipViewModel;
import com.lanterel.sjzmcw.module.mine.BuyVipActivity;

/** Binding for activity_buy_vip: the goods list, the pay channels and the pay button. */
public abstract class ActivityBuyVipBinding extends ViewDataBinding {
    public final CheckedTextView aliPay;
    public final TextView buyPriceLeft;
    public final TextView checkVip;
    public final CheckedTextView payAgreement;
    public final ConstraintLayout payNow;
    public final RecyclerView recyclerView;
    public final CheckedTextView wechatPay;
    /**
     * These are the values the layout's vm and page variables read. As plain Java fields they stay
     * null until set.
     */
    @Bindable
    protected BaseBuyVipViewModel mVm;
    @Bindable
    protected BuyVipActivity mPage;

    public ActivityBuyVipBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckedTextView aliPay,
                                 TextView buyPriceLeft, TextView checkVip, CheckedTextView payAgreement,
                                 ConstraintLayout payNow, RecyclerView recyclerView, CheckedTextView wechatPay) {
        // _localFieldCount tells ViewDataBinding how many observable fields the binding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.aliPay = aliPay;
        this.buyPriceLeft = buyPriceLeft;
        this.checkVip = checkVip;
        this.payAgreement = payAgreement;
        this.payNow = payNow;
        this.recyclerView = recyclerView;
        this.wechatPay = wechatPay;
    }

    /**
     * Sets the vm variable (BR id 15); setPage below sets page (BR id 9).
     */
    public abstract void setVm(@Nullable BaseBuyVipViewModel vm);

    public abstract void setPage(@Nullable BuyVipActivity page);
}
