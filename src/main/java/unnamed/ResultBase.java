/*
 * The base of results: the context and options they were produced with.
 */
package unnamed;

public abstract class ResultBase {
    public final Context2 context;
    public final Options options;

    public ResultBase(Context2 context, Options options) {
        this.context = context;
        this.options = options;
    }
}
