/*
 * Finishes the activity returned by buyVipActivity.getActivity(), and skips this when that value
 * is null; buyVipActivity must be set before onAction runs.
 */
package com.lanterel.sjzmcw.databinding;

import android.app.Activity;

import com.lanterel.sjzmcw.module.mine.BuyVipActivity;
import callback.ActionCallback;

public final class BuyVipCloseListener implements ActionCallback {
    public BuyVipActivity buyVipActivity;

    @Override
    public final void onAction() {
        Activity activity = this.buyVipActivity.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}
