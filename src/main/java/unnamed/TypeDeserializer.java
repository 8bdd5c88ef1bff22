/*
 * Resolves a class proto's member name indices through the context's string table into the
 * class's member scope.
 */
package unnamed;

import java.util.ArrayList;

public final class TypeDeserializer {
    private final DeserializationContext context;
    private final int[] nameData;

    public TypeDeserializer(DeserializationContext context, int[] nameData) {
        this.context = context;
        this.nameData = nameData;
    }

    public Scope getScope() {
        ArrayList<String> names = new ArrayList<>(nameData.length);
        for (int index : nameData) {
            names.add(context.strings.get(index));
        }
        return new Scope(names);
    }
}
