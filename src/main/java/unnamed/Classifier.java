/*
 * What a type node refers to, named by its qualified class name; compared and hashed by that name.
 */
package unnamed;

public final class Classifier {
    public final String name;

    public Classifier(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Classifier && name.equals(((Classifier) other).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return "Class(name=" + name + ")";
    }
}
