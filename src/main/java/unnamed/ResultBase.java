/*
 * The base of results: the context and options they were produced with.
 */
package unnamed;

public abstract class ResultBase {
    public final ResultContext context;
    public final Options options;

    public ResultBase(ResultContext context, Options options) {
        this.context = context;
        this.options = options;
    }
}
