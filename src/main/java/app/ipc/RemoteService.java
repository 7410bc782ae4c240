package app.ipc;

/**
 * Marks the project's binder classes: BinderProxy on the calling side, BinderStub on the answering
 * side.
 */
public interface RemoteService {
}
