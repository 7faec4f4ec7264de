/*
 * Editor action listener for SearchFragment's keyword field. When the keyboard's search action
 * fires, it reads the field's text and passes it to the fragment's view model search.
 */
package com.lanterel.sjzmcw.module.pet;

import android.text.Editable;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final SearchFragment fragment;

    public SearchEditorActionListener(SearchFragment searchFragment) {
        this.fragment = searchFragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Only the search action is handled, and it is consumed with true. Other actions return
        // false so default handling continues.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            SearchViewModel viewModel = this.fragment.getViewModel();
            Editable text = this.fragment.getBinding().etKeyword.getText();
            String keyword = null;
            if (text != null) {
                keyword = text.toString();
            }
            // Null text becomes an empty string, so search always receives a non-null keyword. For
            // example, typing cat calls search("cat").
            if (keyword == null) {
                keyword = "";
            }
            viewModel.search(keyword);
            return true;
        }
        return false;
    }
}
