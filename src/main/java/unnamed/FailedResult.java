/*
 * Failure result that adds an integer code, the Throwable cause and the related payload to
 * ResultBase's context and options.
 */
package unnamed;

public final class FailedResult extends ResultBase {
	public final int code;
	public final Throwable cause;
	public final Payload payload;
	
	public FailedResult(ResultContext context, Options options, Payload payload, int code, Throwable cause) {
        super(context, options);
        this.payload = payload;
        this.code = code;
        this.cause = cause;
    }
}
