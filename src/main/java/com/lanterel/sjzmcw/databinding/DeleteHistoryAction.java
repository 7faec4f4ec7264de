/*
 * Shows a confirmation dialog over the search fragment asking whether to delete all history
 * records, and passes along an ActionFunction0 built from 4 and the fragment.
 */
package com.lanterel.sjzmcw.databinding;

import com.garvevia.base.base.ActionFunction0;
import com.lanterel.sjzmcw.module.pet.SearchFragment;
import com.lanterel.sjzmcw.utils.DialogUtils;
import callback.ActionCallback;

public final class DeleteHistoryAction implements ActionCallback {
    public SearchFragment fragment;

    @Override
    public final void onAction() {
        DialogUtils.showConfirmDialog(this.fragment, "删除提示", "是否确认删除全部历史记录？", new ActionFunction0(4, this.fragment));
    }
}
