/*
 * Whether an exposed dropdown menu is expanded.
 */
package unnamed;

public class ViewModelRef {
    public boolean expanded;
}
