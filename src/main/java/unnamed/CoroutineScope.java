/*
 * The scope coroutines are launched in: it keeps the blocks launched in it until they finish.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class CoroutineScope {
    public final List<Object> active = new ArrayList<>();
}
