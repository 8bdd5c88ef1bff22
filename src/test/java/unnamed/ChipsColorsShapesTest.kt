/*
 * Area F: chips, colours, shapes, text selection and layout records, each through its public entry.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Robolectric supplies the Android classes these entries touch, such as the views, the Context and
 * android.graphics.Color.
 */
@RunWith(RobolectricTestRunner::class)
class ChipsColorsShapesTest {
	@Test
	fun colorsDecodeChangeAlphaAndConvert() {
		val red = Color2.RED
		// toString prints the four float components followed by the colour space name.
		assertEquals("Color(1.0, 0.0, 0.0, 1.0, sRGB IEC61966-2.1)", Color2(red).toString())
		// withAlpha changes only alpha: red still reads exactly 1, while alpha comes back within
		// 0.003 of 0.4.
		val faded = Color2.withAlpha(red, 0.4f)
		assertEquals(0.4f, Color2.getAlpha(faded), 0.003f)
		assertEquals(1f, Color2.getRed(faded), 0f)
		// sRGB red lies inside the wider Display P3 gamut, so in P3 it reads about (0.9175,
		// 0.2003, 0.1386) rather than (1, 0, 0).
		val p3 = Color2.convert(red, ColorSpaces.displayP3)
		assertEquals("Display P3", Color2.getColorSpace(p3).name)
		assertEquals(0.9175f, Color2.getRed(p3), 0.002f)
		assertEquals(0.2003f, Color2.getGreen(p3), 0.002f)
		assertEquals(0.1386f, Color2.getBlue(p3), 0.002f)
		// withAlpha keeps the P3 space, and the alpha read back for 1 is exact, while 0.25 comes
		// back within 0.001.
		assertEquals(1f, Color2.getAlpha(Color2.withAlpha(p3, 1f)), 0f)
		assertEquals(0.25f, Color2.getAlpha(Color2.withAlpha(p3, 0.25f)), 0.001f)
		// Converting back to sRGB yields a colour equal to the original red, so the conversion and
		// its inverse agree at the stored precision.
		assertEquals(Color2(red), Color2(Color2.convert(p3, ColorSpaces.srgb)))
		assertTrue(Color2.equivalent(red, Color2.convert(red, ColorSpaces.srgb)))
		assertNotEquals(Color2(red), Color2(Color2.BLUE))
		assertFalse(Color2.equivalent(Color2.TRANSPARENT, Color2.UNSPECIFIED))
		// the unspecified colour is the 16 that text styles default to, and still names its space
		assertEquals(listOf(16L, "None"), listOf(Color2.UNSPECIFIED, Color2.getColorSpace(Color2.UNSPECIFIED).name))
	}

	/**
	 * Places the control points at thirds of a straight line, so the cubic is the line itself,
	 * traced at even speed. For example, seg(0,0,3,0) has controls (1,0) and (2,0) and a length of
	 * 3.
	 */
	private fun seg(x0: Float, y0: Float, x1: Float, y1: Float) =
		Cubic(x0, y0, x0 + (x1 - x0) / 3, y0 + (y1 - y0) / 3, x0 + 2 * (x1 - x0) / 3, y0 + 2 * (y1 - y0) / 3, x1, y1)

