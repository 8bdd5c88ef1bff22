/*
 * AppLogger's jobs: thresholded logging and tags, choices, native-library recovery, frame
 * prefetch, index and value lookups, and the float parser.
 */
package unnamed

import android.graphics.Bitmap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import java.io.ByteArrayOutputStream
import java.io.File
import java.nio.file.Files
import java.util.concurrent.Executor

@RunWith(RobolectricTestRunner::class)
class AppLoggerTest {
  @Test
  fun logsTagsAndChoices() {
    for (level in 3..7) AppLogger(level).run { debug("T", "d$level"); info("T", "i$level"); warn("T", "w$level"); error("T", "e$level") }
    assertEquals(listOf("d3", "i3", "w3", "e3", "i4", "w4", "e4", "w5", "e5", "e6"), ShadowLog.getLogsForTag("T").map { it.msg })
    assertEquals(listOf("WM-Worker", "WM-ABCDEFGHIJKLMNOPQRST"), listOf(AppLogger.makeTag("Worker"), AppLogger.makeTag("ABCDEFGHIJKLMNOPQRSTUVWXYZ")))
    AppLogger(4).logReactHostEvent("start", null)
    AppLogger(4).logReactHostEvent("destroy", "reload")
    assertEquals(listOf("ReactHost{4}.start", "ReactHost{4}.destroy: reload"), ShadowLog.getLogsForTag("BridgelessReact").map { it.msg })
    val (a, b, c) = List(3) { object : Choice {} }
    assertEquals(listOf(a, b, c), AppLogger(3).run { listOf(chooseByDuration(2_999_999, a, b, c), chooseByDuration(3_000_000, a, b, c), selectDefault(0, a, b, c)) })
    assertEquals(listOf(2, 3, 0, "b"), AppLogger(5).run { listOf(wrapIndex(7), wrapIndex(-7), wrapIndex(-5)) } + AppLogger(1).getValueAt(NamedDefinition { "b" }, ValueStore(listOf("a", "b"))))
  }

  @Test
  fun recoverFromLinkError() {
    val tmp = Files.createTempDirectory("so").toFile()
    val backupDir = File(tmp, "backup").apply { mkdirs(); File(this, "libfoo.so").writeText("elf") }
    val backup = BackupSoSource(File(tmp, "lib"), backupDir)
    val extracting = ExtractingSoSource(File(tmp, "other"))
    val missing = MissingLibraryError("dlopen failed: /data/app/x/lib/libfoo.so not found", "libfoo.so")
    val logger = AppLogger(3)
    assertEquals(listOf(false, false, false, false, false), listOf(
      logger.recoverFromLinkError(UnsatisfiedLinkError("/data/app/x"), arrayOf(backup)),
      logger.recoverFromLinkError(MissingLibraryError("/data/app/x", null), arrayOf(backup)),
      logger.recoverFromLinkError(MissingLibraryError("not found", "libfoo.so"), arrayOf(backup)),
      logger.recoverFromLinkError(missing, arrayOf(extracting)),
      logger.recoverFromLinkError(missing, arrayOf(BackupSoSource(File(tmp, "lib2"), File(tmp, "none")), backup))))
    assertTrue(logger.recoverFromLinkError(missing, arrayOf(extracting, backup)))
    assertEquals(listOf(true, 1), listOf(File(tmp, "lib/libfoo.so").isFile, extracting.flags))
    val backupError = BackupLibraryError("reload", "libfoo.so")
    assertEquals(listOf(false, true, false), listOf(
      AppLogger(2).recoverFromLinkError(backupError, arrayOf(backup)),
      logger.recoverFromLinkError(backupError, arrayOf(extracting, backup)),
      logger.recoverFromLinkError(BackupLibraryError("reload", "libbar.so"), arrayOf(backup))))
  }

  @Test
  fun scheduleFrameDecodes() {
    val queued = mutableListOf<Runnable>()
    val listener = Listener(ExecutorRef(Executor { queued += it }))
    val png = ByteArrayOutputStream().also { Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
    val request = FrameRequest(List(6) { png })
    val cache = FrameCache().apply { put(1, Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)) }
    repeat(2) { AppLogger(3).scheduleFrameDecodes(listener, cache, request, 4) }
    assertEquals(listOf(5, 0), queued.map { (it as DecodeJob).frame })
    queued.forEach { it.run() }
    assertEquals(listOf(true, true, 0), listOf(cache.contains(5), cache.contains(0), listener.decodeJobs.size()))
  }

  @Test
  fun parseFloatAt() {
    val parser = AppLogger()
    fun parse(s: String, start: Int = 0) = parser.parseFloatAt(start, s.length, s)
    assertEquals(listOf(12.5f, 1500f, 300f, 0.5f, -2f, 0.725f), listOf("12.50", "1.5e3", "300", ".5", "-2").map { parse(it) } + parse("x 7.25e-1", 2))
    assertEquals(listOf(1.2f, 3), listOf(parse("1.2.3"), parser.level))
    assertTrue(parse("1e+").isNaN())
  }
}
