/*
 * Result checks for resumed coroutine bodies: b throws the failure a result carries.
 */
package unnamed;

import kotlin.ResultKt;

public final class mqc {
    private mqc() {
    }

    public static void b(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
