/*
 * Plays the Expo UI host's part for area F under Robolectric: composes the four chips with the
 * composer stand-in and clicks one, then converts a colour, measures a rounded shape, drags a mouse
 * selection over a text field and registers a function definition. Prints what came back.
 * Run: mvn -B test -Dtest=ChipsExample
 */
package example

import android.graphics.Color
import android.widget.FrameLayout
import expo.modules.ui.AssistChipProps
import expo.modules.ui.ChipBorderRecord
import expo.modules.ui.FilterChipProps
import expo.modules.ui.InputChipProps
import expo.modules.ui.SlotView
import expo.modules.ui.SuggestionChipProps
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.*

@RunWith(RobolectricTestRunner::class)
class ChipsExample {
  @Test
  fun run() {
    val app = RuntimeEnvironment.getApplication()
    val view = FrameLayout(app).apply { addView(SlotView(app, "label")); addView(SlotView(app, "leadingIcon")) }
    val scope = ChipScope(null, null, null, view)
    val onClick: (Any?) -> Unit = { println("chip clicked: $it") }
    val composer = ComposerImpl()
    composer.compose {
      ChipComposables.assistChip(scope, AssistChipProps(border = ChipBorderRecord(Color.valueOf(Color.BLUE), 1f)), onClick, composer, 0)
      ChipComposables.filterChip(scope, FilterChipProps(selected = true), onClick, composer, 0)
      ChipComposables.inputChip(scope, InputChipProps(enabled = false), onClick, composer, 0)
      ChipComposables.suggestionChip(scope, SuggestionChipProps(elevation = 1f), onClick, composer, 0)
    }
    composer.drawn.forEach { println(it) }
    composer.drawn.first().click()
    println("escapeBytes -> " + ChipComposables.escapeBytes(ByteSequence(byteArrayOf(72, 105, 10, 34, -1))))

    val p3 = Color2.convert(Color2.RED, ColorSpaces.displayP3)
    println("red in P3: ${Color2(p3)}; at 50% alpha: ${Color2(Color2.withAlpha(p3, 0.5f))}")

    val line = { x0: Float, x1: Float -> Cubic(x0, 0f, x0 + (x1 - x0) / 3, 0f, x0 + 2 * (x1 - x0) / 3, 0f, x1, 0f) }
    val shape = RoundedShape(listOf(Feature(listOf(line(0f, 4f))), CornerFeature(listOf(line(0f, 1f), line(1f, 2f), line(2f, 3f)))))
    val measured = CubicPathBuilderKt.buildMeasuredPath(CubicMeasurer(), shape)
    println("outline fractions ${(0..4).map { measured.outlineProgress.get(it) }}, corner at ${(measured.features[0] as FeatureAtProgress).progress}")

    val field = TextFieldState(TextFieldValue("hello world", 0L)).apply {
      isFocused = true
      layoutHolder.layoutResult = TextLayoutResult(TextLayoutInput(AnnotatedText("hello world")), 10f)
    }
    val drag = TextSelectionGestureHandler().apply { textState = field; startCallback = StartCallback { println("selection started") } }
    val at = { x: Float -> x.toRawBits().toLong() shl 32 }
    drag.onStart(at(90f), TextLayoutProvider.reporter, 1)
    drag.onDrag(at(20f), TextLayoutProvider.reporter)
    val sel = field.valueHolder.value.selection
    println("selected ${sel shr 32}..${sel.toInt()}: \"${field.valueHolder.value.text.substring((sel shr 32).toInt(), sel.toInt())}\"")

    val state = SessionState()
    FunctionDefinitionBuilder(state, 0).build(NamedDefinition { "setContent" })
    println("setContent converters: ${state.converters.getValue("setContent").size}, second(4.0) -> ${state.converters.getValue("setContent")[1].convert(4.0)}")
  }
}
