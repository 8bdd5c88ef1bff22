/*
 * Semantics setters on a SemanticsBuilder, and the properties they set.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class NodeExt {
    /**
     * The four properties the setters below write, listed in the order ACTION, ROLE,
     * CONTENT_DESCRIPTION, TEXT.
     */
    public static final NamedDefinition[] definitions = {
        SemanticsProperties.ACTION, SemanticsProperties.ROLE, SemanticsProperties.CONTENT_DESCRIPTION, SemanticsProperties.TEXT
    };

    private NodeExt() {
    }

    /**
     * The role is stored as the boxed int given, with no range check here.
     */
    public static void setRole(SemanticsBuilder builder, int role) {
        builder.set(SemanticsProperties.ROLE, role);
    }

    public static void addAction(SemanticsBuilder builder, Function0 action) {
        // The action is not stored directly: it is wrapped in an ActionCallback whose first
        // argument is null.
        builder.set(SemanticsProperties.ACTION, new ActionCallback(null, action));
    }

    /**
     * The label goes into CONTENT_DESCRIPTION, while setText writes the separate TEXT property.
     */
    public static void setLabel(SemanticsBuilder builder, String label) {
        builder.set(SemanticsProperties.CONTENT_DESCRIPTION, label);
    }

    public static void setText(SemanticsBuilder builder, String text) {
        builder.set(SemanticsProperties.TEXT, text);
    }
}