	@Test
	fun roundedShapesAreMeasured() {
		// a 2x2 square rounded with radius 0.5: edges of 1, each corner a quarter arc in one cubic
		val k = 0.5f * 0.5523f
		val square = RoundedShape(listOf(
			Feature(listOf(seg(0.5f, 0f, 1.5f, 0f))), CornerFeature(listOf(Cubic(1.5f, 0f, 1.5f + k, 0f, 2f, 0.5f - k, 2f, 0.5f))),
			Feature(listOf(seg(2f, 0.5f, 2f, 1.5f))), CornerFeature(listOf(Cubic(2f, 1.5f, 2f, 1.5f + k, 1.5f + k, 2f, 1.5f, 2f))),
			Feature(listOf(seg(1.5f, 2f, 0.5f, 2f))), CornerFeature(listOf(Cubic(0.5f, 2f, 0.5f - k, 2f, 0f, 1.5f + k, 0f, 1.5f))),
			Feature(listOf(seg(0f, 1.5f, 0f, 0.5f))), CornerFeature(listOf(Cubic(0f, 0.5f, 0f, 0.5f - k, 0.5f - k, 0f, 0.5f, 0f)))))
		val measured = CubicPathBuilderKt.buildMeasuredPath(CubicMeasurer(), square)
		assertEquals(8, measured.cubics.size)
		// The perimeter is four edges of 1 plus four quarter arcs of radius 0.5, which together
		// make one circle of length π ≈ 3.1416, so 7.1416 in all. The end of the first cubic
		// therefore sits at 1/7.1416 ≈ 0.140, and the end of the eighth at 1.
		assertEquals(1f / 7.1416f, measured.outlineProgress.get(1), 0.001f)
		assertEquals(1f, measured.outlineProgress.get(8), 0f)
		val corners = measured.features.map { it as FeatureAtProgress }
		// Each corner sits at the middle of its arc. The first is at (1 + π/8) / 7.1416 ≈ 0.195,
		// and each edge plus arc adds a quarter of the outline, giving 0.445, 0.695 and 0.945.
		assertEquals(listOf(0.195f, 0.445f, 0.695f, 0.945f), corners.map { Math.round(it.progress * 1000) / 1000f })
		// The measured features keep the shape's own objects: the third corner is the very object
		// at index 5 of the shape's features.
		assertTrue(corners[2].feature === square.features[5])
		// a triangle whose corners are three cubics each: a corner sits at its middle cubic
		val corner = { CornerFeature(listOf(seg(0f, 0f, 1f, 0f), seg(1f, 0f, 2f, 0f), seg(2f, 0f, 3f, 0f))) }
		// Each corner is three cubics of length 1 and each edge one cubic of length 3, so the
		// outline is 18. The first corner's middle cubic spans 1 to 2, placing it at 1.5/18, and
		// each corner-plus-edge adds 6, giving 7.5/18 and 13.5/18.
		val triangle = RoundedShape(listOf(corner(), Feature(listOf(seg(0f, 0f, 0f, 3f))), corner(),
			Feature(listOf(seg(0f, 0f, 0f, 3f))), corner(), Feature(listOf(seg(0f, 0f, 0f, 3f)))))
		val placed = CubicPathBuilderKt.buildMeasuredPath(CubicMeasurer(), triangle).features.map { (it as FeatureAtProgress).progress }
		assertEquals(1.5f / 18, placed[0], 1e-4f)
		assertEquals(7.5f / 18, placed[1], 1e-4f)
		assertEquals(13.5f / 18, placed[2], 1e-4f)
		// A shape with no features has nothing to measure, and even its first progress entry is
		// NaN rather than 0.
		assertTrue(CubicPathBuilderKt.buildMeasuredPath(CubicMeasurer(), RoundedShape(listOf())).outlineProgress.get(0).isNaN())

		// Packs x = 1 into the high 32 bits and y = 2 into the low 32 bits as raw float bits;
		// toString reads them back as Offset(1.0, 2.0).
		val offset = (1f.toRawBits().toLong() shl 32) or (2f.toRawBits().toLong() and 0xFFFFFFFFL)
		// A point without rounding equals one with Rounding.DEFAULT and hashes like one with
		// Rounding(0, 0), while a radius of 4 makes it differ.
		assertEquals(PointRound(offset), PointRound(offset, Rounding.DEFAULT))
		assertEquals(PointRound(offset).hashCode(), PointRound(offset, Rounding(0f, 0f)).hashCode())
		assertNotEquals(PointRound(offset), PointRound(offset, Rounding(4f, 0f)))
		assertEquals("PointNRound(o=Offset(1.0, 2.0), r=Rounding(radius=4.0, smoothing=0.5))", PointRound(offset, Rounding(4f, 0.5f)).toString())
	}

