// Stand-in for Expo UI's switch records: the props a Switch view hands its composable (value, enabled, modifiers, native click, sixteen colours).
package expo.modules.ui

import android.graphics.Color
import expo.modules.kotlin.records.Record

class SwitchProps(
	val value: Boolean = false,
	val enabled: Boolean = true,
	val nativeClickable: Boolean = true,
	val colors: SwitchColors = SwitchColors(),
	val modifiers: List<Map<String, Any?>>? = null,
) : Record

class SwitchColors(
	val checkedThumbColor: Color? = null,
	val checkedTrackColor: Color? = null,
	val checkedBorderColor: Color? = null,
	val checkedIconColor: Color? = null,
	val uncheckedThumbColor: Color? = null,
	val uncheckedTrackColor: Color? = null,
	val uncheckedBorderColor: Color? = null,
	val uncheckedIconColor: Color? = null,
	val disabledCheckedThumbColor: Color? = null,
	val disabledCheckedTrackColor: Color? = null,
	val disabledCheckedBorderColor: Color? = null,
	val disabledCheckedIconColor: Color? = null,
	val disabledUncheckedThumbColor: Color? = null,
	val disabledUncheckedTrackColor: Color? = null,
	val disabledUncheckedBorderColor: Color? = null,
	val disabledUncheckedIconColor: Color? = null,
) : Record
