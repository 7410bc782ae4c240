/*
 * Abstract class with no members, whose static initializer runs once when the class is first
 * loaded.
 */
package app.util;

import java.util.Vector;

public abstract class CollectionsHolder {
    static {
        new Vector<>();
    }
}
