/*
 * Area D: each DispatchingLambda case built through the constructor its call site uses and invoked
 * with the argument the host hands it; DrawableLambda through the menu icons of case 10.
 */
package unnamed

import android.app.Activity
import android.app.PendingIntent
import android.app.RemoteAction
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Region
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Icon
import android.os.Parcel
import android.view.View
import android.view.textclassifier.TextClassification
import com.facebook.react.bridge.NativeArray
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.runtime.ReactInstance
import com.jalderix.nitro.NitroModules
import com.jalderix.nitro.visioncamerafacedetection.FaceScannerOutputOptions
import com.jalderix.nitro.visioncamerafacedetection.HybridFaceScannerFactory
import com.jalderix.nitro.visioncamerafacedetection.HybridFaceSpec
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.grabbity.app.R
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Runs on Robolectric so that Parcel, Canvas, PendingIntent, SharedPreferences and activity
 * shadows work on the JVM. Most tests pick a DispatchingLambda case with the trailing integer of a
 * four-argument constructor. The others reach a case through a constructor whose argument types or
 * count differ, such as the Scroller, ScopeHolder or seven-argument forms.
 */
@RunWith(RobolectricTestRunner::class)
class DispatchingLambdaTest {
	/**
	 * One application context shared by every test. It backs the widget preferences, the
	 * PendingIntent, the string resource lookup and the started-activity shadow.
	 */
	private val app = RuntimeEnvironment.getApplication()
	/**
	 * Builds a draw context at density 2 and left-to-right direction around the given canvas. The
	 * size defaults to 0, which the node-context test later compares against to show that the
	 * node's own context was restored.
	 */
	private fun ctx(canvas: Canvas = Canvas(), size: Long = 0) = DrawContext(Density(2f), LayoutDirection.Ltr, CanvasWrapper(canvas), size)
	/**
	 * Scroll frame handed to the fling cases, carrying the animated value and its velocity.
	 */
	private fun frame(value: Float, velocity: Float = 0f) = ScrollScope().apply { valueState.value = value; this.velocity = velocity }

	@Test
	fun observerRegisteredAppliedAndDisposed() {
		val observable = Observable()
		val seen = mutableListOf<Any?>()
		// Case 0 registers the third argument as an observer of observable. It returns the handle
		// that later removes it.
		val handle = DispatchingLambda(observable, CallSupplier { Unit }, { v: Any? -> seen.add(v) }, 0).invoke(ScopeValue()) as DisposableHandle
		val trace = TraceValue("t")
		// Case 3 applies trace through the Applier while the observer is still registered. The
		// result carries kind 3 and the applied value.
		val result = DispatchingLambda(Applier(), observable, trace, 3).invoke(ScopeValue()) as Result
		assertEquals(listOf(3, trace), listOf(result.kind, result.value))
		// Disposal happens before the next apply, so any value applied afterwards must not reach
		// seen.
		handle.dispose()
		val element = Element("e")
		// Case 25 reports kind 16 and stores element in observable (checked below). seen still
		// holds only trace, which shows the disposed observer no longer receives values.
		assertEquals(16, (DispatchingLambda(Applier(), observable, element, 25).invoke(ScopeValue()) as Result).kind)
		assertEquals(listOf<Any?>(trace), seen)
		assertSame(element, observable.value)
	}

	@Test
	fun widgetActionMessageCarriesMarshalledParameters() {
		val params = Params().apply { values[Key("id")] = "42" }
		val holder = BuilderHolder()
		// Case 1 writes a Request into the holder, built from the action name, the payload size of
		// 3 and the marshalled params.
		DispatchingLambda("open", Payload(3), params, 1).invoke(holder)
		val message = (holder.message as Request).message
		assertEquals(listOf<Any>("open", 3), listOf(message.name, message.size))
		val bytes = message.parameters.toByteArray()
		// unmarshall leaves the read position at the end of the data. setDataPosition(0) is needed
		// before readBundle can see anything.
		val parcel = Parcel.obtain().apply { unmarshall(bytes, 0, bytes.size); setDataPosition(0) }
		// The params sit in a nested bundle under the receiver's parameters key, with each Key
		// name mapped to its string value.
		assertEquals("42", parcel.readBundle(javaClass.classLoader)!!.getBundle("ActionCallbackBroadcastReceiver:parameters")!!.getString("id"))
	}

