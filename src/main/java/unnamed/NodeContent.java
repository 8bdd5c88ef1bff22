/*
 * A layout node with what it holds (an owner view such as a ComposeView, or other content).
 */
package unnamed;

public class NodeContent {
    public Object contentHolder;
}
