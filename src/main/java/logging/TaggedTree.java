/*
 * A LogTree with a per-thread tag slot; the constructor ignores its priority, and trace writes a
 * fixed verbose line.
 */
package logging;

import android.util.Log;

/**
 * The logging tree of ThreadLocalHolder. explicitTag holds this thread's tag.
 */
public class TaggedTree extends LogTree {
    public final ThreadLocal<String> explicitTag = new ThreadLocal<>();
    public TaggedTree(int priority) {
    }

    public static void trace() {
        Log.v(Logger.TAG, "trace");
    }
}
