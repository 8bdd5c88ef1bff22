/*
 * Base of a Kotlin function reference: arity, owner class, name and JVM signature of the function.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

public abstract class vj4 extends FunctionReferenceImpl {
    public vj4(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
