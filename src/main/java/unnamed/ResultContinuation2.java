/*
 * A continuation that stores its resume result, sets the sign bit of label and calls
 * GoogleAuthApi.authenticate again with null arguments and itself. Any AuthError propagates to the
 * caller.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import android.content.pm.PackageManager;

public final class ResultContinuation2 extends Continuation2 {
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) throws AuthError {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return GoogleAuthApi.authenticate(null, null, this);
    }

    public ResultContinuation2(Continuation continuation) {
        super(continuation);
    }
}