	@Test
	fun mouseDragSelectsText() {
		val state = TextFieldState(TextFieldValue("hello world", 0L))
		var starts = 0
		val handler = TextSelectionGestureHandler().apply { textState = state; startCallback = StartCallback { starts++ } }
		// Puts x into the high 32 bits and leaves y at 0, the same packing as the offset above.
		val at = { x: Float -> x.toRawBits().toLong() shl 32 }
		val adj = TextLayoutProvider.reporter
		// With the field unfocused and no layout result, onStart declines the gesture.
		assertFalse(handler.onStart(at(20f), adj, 1)) // not focused, no layout yet
		state.isFocused = true
		// In the checked cases each character is 10 wide, so x 20 maps to offset 2, x 70 to 7, and
		// x 300 clamps to the text end 11.
		state.layoutHolder.layoutResult = TextLayoutResult(TextLayoutInput(AnnotatedText("hello world")), 10f)
		assertTrue(handler.onStart(at(20f), adj, 1))
		assertEquals(MouseState.Mouse, state.mouseState.value)
		assertTrue(handler.onDrag(at(70f), adj))
		// A single-click drag selects from the offset under the press, 2, to the offset under the
		// pointer, 7.
		assertEquals(TextRangeUtils.pack(2, 7), state.valueHolder.value.selection)
		assertEquals(SelectionType.Selection, state.selectionType)
		// a double-click drag that starts past the end of the text, going left: the range is swapped
		assertTrue(handler.onStart(at(300f), adj, 2))
		assertTrue(handler.stopOnRelease)
		assertTrue(handler.onDrag(at(30f), adj))
		// The press past the end clamps to 11 and the drag ends at 3, yet the range is stored as
		// (3, 11) with its lower end first; lastOffset keeps 11.
		assertEquals(TextRangeUtils.pack(3, 11), state.valueHolder.value.selection)
		assertEquals(11, handler.lastOffset)
		assertFalse(handler.stopOnRelease)
		// Cancelling clears the mouse state but leaves the selection type that the drag set.
		handler.onCancel()
		assertEquals(MouseState.None, state.mouseState.value)
		assertEquals(SelectionType.Selection, state.selectionType)
		// a double click with no drag resets the handles on release
		handler.onStart(at(50f), adj, 2)
		handler.onCancel()
		// A double click released with no drag resets the selection type to None.
		assertEquals(SelectionType.None, state.selectionType)
		assertTrue(handler.onTap(at(40f)))
		assertEquals(TextRangeUtils.pack(4, 5), state.valueHolder.value.selection)
		assertEquals(4, starts)
	}

	@Test
	fun constraintSetDefaultsCloneAndApply() {
		// Unset fields start at sentinels: -1 for an anchor, Int.MIN_VALUE for a gone margin, NaN
		// for a path rotation, and 1 for alpha.
		val set = LayoutConstraintSet()
		assertEquals(-1, set.layoutState.leftToLeft)
		assertEquals(Int.MIN_VALUE, set.layoutState.goneStartMargin)
		assertTrue(set.layoutState.barrierAllowsGoneWidgets)
		assertTrue(set.anchorState.pathRotate.isNaN())
		assertEquals(1f, set.motionState.alpha, 0f)
		// Setting a guide begin with width 0 is what later makes the params a guideline and leaves
		// the horizontal dimension unfixed.
		set.layoutState.apply { referenceIds = intArrayOf(3, 7); widthMax = 120; startMargin = 8; topToTop = 5; guideBegin = 40; width = 0 }
		set.anchorState.apply { pathMotionArc = 2; animateCircleAngleTo = 3 }
		set.customValues["k"] = "v"
		// The clone holds its own copy of referenceIds, so writing 9 into the original leaves [3,
		// 7]. It keeps pathMotionArc but reads 0 for animateCircleAngleTo and has no custom
		// values.
		val copy = set.clone() as LayoutConstraintSet
		set.layoutState.referenceIds[0] = 9
		assertEquals(listOf(3, 7), copy.layoutState.referenceIds.toList())
		assertEquals(2, copy.anchorState.pathMotionArc)
		assertEquals(0, copy.anchorState.animateCircleAngleTo)
		assertTrue(copy.customValues.isEmpty())
		// applyTo leaves fields it does not carry untouched, so the preset constraintTag "kept"
		// survives.
		val params = ConstraintLayoutParams(10, 10).apply { constraintTag = "kept" }
		copy.applyTo(params)
		assertEquals(120, params.matchConstraintMaxWidth)
		assertEquals(5, params.topToTop)
		assertEquals(8, params.marginStart)
		assertEquals("kept", params.constraintTag)
		assertTrue(params.isGuideline)
		assertFalse(params.horizontalDimensionFixed)
	}

