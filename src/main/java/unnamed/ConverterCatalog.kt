/*
 * The Kotlin types the function definitions hand their lazy converters: a composable-function
 * holder (one supplier per definition variant), Int and String.
 */
package unnamed

import expo.modules.kotlin.views.ComposeFunctionHolder
import kotlin.reflect.KType
import kotlin.reflect.typeOf

object ConverterCatalog {
	@JvmField val composeHolderForInt: () -> KType = { typeOf<ComposeFunctionHolder<ComposeView>>() }
	@JvmField val composeHolderForString: () -> KType = { typeOf<ComposeFunctionHolder<ComposeView>>() }
	@JvmField val intArgument: () -> KType = { typeOf<Int>() }
	@JvmField val stringArgument: () -> KType = { typeOf<String>() }
}
