/*
 * A named marker value compared by identity, such as CoroutineDispatchHelper.UNDEFINED.
 */
package unnamed;

public final class MarkerSymbol {
    public final int kind;
    public final String name;

    public MarkerSymbol(int kind, String name) {
        this.kind = kind;
        this.name = name;
    }

    @Override
    public String toString() {
        return "<" + name + ">";
    }
}
