/*
 * What a scroll is dispatched through: its converter.
 */
package unnamed;

public class Scroller {
    public final Converter converter;

    public Scroller(Converter converter) {
        this.converter = converter;
    }
}
