/*
 * The Java kind of a field's values.
 */
package unnamed;

public enum JavaKind {
    INT,
    LONG,
    FLOAT,
    DOUBLE,
    BOOLEAN,
    STRING,
    BYTE_STRING,
    ENUM,
    MESSAGE
}
