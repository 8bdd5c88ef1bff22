/*
 * One media track of a session, known by its id.
 */
package unnamed;

public final class TrackDescriptor {
    public final String id;

    public TrackDescriptor(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return "Track(" + this.id + ")";
    }
}
