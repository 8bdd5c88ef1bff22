// Stand-in for the Material renderer (buttons, switch, embedded views): records on the composer what it was asked to draw, resolves the colours the state picks, draws the content it is given, and dispatches clicks and toggles back.
package unnamed

/** The Material buttons. Each records its kind, the colours for its enabled state, shape, padding and content, then draws the content. */
object MaterialButtons {
	/**
	 * Material's buttons draw a surface with the shape, elevation, border and ripple, and give the
	 * content a RowScope. This stub only records the call and invokes the content with a null
	 * scope.
	 */
	private fun button(kind: String, onClick: CallSupplier, modifier: Modifier, enabled: Boolean, shape: Elevation, colors: ButtonColorSet, padding: Padding, content: ComposableLambda, composer: ComposerImpl) {
		composer.record(kind, "onClick" to onClick, "modifier" to modifier, "enabled" to enabled, "shape" to shape, "colors" to colors,
			"containerColor" to Color2(if (enabled) colors.containerColor else colors.disabledContainerColor),
			"contentColor" to Color2(if (enabled) colors.contentColor else colors.disabledContentColor),
			"padding" to padding, "content" to content)
		content.invoke(null, composer, 0)
	}

	/**
	 * The elevation and border arguments are neither recorded nor drawn in this stub, unlike
	 * Material's ElevatedButton, which renders both.
	 */
	@JvmStatic
	fun elevatedButton(onClick: CallSupplier, modifier: Modifier, enabled: Boolean, shape: Elevation, colors: ButtonColorSet, elevation: Any?, border: Any?, padding: Padding, content: ComposableLambda, composer: ComposerImpl, changed: Int, defaults: Int) =
		button("ElevatedButton", onClick, modifier, enabled, shape, colors, padding, content, composer)

	@JvmStatic
	fun filledTonalButton(onClick: CallSupplier, modifier: Modifier, enabled: Boolean, shape: Elevation, colors: ButtonColorSet, elevation: Any?, padding: Padding, content: ComposableLambda, composer: ComposerImpl, changed: Int) =
		button("FilledTonalButton", onClick, modifier, enabled, shape, colors, padding, content, composer)

	@JvmStatic
	fun filledButton(onClick: CallSupplier, modifier: Modifier, enabled: Boolean, shape: Elevation, colors: ButtonColorSet, padding: Padding, content: ComposableLambda, composer: ComposerImpl, changed: Int, defaults: Int) =
		button("FilledButton", onClick, modifier, enabled, shape, colors, padding, content, composer)

	/**
	 * The border argument is ignored in this stub, unlike Material's OutlinedButton, which draws
	 * its border stroke around the button.
	 */
	@JvmStatic
	fun outlinedButton(onClick: CallSupplier, modifier: Modifier, enabled: Boolean, shape: Elevation, colors: ButtonColorSet, border: Any?, padding: Padding, content: ComposableLambda, composer: ComposerImpl, changed: Int) =
		button("OutlinedButton", onClick, modifier, enabled, shape, colors, padding, content, composer)

	@JvmStatic
	fun textButton(onClick: CallSupplier, modifier: Modifier, enabled: Boolean, shape: Elevation, colors: ButtonColorSet, border: Any?, padding: Padding, content: ComposableLambda, composer: ComposerImpl, changed: Int) =
		button("TextButton", onClick, modifier, enabled, shape, colors, padding, content, composer)
}

/** The Material switch: records its state, the thumb and track colours that state picks, and draws the thumb content. */
object SwitchNodes {
	@JvmStatic
	fun draw(checked: Boolean, onCheckedChange: kotlin.jvm.functions.Function1<*, *>?, modifier: Modifier, thumbContent: ComposableLambda?, enabled: Boolean, colors: SwitchColorSet, composer: ComposerImpl, changed: Int, defaults: Int) {
		val thumb = when {
			enabled && checked -> colors.checkedThumb
			enabled -> colors.uncheckedThumb
			checked -> colors.disabledCheckedThumb
			else -> colors.disabledUncheckedThumb
		}
		val track = when {
			enabled && checked -> colors.checkedTrack
			enabled -> colors.uncheckedTrack
			checked -> colors.disabledCheckedTrack
			else -> colors.disabledUncheckedTrack
		}
		composer.record("Switch", "checked" to checked, "onCheckedChange" to onCheckedChange, "modifier" to modifier, "enabled" to enabled,
			"colors" to colors, "thumbColor" to Color2(thumb), "trackColor" to Color2(track), "thumbContent" to thumbContent)
		thumbContent?.invoke(composer, 0)
	}
}

