/*
 * Area G's task, future and continuation helpers through their public calls: the one-shot task,
 * resuming a continuation with or without its dispatcher, futures from blocking calls and suspend
 * blocks, the slot pool and its count flow, the resume frames, the state transition runnable and
 * the Status callback.
 */
package unnamed

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.IOException
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.RejectedExecutionException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

@RunWith(RobolectricTestRunner::class)
class CoroutineHelpersTest {
	/**
	 * Records every result it is resumed with. Its default context returns null for every key, so
	 * no job is ever found in it.
	 */
	private class Recorder(private val context: ExecutionContext = ExecutionContext { null }) : Resumable {
		val results = ArrayList<Any?>()
		override fun resumeWith(result: Any?) { results += result }
		override fun getContext() = context
	}

	/**
	 * Queues dispatched tasks instead of running them, so a test can check that nothing ran before
	 * it drains the queue by hand. needed fixes the answer of isDispatchNeeded.
	 */
	private class Dispatch(private val needed: Boolean) : Dispatcher {
		val queue = ArrayList<Runnable>()
		override fun dispatch(context: ExecutionContext, task: Runnable) { queue += task }
		override fun isDispatchNeeded(context: ExecutionContext) = needed
	}

	@Test
	fun completableTaskCompletesOnceAndRunsListeners() {
		val runs = ArrayList<String>()
		val recording = Executor { runs += "ran"; it.run() }
		val task = CompletableTask()
		// A listener added before completion waits; setting the result runs it through the
		// executor and gives "before x".
		val before = task.addListener({ "before " + (it as CompletableTask).value }, recording)
		assertTrue(task.setResult("x"))
		// Only the first result counts: a second setResult and a later cancel both return false,
		// and the value stays "x".
		assertFalse(task.setResult("y"))
		assertFalse(task.cancel())
		// A listener added after completion runs at once. Together with the first listener, this
		// gives exactly two "ran" entries, and the pending list is empty afterwards.
		val after = task.addListener({ "after " + (it as CompletableTask).value }, recording)
		assertEquals("before x", before.value)
		assertEquals("after x", after.value)
		assertEquals(listOf("ran", "ran"), runs)
		assertTrue(task.listeners.isEmpty())
		assertEquals(true, task.then({ CompletableTask.TRUE_RESULT }, Executor { it.run() }).value)
		// ZERO_RESULT is already cancelled with a null value, and chaining from it yields a
		// cancelled task, not one that runs the continuation.
		assertTrue(CompletableTask.ZERO_RESULT.then({ CompletableTask.TRUE_RESULT }, Executor { it.run() }).isCancelled)
		assertTrue(CompletableTask.ZERO_RESULT.isCancelled)
		assertNull(CompletableTask.ZERO_RESULT.value)
		// If the executor rejects the listener, the returned task fails with
		// ExecutorFailedException, whose cause is the rejection.
		val refused = task.addListener({ 1 }, Executor { throw RejectedExecutionException("full") })
		assertTrue(refused.exception is ExecutorFailedException)
		assertEquals("full", refused.exception.cause!!.message)
	}

