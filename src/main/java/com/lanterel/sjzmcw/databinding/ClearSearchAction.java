package com.lanterel.sjzmcw.databinding;

import com.lanterel.sjzmcw.module.pet.SearchFragment;
import callback.ActionCallback;

public final class ClearSearchAction implements ActionCallback {
    public SearchFragment fragment;

    @Override
    public final void onAction() {
        SearchFragment searchFragment = this.fragment;
        ((FragmentSearchBinding) searchFragment.getBinding()).etKeyword.setText("");
        searchFragment.getViewModel().setKeyword("");
    }
}
