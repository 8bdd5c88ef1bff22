/*
 * The semantics properties a node can set.
 */
package unnamed;

/**
 * One shared instance per property. Property does not override equals or hashCode, so
 * SemanticsBuilder's map finds a value only under the very same constant object.
 */
public final class SemanticsProperties {
    public static final NamedDefinition ACTION = new Property("OnClick");
    public static final NamedDefinition ROLE = new Property("Role");
    public static final NamedDefinition CONTENT_DESCRIPTION = new Property("ContentDescription");
    public static final NamedDefinition TEXT = new Property("Text");

    private SemanticsProperties() {
    }

    /* A semantics property, known by its name. */
    private static final class Property implements NamedDefinition {
        private final String name;

        Property(String name) {
            this.name = name;
        }

        @Override
        public String getName() {
            return name;
        }

        /**
         * Returns the bare name, so a printed SemanticsBuilder map shows entries such as
         * Role=value.
         */
        @Override
        public String toString() {
            return name;
        }
    }
}
