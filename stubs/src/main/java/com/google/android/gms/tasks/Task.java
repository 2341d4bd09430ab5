/*
 * Stand-in for com.google.android.gms.tasks.Task of Google Play services: the outcome of an
 * asynchronous call. The stand-in's tasks are made complete (see Tasks).
 */
package com.google.android.gms.tasks;

public class Task<TResult> {

    private final TResult mResult;
    private final Exception mException;

    Task(TResult result, Exception exception) {
        mResult = result;
        mException = exception;
    }

    /**
     * @return the result of a successful task.
     * @throws X the task's failure, when it is of {@code exceptionType}.
     * @throws IllegalStateException wrapping any other failure.
     */
    public <X extends Throwable> TResult getResult(Class<X> exceptionType) throws X {
        if (mException != null) {
            if (exceptionType.isInstance(mException)) {
                throw exceptionType.cast(mException);
            }
            throw new IllegalStateException(mException);
        }
        return mResult;
    }
}
