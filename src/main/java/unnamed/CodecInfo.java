/*
 * The codec a decoder runs on, known by its name.
 */
package unnamed;

public final class CodecInfo {
    public final String name;

    public CodecInfo(String name) {
        this.name = name;
    }
}
