/*
 * Holds a suspend block taking a receiver scope and a holder.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public class SuspendHolder {
    public final Function2 block;

    public SuspendHolder(Function2 block) {
        this.block = block;
    }
}
