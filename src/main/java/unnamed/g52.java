/*
 * A continuation: resumed once with the result of the call it waited for.
 */
package unnamed;

public interface g52 {
    void resumeWith(Object result);
}
