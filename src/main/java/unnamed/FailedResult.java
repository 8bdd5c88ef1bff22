/*
 * Failure result that adds an integer code, the Throwable cause and the related payload to
 * ResultBase's context and options.
 */
package unnamed;

public final class FailedResult extends ResultBase {
	public final int code;
	public final Throwable cause;
	public final Payload payload;
	
	public FailedResult(Context2 context2, Options options, Payload payload, int i, Throwable th) {
        super(context2, options);
        this.payload = payload;
        this.code = i;
        this.cause = th;
    }
}