	@Test
	fun embeddedViewDrawsOnlyInComposeViewWhileFlagged() {
		// The host is its own view, and its drawing flag is what the embedded view records.
		val host = AndroidViewWrapper(app).apply { view = this }
		val flags = mutableListOf<Boolean>()
		// Records the host's drawing flag at the moment the embedded view is drawn.
		val view = object : AndroidViewWrapper(app) { override fun draw(canvas: Canvas) { flags.add(host.drawing) } }
		val node = NodeContent().apply { contentHolder = ComposeView() }
		// Case 2 draws the view only when the node's content holder is a ComposeView.
		DispatchingLambda(host, node, view, 2).invoke(DrawScope(ctx()))
		node.contentHolder = "other"
		// With a plain string as the holder, the same case must skip drawing. flags therefore
		// gains no second entry.
		DispatchingLambda(host, node, view, 2).invoke(DrawScope(ctx()))
		assertEquals(listOf(true), flags)
		// The flag is raised only for the duration of the draw and is cleared afterwards.
		assertFalse(host.drawing)
	}

	@Test
	fun launchAndLabelledClickRunInScope() {
		val ran = mutableListOf<Any?>()
		val scope = CoroutineScope()
		val holder = Holder { ran.add("click") }
		val receiver = ReceiverScope()
		// Case 4 runs the suspend holder with the receiver scope and the click holder, and records
		// the pair first.
		DispatchingLambda(scope, SuspendHolder { r, h -> ran.add(listOf(r, h)) }, holder, 4).invoke(receiver)
		val semantics = SemanticsBuilder()
		// Case 5 installs a click action labelled "Open" on the semantics builder.
		DispatchingLambda("Open", scope, holder, 5).invoke(semantics)
		val action = semantics.get(SemanticsProperties.ACTION) as ActionCallback
		// The installed action returns true after running the holder's click, which lands second
		// in ran.
		assertEquals(true, action.action.invoke())
		assertEquals(listOf(listOf(receiver, holder), "click"), ran)
		assertEquals("Open", action.label)
	}

	@Test
	fun bringIntoViewCancelsWhenNotConsumed() {
		// The node's own converter is the identity. Only the scroller's converter below decides
		// how much is consumed.
		val node = ScrollNode(false, Converter(Orientation.Vertical, false, null) { it })
		val delta = ScrollDelta()
		// The scroller's converter scales the 10f request to 6f. Because 6 < 10, the delta is
		// failed with the cancellation message that quotes both numbers.
		DispatchingLambda(node, ScrollTarget(), delta, Scroller(Converter(Orientation.Vertical, false, "s") { (it as Float) * 0.6f })).invoke(10f)
		assertEquals("Scroll animation cancelled because scroll was not consumed (6.0 < 10.0)", delta.failure!!.message)
		val full = ScrollDelta()
		// An identity converter consumes the full 10f, so no failure is set.
		DispatchingLambda(node, ScrollTarget(), full, Scroller(Converter(Orientation.Vertical, false, "s") { it })).invoke(10f)
		assertNull(full.failure)
	}