	@Test
	fun functionDefinitionRegistersItsConverters() {
		val state = SessionState()
		// Both builders share one SessionState, so each registers its converters under its
		// function's name in the same map; the numbers 0 and 1 are passed as given.
		val def = FunctionDefinitionBuilder(state, 0).build(NamedDefinition { "setContent" }) as FunctionDefinition
		FunctionDefinitionBuilder(state, 1).build(NamedDefinition { "setLabel" })
		assertEquals("setContent", def.name)
		val holder = expo.modules.kotlin.views.ComposeFunctionHolder(ComposeView())
		// setContent has two converters: the first returns the holder itself, and the second turns
		// the JS number 3.0 into the Int 3.
		val (content, index) = state.converters.getValue("setContent")
		assertTrue(content.convert(holder) === holder)
		assertEquals(3, index.convert(3.0))
		// The converter at index 1 of setLabel passes a string through and fails on a number.
		val label = state.converters.getValue("setLabel")[1]
		assertEquals("chip", label.convert("chip"))
		assertTrue(runCatching { label.convert(3.0) }.isFailure)
	}

	@Test
	fun arrangementPropertiesByIndex() {
		// single() asserts the descriptor has exactly one property, spacedBy.
		val property = HorizontalArrangementProperties.DESCRIPTOR.properties.single()
		assertEquals("spacedBy", property.name)
		val arrangement = expo.modules.ui.convertibles.HorizontalArrangementCustom()
		property.accessor.`__pika$PropertySet`(arrangement, property.index, 12)
		assertEquals(12, property.accessor.`__pika$PropertyGet`(arrangement, property.index))
		assertEquals(12, arrangement.spacedBy)
		// Only the property's own index is accepted: get at 1 and set at 2 both fail, and the
		// failed set leaves spacedBy at 12.
		assertTrue(runCatching { property.accessor.`__pika$PropertyGet`(arrangement, 1) }.isFailure)
		assertTrue(runCatching { property.accessor.`__pika$PropertySet`(arrangement, 2, 5) }.isFailure)
		assertEquals(12, arrangement.spacedBy)
	}

