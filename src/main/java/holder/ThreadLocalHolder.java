package holder;

import java.util.ArrayList;

import z0.j_2;

public abstract class ThreadLocalHolder {
    public static volatile j_2[] trees;
    public static final j_2 instance;

    static {
        j_2[] empty = new j_2[0];
        new ArrayList<>();
        trees = empty;
        instance = new j_2(21);
    }

    public static void log() {
        j_2.x();
    }

    // Stores the tag in every tree's thread-local slot.
    public static j_2 setNameOnAll(String str) {
        // trees is read once into a local, so a concurrent swap of the array does not affect this
        // loop.
        j_2[] current = trees;
        for (j_2 tree : current) {
            ((ThreadLocal) tree.i).set(str);
        }
        // Always returns instance, whether or not any tree was tagged.
        return instance;
    }

    // Clears this thread's tag on every tree.
    public static void reset() {
        for (j_2 tree : trees) {
            ((ThreadLocal) tree.i).remove();
        }
    }
}
