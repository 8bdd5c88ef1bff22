// Stand-in for the on-device tensor model interpreter: the "model" is a fixed random projection of the input values, seeded by the model's name.
package unnamed

import java.nio.ByteBuffer
import java.nio.FloatBuffer
import kotlin.math.sqrt

class TensorInterpreter(modelName: String, private val outputCount: Int) {
  private val seed = modelName.hashCode()

  /** Reads the input floats and writes outputCount values: signed sums of the inputs, scaled to unit length. */
  fun run(input: ByteBuffer, output: FloatBuffer) {
    val values = input.duplicate().order(input.order()).apply { rewind() }.asFloatBuffer()
    val sums = FloatArray(outputCount)
    var i = 0
    while (values.hasRemaining()) {
      val v = values.get()
      for (j in 0 until outputCount) {
        var h = (i * 0x9E3779B1.toInt()) xor (j * 0x85EBCA6B.toInt()) xor seed
        h = (h xor (h ushr 15)) * 0x2C1B3C6D
        sums[j] += if (h xor (h ushr 13) and 1 == 0) v else -v
      }
      i++
    }
    val norm = sqrt(sums.sumOf { (it * it).toDouble() }).toFloat().takeIf { it > 0f } ?: 1f
    output.clear()
    for (s in sums) output.put(s / norm)
  }
}
