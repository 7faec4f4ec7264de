/*
 * Finishes the activity that hosts the search fragment; when getActivity() returns null, as for a
 * detached fragment, it does nothing.
 */
package com.lanterel.sjzmcw.databinding;

import android.app.Activity;

import com.lanterel.sjzmcw.module.pet.SearchFragment;
import callback.ActionCallback;

public final class CloseActivityAction implements ActionCallback {
    public SearchFragment fragment;

    @Override
    public final void onAction() {
        Activity activity = this.fragment.getActivity();
        if (activity != null) {
            activity.finish();
        }

    }
}
