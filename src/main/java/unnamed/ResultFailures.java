/*
 * Reads a continuation result: the exception of a failed result, or null for a value.
 */
package unnamed;

import kotlin.Result;

public final class ResultFailures {
    private ResultFailures() {
    }

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
