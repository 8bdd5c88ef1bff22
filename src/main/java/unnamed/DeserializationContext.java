/*
 * What decoding a class proto needs: the string table its name indices point into.
 */
package unnamed;

import java.util.List;

public final class DeserializationContext {
    public final List<String> strings;

    public DeserializationContext(List<String> strings) {
        this.strings = strings;
    }
}
