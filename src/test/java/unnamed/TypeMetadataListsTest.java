/*
 * Area H: type nodes and projections, class descriptors, the message extension reader, persistent
 * and object lists, the validators and registrations, double maths and lifecycle fan-out.
 */
package unnamed;

import static org.junit.Assert.*;

import kotlin.UninitializedPropertyAccessException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TypeMetadataListsTest {
    private static TreeNode node(int flags, String name) {
        TreeNode node = new TreeNode(flags);
        node.classifier = name == null ? null : new Classifier(name);
        return node;
    }

    @Test
    public void typeNodesAndProjectionsCompareByValue() {
        TreeNode a = node(2, "kotlin/String");
        TreeNode b = node(2, "kotlin/String");
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        assertEquals(1 + ("kotlin/String".hashCode() + 62) * 31, a.hashCode());
        assertNotEquals(a, node(3, "kotlin/String"));
        assertNotEquals(a, node(2, "kotlin/Int"));
        assertEquals(2, new FlagsProperty("flags", 0, "getFlags$kotlin_metadata()I", TreeNode.class).get(a));

        TypeProjection p = new TypeProjection(Variance.OUT, a);
        assertEquals(p, new TypeProjection(Variance.OUT, b));
        assertNotEquals(p, new TypeProjection(Variance.IN, b));
        assertEquals(Variance.OUT.hashCode() * 31 + a.hashCode(), p.hashCode());
        assertEquals(0, TypeProjection.STAR.hashCode());
        assertEquals("KmTypeProjection(variance=null, type=null)", TypeProjection.STAR.toString());
        assertTrue(p.toString().startsWith("KmTypeProjection(variance=OUT, type=unnamed.TreeNode@"));
        try {
            node(2, null).hashCode();
            fail();
        } catch (UninitializedPropertyAccessException e) {
            assertEquals("lateinit property classifier has not been initialized", e.getMessage());
        }
    }
}
