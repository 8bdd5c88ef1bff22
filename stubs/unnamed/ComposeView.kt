// Stand-in for the Compose UI host view that composable content is drawn in (used here only as a type).
package unnamed

open class ComposeView
