/*
 * The content at a URL could not be written for printing.
 */
package unnamed;

public final class PrintError extends Exception {
    public final String url;

    public PrintError(String url, Exception cause) {
        super("Could not print " + url + ": " + cause.getMessage(), cause);
        this.url = url;
    }
}
