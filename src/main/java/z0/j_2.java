package z0;

import android.util.Log;

import logging.LogTree;

import logging.Logger;

/**
 * The logging tree of ThreadLocalHolder. Field i holds this thread's tag.
 */
public class j_2 extends LogTree {
    public final ThreadLocal i = new ThreadLocal();
    public j_2(int priority) {
    }

    public static void x() {
        Log.v(Logger.TAG, "trace");
    }
}
