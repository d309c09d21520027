package app.util;

/**
 * Called with a finished Task; returns the next result or throws.
 */
public interface Continuation<TTaskResult, TContinuationResult> {
    public TContinuationResult then(Task<TTaskResult> task) throws Exception;
}