	@Test
	fun textHighlightThenPaint() {
		val drawn = mutableListOf<Any>()
		val canvas = object : Canvas() {
			// Paths record their paint colour and text records its string, so drawn shows both the
			// highlight colour and whether the text was painted after it.
			override fun drawPath(path: Path, paint: Paint) { drawn += paint.color }
			override fun drawText(text: String, x: Float, y: Float, paint: Paint) { drawn += text }
		}
		val state = TextState(LayoutResultHolder().apply { layoutResult = TextLayoutResult(TextLayoutInput(AnnotatedText("hello")), 10f) })
		state.selectionColor = Color2.RED
		// Case 7 highlights through a prefix offset mapping of 1. An unfocused selection covers
		// 2..4.
		val highlight = DispatchingLambda(state, UnfocusedSelection().apply { selection = TextRangeUtils.pack(2, 4) }, PrefixOffsetMapping(1), 7)
		fun draw(selection: Long, composition: Long) {
			// Each draw sets the selection and composition ranges before invoking the highlight.
			state.selectionState.value = TextRange(selection)
			state.compositionState.value = TextRange(composition)
			highlight.invoke(DrawScope(ctx(canvas)))
		}
		// The reversed selection 3..1 is still a non-empty selection and is painted in the
		// selection colour (red), then the text.
		draw(TextRangeUtils.pack(3, 1), TextRangeUtils.pack(0, 2))
		// With a collapsed selection and a composition of 0..2, the composition is painted with
		// 0x33000000.
		draw(0, TextRangeUtils.pack(0, 2))
		// With both ranges collapsed, the unfocused selection 2..4 is painted in red.
		draw(0, 0)
		// Clearing the style background to UNSPECIFIED still leaves the composition colour at
		// 0x33000000, as the fourth pair shows.
		state.layoutHolder.layoutResult.input.style.background = Color2.UNSPECIFIED
		draw(0, TextRangeUtils.pack(0, 2))
		assertEquals(listOf(android.graphics.Color.RED, "hello", 0x33000000, "hello", android.graphics.Color.RED, "hello", 0x33000000, "hello"), drawn)
	}

	@Test
	fun faceScanReportsWithEmbeddingRefreshedPerInterval() {
		// The factory needs an application context to build the output.
		NitroModules.applicationContext = app
		val reports = mutableListOf<Array<HybridFaceSpec>>()
		// The error callback rethrows, so any scan error fails the test instead of being
		// collected.
		val output = HybridFaceScannerFactory().createFaceScannerOutput(FaceScannerOutputOptions(null, { f: Array<HybridFaceSpec> -> reports += f },
			{ e: Throwable -> throw e }, null, null, null, null, null, null, null, null, null, null, null)) as FaceScannerOutputImpl
		output.scanFrame(FaceScannerTest.frameOf(FaceScannerTest.drawFaces(2)))
		// First scan time, compared at the end against the latest one.
		val first = output.lastScanTime
		// A preset embedding that a scan inside the refresh interval should reuse.
		output.lastEmbedding = arrayOf("kept")
		// This scan falls within the interval after the first, so its face carries "kept" rather
		// than a new embedding.
		output.scanFrame(FaceScannerTest.frameOf(FaceScannerTest.drawFaces(1)))
		// Zeroing the scan time forces the next scan to compute a fresh 192-value embedding.
		output.lastScanTime = 0
		output.scanFrame(FaceScannerTest.frameOf(FaceScannerTest.drawFaces(1)))
		// A frame with no faces still reports an empty array and clears the stored embedding.
		output.scanFrame(FaceScannerTest.frameOf(FaceScannerTest.drawFaces(0)))
		assertEquals(listOf(2, 1, 1, 0), reports.map { it.size })
		assertEquals(listOf(List(192) { "0.0" }, listOf("kept"), List(192) { "0.0" }), reports.take(3).map { it[0].data.toList() })
		assertTrue(first > 0 && output.lastScanTime >= first && output.lastEmbedding.isEmpty())
	}

	@Test
	fun dateRangeSelection() {
		val picked = mutableListOf<Pair<Any?, Any?>>()
		val fn = { a: Any?, b: Any? -> picked.add(a to b) }
		// Case 8 with start 5 and no end: 7 comes after the start, so it completes the range as
		// (5, 7).
		DispatchingLambda(5L, null, fn, 8).invoke(7L)
		// 3 comes before the start 5, so it begins a new range (3, null).
		DispatchingLambda(5L, null, fn, 8).invoke(3L)
		// Once both ends are set, any new pick (9) starts a fresh range (9, null).
		DispatchingLambda(5L, 6L, fn, 8).invoke(9L)
		assertEquals(listOf<Pair<Any?, Any?>>(5L to 7L, 3L to null, 9L to null), picked)
	}

