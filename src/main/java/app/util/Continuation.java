/*
 * Turns a finished bolts Task into a further result, and may throw.
 */
package app.util;

import bolts.Task;

public interface Continuation<TTaskResult, TContinuationResult> {
    public TContinuationResult then(Task<TTaskResult> task) throws Exception;
}
