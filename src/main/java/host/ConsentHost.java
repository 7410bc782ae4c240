/*
 * Base class holding the consent request's pending flag, which ToolbarController inherits.
 */
package host;

/**
 * A screen part that hosts a consent request. The request opens as the host is handed to the
 * consent controller, so pending starts true; a failed update clears it.
 */
public class ConsentHost {
    public boolean pending = true;
}