	@Test
	fun flingFramesConsumeAndCancel() {
		val last = FloatHolder().apply { value = 100f }
		val velocity = FloatHolder()
		val decay = frame(110f, 3f)
		// The decay case stores the frame's value 110 and velocity 3 into the holders and stops
		// the frame.
		DispatchingLambda(last, DecayFunction { it * 0.92f }, velocity, ScopeHolder()).invoke(decay)
		assertEquals(listOf(110f, 3f, false), listOf(last.value, velocity.value, decay.running))
		val state = ScrollState(100f, 150f)
		val holder = FloatHolder().apply { value = 40f }
		val back = frame(30f)
		// Case 16 scrolls by the frame value minus the held value (30 − 40 = −10), moving the
		// offset from 100 to 90. The frame keeps running.
		DispatchingLambda(holder, state, velocity, 16).invoke(back)
		assertEquals(listOf(90f, true), listOf(state.offsetState.floatValue, back.running))
		val clamped = frame(100f)
		// A value of 100 would push the offset past the maximum of 150. The offset is clamped to
		// 150 and the frame is stopped.
		DispatchingLambda(holder, state, velocity, 16).invoke(clamped)
		assertEquals(listOf(150f, false), listOf(state.offsetState.floatValue, clamped.running))
	}

	@Test
	fun textContextMenuItems() {
		val sent = PendingIntent.getActivity(app, 0, Intent(app, Activity::class.java), PendingIntent.FLAG_IMMUTABLE)
		// The classification has its own label and ACTION_DIAL intent, plus one remote action
		// "Call" that sends the activity PendingIntent.
		val classification = TextClassification.Builder().setText("555").setLabel("Dial").setIntent(Intent(Intent.ACTION_DIAL))
			.addAction(RemoteAction(Icon.createWithBitmap(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)), "Call", "call", sent)).build()
		val session = ContextMenuSession()
		val content = ContentHolder()
		// Children: a text item with icon resource 7 that closes the session; an action child at
		// -1 that uses the classification's own label and intent; one at 0 that uses remote action
		// 0; and a spacer.
		content.children += listOf(TextChild("Copy", 7) { (it as ContextMenuSession).close() }, ActionChild(-1, classification, ColorDrawable(1)),
			ActionChild(0, classification, ColorDrawable(2)), SpacerChild())
		val scope = DrawableScope()
		// Case 10 turns each child into a scope item, using the activity to start intents.
		DispatchingLambda(content, Robolectric.buildActivity(Activity::class.java).setup().get(), session, 10).invoke(scope)
		val items = scope.items.take(3).map { it as DrawableScope.MenuItem }
		// Labels are lazy functions, so they are invoked to read the text.
		assertEquals(listOf("Copy", "Dial", "Call"), items.map { (it.label as kotlin.jvm.functions.Function0<*>).invoke() })
		// The spacer maps to the shared no-op listener instead of a menu item.
		assertSame(NoOpFrameListener.instance, scope.items[3])
		val composer = ComposerImpl()
		composer.compose {
			items.forEach { (it.leadingIcon as ComposableLambda).invoke(Color2(0), composer, 0) }
			(items[1].leadingIcon as ComposableLambda).invoke(Color2(0), composer, 16)
		}
		// The text item draws a resource Icon; both action items draw their drawables as Images.
		assertEquals(listOf("Icon", "Image", "Image"), composer.drawn.map { it.kind })
		assertEquals(7, composer.drawn[0]["resId"])
		// Clicking all items closes the session, starts the dial intent and sends the
		// PendingIntent.
		items.forEach { it.onClick.invoke() }
		assertFalse(session.open)
		// Exactly two activities are expected. Each is named by its action, or by its component
		// class when the intent has no action.
		val started = List(2) { shadowOf(app).nextStartedActivity }.map { it.action ?: it.component!!.className }
		assertEquals(setOf(Intent.ACTION_DIAL, Activity::class.java.name), started.toSet())
	}

	@Test
	fun dragAndDropTargetsFound() {
		val root = DragNode().apply { owner = ComposeView() }
		val child = DragNode().apply { parent = root; targetFactory = { DragTarget() } }
		val detached = DragNode().apply { isAttached = false }
		val accepted = DragAndDropHolder()
		// Case 11 returns a traversal visitor. It registers accepting nodes with the drag manager
		// of root's owner.
		val visit = DispatchingLambda(DragAndDropState(), root, accepted, 11)
		// A detached node is skipped together with its subtree.
		assertEquals(TraversalResult.SkipSubtreeAndContinueTraversal, visit.invoke(detached))
		// An attached node whose factory yields a target is registered and marks the drop as
		// accepted.
		assertEquals(TraversalResult.ContinueTraversal, visit.invoke(child))
		assertEquals(setOf(child), ((root.owner as ComposeView).getDragAndDropManager() as DragAndDropManager).targets)
		assertTrue(accepted.value)
		// Visiting an already registered node again throws IllegalStateException.
		assertThrows(IllegalStateException::class.java) { visit.invoke(child) }
	}

	@Test
	fun anchoredDraggablePlacesMirroredOrThrows() {
		// Anchor "open" sits at 12.4 and the target value is "open".
		val content = LayoutContent().apply { anchors.positions["open"] = 12.4f; (targetValue as State).value = "open" }
		val params = ScrollParams(content, false, Orientation.Horizontal, LayoutNodeHolder(ctx(), 0, LayoutDirection.Rtl))
		val placeable = ScrollDeltaHolder()
		val scroll = Scroll()
		// Case 12 while looking ahead, horizontal and right-to-left: 12.4 rounds to 12 and is
		// placed at x −12, y 0. Placing is finished afterwards.
		DispatchingLambda(ScrollingLayoutNode().apply { lookingAhead = true }, params, placeable, 12).invoke(scroll)
		assertEquals(listOf(-12, 0, false), listOf(placeable.x, placeable.y, scroll.placing))
		// The same case without look-ahead throws ScrollException.
		assertThrows(ScrollException::class.java) { DispatchingLambda(ScrollingLayoutNode(), params, placeable, 12).invoke(scroll) }
	}

	@Test
	fun dragStopVelocityPerAxis() {
		val got = mutableListOf<Any?>()
		val slider = SliderState().apply { reverseDirection = true }
		val velocity = Velocity(Shapes.size(3f, 4f))
		// With reverseDirection set, the vertical case takes the y velocity 4 and negates it to
		// −4.
		DispatchingLambda(ReceiverHolder(0, ValueCallback { got.add(it) }), slider, Orientation.Vertical, 13).invoke(velocity)
		val listener = ValueListener()
		// The horizontal case takes x = 3 and gives −3 to the listener-style receiver.
		DispatchingLambda(ReceiverHolder(1, listener), slider, Orientation.Horizontal, 13).invoke(velocity)
		assertEquals(listOf<Any?>(-4f, -3f), got + listener.values)
	}

	@Test
	fun storedWidgetLayoutRestored() {
		// commit writes synchronously, so case 14 reads the stored layouts. The "bad" entry holds
		// JSON that cannot be parsed.
		app.getSharedPreferences("expo.modules.widgets", 0).edit().putString("__expo_widgets_notification_w1_layout", "{\"title\":\"Hi\"}")
			.putString("__expo_widgets_notification_bad_layout", "{").commit()
		val renderer = WidgetRenderer(mapOf("a" to 1), "layout")
		// Case 14 copies the renderer and merges the existing props with the package name, a light
		// colour scheme, the target and the parsed layout fields. The layout name is kept.
		val restored = DispatchingLambda(app, "w1", "main", 14).invoke(renderer) as WidgetRenderer
		assertEquals(mapOf("a" to 1, "packageName" to app.packageName, "colorScheme" to "light", "target" to "main", "title" to "Hi"), restored.props)
		assertEquals("layout", restored.layout)
		// No stored layout for w2 yields null.
		assertNull(DispatchingLambda(app, "w2", "main", 14).invoke(renderer))
		// Unparseable stored JSON also yields null instead of throwing.
		assertNull(DispatchingLambda(app, "bad", "main", 14).invoke(renderer))
	}

	@Test
	fun semanticsRoleClickLabelAndText() {
		val asked = mutableListOf<Any?>()
		val focus = ScopeBuilder()
		val dropdown = SemanticsBuilder()
		// The seven-argument case sets role 6 and a click action. The action passes true to the
		// binding and requests focus once.
		DispatchingLambda(true, "a", "b", "c", focus, ViewModelRef(), Binding { asked.add(it) }).invoke(dropdown)
		(dropdown.get(SemanticsProperties.ACTION) as ActionCallback).action.invoke()
		assertEquals(listOf(6, listOf<Any?>(true), 1), listOf(dropdown.get(SemanticsProperties.ROLE), asked, focus.focusRequests))
		val on = SemanticsBuilder()
		val off = SemanticsBuilder()
		// Case 29 always sets the content description. The text "Required" is set only while the
		// condition box is true.
		DispatchingLambda("Name", ConditionBox(true), "Required", 29).invoke(on)
		DispatchingLambda("Name", ConditionBox(false), "Required", 29).invoke(off)
		assertEquals(listOf("Name", "Required", "Name", null), listOf(on, off).flatMap {
			listOf(it.get(SemanticsProperties.CONTENT_DESCRIPTION), it.get(SemanticsProperties.TEXT)) })
	}

	@Test
	fun focusSearchPredicate() {
		val start = FocusNode()
		val other = FocusNode()
		val root = FocusRoot(FocusNode())
		// Case 17 wraps the predicate. The start node itself is rejected.
		val search = DispatchingLambda(start, root, { c: Any? -> c === other }, 17)
		assertEquals(listOf(false, true, false), listOf(search.invoke(start), search.invoke(other), search.invoke(FocusNode())))
		// Reaching the root's own node throws instead of answering.
		assertEquals("Focus search landed at the root.", assertThrows(IllegalStateException::class.java) { search.invoke(root.root) }.message)
	}

	@Test
	fun drawThroughNodeContextWithCallerCanvas() {
		val own = ctx()
		// The node draws through its own context, whose size is 0 and whose canvas is a fresh one.
		val node = DrawNode(LayoutNodeHolder(own, 0, LayoutDirection.Ltr)) {}
		val before = node.canvasState
		val state = CanvasState()
		val caller = ctx(Canvas(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)), 7)
		val seen = mutableListOf<Any?>()
		// During the callback, case 19 swaps in the caller's canvas, the caller's size 7 and the
		// given canvas state.
		DispatchingLambda(node, state, { n: Any? -> seen.addAll(listOf((n as DrawNode).canvasState, own.canvas, own.size)) }, 19).invoke(DrawScope(caller))
		assertEquals(listOf(state, caller.canvas, 7L), seen)
		// After the call, the node's canvas state and its context's size are back to their earlier
		// values.
		assertEquals(listOf(before, 0L), listOf(node.canvasState, own.size))
		assertFalse(own.canvas === caller.canvas)
	}

	@Test
	fun configAppliedWithContextResources() {
		val holder = ConfigHolder()
		val config = Config().apply { stringIds["error"] = R.string.default_error_message }
		// Case 20 returns null and resolves each string id against the context's resources into
		// the holder.
		assertNull(DispatchingLambda(holder, config, app, 20).invoke(null))
		assertEquals(mapOf("error" to "Invalid input"), holder.values)
	}

	@Test
	fun reactNativeCallsForwarded() {
		val resolved = mutableListOf<Any?>()
		val promise = object : Promise {
			override fun resolve(value: Any?) { resolved.add(value) }
			override fun reject(code: String, message: String) { resolved.add(code) }
		}
		val park = mapOf<String, Any>("kind" to "park", "name" to "Elm")
		val source = SourceCallback("parks").apply { features += listOf(park, mapOf("kind" to "lake")) }
		// Case 21 resolves with the features of source "parks" that match the filter map, so only
		// the park remains.
		DispatchingLambda(ReadableMap { hashMapOf("kind" to "park") }, "parks", promise, 21).invoke(source)
		val roads = org.maplibre.reactnative.components.sources.tilesources.vectorsource.MLRNVectorSource()
		roads.layers["roads"] = listOf(mapOf("class" to "primary"), mapOf("class" to "minor"))
		// Case 22 resolves with the "roads" layer features that pass the ["==", "class",
		// "primary"] expression.
		DispatchingLambda(promise, "roads", NativeArray("==", "class", "primary"), 22).invoke(roads)
		val instance = ReactInstance()
		// Case 27 calls the named module method on the instance with the array arguments.
		DispatchingLambda("RCTEventEmitter", "receiveEvent", NativeArray(1, "x"), 27).invoke(instance)
		assertEquals(listOf(listOf(park), listOf(mapOf("class" to "primary"))), resolved)
		assertEquals(listOf("RCTEventEmitter.receiveEvent[1, x]"), instance.calls)
	}

	@Test
	fun scopedItemsCollectedFromItemsAndGroups() {
		val lookup = ScopedLookup()
		val group = ControlGroup(15).apply { (0 until 9).forEach { add(Item(it)) } }
		lookup.table["one"] = Item("a")
		lookup.table["many"] = group
		val collector = Collector()
		// Only keys in the allowed set are looked up. A single item is appended, while a group
		// contributes all its items in order.
		val collect = DispatchingLambda(setOf("one", "many"), lookup, collector, 23)
		// A key outside the set leaves the collector untouched, still null.
		collect.invoke("absent")
		assertNull(collector.items)
		collect.invoke("one")
		collect.invoke("many")
		assertEquals(listOf<Any>("a") + (0 until 9).toList(), (collector.items as List<*>).map { (it as Item).value })
	}

	@Test
	fun outlinedBorderClipsAroundLabel() {
		val clips = mutableListOf<List<Float>>()
		val canvas = object : Canvas(Bitmap.createBitmap(100, 40, Bitmap.Config.ARGB_8888)) {
			// Records each clip with its operation, encoding DIFFERENCE as 0.
			override fun clipRect(l: Float, t: Float, r: Float, b: Float, op: Region.Op): Boolean {
				clips += listOf(l, t, r, b, if (op == Region.Op.DIFFERENCE) 0f else 1f); return true
			}
		}
		val dc = ctx(canvas, Shapes.size(100f, 40f))
		var drawn = 0
		val node = DrawNode(LayoutNodeHolder(dc, Shapes.size(100f, 40f), LayoutDirection.Ltr)) { drawn++ }
		val padding = FocusState().apply { start = 16f }
		// Case 24 with a 20×10 label clips out one rectangle (24, −5, 60, 5). Its vertical extent
		// is half the label height on either side of y 0.
		DispatchingLambda(Provider { Size(Shapes.size(20f, 10f)) }, padding, Arrangement(-1f), 24).invoke(node)
		// A zero-size label adds no clip but still draws the content.
		DispatchingLambda(Provider { Size(0) }, padding, Arrangement(-1f), 24).invoke(node)
		assertEquals(listOf(listOf(24f, -5f, 60f, 5f, 0f)), clips)
		// Both calls drew, and the canvas save count is back to 1.
		assertEquals(listOf(2, 1), listOf(drawn, canvas.saveCount))
	}

	@Test
	fun drawableForwardedOnlyWhileCurrent() {
		val got = mutableListOf<Any?>()
		val subscription = Subscription("k")
		val drawable = ColorDrawable(1)
		// Case 26 forwards the drawable only while the subscription's key still equals "k".
		val forward = DispatchingLambda("k", subscription, { r: Any? -> got.add((r as DrawableResult).drawable) }, 26)
		forward.invoke(drawable)
		subscription.key = "other"
		forward.invoke(drawable)
		assertEquals(listOf<Any?>(drawable), got)
	}

	@Test
	fun keyedEntryRegisteredOnceAndDisposed() {
		val keys = KeyMap().apply { pendingKeys["k"] = "old" }
		val entry = Entry()
		// Case 28 registers the entry under "k" and drops the pending saved state for that key.
		val handle = DispatchingLambda(keys, "k", entry, 28).invoke(ScopeValue()) as DisposableHandle
		assertFalse(keys.pendingKeys.containsKey("k"))
		// Registering a second entry under the same key throws. The message keeps its trailing
		// space.
		val e = assertThrows(IllegalArgumentException::class.java) { DispatchingLambda(keys, "k", Entry(), 28).invoke(ScopeValue()) }
		assertEquals("Key k was used multiple times ", e.message)
		entry.savedState = "saved"
		// Disposal removes the entry and stores its saved state back under the key.
		handle.dispose()
		assertEquals(listOf(false, "saved"), listOf(keys.entries.contains("k"), keys.pendingKeys["k"]))
	}
}
