/*
 * A Kotlin function reference to SemaphoreSegments.createSegment with arity 2. invoke takes a
 * segment id as any Number plus a SemaphoreSegment and builds a new SemaphoreSegment from them
 * with 0 as the third argument.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class CreateSegmentReference extends FunctionReference implements Function2 {
  public static final CreateSegmentReference CREATE_SEGMENT = new CreateSegmentReference(2, SemaphoreSegments.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

  public CreateSegmentReference(int i, Class cls, String str, String str2, int i2) {
    super(i, cls, str, str2, i2);
  }

  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object obj, Object obj2) {
    // Any Number subtype is accepted and converted to long. A first argument that is not a Number
    // throws ClassCastException.
    long longValue = ((Number) obj).longValue();
    SemaphoreSegment semaphoreSegment = (SemaphoreSegment) obj2;
    int i = SemaphoreSegments.segmentSize;
    return new SemaphoreSegment(longValue, semaphoreSegment, 0);
  }
}
