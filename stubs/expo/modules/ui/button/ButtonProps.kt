// Stand-in for Expo UI's button records: the props a Button view hands its composable (enabled, padding, colours, shape, modifiers).
package expo.modules.ui.button

import android.graphics.Color
import expo.modules.kotlin.records.Record

class ButtonProps(
	val enabled: Boolean = true,
	val contentPadding: ContentPaddingRecord? = null,
	val colors: ButtonColors = ButtonColors(),
	val shape: String? = null,
	val modifiers: List<Map<String, Any?>>? = null,
) : Record

class ButtonColors(
	val containerColor: Color? = null,
	val contentColor: Color? = null,
	val disabledContainerColor: Color? = null,
	val disabledContentColor: Color? = null,
) : Record

class ContentPaddingRecord(
	val start: Double? = null,
	val top: Double? = null,
	val end: Double? = null,
	val bottom: Double? = null,
) : Record
