package holder;

import java.util.ArrayList;

import logging.TaggedTree;

public abstract class ThreadLocalHolder {
    public static volatile TaggedTree[] trees;
    public static final TaggedTree instance;

    static {
        TaggedTree[] empty = new TaggedTree[0];
        new ArrayList<>();
        trees = empty;
        instance = new TaggedTree(21);
    }

    public static void log() {
        TaggedTree.trace();
    }

    // Stores the tag in every tree's thread-local slot.
    public static TaggedTree setNameOnAll(String str) {
        // trees is read once into a local, so a concurrent swap of the array does not affect this
        // loop.
        TaggedTree[] current = trees;
        for (TaggedTree tree : current) {
            tree.explicitTag.set(str);
        }
        // Always returns instance, whether or not any tree was tagged.
        return instance;
    }

    // Clears this thread's tag on every tree.
    public static void reset() {
        for (TaggedTree tree : trees) {
            tree.explicitTag.remove();
        }
    }
}
