/*
 * Turns a callback-style job into a future: b hands the job a completer (a yza) and returns the
 * future of the completer's task. A job that throws while starting fails the future.
 */
package unnamed;

public final class n7e {
    private n7e() {
    }

    public static j21 b(u00 job) {
        yza completer = new yza();
        try {
            job.a(completer);
        } catch (Exception e) {
            completer.f(e);
        }
        return new j21(completer.y);
    }
}
