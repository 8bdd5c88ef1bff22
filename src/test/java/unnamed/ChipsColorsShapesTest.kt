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

@RunWith(RobolectricTestRunner::class)
class ChipsColorsShapesTest {
	@Test
	fun colorsDecodeChangeAlphaAndConvert() {
		val red = Color2.RED
		assertEquals("Color(1.0, 0.0, 0.0, 1.0, sRGB IEC61966-2.1)", Color2(red).toString())
		val faded = Color2.withAlpha(red, 0.4f)
		assertEquals(0.4f, Color2.getAlpha(faded), 0.003f)
		assertEquals(1f, Color2.getRed(faded), 0f)
		val p3 = Color2.convert(red, ColorSpaces.displayP3)
		assertEquals("Display P3", Color2.getColorSpace(p3).name)
		assertEquals(0.9175f, Color2.getRed(p3), 0.002f)
		assertEquals(0.2003f, Color2.getGreen(p3), 0.002f)
		assertEquals(0.1386f, Color2.getBlue(p3), 0.002f)
		assertEquals(1f, Color2.getAlpha(Color2.withAlpha(p3, 1f)), 0f)
		assertEquals(0.25f, Color2.getAlpha(Color2.withAlpha(p3, 0.25f)), 0.001f)
		assertEquals(Color2(red), Color2(Color2.convert(p3, ColorSpaces.srgb)))
		assertTrue(Color2.equivalent(red, Color2.convert(red, ColorSpaces.srgb)))
		assertNotEquals(Color2(red), Color2(Color2.BLUE))
		assertFalse(Color2.equivalent(Color2.TRANSPARENT, Color2.UNSPECIFIED))
	}
}
