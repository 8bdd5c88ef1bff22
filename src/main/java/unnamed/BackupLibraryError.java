/*
 * A missing-library error raised while loading from a backup source.
 */
package unnamed;

public class BackupLibraryError extends MissingLibraryError {
    public BackupLibraryError(String message, String libraryName) {
        super(message, libraryName);
    }
}
