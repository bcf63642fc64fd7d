/*
 * Result callback whose three constructors are told apart by kind. The holder form (kind 1)
 * finishes a SignInHubActivity when a result arrives, the no-argument form (kind 0) collects
 * integer keys into a SparseBooleanArray, and the third form (kind 2) stores a string and a flag.
 * add and build cast target to SparseBooleanArray, so they work only on the kind 0 form. onResult
 * casts it to HubActivityHolder, so it works only on kind 1.
 */
package unnamed;

import android.util.SparseBooleanArray;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

/**
 * Result callback that finishes the {@link SignInHubActivity} with its stored result; the no-arg
 * form instead collects flags into a {@link SparseBooleanArray}.
 */
public final class SignInHubResultHandler implements ResultCallback {
    public final int kind;
    /**
     * Set by build and onResult; for kind 2 it starts as the given flag.
     */
    public boolean finished;
    public final Object target;

    /**
     * The source argument is not stored.
     */
    public SignInHubResultHandler(ResultSource source, HubActivityHolder clientHolder) {
        this.kind = 1;
        this.finished = false;
        this.target = clientHolder;
    }

    public SignInHubResultHandler() {
        this.kind = 0;
        this.target = new SparseBooleanArray();
    }

    public SignInHubResultHandler(String gasTokenProvider, boolean ownsClient) {
        this.kind = 2;
        this.target = gasTokenProvider;
        this.finished = ownsClient;
    }

    public final void add(int i) {
        // Keys can be added only until build runs, because checkState receives false once finished
        // is set.
        ListUtil.checkState(!this.finished);
        ((SparseBooleanArray) this.target).append(i, true);
    }

    public final SparseBoolKeySet build() {
        ListUtil.checkState(!this.finished);
        // Marking finished before returning makes any later add or build fail the same check.
        this.finished = true;
        return new SparseBoolKeySet((SparseBooleanArray) this.target);
    }

    @Override
    public final void onResult(Object obj) {
        HubActivityHolder holder = (HubActivityHolder) this.target;
        Void result = (Void) obj;
        SignInHubActivity signInHubActivity = (SignInHubActivity) holder.activity;
        // The result comes from the activity's own stored fields, and the activity is finished
        // right after.
        signInHubActivity.setResult(signInHubActivity.J, signInHubActivity.K);
        signInHubActivity.finish();
        this.finished = true;
    }

    @Override // java.lang.Object
    public final String toString() {
        // Only kind 1 delegates to the holder's text.
        switch (this.kind) {
            case 1:
                return ((HubActivityHolder) this.target).toString();
            default:
                return super.toString();
        }
    }
}
