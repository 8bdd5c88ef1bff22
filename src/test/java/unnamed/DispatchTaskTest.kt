/*
 * DispatchTask's cases, each run with the objects its call site hands it, and the media
 * container sniff of SosWidgetUpdater.
 */
package unnamed

import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintDocumentAdapter.WriteResultCallback
import android.util.Pair
import android.util.Size
import android.view.KeyEvent
import android.view.SurfaceView
import android.view.View
import com.facebook.react.bridge.WritableMap
import com.oney.WebRTCModule.WebRTCModule
import com.oney.WebRTCModule.PeerConnectionObserver
import com.swmansion.reanimated.pseudoSelectors.PseudoSelectorManager
import expo.modules.taskmanager.TaskService
import livekit.org.webrtc.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.maplibre.android.net.ConnectivityReceiver
import org.maplibre.android.offline.OfflineManager
import org.maplibre.android.offline.OfflineRegion
import org.maplibre.android.offline.OfflineRegionStatus
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.io.File
import java.io.IOException
import java.util.concurrent.CompletableFuture
import java.util.concurrent.ExecutionException

@RunWith(RobolectricTestRunner::class)
class DispatchTaskTest {
  private val app = RuntimeEnvironment.getApplication()

  /**
   * Each case builds one task; id chooses what it does with receiver, payload and extra.
   */
  private fun run(receiver: Any?, payload: Any?, extra: Any?, id: Int) = DispatchTask(receiver, payload, extra, id).run()

  @Test
  fun mediaQueueAndLoadEvents() {
    val tracks = listOf(TrackDescriptor("a"), TrackDescriptor("b"))
    // The factory rejects only tracks with id "x", so both tracks here are accepted.
    val state = SessionState().apply { factory = SessionFactory { it.id != "x" } }
    val controller = ConnectionController(state, SessionConfig("b"))
    val source = EventSource(TrackList(tracks), controller)
    run(SessionHolder(controller), source, tracks[0], 0)
    // Case 0 stores the list and takes the first track as both the first and the selected track.
    // The active track is the one matching the preferred id "b".
    assertEquals(listOf(tracks, tracks[0], tracks[0], tracks[1], "b"), listOf(state.trackList, state.firstTrack, state.selectedTrack, state.activeTrack, state.appliedConfig.preferredTrackId))
    // An empty list with preferred id "a" replaces the stored list and the applied config but
    // leaves the first and active tracks from the previous run.
    source.tracks = TrackList(emptyList())
    controller.config.preferredTrackId = "a"
    run(SessionHolder(controller), source, null, 0)
    assertEquals(listOf(emptyList<Any>(), tracks[0], tracks[1], "a"), listOf(state.trackList, state.firstTrack, state.activeTrack, state.appliedConfig.preferredTrackId))
    val data = ResultData(100, 5)
    // Case 3 stores the loaded data under the index from the pair; case 4 clears that entry and
    // stores the error under the same index.
    run(ResultDispatcher(source), Pair(2, tracks[0]), data, 3)
    assertSame(data, controller.loaded[2])
    val error = IOException("gone")
    run(ResultDispatcher(source), Pair(2, tracks[0]), error, 4)
    assertEquals(listOf(null, error), listOf(controller.loaded[2], controller.failed[2]))
  }

  @Test
  fun keyEvents() {
    val seen = mutableListOf<String>()
    val target = object : KeyEvent.Callback {
      override fun onKeyDown(code: Int, e: KeyEvent) = seen.add("down $code")
      override fun onKeyLongPress(code: Int, e: KeyEvent) = seen.add("long $code")
      override fun onKeyUp(code: Int, e: KeyEvent) = seen.add("up $code")
      override fun onKeyMultiple(code: Int, count: Int, e: KeyEvent) = seen.add("multiple $code")
    }
    val manager = KeyManager(target, KeyDispatcher(), Handler(Looper.getMainLooper()))
    val direct = KeyEventState(manager, "pending")
    // With no mapper, the down event goes straight to the target and the pending value is cleared.
    // With a mapper, the mapper runs instead and the target's onKeyDown does not.
    run(direct, KeySource(null), KeyEvent(KeyEvent.ACTION_DOWN, 24), 1)
    run(KeyEventState(manager, "pending"), KeySource { seen.add("mapped") }, KeyEvent(KeyEvent.ACTION_DOWN, 25), 1)
    // Case 2 delivers the up event to the target, but once the manager is released a later up
    // event is dropped; only "up 24" arrives.
    run(manager, null, KeyEventInfo(KeyEvent(KeyEvent.ACTION_UP, 24), target), 2)
    manager.released = true
    run(manager, null, KeyEventInfo(KeyEvent(KeyEvent.ACTION_UP, 25), target), 2)
    assertEquals(listOf("down 24", "mapped", "up 24"), seen)
    assertEquals(listOf(null, listOf(1)), listOf(direct.pending, manager.dispatcher.completed))
  }

