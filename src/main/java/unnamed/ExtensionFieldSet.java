/*
 * The extension values a message carries, by extension descriptor.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class ExtensionFieldSet {
    public final Map fields = new HashMap();
}
