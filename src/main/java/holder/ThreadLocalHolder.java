package holder;

import java.util.ArrayList;

import z0.j_2;

public abstract class ThreadLocalHolder {
    public static volatile j_2[] trees;
    public static final j_2 defaultTree;

    static {
        j_2[] empty = new j_2[0];
        new ArrayList<>();
        trees = empty;
        defaultTree = new j_2(21);
    }

    public static void log() {
        j_2.x();
    }

    // Stores the tag in every tree's thread-local slot.
    public static j_2 tag(String str) {
        // trees is read once into a local, so a concurrent swap of the array does not affect this
        // loop.
        j_2[] current = trees;
        for (j_2 tree : current) {
            ((ThreadLocal) tree.i).set(str);
        }
        // Always returns defaultTree, whether or not any tree was tagged.
        return defaultTree;
    }
}
