// Stand-in for Expo UI's chip records: the props assist, filter, input and suggestion chip views hand their composables (enabled, selected, elevation, border, colours, modifiers).
package expo.modules.ui

import android.graphics.Color
import expo.modules.kotlin.records.Record

class ChipBorderRecord(val color: Color? = null, val width: Float = 1f) : Record

class AssistChipProps(
	val enabled: Boolean = true,
	val elevation: Float? = null,
	val border: ChipBorderRecord? = null,
	val colors: AssistChipColors = AssistChipColors(),
	val modifiers: List<Map<String, Any?>>? = null,
) : Record

class AssistChipColors(
	val containerColor: Color? = null,
	val labelColor: Color? = null,
	val leadingIconContentColor: Color? = null,
	val trailingIconContentColor: Color? = null,
) : Record

class FilterChipProps(
	val enabled: Boolean = true,
	val selected: Boolean = false,
	val elevation: Float? = null,
	val border: ChipBorderRecord? = null,
	val colors: FilterChipColors = FilterChipColors(),
	val modifiers: List<Map<String, Any?>>? = null,
) : Record

class FilterChipColors(
	val containerColor: Color? = null,
	val labelColor: Color? = null,
	val iconColor: Color? = null,
	val selectedContainerColor: Color? = null,
	val selectedLabelColor: Color? = null,
	val selectedLeadingIconColor: Color? = null,
	val selectedTrailingIconColor: Color? = null,
) : Record

class InputChipProps(
	val enabled: Boolean = true,
	val selected: Boolean = false,
	val elevation: Float? = null,
	val border: ChipBorderRecord? = null,
	val colors: InputChipColors = InputChipColors(),
	val modifiers: List<Map<String, Any?>>? = null,
) : Record

class InputChipColors(
	val containerColor: Color? = null,
	val labelColor: Color? = null,
	val leadingIconColor: Color? = null,
	val trailingIconColor: Color? = null,
	val selectedContainerColor: Color? = null,
	val selectedLabelColor: Color? = null,
	val selectedLeadingIconColor: Color? = null,
	val selectedTrailingIconColor: Color? = null,
) : Record

class SuggestionChipProps(
	val enabled: Boolean = true,
	val elevation: Float? = null,
	val border: ChipBorderRecord? = null,
	val colors: SuggestionChipColors = SuggestionChipColors(),
	val modifiers: List<Map<String, Any?>>? = null,
) : Record

class SuggestionChipColors(
	val containerColor: Color? = null,
	val labelColor: Color? = null,
	val iconContentColor: Color? = null,
) : Record