	@Test
	fun chipsDrawFromPropsClickAndRestart() {
		val app = org.robolectric.RuntimeEnvironment.getApplication()
		val palette = ColorPalette(ColorPalette.BASELINE)
		// Wraps palette colour number t so the result compares with the Color2 values a chip
		// records.
		val token = { t: Int -> Color2(palette.colors[t]) }
		val red = android.graphics.Color.valueOf(android.graphics.Color.RED)
		val view = android.widget.FrameLayout(app)
		// The chips find their content by slot name among these children; a chip given an empty
		// view finds none.
		listOf("label", "leadingIcon", "avatar").forEach { view.addView(expo.modules.ui.SlotView(app, it)) }
		val scope = ChipScope(null, null, null, view)
		val clicks = mutableListOf<Any?>()
		val onClick: (Any?) -> Unit = { clicks.add(it) }
		val composer = ComposerImpl()
		composer.compose {
			ChipComposables.assistChip(scope, expo.modules.ui.AssistChipProps(elevation = 2f, colors = expo.modules.ui.AssistChipColors(labelColor = red),
				border = expo.modules.ui.ChipBorderRecord(red, 3f)), onClick, composer, 0)
			ChipComposables.filterChip(scope, expo.modules.ui.FilterChipProps(selected = true), onClick, composer, 0)
			ChipComposables.inputChip(scope, expo.modules.ui.InputChipProps(enabled = false, border = expo.modules.ui.ChipBorderRecord(null, 2f)), onClick, composer, 0)
			ChipComposables.suggestionChip(ChipScope(null, null, null, android.widget.FrameLayout(app)), expo.modules.ui.SuggestionChipProps(), onClick, composer, 0)
		}
		// Drawn entries of kind "Children" are the slot contents rendered inside a chip, so
		// filtering them out leaves one entry per chip.
		val chips = composer.drawn.filter { it.kind != "Children" }
		assertEquals(listOf("AssistChip", "FilterChip", "InputChip", "SuggestionChip"), chips.map { it.kind })
		val (assist, filter, input, suggestion) = chips
		// The assist chip's container is transparent, its label colour comes from the props
		// (Color.RED as 0xFFFF0000), and its leading icon takes palette colour 25.
		assertEquals(listOf(Color2(Color2.TRANSPARENT), Color2(ColorUtils.fromLong(0xFFFF0000)), token(25)),
			listOf(assist["containerColor"], assist["labelColor"], assist["leadingIconColor"]))
		assertEquals(listOf(2f, Color2(ColorUtils.fromLong(0xFFFF0000)), 3f), listOf(assist["elevation"], assist["borderColor"], assist["borderWidth"]))
		assertEquals(null, assist["trailingIcon"])
		// The selected filter chip takes palette colours 31 and 14 and draws a transparent border
		// of width 0.
		assertEquals(listOf(token(31), token(14), Color2(Color2.TRANSPARENT), 0f), listOf(filter["containerColor"], filter["labelColor"], filter["borderColor"], filter["borderWidth"]))
		assertEquals("avatar", ((input["leadingIcon"] as ComposableLambda).block as SlotRenderer).slot.slotName)
		// The disabled input chip draws palette colour 17 at alpha 0.38 for its label and 0.12 for
		// its border, and keeps the width 2 from its props even though the border colour is null.
		assertEquals(listOf(Color2(Color2.withAlpha(palette.colors[17], 0.38f)), Color2(Color2.withAlpha(palette.colors[17], 0.12f)), 2f),
			listOf(input["labelColor"], input["borderColor"], input["borderWidth"]))
		assertTrue(suggestion["label"] === DefaultChipLabels.suggestionChipLabel)
		assertEquals(listOf(token(18), token(23)), listOf(suggestion["labelColor"], suggestion["borderColor"]))
		// slots found: leading icon and label (assist, filter), avatar and label (input); none for suggestion
		assertEquals(6, composer.drawn.count { it.kind == "Children" })
		assist.click()
		assertEquals(listOf<Any?>(Unit), clicks)
		composer.drawn.clear()
		// Restarting the third root child's scope redraws only the input chip, and its onClick is
		// the same object as before.
		composer.root.children[2].scope!!.restart()
		assertEquals("InputChip", composer.drawn[0].kind)
		assertTrue(input["onClick"] === composer.drawn[0]["onClick"])

		val bytes = ByteSequence(byteArrayOf(65, 34, 39, 92, 7, 10, 27, -1, 0))
		// Printable bytes pass through, quote, apostrophe and backslash get a backslash, 7 and 10
		// become \a and \n, and the rest become three octal digits read unsigned: 27 is \033, -1
		// is 255 and so \377, and 0 is \000.
		assertEquals("A\\\"\\'\\\\\\a\\n\\033\\377\\000", ChipComposables.escapeBytes(bytes))
	}
}
