package com.lanterel.sjzmcw.module.pet;

import android.text.Editable;
import android.view.KeyEvent;
import android.widget.TextView;

import com.lanterel.sjzmcw.databinding.FragmentSearchBinding;

/**
 * Reads the fragment's binding and view model on each search action.
 */
public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final SearchFragment fragment;

    public SearchEditorActionListener(SearchFragment searchFragment) {
        this.fragment = searchFragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        SearchFragment searchFragment = this.fragment;
        // 3 is the IME search action
        if (actionId == 3) {
            SearchViewModel viewModel = searchFragment.getViewModel();
            Editable text = ((FragmentSearchBinding) searchFragment.getBinding()).etKeyword.getText();
            String str = null;
            if (text != null) {
                str = text.toString();
            }
            // Null text becomes an empty string, so search always gets a non-null query, possibly
            // empty.
            if (str == null) {
                str = "";
            }
            viewModel.search(str);
            // Returning true consumes the search action; every other action returns false and
            // keeps its default handling.
            return true;
        }
        return false;
    }
}
