/*
 * Finishes the activity that myPetFragment.getActivity() returns, and does nothing when that is
 * null; myPetFragment must be set before onAction runs.
 */
package com.lanterel.sjzmcw.databinding;

import android.app.Activity;

import com.lanterel.sjzmcw.module.pet.MyPetFragment;
import callback.ActionCallback;

public final class MyPetCloseListener implements ActionCallback {
    public MyPetFragment myPetFragment;

    @Override
    public final void onAction() {
        Activity activity = this.myPetFragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}