  @Test
  fun offlineMapCallbacks() {
    val got = mutableListOf<Any?>()
    val callback = object : OnErrorCallback, OnCreateRegionCallback, OnErrorStatusCallback, OfflineManager.ListOfflineRegionsCallback, OnMergeCallback,
      OnDeleteCallback, OnInvalidateCallback, OnRegionErrorCallback, OnStatusCallback, OnDownloadErrorCallback, OnMetadataUpdateCallback {
      // One object implements every offline callback and appends each value it gets, so the order
      // of got is the order of delivery.
      override fun onError(error: String) { got += error }
      override fun onCreate(region: OfflineRegion) { got += region }
      override fun onList(regions: Array<OfflineRegion>) { got.add(regions) }
      override fun onMerge(regions: Array<OfflineRegion>) { got.add(regions) }
      override fun onStatus(status: OfflineRegionStatus) { got += status }
      override fun onUpdate(metadata: ByteArray) { got += metadata }
    }
    val manager = OfflineManager(app)
    manager.fileSource.activeCount = 20
    ConnectivityReceiver.instance(app).activeCount = 2
    val region = OfflineRegion(1, manager.fileSource, null).apply { isDeleted = true }
    val regions = arrayOf(region)
    val status = OfflineRegionStatus(3, 4)
    val metadata = byteArrayOf(7)
    val results = listOf("e5", "e6", region, "e8", regions, "e10", "e11", regions, "e13", "e14")
    // Cases 5 to 14 on the manager and 15 to 18 on the region each pass their result straight to
    // the callback, in id order.
    results.forEachIndexed { i, result -> run(manager, callback, result, 5 + i) }
    listOf("e15", "e16", status, "e18").forEachIndexed { i, result -> run(region, callback, result, 15 + i) }
    // Case 19 reports the metadata to the callback and also stores the same array on the region.
    run(region, metadata, callback, 19)
    assertEquals(results + listOf("e15", "e16", status, "e18", metadata), got)
    // After all the cases run, the counters stand at 6 and 0 and the region is no longer marked
    // deleted.
    assertEquals(listOf(6, 0, false), listOf(manager.fileSource.activeCount, ConnectivityReceiver.instance(app).activeCount, region.isDeleted))
    assertSame(metadata, region.metadata)
  }

  @Test
  fun trackAddedEvent() {
    val video = VideoTrack("v1")
    val audio = AudioTrack("a1")
    val videoReceiver = RtpReceiver("r1", video)
    val audioReceiver = RtpReceiver("r2", audio)
    val connection = PeerConnection().apply { transceivers += RtpTransceiver("0", videoReceiver); transceivers += RtpTransceiver("1", audioReceiver) }
    val registry = TrackSinkRegistry()
    val observer = PeerConnectionObserver(7, connection, registry, WebRTCModule())
    val stream = MediaStream("s1").apply { videoTracks += video; audioTracks += audio }
    WebRtcSettings.getInstance().defaultVolume = 0.5
    run(observer, videoReceiver, arrayOf(stream), 20)
    run(observer, audioReceiver, arrayOf(stream), 20)
    // The receiver "r9" matches none of the connection's transceivers, so it sends no event; only
    // two onTrack events are sent.
    run(observer, RtpReceiver("r9", video), arrayOf(stream), 20)
    val adapter = registry.adapters["v1"]!!
    // The video track gets the registry's adapter as its only sink and the adapter gets a mute
    // task; the audio track takes the default volume of 0.5.
    assertEquals(listOf(listOf(adapter), 0.5, true), listOf(video.sinks, audio.volume, adapter.muteTask != null))
    val events = observer.webRTCModule.sentEvents.map { it[1] as WritableMap }
    assertEquals(listOf("peerConnectionOnTrack", "peerConnectionOnTrack"), observer.webRTCModule.sentEvents.map { it[0] })
    val streams = events.map { (it["streams"] as List<*>).single() as Map<*, *> }
    // Both events share one stream tag, and the second event lists both tracks of the stream; the
    // remote stream map holds the stream under that tag.
    assertEquals(listOf("s1", streams[0]["streamReactTag"], listOf("v1", "a1")), listOf(streams[1]["streamId"], streams[1]["streamReactTag"], (streams[1]["tracks"] as List<*>).map { (it as Map<*, *>)["id"] }))
    assertSame(stream, observer.remoteStreams[streams[0]["streamReactTag"]])
    // The second event carries the connection id 7, the transceiver's position 1 with mid "1", and
    // receiver "r2".
    assertEquals(listOf(7, 1, "1", "r2"), listOf(events[1]["pcId"], events[1]["transceiverOrder"], (events[1]["transceiver"] as Map<*, *>)["mid"], (events[1]["receiver"] as Map<*, *>)["id"]))
  }

