/*
 * A condition that holds or not.
 */
package unnamed;

public class ConditionBox {
    public boolean value;

    public ConditionBox(boolean value) {
        this.value = value;
    }
}
