/*
 * It has a single abstract method, so a Kotlin lambda can implement it directly.
 */
package callback

/** A bound action without a view argument, e.g. a button in a data-binding layout. */
fun interface ActionCallback {
    fun onAction()
}
