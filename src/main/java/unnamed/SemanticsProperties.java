/*
 * The semantics properties a node can set.
 */
package unnamed;

public final class SemanticsProperties {
    public static final NamedDefinition ACTION = new NamedDefinition("OnClick");
    public static final NamedDefinition ROLE = new NamedDefinition("Role");
    public static final NamedDefinition CONTENT_DESCRIPTION = new NamedDefinition("ContentDescription");
    public static final NamedDefinition TEXT = new NamedDefinition("Text");

    private SemanticsProperties() {
    }
}
