/*
 * A running job's outcome: true when it asks to be rescheduled.
 */
package unnamed;

import java.util.concurrent.Future;

public final class ResultFuture {
    public final Future<Boolean> result;

    public ResultFuture(Future<Boolean> result) {
        this.result = result;
    }
}