  @Test
  fun printContentIntoDescriptor() {
    val outcomes = mutableListOf<Any?>()
    val callback = object : WriteResultCallback() {
      override fun onWriteFinished(pages: Array<PageRange>) { outcomes.add(pages.toList()) }
      override fun onWriteFailed(error: CharSequence?) { outcomes += "failed" }
    }
    val out = File.createTempFile("print", ".pdf")
    fun print(url: String): String {
      // Truncate mode empties the file on each print, so readText shows only the latest copy.
      val fd = ParcelFileDescriptor.open(out, ParcelFileDescriptor.MODE_WRITE_ONLY or ParcelFileDescriptor.MODE_TRUNCATE)
      run(PrintContentWriter(url, app) { outcomes += it.url }, callback, fd, 21)
      fd.close()
      return out.readText()
    }
    shadowOf(app.contentResolver).registerInputStream(Uri.parse("content://docs/1"), "from a provider".byteInputStream())
    // A content URI is read through the content resolver, and a file URI from the file; both
    // successes report all pages.
    assertEquals("from a provider", print("content://docs/1"))
    val source = File.createTempFile("doc", ".txt").apply { writeText("from a file") }
    assertEquals("from a file", print(source.toURI().toString()))
    // A missing file makes the write fail and also passes the URL to the error handler; this
    // failure is the "failed" entry and the URL at the end of the outcomes list.
    print(File(source.parent, "missing.txt").toURI().toString())
    assertEquals(listOf(listOf(PageRange.ALL_PAGES), listOf(PageRange.ALL_PAGES), "failed", File(source.parent, "missing.txt").toURI().toString()), outcomes)
  }

  @Test
  fun jobFinishedReport() {
    val scheduler = JobScheduler()
    val entry = JobEntry("sync")
    scheduler.entries["sync"] = entry
    val got = mutableListOf<Any>()
    scheduler.listeners += JobListener { key, reschedule -> got.add(listOf(key.name, reschedule)) }
    // A future completed with false removes the finished entry, tells listeners not to reschedule,
    // and logs the result.
    run(scheduler, ResultFuture(CompletableFuture.completedFuture(false)), entry, 22)
    assertNull(scheduler.entries["sync"])
    val newer = JobEntry("sync")
    scheduler.entries["sync"] = newer
    // A failed future tells listeners to reschedule. The newer entry under the same key stays,
    // because only the finished entry itself is removed.
    run(scheduler, ResultFuture(CompletableFuture.failedFuture(IOException())), entry, 22)
    assertSame(newer, scheduler.entries["sync"])
    assertEquals(listOf(listOf("sync", false), listOf("sync", true)), got)
    assertEquals("JobScheduler sync executed; reschedule = false", ShadowLog.getLogsForTag("WM-JobScheduler")[0].msg)
  }

  @Test
  fun passThroughsAndPreviewRequest() {
    val manager = PseudoSelectorManager()
    val (view, source) = View(app) to View(app)
    // Case 23 links the view to its source in the manager.
    run(manager, view, source, 23)
    assertSame(source, manager.linked[view])
    val key = object : EntryKey {}
    val entry = mapOf(1 to 2).entries.first()
    var handled: Any? = null
    run(EntryHandler { k, e -> handled = listOf(k, e) }, key, entry, 25)
    assertEquals(listOf(key, entry), handled)
    val config = object : TaskConfig {}
    val taskCallback = object : TaskCallback {}
    // Case 27 takes a plain string as its receiver and starts a task-service run with that name,
    // config and callback.
    run("sync", config, taskCallback, 27)
    assertEquals(listOf("sync", config, taskCallback), TaskService.runs.last().toList())

    val controller = CameraPreviewController(SurfaceView(app))
    val first = PreviewRequest(Size(640, 480))
    // The first request is stored with its resolution and is left uncompleted.
    run(controller, first, SurfaceCallback {}, 26)
    assertEquals(listOf(first, Size(640, 480), false), listOf(controller.requestHandler.request, controller.requestHandler.resolution, first.completion.isDone))
    // With a release pending, a new request cancels both the old and the new request, completes
    // the new one with null, and clears the pending flag.
    controller.requestHandler.pendingRelease = true
    val second = PreviewRequest(Size(320, 240))
    run(controller, second, SurfaceCallback {}, 26)
    assertEquals(listOf(true, true, null, false), listOf(first.cancelled, second.cancelled, second.completion.get(), controller.requestHandler.pendingRelease))
  }

