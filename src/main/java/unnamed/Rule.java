/*
 * The extension a RulesPlugin adds to a type node. It holds no state, so any two rules are equal.
 */
package unnamed;

public final class Rule {
    @Override
    public boolean equals(Object other) {
        return other instanceof Rule;
    }

    @Override
    public int hashCode() {
        return 1;
    }
}
