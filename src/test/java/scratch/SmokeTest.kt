package scratch

import android.content.Intent

import com.garvevia.base.base.FragmentAttachActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SmokeTest {
    @Test
    fun petTab() {
        val app = RuntimeEnvironment.getApplication()
        println("APP " + app.javaClass)
        val intent = Intent(app, FragmentAttachActivity::class.java).putExtra("fragmentClass", "com.lanterel.sjzmcw.module.pet.PetFragment")
        val controller = Robolectric.buildActivity(FragmentAttachActivity::class.java, intent).setup()
        ShadowLooper.idleMainLooper()
        val root = controller.get().findViewById<android.view.View>(android.R.id.content)
        dump(root, "")
    }

    private fun dump(v: android.view.View, indent: String) {
        println(indent + v.javaClass.simpleName + " " + ((v as? android.widget.TextView)?.text ?: ""))
        if (v is android.view.ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), "$indent  ")
    }
}
