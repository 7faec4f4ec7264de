/*
 * Opens the feedback page from MineFragment by starting FragmentAttachActivity with a
 * fragmentClass extra that names the page class as a String. No login check is made. The lateinit
 * fragment must be assigned before the first click, or reading it throws
 * UninitializedPropertyAccessException.
 */
package com.lanterel.sjzmcw.databinding

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.garvevia.base.base.FragmentAttachActivity
import com.garvevia.base.util.FragmentContextUtil
import com.lanterel.sjzmcw.module.mine.MineFragment

class MineFeedbackClickListener : View.OnClickListener {
    lateinit var fragment: MineFragment

    override fun onClick(view: View) {
        val context = FragmentContextUtil.getContext(fragment)
        val intent = Intent(context, FragmentAttachActivity::class.java)
        val bundle = Bundle()
        bundle.putSerializable("fragmentClass", "com.garvevia.base.page.FeedbackActivity")
        intent.putExtras(bundle)
        fragment.startActivity(intent, null)
    }
}
