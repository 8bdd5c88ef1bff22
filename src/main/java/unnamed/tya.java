/*
 * A suspend lambda: invoke(completion) runs create(completion).invokeSuspend; a resumed lambda
 * hands its outcome to its completion as every resume frame does.
 */
package unnamed;

public abstract class tya extends ContinuationImplBase {
    public final int arity;

    public tya(int arity, g52 completion) {
        super(completion);
        this.arity = arity;
    }

    public g52 create(g52 completion) {
        throw new UnsupportedOperationException("create(g52) has not been overridden");
    }
}
