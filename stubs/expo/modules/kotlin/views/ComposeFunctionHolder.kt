// Stand-in for Expo's holder of a composable function passed to a view, typed by what it draws in.
package expo.modules.kotlin.views

class ComposeFunctionHolder<T>(val content: T)
