/*
 * Each instance builds a ResourceTree from StaticNodes.DEFAULT and one static ObjectPool created
 * when the class loads, so every instance shares that pool.
 */
package unnamed;

public final class ResourceHolder {
    public static final ObjectPool CONSTANT_POOL;
    public final ResourceTree tree;

    static {
        ObjectPool pool = new ObjectPool(13);
        CONSTANT_POOL = pool;
    }

    public ResourceHolder() {
        int i = MemoryConstants.DEFAULT_VALUE;
        ResourceNode[] nodes = {StaticNodes.DEFAULT, CONSTANT_POOL};
        this.tree = new ResourceTree(nodes);
    }
}
