/*
 * Holds twelve coroutine bodies in one class, chosen by taskId, each working on the two values
 * kept in arg and captured. m makes a fresh instance for a new completion and keeps taskId; cases
 * 3 and 6 to 9 take the incoming value (the coroutine scope passed by i) as their arg. i casts its
 * arguments, builds that instance through m and runs its r with Unit. The bodies in r post a
 * logout request, dim or blur a window, swap a job in an atomic slot, run a block while watching
 * cancellation, attach a lifecycle observer, release a resource, merge option entries and download
 * a file through a ".part" file. Any throwable raised inside r is rethrown unchanged.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReference;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import okhttp3.Request;
import okhttp3.Response;
import unnamed.download.FileSpec;

public final class MultiTaskLambda extends r44 implements kg1 {
    /**
     * Selects the body that i, m and r run; any value above 10 falls to the download branch, and m
     * always gives that branch 11.
     */
    public final int taskId;
    /**
     * Set either by the four-argument constructor or, in m, to the scope value after construction,
     * so it may be null until m fills it.
     */
    public Object arg;
    /**
     * Value fixed at construction, cast per task to the type that the task's body expects.
     */
    public final Object captured;

    /**
     * Used by m for the tasks whose arg is filled in afterward from the scope.
     */
    public MultiTaskLambda(final Object captured, final Continuation completion, final int taskId) {
        super(2, completion);
        this.taskId = taskId;
        this.captured = captured;
    }

    /**
     * Used by m for the tasks whose arg is carried over from the current instance.
     */
    public MultiTaskLambda(final Object arg, final Object captured, final Continuation completion, final int taskId) {
        super(2, completion);
        this.taskId = taskId;
        this.arg = arg;
        this.captured = captured;
    }

    /**
     * Each case builds a new instance via m and runs it with Unit; only tasks 6 and 7 return r's
     * result, and all other tasks return Unit.
     */
    @Override
    public final Object i(final Object scope, final Object completion) {
        final Unit unit = Unit.INSTANCE;
        final CoroutineScope coroutineScope = (CoroutineScope) scope;
        final Continuation continuation = (Continuation) completion;
        switch (this.taskId) {
            case 0: {
                ((MultiTaskLambda) this.m(continuation, coroutineScope)).r(unit);
                return unit;
            }
            case 1: {
                ((MultiTaskLambda) this.m(continuation, coroutineScope)).r(unit);
                return unit;
            }
            case 2: {
                ((MultiTaskLambda) this.m(continuation, coroutineScope)).r(unit);
                return unit;
            }
            case 3: {
                ((MultiTaskLambda) this.m(continuation, coroutineScope)).r(unit);
                return unit;
            }
            case 4: {
                ((MultiTaskLambda) this.m(continuation, coroutineScope)).r(unit);
                return unit;
            }
            case 5: {
                ((MultiTaskLambda) this.m(continuation, coroutineScope)).r(unit);
                return unit;
            }
            case 6: {
                return ((MultiTaskLambda) this.m(continuation, coroutineScope)).r(unit);
            }
            case 7: {
                return ((MultiTaskLambda) this.m(continuation, coroutineScope)).r(unit);
            }
            case 8: {
                ((MultiTaskLambda) this.m(continuation, coroutineScope)).r(unit);
                return unit;
            }
            case 9: {
                ((MultiTaskLambda) this.m(continuation, coroutineScope)).r(unit);
                return unit;
            }
            case 10: {
                ((MultiTaskLambda) this.m(continuation, coroutineScope)).r(unit);
                return unit;
            }
            default: {
                ((MultiTaskLambda) this.m(continuation, coroutineScope)).r(unit);
                return unit;
            }
        }
    }

    /**
     * Nothing is reused between calls: each call returns a new instance bound to the given
     * completion, with taskId and captured copied and arg either carried over or set to value.
     */
    @Override
    public final Continuation m(final Continuation completion, final Object value) {
        final Object captured = this.captured;
        switch (this.taskId) {
            case 0: {
                return new MultiTaskLambda((MutableState) this.arg, (Counter) captured, completion, 0);
            }
            case 1: {
                return new MultiTaskLambda((wf1) this.arg, (UploadResult) captured, completion, 1);
            }
            case 2: {
                return new MultiTaskLambda((wf1) this.arg, (StringBuilder) captured, completion, 2);
            }
            case 3: {
                final MultiTaskLambda multiTaskLambda = new MultiTaskLambda((ApiClient) captured, completion, 3);
                multiTaskLambda.arg = value;
                return multiTaskLambda;
            }
            case 4: {
                return new MultiTaskLambda((Context) this.arg, (Window) captured, completion, 4);
            }
            case 5: {
                return new MultiTaskLambda((wf1) this.arg, (Long) captured, completion, 5);
            }
            case 6: {
                final MultiTaskLambda multiTaskLambda = new MultiTaskLambda((UrlDataBlock) captured, completion, 6);
                multiTaskLambda.arg = value;
                return multiTaskLambda;
            }
            case 7: {
                final MultiTaskLambda multiTaskLambda = new MultiTaskLambda((uf1) captured, completion, 7);
                multiTaskLambda.arg = value;
                return multiTaskLambda;
            }
            case 8: {
                final MultiTaskLambda multiTaskLambda = new MultiTaskLambda((j62) captured, completion, 8);
                multiTaskLambda.arg = value;
                return multiTaskLambda;
            }
            case 9: {
                final MultiTaskLambda multiTaskLambda = new MultiTaskLambda((Releasable) captured, completion, 9);
                multiTaskLambda.arg = value;
                return multiTaskLambda;
            }
            case 10: {
                return new MultiTaskLambda((OptionSource) this.arg, (ResultHolder) captured, completion, 10);
            }
            default: {
                return new MultiTaskLambda((File) this.arg, (FileSpec) captured, completion, 11);
            }
        }
    }

    /**
     * Each case first passes result to xm1.I before doing its work.
     */
    @Override
    public final Object r(final Object result) {
        try {
            final Unit unit = Unit.INSTANCE;
            final Object captured = this.captured;
            switch (this.taskId) {
                case 0: {
                    final Counter target = (Counter) captured;
                    xm1.I(result);
                    final MutableState state = (MutableState) this.arg;
                    final List list = CollectionsKt.emptyList();
                    // Unboxing fails with a NullPointerException if the state holds null; when the
                    // state holds true, the counter is left alone.
                    if (!(Boolean) state.getValue()) {
                        ev3.u(target, 1);
                    }
                    return unit;
                }
                case 1: {
                    xm1.I(result);
                    ((wf1) this.arg).a((UploadResult) captured);
                    return unit;
                }
                case 2: {
                    xm1.I(result);
                    final StringBuilder sb = (StringBuilder) captured;
                    ((wf1) this.arg).a(ApiResponseParser.stripAskUserBlock(sb.toString()));
                    return unit;
                }
                case 3: {
                    xm1.I(result);
                    final ApiClient apiClient = (ApiClient) captured;
                    final AppStorage appStorage = apiClient.storage;
                    // No stored "revoke" token means no request is made and the task only returns
                    // Unit.
                    final String token = appStorage.getString("revoke");
                    if (token != null) {
                        final j6 requestBuilder = new j6(5);
                        // Builds a POST to baseUrl + "auth/logout" with a JSON accept header, the
                        // bearer token and a "{}" body in the client's JSON media type.
                        requestBuilder.E(apiClient.baseUrl + "auth/logout");
                        requestBuilder.w("Accept", "application/json");
                        requestBuilder.w("Authorization", "Bearer ".concat(token));
                        requestBuilder.y("POST", pm1.p("{}", apiClient.jsonMediaType));
                        final Request request = requestBuilder.l();
                        // Any failure of the logout call is ignored.
                        try {
                            final Response response = apiClient.authClient.newCall(request).execute();
                            try {
                                // A success or a 401 both clear the stored token, and commit
                                // writes it synchronously; any other status leaves the token for a
                                // later attempt.
                                if (response.isSuccessful() || response.code() == 401) {
                                    ((SharedPreferences) appStorage.prefs).edit().remove("revoke").commit();
                                }
                            } catch (Throwable t) {
                                // The response and the error are handed to ky1.q before the
                                // rethrow, which the outer catch then swallows.
                                ky1.q(response, t);
                                throw t;
                            }
                            response.close();
                        } catch (Throwable ignored) {
                        }
                    }
                    return unit;
                }
                case 4: {
                    final Window window = (Window) captured;
                    xm1.I(result);
                    // getSystemService can return null, which the check below treats as blur not
                    // being available.
                    final WindowManager windowManager = ((Context) this.arg).getSystemService(WindowManager.class);
                    // isCrossWindowBlurEnabled exists only from API 31, so the version test must
                    // run before the call.
                    final boolean blurEnabled = Build.VERSION.SDK_INT >= 31 && windowManager != null
                            && windowManager.isCrossWindowBlurEnabled();
                    // FLAG_DIM_BEHIND
                    window.addFlags(2);
                    if (blurEnabled) {
                        // FLAG_BLUR_BEHIND
                        window.addFlags(4);
                        // The attributes are read, changed by applyBlurBehind and written back,
                        // because edits to the returned object alone are not applied to the
                        // window.
                        final WindowManager.LayoutParams attributes = window.getAttributes();
                        BlurSupport.applyBlurBehind(attributes);
                        window.setAttributes(attributes);
                        // With blur on, the dim is lighter (0.35) than the 0.6 used when blur is
                        // unavailable.
                        window.setDimAmount(0.35F);
                    } else {
                        window.setDimAmount(0.6F);
                    }
                    return unit;
                }
                case 5: {
                    xm1.I(result);
                    ((wf1) this.arg).a(captured != null);
                    return unit;
                }
                case 6: {
                    xm1.I(result);
                    final CoroutineScope scope = (CoroutineScope) this.arg;
                    final UrlDataBlock urlDataBlock = (UrlDataBlock) captured;
                    // Empties the slot and hands the earlier job, possibly null, to the new
                    // TaskLambda body.
                    final Job previousJob = (Job) urlDataBlock.currentJob.getAndSet(null);
                    final AtomicReference jobRef = urlDataBlock.currentJob;
                    final Job job = CoroutineBuildersKt.launch(scope, null, new TaskLambda(previousJob, urlDataBlock, null, 15), 3);
                    // The new job is stored only while no other job has taken the slot.
                    boolean stored = true;
                    // Retries while the slot is still null; if another job has claimed it since
                    // the getAndSet, the new job stays running but unstored and the task returns
                    // false.
                    while (!jobRef.compareAndSet(null, job)) {
                        if (jobRef.get() != null) {
                            stored = false;
                            break;
                        }
                    }
                    return stored;
                }
                case 7: {
                    xm1.I(result);
                    final CoroutineContext context = ((CoroutineScope) this.arg).getCoroutineContext();
                    final uf1 block = (uf1) captured;
                    // Runs the block on the current thread, interruptible by cancellation of the job.
                    try {
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        final tb4 threadState = new tb4();
                        // The thread state is bound to the scope's context before the block runs,
                        // and is released in the finally below.
                        threadState.q = rk1.E(rk1.y(context), true, threadState);
                        final AtomicIntegerFieldUpdater updater = tb4.r;
                        while (true) {
                            final int state = updater.get(threadState);
                            // States 0, 2 and 3 lead to running the block; any other state goes to
                            // tb4.u and then throws.
                            if (state != 0) {
                                if (state != 2 && state != 3) {
                                    tb4.u(state);
                                    throw null;
                                }
                            } else if (!updater.compareAndSet(threadState, state, 0)) {
                                continue;
                            }
                            try {
                                return block.b();
                            } finally {
                                // Runs whether the block returns or throws, so the thread state is
                                // always cleaned up after the block.
                                threadState.t();
                            }
                        }
                    } catch (InterruptedException e) {
                        // An interrupt during the block surfaces as a CancellationException that
                        // keeps the InterruptedException as its cause.
                        throw new CancellationException("Blocking call was interrupted due to parent cancellation")
                                .initCause(e);
                    }
                }
                case 8: {
                    xm1.I(result);
                    final CoroutineScope scope = (CoroutineScope) this.arg;
                    final j62 lifecycleScope = (j62) captured;
                    final Dispatcher3 registry = lifecycleScope.i;
                    // The enum comparison is by declaration order, so any stage declared at or
                    // after INITIALIZED registers the observer.
                    if (registry.currentState.compareTo(LifecycleStage.INITIALIZED) >= 0) {
                        registry.addObserver(lifecycleScope);
                    } else {
                        // Below that stage the scope's own job is cancelled; a context without a
                        // Job is left as it is.
                        final Job job = scope.getCoroutineContext().get(Job.Key);
                        if (job != null) {
                            job.cancel(null);
                        }
                    }
                    return unit;
                }
                case 9: {
                    xm1.I(result);
                    final Releasable releasable = (Releasable) captured;
                    // Errors from release are swallowed, so the task always completes with Unit.
                    try {
                        Releasable.release(releasable);
                    } catch (Throwable ignored) {
                    }
                    return unit;
                }
                case 10: {
                    xm1.I(result);
                    final ArrayList options = ((OptionSource) this.arg).options;
                    final Store entries = ((ResultHolder) captured).entries;
                    // The size is read once, so the loop covers exactly the options present when
                    // it starts.
                    final int size = options.size();
                    int index = 0;
                    while (index < size) {
                        final Object next = options.get(index);
                        index++;
                        final MotionResult motionResult = (MotionResult) next;
                        // Existing keys are never overwritten, and among duplicates in options the
                        // first wins: options a(k1), b(k1), c(k2) into empty entries give k1→a and
                        // k2→c.
                        if (entries.get(motionResult.key) == null) {
                            entries.put(motionResult.key, motionResult);
                        }
                    }
                    return unit;
                }
                default: {
                    xm1.I(result);
                    final File file = (File) this.arg;
                    // A regular file with a non-zero length counts as done; a missing, empty or
                    // non-regular path triggers a download.
                    if (!file.isFile() || file.length() == 0L) {
                        final FileOps downloader = FileOps.INSTANCE;
                        final String url = ((FileSpec) captured).url;
                        // Data is written beside the target with a ".part" suffix so the target
                        // only appears once the copy is complete.
                        final File partFile = new File(file.getPath() + ".part");
                        final HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(url).openConnection();
                        // Connect timeout is 15 s and read timeout 30 s, both in milliseconds.
                        httpURLConnection.setConnectTimeout(15000);
                        httpURLConnection.setReadTimeout(30000);
                        try {
                            final int responseCode = httpURLConnection.getResponseCode();
                            // Only 200 to 299 pass; a 304, for example, throws "HTTP 304", with
                            // the code read a second time for the message.
                            if (200 > responseCode || responseCode >= 300) {
                                throw new IllegalStateException("HTTP " + httpURLConnection.getResponseCode());
                            }
                            final InputStream inputStream = httpURLConnection.getInputStream();
                            try {
                                final FileOutputStream fileOutputStream = new FileOutputStream(partFile);
                                try {
                                    // Each stream is handed with the error to ky1.q before the
                                    // rethrow, so the streams are dealt with on both the normal
                                    // and the failing path.
                                    u9.F(inputStream, fileOutputStream);
                                } catch (Throwable t) {
                                    ky1.q(fileOutputStream, t);
                                    throw t;
                                }
                                fileOutputStream.close();
                            } catch (Throwable t) {
                                ky1.q(inputStream, t);
                                throw t;
                            }
                            inputStream.close();
                            // renameTo returns false instead of throwing, so the failure is turned
                            // into an exception here.
                            if (!partFile.renameTo(file)) {
                                throw new IllegalStateException("rename");
                            }
                        } finally {
                            httpURLConnection.disconnect();
                            // After a successful rename the part file no longer exists, so this
                            // only removes leftovers from a failed download.
                            partFile.delete();
                        }
                    }
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows checked exceptions such as IOException from the download without wrapping
            // them.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is erased at runtime, so the original throwable leaves unchanged while the
     * compiler sees an unchecked exception.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