  /**
   * Yields the cause inside an ExecutionException, the raw exception otherwise, or null when get()
   * succeeds.
   */
  private fun BaseFuture.failure() = runCatching { get() }.exceptionOrNull().let { (it as? ExecutionException)?.cause ?: it }

  @Test
  fun chainedFutures() {
    val plusOne = ResultFunction { (it as Int) + 1 }
    // Case 28 applies the function to the input's value and completes the output future with the
    // result, so 20 becomes 21.
    fun transform(input: InputFuture, function: ResultFunction = plusOne) = ChainedFuture().also { run(input, it, function, 28) }
    assertEquals(21, transform(InputFuture().apply { set(20) }).get())
    val error = IOException("x")
    // The input's failure is passed on as the same exception instance, and cancellation is passed
    // on as cancellation.
    assertSame(error, transform(InputFuture().apply { setException(error) }).failure())
    assertTrue(transform(InputFuture().apply { cancel(true) }).isCancelled)
    // An input that has not finished yet fails the output with IllegalStateException.
    assertTrue(transform(InputFuture()).failure() is IllegalStateException)
    assertSame(error, transform(InputFuture().apply { set(1) }, ResultFunction { throw error }).failure())

    val ran = mutableListOf<String>()
    val next = BaseFuture()
    val chained = ChainedFuture()
    // Case 99 runs the action, then the chained future takes the value that next later completes
    // with ("v").
    run(chained, PendingAction { ran += "action" }, next, 99)
    next.set("v")
    val cancelled = ChainedFuture().apply { cancel(false) }
    // A chained future that is already cancelled does not run its action, and a throwing action
    // fails the future with that exception.
    run(cancelled, PendingAction { ran += "not run" }, next, 99)
    val failing = ChainedFuture()
    run(failing, PendingAction { throw error }, next, 99)
    assertEquals(listOf("v", listOf("action"), error), listOf(chained.get(), ran, failing.failure()))
  }

  /**
   * Builds one box: a big-endian size of 8 plus 4 per body piece, then the four-byte type, then
   * the pieces. Each piece must be four bytes for the size to be right.
   */
  private fun box(type: String, vararg body: String) =
    java.nio.ByteBuffer.allocate(8 + 4 * body.size).putInt(8 + 4 * body.size).put(type.toByteArray()).apply { body.forEach { put(it.toByteArray()) } }.array()

  /**
   * Joins the boxes into one input and asks whether the container matches the expected
   * fragmentation.
   */
  private fun sniff(fragmented: Boolean, vararg boxes: ByteArray) =
    SosWidgetUpdater.probeContainer(BytesInput(boxes.reduce { a, b -> a + b }), fragmented, false)

  @Test
  fun probeContainerBoxes() {
    val ftyp = box("ftyp", "isom", "\u0000\u0000\u0000\u0000", "mp41")
    // The moov header declares 24 bytes: its own 8 plus a 16-byte mvex box inside it.
    val moov = byteArrayOf(0, 0, 0, 24) + "moov".toByteArray() + box("mvex", "\u0000\u0000\u0000\u0000", "\u0000\u0000\u0000\u0000")
    assertNull(sniff(false, ftyp, box("free", "abcd")))
    // An unfragmented file reports UNFRAGMENTED only when fragmented was expected; a moov holding
    // mvex reports FRAGMENTED when it was not.
    assertEquals(FragmentationMismatch.UNFRAGMENTED, sniff(true, ftyp, box("free", "abcd")))
    assertEquals(FragmentationMismatch.FRAGMENTED, sniff(false, ftyp, moov))
    val unsupported = sniff(false, box("ftyp", "abcd", "\u0000\u0000\u0000\u0000", "wxyz"), box("free")) as UnsupportedBrandsResult
    // The brands are read as big-endian ints of their four bytes. The zero field after the major
    // brand is not counted as a compatible brand.
    assertEquals(listOf(0x61626364, listOf(0x7778797a)), listOf(unsupported.majorBrand, unsupported.compatibleBrands.toList()))
    // A box whose declared size of 4 is below the 8-byte header minimum gives AtomTooSmallResult,
    // with the type, the minimum and the declared size.
    val tooSmall = sniff(false, ftyp, byteArrayOf(0, 0, 0, 4) + "skip".toByteArray()) as AtomTooSmallResult
    assertEquals(listOf(0x736b6970, 8, 4), listOf(tooSmall.atomType, tooSmall.minimumSize, tooSmall.atomSize.toInt()))
    // Input that does not start with an ftyp box gives NO_MATCHING_BRAND.
    assertEquals(SniffConstants.NO_MATCHING_BRAND, sniff(false, box("free", "abcd"), box("skip", "abcd")))
  }
}
