/*
 * An ActionCallback for PetFragment: on onAction it starts FragmentAttachActivity with a
 * fragmentClass extra that names SearchFragment as a String. The fragment must be assigned before
 * onAction runs, because reading the lateinit property earlier throws
 * UninitializedPropertyAccessException.
 */
package com.lanterel.sjzmcw.databinding

import android.content.Intent
import android.os.Bundle
import callback.ActionCallback
import com.garvevia.base.base.FragmentAttachActivity
import com.garvevia.base.util.FragmentContextUtil
import com.lanterel.sjzmcw.module.pet.PetFragment

class PetSearchClickListener : ActionCallback {
    lateinit var fragment: PetFragment

    override fun onAction() {
        val context = FragmentContextUtil.getContext(fragment)
        val intent = Intent(context, FragmentAttachActivity::class.java)
        val bundle = Bundle()
        bundle.putSerializable("fragmentClass", "com.lanterel.sjzmcw.module.pet.SearchFragment")
        intent.putExtras(bundle)
        fragment.startActivity(intent, null)
    }
}
