/*
 * The state of one type check: the type-system context c, whether stub types equal anything (b),
 * and the queue g and visited set h of a supertype search, made by c() and emptied by a().
 */
package unnamed;

import java.util.ArrayDeque;

public final class TypeCheckState {
    public final TypeSystemContext c;
    public final boolean b;
    public ArrayDeque g;
    public VisitedTypes h;

    public TypeCheckState(TypeSystemContext context, boolean stubTypesEqualToAnything) {
        this.c = context;
        this.b = stubTypesEqualToAnything;
    }

    /* Makes the search queue and visited set before a search. */
    public void c() {
        if (g == null) {
            g = new ArrayDeque(4);
        }
        if (h == null) {
            h = new VisitedTypes();
        }
    }

    /* Empties them after a search. */
    public void a() {
        g.clear();
        h.clear();
    }
}
