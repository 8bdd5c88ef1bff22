/*
 * A tree node that is compared and hashed by value. Construction sets the depth, starts with no
 * children and creates one Rule for each plugin in PluginRegistry; classifier must be set before
 * equals or hashCode is used.
 */
package unnamed;

import java.util.ArrayList;

public final class TreeNode {
	public TreeNode child;
	public final ArrayList children;
	public Classifier classifier;
	public final int depth;
	public ClassifierMetadata metadata;
	public TreeNode parent;
	public final ArrayList rules;
	
	public TreeNode(int i) {
        this.depth = i;
        this.children = new ArrayList(0);
        Iterable iterable = PluginRegistry.getPlugins();
        ArrayList destination = new ArrayList(CollectionUtils.collectionSize(iterable, 10));
        // Each plugin must be a RulesPlugin or the cast throws ClassCastException; the rule list
        // follows the plugins' iteration order.
        for (ClassifierPlugin plugin : (Iterable<ClassifierPlugin>) iterable) {
            ((RulesPlugin) plugin).getClass();
            destination.add(new Rule());
        }
        this.rules = destination;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only an object of exactly this class can match; null counts as a different class.
        if (TreeNode.class.equals(obj != null ? obj.getClass() : null)) {
            obj.getClass();
            TreeNode treeNode = (TreeNode) obj;
            if (this.depth == treeNode.depth) {
                Classifier classifier = this.classifier;
                // A node whose classifier is unset fails here instead of comparing.
                if (classifier == null) {
                    UnreachableSignal.fail("classifier");
                    throw null;
                }
                Classifier classifier2 = treeNode.classifier;
                if (classifier2 == null) {
                    UnreachableSignal.fail("classifier");
                    throw null;
                } else if (classifier.equals(classifier2) && UnreachableSignal.areEqual(this.children, treeNode.children) && UnreachableSignal.areEqual(this.child, treeNode.child) && UnreachableSignal.areEqual(this.parent, treeNode.parent) && UnreachableSignal.areEqual(this.metadata, treeNode.metadata) && UnreachableSignal.areEqual(this.rules, treeNode.rules)) {
                    return true;
                }

                return false;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: depth 2 gives 62, so the hash is children.hashCode() + (classifier.hashCode() +
        // 62) * 31. Parent, child, metadata and rules are left out, so nodes that are equal still
        // hash alike.
        int i = this.depth * 31;
        Classifier classifier = this.classifier;
        if (classifier != null) {
            return this.children.hashCode() + ((classifier.hashCode() + i) * 31);
        }
        UnreachableSignal.fail("classifier");
        throw null;
    }
}