/** Views embedded in a composable: a view's children, or a slot view's. */
object ViewNodes {
	@JvmStatic
	fun children(scope: Any?, composer: ComposerImpl) {
		composer.record("Children", "scope" to scope)
	}
}

/** The text field, its decoration and container. */
object TextFieldNodes {
	/** Records the field's value, modifier, state and cursor colour, then draws its decoration around the inner text. */
	@JvmStatic
	fun textField(value: FieldText, modifier: Modifier, enabled: Boolean, style: TextFieldStyle?, padding: TextFieldPadding?, animation: TextFieldAnimation?, transformation: Any?, typography: TextFieldTypography?, interactionSource: InteractionSource?,
		cursorBrush: SolidColor, shapes: TextFieldShapes?, decorationBox: TextFieldDecoration, pressState: PressState?, composer: ComposerImpl, changed: Int, changed1: Int, defaults: Int) {
		composer.record("TextField", "value" to value.text, "modifier" to modifier, "enabled" to enabled, "cursorColor" to Color2(cursorBrush.color))
		val inner: (Any?, Any?) -> Any? = { c, _ -> (c as ComposerImpl).record("InnerText", "text" to value.text) }
		decorationBox.invoke(inner, composer, 0)
	}

	@JvmStatic
	fun decorationBox(value: FieldText, inner: kotlin.jvm.functions.Function2<Any?, Any?, Any?>, label: kotlin.jvm.functions.Function2<Any?, Any?, Any?>?,
		icon: kotlin.jvm.functions.Function2<Any?, Any?, Any?>?, enabled: Boolean, isError: Boolean, container: ComposableLambda, composer: ComposerImpl) {
		composer.record("Decoration", "enabled" to enabled, "isError" to isError)
		container.invoke(composer, 0)
		label?.invoke(composer, 0)
		icon?.invoke(composer, 0)
		inner.invoke(composer, 0)
	}

	@JvmStatic
	fun container(enabled: Boolean, isError: Boolean, interactionSource: InteractionSource?, colors: TextFieldColors, shape: ContainerShape?, composer: ComposerImpl) {
		composer.record("Container", "enabled" to enabled, "isError" to isError)
	}
}

/** A screen's content: records the call and its flags, then draws the content and footer blocks. */
object ScreenContent {
	@JvmStatic
	fun content(state: ComposeState?, layoutScope: LayoutScope?, enabled: Boolean, viewConfig: ViewConfig?, textStyle: TextStyle?, measurePolicy: MeasurePolicy?,
		contentBlock: kotlin.jvm.functions.Function2<Any?, Any?, Any?>, footerBlock: kotlin.jvm.functions.Function2<Any?, Any?, Any?>?, showDivider: Boolean,
		insets: Colors?, colors: ShapesSet?, shapes: ShapeSet?, typography: Typography?, motion: MotionSpec?, elevation: Elevation?, tonalSpec: TonalSpec?,
		focusState: FocusState?, composer: Composer, changed: Int) {
		(composer as ComposerImpl).record("ScreenContent", "state" to state, "enabled" to enabled, "showDivider" to showDivider, "colors" to insets, "shapes" to colors, "changed" to changed)
		contentBlock.invoke(composer, 0)
		footerBlock?.invoke(composer, 0)
	}
}

/** A host that draws a switch track surface: records each render with its arguments. */
class SwitchHost {
	fun render(defer: Boolean, flag: Boolean, shape: SwitchShape?, modifier: Modifier, tonalSpec: TonalSpec?, elevation: Elevation?, first: Float, second: Float,
		composer: Composer, changed: Int, defaults: Int) {
		(composer as ComposerImpl).record("SwitchHost", "host" to this, "defer" to defer, "flag" to flag, "shape" to shape, "modifier" to modifier,
			"first" to first, "second" to second, "changed" to changed, "defaults" to defaults)
	}
}

/** A user's touch on what was drawn: a click on a button, a toggle of a switch. */
@Suppress("UNCHECKED_CAST")
fun DrawCall.click(): Any? = (args["onClick"] as CallSupplier).invoke()

@Suppress("UNCHECKED_CAST")
fun DrawCall.toggle(): Any? = (args["onCheckedChange"] as kotlin.jvm.functions.Function1<Any?, Any?>?)?.invoke(!(args["checked"] as Boolean))

