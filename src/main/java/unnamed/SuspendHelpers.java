/*
 * run calls the suspend function block (a Function2) with receiver and gives back its value; when
 * the block suspends, its ContinuationWrapper frame re-enters run on resume and the value goes on
 * to completion.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;

public final class SuspendHelpers {
    private SuspendHelpers() {
    }

    public static Object run(Object block, Object receiver, ResultContinuation completion) {
        ContinuationWrapper frame;
        if (completion instanceof ContinuationWrapper && (((ContinuationWrapper) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (ContinuationWrapper) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ContinuationWrapper(completion);
        }
        if (frame.label == 0) {
            frame.label = 1;
            return ((Function2) block).invoke(receiver, frame);
        }
        ResultKt.throwOnFailure(frame.result);
        return frame.result;
    }
}
