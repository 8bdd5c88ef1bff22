/*
 * Area E: buttons, switch, text field and layout helpers, each composed with the composer stand-in
 * or called through its public entry, checked on what the renderer was asked to draw.
 */
package unnamed

import android.graphics.Color
import android.graphics.RectF
import android.widget.FrameLayout
import expo.modules.ui.SlotView
import expo.modules.ui.SwitchColors
import expo.modules.ui.SwitchProps
import expo.modules.ui.button.ButtonColors
import expo.modules.ui.button.ButtonProps
import expo.modules.ui.button.ContentPaddingRecord
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ComposeUiTest {
	/**
	 * Wraps a raw ARGB long in Color2 so that expected colours compare equal to the colour values
	 * the renderer records.
	 */
	private fun color(argb: Long) = Color2(ColorUtils.fromLong(argb))
	/**
	 * The expected default colours come from the same baseline palette as the buttons and switch,
	 * so token(t) means palette entry t and no colour values are written out in these tests.
	 */
	private val palette = ColorPalette(ColorPalette.BASELINE)
	private fun token(t: Int) = Color2(palette.colors[t])

	@Test
	fun buttonsDrawFromPropsPressAndRestart() {
		val composer = ComposerImpl()
		val events = mutableListOf<Any?>()
		val onPress: (Any?) -> Unit = { events.add(it) }
		val scope = ButtonScope(null, "label", null)
		val custom = ButtonProps(contentPadding = ContentPaddingRecord(start = 4.0, bottom = 2.0), shape = "rectangle",
			colors = ButtonColors(containerColor = Color.valueOf(Color.RED)), modifiers = listOf(mapOf("\$type" to "padding", "all" to 3)))
		val off = ButtonProps(enabled = false)
		composer.compose {
			ButtonKt.FilledButton(scope, custom, onPress, composer, 0)
			ButtonKt.OutlinedButton(scope, off, onPress, composer, 0)
			ButtonKt.ElevatedButton(scope, off, onPress, composer, 0)
			ButtonKt.FilledTonalButton(scope, ButtonProps(), onPress, composer, 0)
			ButtonKt.TextButton(scope, ButtonProps(), onPress, composer, 0)
		}
		// Each button also records a "Children" entry for its label content, so filtering these
		// out leaves exactly one record per button, in call order.
		val buttons = composer.drawn.filter { it.kind != "Children" }
		assertEquals(listOf("FilledButton", "OutlinedButton", "ElevatedButton", "FilledTonalButton", "TextButton"), buttons.map { it.kind })
		val filled = buttons[0]
		assertEquals(color(0xFFFF0000), filled["containerColor"])
		assertEquals(token(9), filled["contentColor"])
		assertEquals("Padding(4.0, 8.0, 24.0, 2.0)", filled["padding"].toString())
		assertEquals(Elevation("rectangle", 0f), filled["shape"])
		// A modifier map with "$type" set to padding and a single "all" value turns into one
		// padding element with all four sides equal.
		assertEquals("Modifier[padding(Padding(3.0, 3.0, 3.0, 3.0))]", filled["modifier"].toString())
		assertEquals(Color2(Color2.withAlpha(palette.colors[17], 0.12f)), buttons[1]["containerColor"])
		assertEquals(Color2(Color2.withAlpha(palette.colors[17], 0.38f)), buttons[2]["contentColor"])
		assertEquals(listOf(token(39), token(25)), listOf(buttons[3]["containerColor"], buttons[3]["contentColor"]))
		assertEquals(listOf(Color2(Color2.TRANSPARENT), token(18)), listOf(buttons[4]["containerColor"], buttons[4]["contentColor"]))
		assertEquals(Elevation("full", 50f), buttons[4]["shape"])
		assertEquals("Padding(24.0, 8.0, 24.0, 8.0)", buttons[4]["padding"].toString())
		// Five label records with scope "label" show that every button, disabled or not, passes
		// the scope's label to its content slot.
		assertEquals(5, composer.drawn.count { it.kind == "Children" && it["scope"] == "label" })
		// Clicking the recorded button calls onPress with Unit, so the handler receives no payload
		// of its own.
		filled.click()
		assertEquals(listOf<Any?>(Unit), events)

		// The same inputs again: every button skips; a restart scope replays its button with the same click handler.
		composer.drawn.clear()
		composer.compose {
			ButtonKt.FilledButton(scope, custom, onPress, composer, 0)
			ButtonKt.OutlinedButton(scope, off, onPress, composer, 0)
		}
		assertEquals(0, composer.drawn.size)
		// Restarting the first child's scope redraws only that button. It reuses the original
		// onClick instance rather than building a new one, and it adds no groups, so the root
		// still has two children.
		composer.root.children[0].scope!!.restart()
		assertEquals("FilledButton", composer.drawn[0].kind)
		assertSame(filled["onClick"], composer.drawn[0]["onClick"])
		assertEquals(2, composer.root.children.size)

		val plain = ComposerImpl()
		plain.compose { ButtonKt.FilledButton(scope, ButtonProps(), onPress, plain, 0) }
		assertEquals("Padding(24.0, 8.0, 24.0, 8.0)", plain.drawn[0]["padding"].toString())
	}

	@Test
	fun switchDrawsColoursThumbToggleAndRestart() {
		val app = RuntimeEnvironment.getApplication()
		val host = FrameLayout(app).apply { addView(SlotView(app, "thumbContent")) }
		val toggles = mutableListOf<Any?>()
		val onToggle: (Any?) -> Unit = { toggles.add(it) }
		// With value true, the checked thumb colour from props (blue) is used, while the track
		// colour stays the palette default (entry 25).
		val props = SwitchProps(value = true, colors = SwitchColors(checkedThumbColor = Color.valueOf(Color.BLUE)))
		val composer = ComposerImpl()
		composer.compose { SwitchRenderer.SwitchContent(SwitchScope(host, null, null, null), props, onToggle, composer, 0) }
		val switch = composer.drawn[0]
		assertEquals(listOf(color(0xFF0000FF), token(25)), listOf(switch["thumbColor"], switch["trackColor"]))
		assertEquals(token(23), Color2((switch["colors"] as SwitchColorSet).uncheckedBorder))
		assertSame(host.getChildAt(0), composer.drawn[1]["scope"])
		// Toggling a switch whose value is true reports false, the inverse of its current value.
		switch.toggle()
		assertEquals(listOf<Any?>(false), toggles)

		val plain = ComposerImpl()
		// With an empty host there is no thumb slot to draw, so only the Switch record appears.
		// Because nativeClickable is false, onCheckedChange is recorded as null.
		val off = SwitchProps(enabled = false, nativeClickable = false)
		plain.compose { SwitchRenderer.SwitchContent(SwitchScope(FrameLayout(app), null, null, null), off, onToggle, plain, 0) }
		assertEquals(listOf("Switch"), plain.drawn.map { it.kind })
		assertEquals(Color2(Color2.withAlpha(palette.colors[17], 0.38f)), plain.drawn[0]["thumbColor"])
		assertEquals(null, plain.drawn[0]["onCheckedChange"])
		// Restarting the scope draws the switch a second time on top of the first record, bringing
		// the count to two.
		plain.root.children[0].scope!!.restart()
		assertEquals(2, plain.drawn.size)
	}

	@Test
	fun textFieldScreenContentAndSwitchReplays() {
		val composer = ComposerImpl()
		// The Android context local is supplied before composing, and the field reads it through
		// the composer.
		composer.provide(CompositionLocals.LocalContext, RuntimeEnvironment.getApplication())
		val colors = TextFieldColors(ColorUtils.fromLong(0xFF112233), ColorUtils.fromLong(0xFFFF0000))
		// Builds the same field every time and changes only the error flag, so any difference
		// between runs comes from that flag alone.
		fun field(error: Boolean) = ErrorRetryContent(Modifier.EMPTY, TextFieldLabel(), LabelStyle(), error, colors, FieldText("abc"), true, TextFieldTypography(), TextFieldShapes(), InteractionSource(), null, null, Indication(), TextFieldStyle(), TextFieldPadding(), TextFieldAnimation(), PressState(), ContainerShape())
		composer.compose { field(true).invoke(composer, 0) }
		// One field draws four nested records: the field, its decoration, the container and the
		// inner text, in that order.
		assertEquals(listOf("TextField", "Decoration", "Container", "InnerText"), composer.drawn.map { it.kind })
		val modifier = composer.drawn[0]["modifier"] as Modifier
		// With an error, the modifier chain is the label padding, then semantics carrying the
		// "Invalid input" error text, then a minimum size.
		assertEquals("labelPadding", (modifier.elements[0] as ModifierElement).name)
		assertEquals("Invalid input", ((modifier.elements[1] as SemanticsModifierImpl).configuration.props["Error"]))
		assertEquals("defaultMinSize", (modifier.elements[2] as ModifierElement).name)
		assertEquals(color(0xFFFF0000), composer.drawn[0]["cursorColor"])
		assertEquals("abc", composer.drawn[3]["text"])
		composer.drawn.clear()
		composer.compose { field(false).invoke(composer, 0) }
		assertEquals(color(0xFF112233), composer.drawn[0]["cursorColor"])
		// Without an error only two modifier elements remain, because the error semantics element
		// is dropped.
		assertEquals(1, (composer.drawn[0]["modifier"] as Modifier).elements.size - 1)
		composer.drawn.clear()
		// A changed mask of 2 makes this content skip entirely, so no records are drawn.
		composer.compose { field(false).invoke(composer, 2) }
		assertEquals(0, composer.drawn.size)

		val content: (Any?, Any?) -> Unit = { c, _ -> (c as ComposerImpl).record("Body") }
		val state = ComposeState()
		ComposeContentLambda(state, null, true, null, null, null, content, null, true, null, null, null, null, null, null, null, null, 16).invoke(composer, 0)
		assertEquals(listOf("ScreenContent", "Body"), composer.drawn.map { it.kind })
		assertSame(state, composer.drawn[0]["state"])
		assertEquals(17, composer.drawn[0]["changed"])
		val host = SwitchHost()
		SwitchLambda(host, true, false, null, Modifier.EMPTY, null, null, 1f, 2f, 32, 5).invoke(composer, 0)
		val render = composer.drawn.last()
		assertEquals(listOf(host, true, false, 1f, 2f, 17, 5), listOf("host", "defer", "flag", "first", "second", "changed", "defaults").map { render[it] })
	}

	@Test
	fun rememberedStateRebuildsOnlyWhenAnInputChanges() {
		val composer = ComposerImpl()
		val supplier = object : CallSupplier { override fun invoke(): Any? = null }
		// Runs a one-shot composition on the shared composer and returns what rememberState
		// produced, so repeated calls exercise the remembered slot.
		fun remember(z: Boolean): RememberedState {
			var state: RememberedState? = null
			composer.compose { state = RememberUtils.rememberState(z, supplier, composer, 0) }
			return state!!
		}
		val first = remember(false)
		// Calling again with the same flag returns the identical object; flipping the flag builds
		// a new one.
		assertSame(first, remember(false))
		val flipped = remember(true)
		assertNotSame(first, flipped)
		assertEquals(true, flipped.flag)
		// The layout direction is also an input: with the flag unchanged, providing Rtl still
		// rebuilds the state, and the new state holds Rtl.
		composer.provide(CompositionLocals.LocalLayoutDirection, LayoutDirection.Rtl)
		assertEquals(LayoutDirection.Rtl, remember(true).layoutDirection)
	}

	@Test
	fun layoutPlacementAndSlotSteps() {
		val slots = SlotEditor().apply { currentGroup = 3 }
		val tracker = RememberTracker()
		RowLayoutStrategy.DEFAULT.layoutChildren(OperationArgs(), NodeApplier(), slots, tracker, OperationContext())
		// The strategy writes an action with index 10 and the tracker as its argument into the
		// current group slot 3, then moves the current group on to 4.
		assertEquals(listOf(10, tracker, 4), (slots.groupData[3] as IndexedAction).let { listOf(it.index, it.argument, slots.currentGroup) })

		val placer = Placer(2f)
		MeasureLayoutAction(arrayListOf(MeasuredItem(5, 25)), RowMeasurePolicy(null), 3, arrayListOf(MeasuredItem(8, 10)), 40).invoke(placer)
		MeasureLayoutAction(arrayListOf<Any>(), RowMeasurePolicy(object : CurrentValue { override fun current() = 7 }), 3, arrayListOf(MeasuredItem(8, 10)), 40).invoke(placer)
		// Packed sizes keep width in the high 32 bits and height in the low 32. This alignment
		// halves both, so free space of (100-60, 40-30) = (40, 10) places the item at 20,5.
		val center = AlignedModifier { size: Any?, _: Any? -> (size as PackedSize).value.let { PackedOffset(((it shr 33) shl 32) or ((it.toInt() / 2).toLong())) } }
		MeasureLayoutAction(center, 100, MeasuredItem(60, 30), 40, LayoutScope(LayoutDirection.Ltr)).invoke(placer)
		// The expected y values center items vertically in the 40-tall area: (40-25)/2 = 7.5
		// truncates to 7, and (40-10)/2 = 15.
		assertEquals(listOf("5x25 at 0,7", "8x10 at 55,15", "8x10 at 59,15", "60x30 at 20,5"), placer.placed)

		val m = FloatArray(9)
		// Fitting a 100x50 box into 200x200: mode 0 takes the smaller ratio, scale 2, and centers
		// vertically with (200-100)/2 = 50. Mode 1 takes the larger ratio, scale 4, and centers
		// horizontally with (200-400)/2 = -100. Indices 0, 2 and 5 are the matrix scale-x,
		// translate-x and translate-y values.
		ButtonKt.computeViewBoxMatrix(RectF(0f, 0f, 100f, 50f), RectF(0f, 0f, 200f, 200f), "xMidYMid", 0).getValues(m)
		assertEquals(listOf(2f, 0f, 50f), listOf(m[0], m[2], m[5]))
		ButtonKt.computeViewBoxMatrix(RectF(0f, 0f, 100f, 50f), RectF(0f, 0f, 200f, 200f), "xMidYMid", 1).getValues(m)
		assertEquals(listOf(4f, -100f, 0f), listOf(m[0], m[2], m[5]))
		assertEquals("Padding(12.0, 8.0, 24.0, 8.0)", ButtonKt.toPaddingValues(ContentPaddingRecord(start = 12.0)).toString())
		// Pins the default constants exactly as they are; they are compared by value only.
		assertEquals(listOf(4333543705419175690L, 18, 19, true), listOf(LayoutDefaults.DEFAULT_THRESHOLD, LayoutDefaults.DEFAULT_SHAPE.low.token,
			LayoutDefaults.DEFAULT_SHAPE.high.token, LayoutDefaults.UNSPECIFIED_SIZE.width.isNaN()))
	}

	@Test
	fun backgroundNodeCachesOutlineAndElementsCompareByReference() {
		var built = 0
		// Counts every outline the shape builds, so the assertions below can tell cache hits from
		// rebuilds.
		val rounded = object : ShapeSpec {
			override fun createOutline(size: Long, direction: LayoutDirection, density: ContentDrawer) = Outline("rounded", Shapes.sizeWidth(size), Shapes.sizeHeight(size)).also { built++ }
		}
		val node = PainterModifierNode().apply { color = Color2.RED; painter = rounded }
		fun draw(w: Float) = ContentDrawer(CanvasDrawScope(Shapes.size(w, 20f)), LayoutDirection.Ltr).also { node.draw(it) }.drawn
		assertEquals(listOf("outline Outline(rounded, 10.0x20.0) ${Color2(Color2.RED)}", "content"), draw(10f))
		// Drawing again at the same size reuses the cached outline. A new width (12) rebuilds it,
		// and so does a changed-reads notification even when the size stays the same, giving 3
		// builds and 1 invalidation.
		draw(10f)
		assertEquals(1, built)
		draw(12f)
		node.onObservedReadsChanged()
		draw(12f)
		assertEquals(listOf(3, 1), listOf(built, node.invalidations))
		// The rectangle shape is drawn as a plain rect with no outline, and an unspecified colour
		// draws nothing but the content.
		node.painter = Shapes.RECTANGLE
		assertEquals(listOf("rect ${Color2(Color2.RED)} 10.0x20.0", "content"), draw(10f))
		node.color = Color2.UNSPECIFIED
		assertEquals(listOf("content"), draw(10f))
		val receiver = SemanticsReceiver().also { node.applySemantics(it) }
		assertSame(Shapes.RECTANGLE, receiver.props["Shape"])

		val callback: (Any?) -> Unit = {}
		val element = CallbackElement(callback)
		val callbackNode = element.create() as CallbackNode
		// Updating a node with an element that holds the same callback instance causes no
		// invalidation; a new lambda causes one.
		element.update(callbackNode)
		assertEquals(0, callbackNode.invalidations)
		CallbackElement {}.update(callbackNode)
		assertEquals(1, callbackNode.invalidations)
		assertEquals(listOf(true, false), listOf(element == CallbackElement(callback), element == CallbackElement {}))
		val config = SemanticsConfiguration()
		// Two separately built configurations, though both empty, still compare unequal, so
		// equality goes by instance and not by content.
		assertEquals(listOf(true, false), listOf(SemanticsModifierImpl(config) == SemanticsModifierImpl(config), SemanticsModifierImpl(config) == SemanticsModifierImpl(SemanticsConfiguration())))
	}
}
