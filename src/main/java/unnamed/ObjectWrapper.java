/*
 * One holder class whose single value field takes a different type for each role. The numbered
 * constructor picks what to create, and each interface method casts value to the type it needs, so
 * calling a method on a wrapper built for another role fails with a ClassCastException. The roles
 * cover a shared sign-in storage singleton, service connection results and one-way binder calls,
 * fragment result delivery, list layout helpers, velocity tracking, cue parsing from MP4 boxes,
 * parcel writing, provider load waits, audio sink errors, pointer input tracking and token
 * splitting.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.regex.Pattern;

import org.json.JSONException;
import androidx.compose.runtime.State;

public final class ObjectWrapper implements ConnectionCallback, ResultCallback, ChildBoundsCallback, SampleParser, RemoteCall, SpecLookup, State {

    /**
     * Role-specific payload; its runtime type must match whichever method is called on this
     * wrapper.
     */
    public Object value;
    /**
     * Lazily created singleton that getInstance returns.
     */
    public static ObjectWrapper instance;

    public ObjectWrapper(Object value) {
        this.value = value;
    }

    /**
     * Builds the payload chosen by kind; any kind not listed, such as 12 or 14, gets an expiring
     * holder on the system clock.
     */
    public ObjectWrapper(int kind) {
        switch (kind) {
            case 10 -> value = new ObjectVector(new VectorEntry[16]);
            case 11 -> {
                ManagedValues store = new ManagedValues();
                value = store;
                // A released store is kept without being prepared; an unreleased store already in
                // composition is reported through fail before prepare runs.
                if (!store.released) {
                    if (store.inComposition) {
                        StateFailures.fail("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                    }
                    store.prepare();
                    store.inComposition = true;
                }
            }

            case 13 -> value = new ByteReader();
            case 15 -> value = new SignInHubResultHandler();
            case 16 -> value = new LongMap(null);
            case 20 -> value = new LinkedHashSet();

            case 26 -> value = new VelocityTracking();
            default -> {
                // The time unit is only null-checked here and is not passed to the holder.
                TimeUnit ms = TimeUnit.MINUTES;
                ms.getClass();
                ExpiringHolder holder = new ExpiringHolder(Clocks.system);
                value = holder;
            }
        }
    }

    /**
     * Leaves value null; getInstance sets it afterwards.
     */
    public ObjectWrapper() {
    }

    @Override
    public Object getValue() {
        return value;
    }

    /**
     * Returns the one wrapper around sign-in storage, creating it on first use from the
     * application context; the method and the inner block both lock the class, which Java allows
     * because monitors are re-entrant.
     */
    public static synchronized ObjectWrapper getInstance(Context context) {
        String lastSignedInGoogleAccountId;
        Context applicationContext = context.getApplicationContext();
        ObjectWrapper result;
        synchronized (ObjectWrapper.class) {
            result = instance;
            if (result == null) {
                ObjectWrapper created = new ObjectWrapper();
                SignInStorage storage = SignInStorage.getInstance(applicationContext);
                created.value = storage;
                // Defaults are loaded before the first read of the stored account id.
                storage.loadDefaults();
                lastSignedInGoogleAccountId = storage.read("defaultGoogleSignInAccount");
                // An empty or absent account id skips the options lookup; otherwise options stored
                // under a key scoped to that id are parsed, and a JSON error is ignored so
                // creation still completes.
                if (!TextUtils.isEmpty(lastSignedInGoogleAccountId)) {
                    String options = storage.read(SignInStorage.key("googleSignInOptions", lastSignedInGoogleAccountId));
                    if (options != null) {
                        try {
                            GoogleSignInOptions.b(options);
                        } catch (JSONException unused) {
                        }
                    }
                }
                // The singleton field is set only after storage is fully set up.
                instance = created;
                result = created;
            }
        }
        return result;
    }

    /**
     * Status code 0 counts as success and hands off to the client; any other code goes to the
     * failure listener when one is registered, and is dropped otherwise.
     */
    @Override
    public void onResult(ConnectionOutcome outcome) {
        boolean success = outcome.statusCode == 0;
        com.google.android.gms.common.internal.a client = (com.google.android.gms.common.internal.a) this.value;
        if (!success) {
            ConnectionListeners listeners = client.o;
            if (listeners != null) {
                ((ConnectionFailedHandler) listeners.failedListener).onFailed(outcome);
            }
        } else {
            client.l(null, client.w);
        }
    }

    /**
     * Sends value to the remote binder as a one-way transaction with code 1, then completes the
     * sink with null without waiting for any reply; any throwable, checked or not, is rethrown
     * unchanged.
     */
    @Override
    public void accept(Object obj, Object obj2) {
        try {
            com.google.android.gms.common.internal.a client = (RemoteServiceClient) obj;
            ResultSink sink = (ResultSink) obj2;
            BinderProxy proxy = (ServiceProxy) client.q();
            RequestParcel request = (RequestParcel) this.value;
            Parcel obtain = Parcel.obtain();
            obtain.writeInterfaceToken(proxy.descriptor);
            int i = ParcelCodec.marker;
            // The parcel carries a presence flag: 0 alone for a null request, or 1 followed by the
            // request's own fields.
            if (request == null) {
                obtain.writeInt(0);
            } else {
                obtain.writeInt(1);
                request.writeToParcel(obtain, 0);
            }
            try {
                proxy.remote.transact(1, obtain, null, 1);
            } finally {
                // The parcel is recycled even when transact throws.
                obtain.recycle();
            }
            sink.setResult(null);
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    /**
     * The unchecked generic cast lets a checked throwable escape without a throws clause; the
     * method never returns normally, so callers write throw only to satisfy the compiler.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
        throw (T) t;
    }

    /**
     * Pairs the result with the oldest pending launch, then finds the active fragment by its who
     * id and forwards the request code, result code and data. The launch record is removed even
     * when its fragment is not found; a missing launch or an unknown fragment is logged and
     * dropped.
     */
    @Override
    public void deliverIntentSenderResult(Object o) {
        ActivityOutcome outcome = (ActivityOutcome) o;
        FragmentHost host = (FragmentHost) this.value;
        LaunchedFragment launched = (LaunchedFragment) host.pendingLaunches.pollFirst();
        if (launched == null) {
            Log.w("FragmentManager", "No IntentSenders were started for " + this);
            return;
        }
        String str = launched.who;
        int i = launched.requestCode;
        FragmentEntry fragment = host.store.findActive(str);
        if (fragment == null) {
            Log.w("FragmentManager", "Intent Sender result delivered for unknown Fragment " + str);
            return;
        }
        fragment.onActivityResult(i, outcome.resultCode, outcome.data);
    }

    /**
     * Only a true flag changes the handler, by adding i; false does nothing beyond a null check.
     */
    public void setActive(int i, boolean z) {
        SignInHubResultHandler signInHubResultHandler = (SignInHubResultHandler) this.value;
        if (z) {
            signInHubResultHandler.add(i);
        } else {
            signInHubResultHandler.getClass();
        }
    }

    @Override
    public int getItemCount() {
        ListLayoutManager manager = (ListLayoutManager) this.value;
        return manager.width - manager.getPaddingRight();
    }

    /**
     * Takes the per-axis maximum velocities packed into one long; both must be positive, otherwise
     * fail is called with a description of the pair. Each axis tracker gets its own limit, and the
     * two results are packed back into one long.
     */
    public long computeMaxVelocity(long j) {
        VelocityTracking tracking = (VelocityTracking) this.value;
        tracking.getClass();
        if (!(PackedVelocity.x(j) > 0.0f) || !(PackedVelocity.y(j) > 0.0f)) {
            Failures.fail("maximumVelocity should be a positive value. You specified=" + PackedVelocity.describe(j));
        }
        return IsPressed.pack(((AxisVelocityTracker) tracking.xTracker).calculateVelocity(PackedVelocity.x(j)), ((AxisVelocityTracker) tracking.yTracker).calculateVelocity(PackedVelocity.y(j)));
    }

    /**
     * Left edge including the decoration inset and left margin; for example left 100, inset 8 and
     * margin 4 give 88.
     */
    @Override
    public int getDecoratedLeft(View view) {
        ListLayoutParams params = (ListLayoutParams) view.getLayoutParams();
        return view.getLeft() - ((ListLayoutParams) view.getLayoutParams()).decorInsets.left - params.leftMargin;
    }

    @Override
    public View getChildAt(int i) {
        ListLayoutManager manager = (ListLayoutManager) this.value;
        return manager.childAt(i);
    }

    /**
     * Ignores the index and returns the same easing for every position.
     */
    @Override
    public Easing get(int i) {
        return (EasingSpec) this.value;
    }

    /**
     * Reads top-level MP4 boxes in bArr from offset i for i2 bytes; each box starts with a 4-byte
     * size and a 4-byte type. Cue boxes are split into child boxes and any other box is skipped by
     * its size. Every cue is collected into one timeline with both times set to the same constant,
     * and that timeline is handed to the sink.
     */
    @Override
    public void parseSamples(byte[] bArr, int i, int i2, ParseOptions options, CueSink sink) {
        boolean z;
        ByteReader reader = (ByteReader) this.value;
        // The limit is set to i + i2, the end of the slice, before the position moves to its
        // start.
        reader.reset(bArr, i2 + i);
        reader.setPosition(i);
        ArrayList arrayList = new ArrayList();
        while (reader.bytesLeft() > 0) {
            if (reader.bytesLeft() >= 8) {
                z = true;
            } else {
                z = false;
            }
            // Fewer than 8 remaining bytes cannot hold a size and a type, so the check receives
            // false.
            ListUtil.checkParser("Incomplete Mp4Webvtt Top Level box header found.", z);
            int boxSize = reader.readInt();
            // 'vttc' cue box
            if (reader.readInt() == 1987343459) {
                CharSequence str = null;
                CueBuilder builder = null;
                // remaining counts the bytes of the cue box after its 8-byte header; each child
                // uses its own 8-byte header plus payload, so a 40-byte cue box starts at 32 and a
                // 20-byte child leaves 12.
                for (int remaining = boxSize - 8; remaining > 0; ) {
                    ListUtil.checkParser("Incomplete vtt cue box header found.", remaining >= 8);
                    int cueBoxSize = reader.readInt();
                    int cueBoxType = reader.readInt();
                    int payloadSize = cueBoxSize - 8;
                    // The payload is decoded as UTF-8 straight from the reader's buffer at the
                    // current position, then skipped.
                    String str2 = new String(reader.data, reader.position, payloadSize, StandardCharsets.UTF_8);
                    reader.skip(payloadSize);
                    remaining = (remaining - 8) - payloadSize;
                    // 'sttg' settings box, 'payl' payload box
                    if (cueBoxType == 1937011815) {
                        CueInfoBuilder infoBuilder = new CueInfoBuilder();
                        CueParser.parseSettings(str2, infoBuilder);
                        builder = infoBuilder.build();
                    } else if (cueBoxType == 1885436268) {
                        // A later child of the same type replaces the result of an earlier one.
                        str = CueParser.parseText(null, str2.trim(), Collections.EMPTY_LIST);
                    }
                }
                // A cue box without a payload child still yields a cue, with empty text.
                if (str == null) {
                    str = "";
                }
                // When settings were found, the text is attached to their builder; otherwise a
                // default builder carries only the text.
                if (builder != null) {
                    builder.text = str;
                    builder.image = null;
                    arrayList.add(builder.build());
                } else {
                    Pattern pattern = CueParser.headerPattern;
                    CueInfoBuilder infoBuilder2 = new CueInfoBuilder();
                    infoBuilder2.text = str;
                    arrayList.add(infoBuilder2.build().build());
                }
            } else {
                // Non-cue boxes are skipped using the size minus the 8 header bytes already read.
                reader.skip(boxSize - 8);
            }
        }
        sink.accept(new ChunkTimeline(-9223372036854775807L, -9223372036854775807L, arrayList));
    }

    @Override
    public int getChildCount() {
        return ((ListLayoutManager) value).getPaddingLeft();
    }

    public void writeByte2(byte i) {
        ((Parcel) value).writeByte(i);
    }

    /**
     * Right edge including the decoration inset and right margin; for example right 500, inset 8
     * and margin 4 give 512.
     */
    @Override
    public int getDecoratedRight(View view) {
        ListLayoutParams params = (ListLayoutParams) view.getLayoutParams();
        return view.getRight() + ((ListLayoutParams) view.getLayoutParams()).decorInsets.right + params.rightMargin;
    }

    public void writeFloat2(float value) {
        ((Parcel) this.value).writeFloat(value);
    }

    /**
     * Writes a one-byte type tag, then the float amount unless the type itself is 0. One type
     * constant maps to tag 1, a second to tag 2, and every other type to tag 0.
     */
    public void writeTypedValue(long j) {
        int i;
        long b = PackedTextUnit.typeOf(j);
        if (TextUnitKind.same(b, 4294967296L)) {
            i = 1;
        } else if (TextUnitKind.same(b, 8589934592L)) {
            i = 2;
        } else {
            i = 0;
        }
        writeByte2((byte) i);
        if (!TextUnitKind.same(PackedTextUnit.typeOf(j), 0L)) {
            writeFloat2(PackedTextUnit.amountOf(j));
        }
    }

    /**
     * Returns a boolean state: an immediate true when the provider's load state is 1. Otherwise a
     * settable state starts false and a waiter bound to it is either dispatched at once or queued.
     */
    public State requestResult() {
        ProviderSource source = ProviderSource.getInstance();
        if (source.getLoadState() == 1) {
            return new ImmediateResult(true);
        }
        SettableState pending = ComposerHelpers.settable(Boolean.FALSE);
        InitWaiter waiter = new InitWaiter(pending, this);
        ((ReadWriteLock) source.initLock).writeLock().lock();
        try {
            // Re-reading loadState under the write lock means the waiter is checked against the
            // same state that decides dispatch or queueing. For states 1 and 2 it is posted to the
            // main handler at once; otherwise it is added to the callbacks for later.
            if (source.loadState == 1 || source.loadState == 2) {
                source.mainHandler.post(new CallbackDispatch(Arrays.asList(new InitWaiter[]{waiter}), source.loadState, null));
            } else {
                source.callbacks.add(waiter);
            }
            return pending;
        } finally {
            ((ReadWriteLock) source.initLock).writeLock().unlock();
        }
    }

    public void releaseResources() {
        ((HostActivity) value).controller.execPendingActions();
    }

    /**
     * Logs the error, then posts an event task with code 5 carrying the exception, but only when
     * the renderer's event task has a handler; without one the error is only logged.
     */
    public void reportSinkError(Exception exc) {
        ErrorMapper.logError("MediaCodecAudioRenderer", "Audio sink error", exc);
        CommandTask commandTask = ((AudioRenderer) value).events;
        Handler handler = commandTask.handler;
        if (handler != null) {
            handler.post(new EventTask(commandTask, exc, 5));
        }
    }

    /**
     * Turns the raw pointers in appStorage into one change event per id, each paired with the
     * previous state saved for that id. value keeps that state across calls: a pointer that is
     * down is saved with its uptime, screen position and down flag, and a lifted pointer's entry
     * is removed.
     */
    public InternalPointerEvent buildSegments(AppStorage appStorage, AndroidOwner androidOwner) {
        LongMap previous = (LongMap) this.value;
        LongMap changes = new LongMap(((List) appStorage.pointers).size());
        int size = ((List) appStorage.pointers).size();
        for (int i = 0; i < size; i++) {
            long uptime;
            long position;
            RawPointer pointer = (RawPointer) ((List) appStorage.pointers).get(i);
            long id = pointer.id;
            PointerState state = (PointerState) previous.get(id);
            boolean z = false;
            // A pointer with no saved state uses its own uptime and position as the previous ones
            // and counts as previously up; otherwise the saved screen position is mapped to local
            // coordinates.
            if (state == null) {
                uptime = pointer.uptime;
                position = pointer.position;
            } else {
                long previousUptime = state.uptime;
                position = androidOwner.screenToLocal(state.positionOnScreen);
                uptime = previousUptime;
                z = state.down;
            }
            // The change map is sized to the pointer count and keyed by pointer id, so a repeated
            // id keeps only its last event.
            changes.put(id, new GestureEvent(pointer.id, pointer.uptime, pointer.position, pointer.down, pointer.pressure, uptime, position, z, pointer.type, pointer.historical, pointer.scrollDelta, pointer.scaleFactor, pointer.panOffset, pointer.originalPosition));
            if (pointer.down) {
                previous.put(id, new PointerState(pointer.uptime, pointer.positionOnScreen, pointer.down));
            } else {
                previous.remove(id);
            }
        }
        return new InternalPointerEvent(changes, appStorage);
    }

    public void removeChildAt(int i) {
        RecyclerView recyclerView = (RecyclerView) this.value;
        View childAt = recyclerView.getChildAt(i);
        // A present child is passed to F and has its animation cleared before removal; a null
        // child skips both, but removeViewAt still runs.
        if (childAt != null) {
            RecyclerView.F(childAt);
            RecyclerAdapter recyclerAdapter = recyclerView.t;
            childAt.clearAnimation();
        }
        recyclerView.removeViewAt(i);
    }

    /**
     * Collects every string the token iterator yields over the text into a list the caller cannot
     * modify; a null text fails the null check first.
     */
    public List splitTokens(CharSequence charSequence) {
        charSequence.getClass();
        NativeCanvas newNativeCanvasHandle = (NativeCanvas) this.value;
        TokenIterator iterator = new TokenIterator(newNativeCanvasHandle, this, charSequence);
        ArrayList arrayList = new ArrayList();
        while (iterator.hasNext()) {
            arrayList.add((String) iterator.next());
        }
        return Collections.unmodifiableList(arrayList);
    }

    /**
     * Clears all stored preferences while holding both this method's monitor and the storage lock;
     * the lock is released in finally even if clearing throws.
     */
    public synchronized void clearPreferences() {
        SignInStorage storage = (SignInStorage) this.value;
        storage.lock.lock();
        try {
            storage.prefs.edit().clear().apply();
        } finally {
            storage.lock.unlock();
        }
    }
}
