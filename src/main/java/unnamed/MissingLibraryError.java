/*
 * A link error that names the native library that could not be found.
 */
package unnamed;

public class MissingLibraryError extends UnsatisfiedLinkError {
    public final String libraryName;

    public MissingLibraryError(String message, String libraryName) {
        super(message);
        this.libraryName = libraryName;
    }
}
