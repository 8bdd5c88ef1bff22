/*
 * The state of one type check: the type-system context, whether stub types equal anything, and
 * the queue and visited set of a supertype search, made by initialize() and emptied by clear().
 */
package unnamed;

import java.util.ArrayDeque;

public final class TypeCheckState {
    public final TypeSystemContext typeSystemContext;
    public final boolean isStubTypeEqualsToAnything;
    public ArrayDeque supertypesDeque;
    public VisitedTypes supertypesSet;

    public TypeCheckState(TypeSystemContext context, boolean stubTypesEqualToAnything) {
        this.typeSystemContext = context;
        this.isStubTypeEqualsToAnything = stubTypesEqualToAnything;
    }

    /* Makes the search queue and visited set before a search. */
    public void initialize() {
        if (supertypesDeque == null) {
            supertypesDeque = new ArrayDeque(4);
        }
        if (supertypesSet == null) {
            supertypesSet = new VisitedTypes();
        }
    }

    /* Empties them after a search. */
    public void clear() {
        supertypesDeque.clear();
        supertypesSet.clear();
    }
}
