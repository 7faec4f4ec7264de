/*
 * A process-wide status bar height, exposed through static accessors for Java callers.
 */
package statusbar

object StatusBarHelper {
    /** The status bar height in px, read once; -1 until then. */
    @JvmStatic
    var statusBarHeight = -1
}
