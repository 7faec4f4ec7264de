/*
 * Empties both the search fragment's keyword field and its view model keyword, so the screen and
 * the model show no search term.
 */
package com.lanterel.sjzmcw.databinding;

import com.lanterel.sjzmcw.module.pet.SearchFragment;
import callback.ActionCallback;

public final class ClearSearchAction implements ActionCallback {
    public SearchFragment fragment;

    @Override
    public final void onAction() {
        this.fragment.getBinding().etKeyword.setText("");
        this.fragment.getViewModel().setKeyword("");
    }
}