	@Test
	fun resumeWithDispatchDispatchesOrRunsInline() {
		val plain = Recorder()
		// A plain continuation that is not wrapped for dispatch is resumed directly, on the
		// calling thread.
		CoroutineDispatchHelper.resumeWithDispatch(plain, "a")
		assertEquals(listOf("a"), plain.results)

		val delegate = Recorder()
		val needed = Dispatch(true)
		// When dispatch is needed, the resume is only queued; the delegate sees "b" only after the
		// queued task runs.
		CoroutineDispatchHelper.resumeWithDispatch(DispatchedResumable(needed, delegate), "b")
		assertTrue(delegate.results.isEmpty())
		needed.queue.single().run()
		assertEquals(listOf("b"), delegate.results)

		// When no dispatch is needed, the value is delivered inline, and the event loop's use
		// count is back to zero afterwards.
		CoroutineDispatchHelper.resumeWithDispatch(DispatchedResumable(Dispatch(false), delegate), "c")
		assertEquals(listOf("b", "c"), delegate.results)
		assertEquals(0L, EventLoops.current().useCount)

		val job = object : WorkHandle {
			override fun isActive() = false
			override fun getCancellationException() = CancellationException("gone")
		}
		// The context holds an inactive job under the job key, so the resume delivers a failure
		// carrying the job's cancellation exception instead of "d".
		val cancelled = Recorder(ExecutionContext { if (it === JobKeys.KEY) job else null })
		CoroutineDispatchHelper.resumeWithDispatch(DispatchedResumable(Dispatch(false), cancelled), "d")
		assertEquals("gone", ResultFailures.exceptionOrNull(cancelled.results.single())!!.message)

		val throwing = object : Dispatcher {
			override fun dispatch(context: ExecutionContext, task: Runnable) = throw IllegalStateException("down")
			override fun isDispatchNeeded(context: ExecutionContext) = true
		}
		// A dispatcher that throws surfaces as DispatchException, with the dispatcher's own
		// exception as its cause.
		val error = assertThrows(DispatchException::class.java) {
			CoroutineDispatchHelper.resumeWithDispatch(DispatchedResumable(throwing, delegate), "e")
		}
		assertEquals("down", error.cause!!.message)
	}

	@Test
	@Suppress("UNCHECKED_CAST")
	fun futuresGiveTheValueOrTheException() {
		val executor = Executors.newSingleThreadExecutor()
		assertEquals(42, CoroutineFutures.submitTask(executor, "answer") { 42 }.get())
		// An exception thrown by the blocking call reaches get() wrapped in ExecutionException,
		// with the original IOException as its cause.
		val error = assertThrows(ExecutionException::class.java) {
			CoroutineFutures.submitTask(executor, "broken") { throw IOException("no disk") }.get()
		}
		assertEquals("no disk", error.cause!!.message)
		executor.shutdown()

		// The block suspends and is resumed from another thread, so get() has to wait for the
		// value.
		val block: suspend Any?.() -> String = { suspendCoroutine { c -> Thread { c.resume("late") }.start() } }
		val context = ExecutionContext { null }
		// A suspend lambda with a receiver is also a Function2 of receiver and continuation, which
		// is the form launchFuture takes.
		assertEquals("late", CoroutineFutures.launchFuture(context, block as Function2<Any?, Continuation<String>, Any?>).get())
	}

	private class TestSlot : Slot() {
		var used = false
		val waiting = ArrayList<ResultContinuation?>()
		/**
		 * Returns true only on the first try: the old used value is negated, and used is then set
		 * to true.
		 */
		override fun tryAcquire(pool: SlotPool) = !used.also { used = true }
		/**
		 * Frees the slot and hands back the continuations waiting on it, clearing the list so each
		 * is returned only once.
		 */
		override fun takeContinuations(pool: SlotPool): Array<ResultContinuation?> {
			used = false
			return waiting.toTypedArray().also { waiting.clear() }
		}
	}

