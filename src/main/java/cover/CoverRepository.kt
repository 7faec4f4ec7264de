package cover

import com.garvevia.base.base.BaseApplication
import com.lanterel.sjzmcw.data.bean.Pet

/** The pet covers shipped in assets, one folder per category. */
object CoverRepository {
    /** One Pet per image in the asset folder dir, named after the file, in name order. */
    @JvmStatic
    fun loadCovers(dir: String, type: String): List<Pet> =
        BaseApplication.application.assets.list(dir).orEmpty().sorted().map { file ->
            Pet(file.substringBeforeLast('.'), "file:///android_asset/$dir/$file", type)
        }
}
