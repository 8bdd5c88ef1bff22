/*
 * Plays the Expo UI views' part once under Robolectric: composes a filled and an outlined button
 * and a switch with the composer stand-in, presses the button, toggles the switch (the host then
 * recomposes with the new value), and prints what the renderer was asked to draw.
 * Run: mvn -B test -Dtest=ButtonsExample
 */
package example

import android.graphics.Color
import android.widget.FrameLayout
import expo.modules.ui.SwitchProps
import expo.modules.ui.button.ButtonColors
import expo.modules.ui.button.ButtonProps
import expo.modules.ui.button.ContentPaddingRecord
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.ButtonKt
import unnamed.ButtonScope
import unnamed.ComposerImpl
import unnamed.SwitchRenderer
import unnamed.SwitchScope
import unnamed.click
import unnamed.toggle

@RunWith(RobolectricTestRunner::class)
class ButtonsExample {
  @Test
  fun run() {
    val composer = ComposerImpl()
    val scope = ButtonScope(null, "Save", null)
    val switchScope = SwitchScope(FrameLayout(RuntimeEnvironment.getApplication()), null, null, null)
    val onPress: (Any?) -> Unit = { println("onPress event: $it") }
    var switchProps = SwitchProps(value = false)
    val onToggle: (Any?) -> Unit = { println("onValueChange: $it"); switchProps = SwitchProps(value = it as Boolean) }
    val filled = ButtonProps(colors = ButtonColors(containerColor = Color.valueOf(Color.rgb(0, 120, 80))), shape = "rounded")
    val outlined = ButtonProps(contentPadding = ContentPaddingRecord(start = 8.0, end = 8.0))
    fun render() = composer.compose {
      ButtonKt.FilledButton(scope, filled, onPress, composer, 0)
      ButtonKt.OutlinedButton(scope, outlined, onPress, composer, 0)
      SwitchRenderer.SwitchContent(switchScope, switchProps, onToggle, composer, 0)
    }
    render()
    composer.drawn.forEach { println("drawn: $it") }
    composer.drawn.first { it.kind == "FilledButton" }.click()
    composer.drawn.first { it.kind == "Switch" }.toggle()
    composer.drawn.clear()
    render()
    composer.drawn.forEach { println("after toggle, drawn: $it") }
  }
}