	@Test
	fun slotPoolGrowsWrapsReleasesAndCounts() {
		val pool = object : SlotPool() {
			override fun createSlot() = TestSlot()
			override fun createSlots() = arrayOfNulls<Slot>(2)
		}
		val counts = ArrayList<Any?>()
		pool.getFlow().subscribe { counts.add(it) }
		val first = pool.acquire() as TestSlot
		pool.acquire()
		pool.acquire()
		assertEquals(4, pool.slots.size)
		val resumed = ArrayList<Any?>()
		// The null entry stands for a waiter with nothing to resume; releasing resumes only the
		// real continuation, once, with Unit.
		first.waiting += listOf(ResultContinuation { resumed += it }, null)
		pool.release(first)
		assertEquals(listOf<Any?>(Unit), resumed)
		pool.acquire()
		assertEquals(0, pool.nextIndex)
		assertSame(first, pool.acquire())
		// The count flow starts at 0, rises with each acquire, and drops by one on release: 0, 1,
		// 2, 3, then 2, then 3 and 4.
		assertEquals(listOf<Any?>(0, 1, 2, 3, 2, 3, 4), counts)

		val previous = SemaphoreSegment(4L, null, 0)
		// The segment factory links the new segment back to the one passed in and sizes its
		// acquirer array to the standard segment size.
		val next = CreateSegmentReference.CREATE_SEGMENT.invoke(5, previous) as SemaphoreSegment
		assertEquals(5L, next.id)
		assertSame(previous, next.prev)
		assertEquals(SemaphoreSegments.segmentSize, next.acquirers.length())

		ParallelismCheck.checkParallelism(1)
		ParallelismCheck.checkParallelism(8)
		// Zero and negative levels are both rejected, with the level quoted in the message.
		for (level in listOf(0, -3)) {
			val error = assertThrows(IllegalArgumentException::class.java) { ParallelismCheck.checkParallelism(level) }
			assertEquals("Expected positive parallelism level, but got $level", error.message)
		}
	}

	@Test
	fun framesReenterTheirOwnersAndTransitionsAndStatusesComplete() {
		val call = CallContinuation({ _, k -> "collect " + (k as CallContinuation).label }, null)
		call.label = 2
		// invokeSuspend stores the result and sets the sign bit on the label before calling back,
		// so label 2 is seen as Int.MIN_VALUE or 2.
		assertEquals("collect ${Int.MIN_VALUE or 2}", call.invokeSuspend("r"))
		assertEquals("r", call.result)
		val execute = SuspendContinuation({ _, _, k -> (k as SuspendContinuation).state }, null)
		// Starting from 0, each of the other frames shows just Int.MIN_VALUE to its owner.
		assertEquals(Int.MIN_VALUE, execute.invokeSuspend("r"))
		val step = SuspendFunctionContinuation({ k -> (k as SuspendFunctionContinuation).label }, null)
		assertEquals(Int.MIN_VALUE, step.invokeSuspend("r"))
		val process = SuspendResumeContinuation({ _, _, k -> (k as SuspendResumeContinuation).label }, null)
		assertEquals(Int.MIN_VALUE, process.invokeSuspend("r"))

		val results = ArrayList<Any?>()
		var frame: ResultContinuation? = null
		val suspending = { _: Any?, k: Any? -> frame = k as ResultContinuation; COROUTINE_SUSPENDED }
		// When the block suspends, run returns COROUTINE_SUSPENDED. Resuming the captured frame
		// later delivers the value to the outer continuation.
		assertSame(COROUTINE_SUSPENDED, SuspendHelpers.run(suspending, "input", ResultContinuation { results += it }))
		frame!!.resumeWith("value")
		assertEquals(listOf<Any?>("value"), results)

		val machine = StateMachine().apply { started = true }
		val state = State()
		// A started machine enters the state, makes it active and posts one notice.
		StateTransitionRunnable(machine, state, 0).run()
		assertSame(state, machine.activeState)
		assertEquals(listOf(state), machine.entered)
		assertEquals(1, state.pendingNotices)
		// A machine that has already completed ignores the transition: nothing is entered and no
		// notice is posted.
		val idle = StateMachine().apply { complete("done") }
		val other = State()
		StateTransitionRunnable(idle, other, 0).run()
		assertTrue(idle.entered.isEmpty())
		assertEquals(0, other.pendingNotices)

		val succeeded = TaskSource()
		// A success status completes the task with no exception; any other status fails it with
		// ApiException carrying that status code.
		StatusResultCallback(succeeded).onResult(Status.RESULT_SUCCESS)
		assertTrue(succeeded.completionSource.task.isDone)
		assertNull(succeeded.completionSource.task.exception)
		val failed = TaskSource()
		StatusResultCallback(failed).onResult(Status(CommonStatusCodes.TIMEOUT))
		assertEquals(CommonStatusCodes.TIMEOUT, (failed.completionSource.task.exception as ApiException).statusCode)
	}
}
