/*
 * Integer codes for the API's screen and format parameters; the LOVE codes make the detail page
 * read local loved rows instead.
 */
package com.lanterel.sjzmcw.module.wallpaper

/** The API's screen values; LOVE marks the locally loved wallpapers. */
object SCREEN {
    const val LOVE = 0
    const val VIDEO = 2
    const val PHONE = 3
}

/** The API's format values (free, featured, SVIP only); LOVE marks the locally loved wallpapers. */
object FORMAT {
    const val LOVE = 0
    const val FREE1 = 1
    const val FREE2 = 2
    const val SVIP = 3
}
