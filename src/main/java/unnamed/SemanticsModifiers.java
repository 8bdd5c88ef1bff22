/*
 * Adds a semantics modifier: a configuration filled by the properties block.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SemanticsModifiers {
    public static Modifier semantics(Modifier modifier, boolean mergeDescendants, Function1 properties) {
        SemanticsConfiguration configuration = new SemanticsConfiguration();
        if (mergeDescendants) {
            configuration.getProps().put("MergeDescendants", true);
        }
        properties.invoke(configuration);
        return modifier.then(new SemanticsModifierImpl(configuration));
    }
}