/** The Material chips. Each records its kind, the colours its enabled (and selected) state picks, elevation, border and slots, then draws the icons and label. */
object ChipRenderer {
	// Only one resting elevation value and the border's colour and width are recorded. Material's
	// chips also clip to their shape and change elevation as the interaction source reports press,
	// focus or hover.
	private fun chip(kind: String, selected: Boolean?, onClick: CallSupplier, label: ComposableLambda, modifier: LayoutScope, enabled: Boolean, leading: ComposableLambda?,
		trailing: ComposableLambda?, colors: LongArray, elevation: ChipElevation, border: ChipBorder, composer: ComposerImpl) {
		composer.record(kind, "selected" to selected, "onClick" to onClick, "label" to label, "modifier" to modifier, "enabled" to enabled,
			"leadingIcon" to leading, "trailingIcon" to trailing, "containerColor" to Color2(colors[0]), "labelColor" to Color2(colors[1]),
			"leadingIconColor" to Color2(colors[2]), "trailingIconColor" to Color2(colors[3]), "elevation" to elevation.elevation,
			"borderColor" to Color2(border.color), "borderWidth" to border.width)
		leading?.invoke(composer, 0)
		label.invoke(composer, 0)
		trailing?.invoke(composer, 0)
	}

	private fun pick(c: ChipColors, enabled: Boolean) = if (enabled) longArrayOf(c.containerColor, c.labelColor, c.leadingIconContentColor, c.trailingIconContentColor)
		else longArrayOf(c.disabledContainerColor, c.disabledLabelColor, c.disabledLeadingIconContentColor, c.disabledTrailingIconContentColor)

	private fun pick(c: SelectableChipColors, enabled: Boolean, selected: Boolean) = when {
		!enabled -> pick(c.unselected, false).also { if (selected) it[0] = c.disabledSelectedContainerColor }
		!selected -> pick(c.unselected, true)
		else -> longArrayOf(c.selectedContainerColor, c.selectedLabelColor, c.selectedLeadingIconColor, c.selectedTrailingIconColor)
	}

	// The shape and interactionSource arguments are ignored in this stub, unlike Material's chips,
	// which clip to the shape and react to interactions from the source.
	@JvmStatic
	fun assistChip(onClick: CallSupplier, label: ComposableLambda, modifier: LayoutScope, enabled: Boolean, leadingIcon: ComposableLambda?, trailingIcon: ComposableLambda?,
		shape: Any?, colors: ChipColors, elevation: ChipElevation, border: ChipBorder, interactionSource: Any?, unused: Any?, composer: ComposerImpl, changed: Int) =
		chip("AssistChip", null, onClick, label, modifier, enabled, leadingIcon, trailingIcon, pick(colors, enabled), elevation, border, composer)

	@JvmStatic
	fun filterChip(selected: Boolean, onClick: CallSupplier, label: ComposableLambda, modifier: LayoutScope, enabled: Boolean, leadingIcon: ComposableLambda?, trailingIcon: ComposableLambda?,
		shape: Any?, colors: SelectableChipColors, elevation: SelectableChipElevation, border: ChipBorder, interactionSource: Any?, unused: Any?, composer: ComposerImpl, changed: Int) =
		chip("FilterChip", selected, onClick, label, modifier, enabled, leadingIcon, trailingIcon, pick(colors, enabled, selected), elevation, border, composer)

	@JvmStatic
	fun inputChip(selected: Boolean, onClick: CallSupplier, label: ComposableLambda, modifier: LayoutScope, enabled: Boolean, avatar: ComposableLambda?, trailingIcon: ComposableLambda?,
		shape: Any?, colors: SelectableChipColors, elevation: SelectableChipElevation, border: ChipBorder, interactionSource: Any?, unused: Any?, composer: ComposerImpl, changed: Int) =
		chip("InputChip", selected, onClick, label, modifier, enabled, avatar, trailingIcon, pick(colors, enabled, selected), elevation, border, composer)

	@JvmStatic
	fun suggestionChip(onClick: CallSupplier, label: ComposableLambda, modifier: LayoutScope, enabled: Boolean, icon: ComposableLambda?, shape: Any?, colors: ChipColors,
		elevation: ChipElevation, border: ChipBorder, interactionSource: Any?, unused: Any?, composer: ComposerImpl, changed: Int) =
		chip("SuggestionChip", null, onClick, label, modifier, enabled, icon, null, pick(colors, enabled), elevation, border, composer)

	/** The suggestion chip's colours: transparent container, on-surface-variant label, primary icon; on-surface at 38% when disabled. */
	@JvmStatic
	fun defaultSuggestionChipColors(palette: ColorPalette): ChipColors {
		val disabled = Color2.withAlpha(PaletteTokens.colorFor(palette, 17), 0.38f)
		return ChipColors(Color2.TRANSPARENT, PaletteTokens.colorFor(palette, 18), PaletteTokens.colorFor(palette, 25), Color2.UNSPECIFIED,
			Color2.TRANSPARENT, disabled, disabled, Color2.UNSPECIFIED)
	}
}
