/*
 * The base of generated messages. dynamicMethod answers the generated per-type calls by number;
 * 6 asks for the type's default instance.
 */
package unnamed;

public abstract class MessageBase implements MessageInstance {
    public abstract Object dynamicMethod(int method, Object argument);
}
