package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The composer under the short names that some files know it by ({@code P()} for
 * {@link Composer#rememberedValue}, {@code S} for {@link Composer#inserting}, ...). {@link Composer}
 * is the one composer; each short name hands on to its full one, and the two fields are kept by
 * the composer beside its own.
 */
public abstract class vh1 {
    /** {@link Composer#inserting}. */
    public boolean S;

    /** {@link Composer#compoundKeyHash}. */
    public long T;

    public abstract Object rememberedValue();

    public abstract void updateRememberedValue(Object value);

    public abstract void startReplaceGroup(int key);

    public abstract void endReplaceGroup();

    public abstract void end(boolean isNode);

    public abstract Composer startRestartGroup(int key);

    public abstract RestartScope endRestartGroup();

    public abstract boolean shouldExecute(int flags, boolean parametersChanged);

    public abstract void skipToGroupEnd();

    public abstract void startDefaults();

    public abstract void endDefaults();

    public abstract boolean getDefaultsInvalid();

    public abstract boolean changed(Object value);

    public abstract boolean changedInstance(Object value);

    public abstract boolean changed(int value);

    public abstract boolean changed(boolean value);

    public abstract boolean changed(long value);

    public abstract boolean changed(float value);

    public abstract boolean changed(double value);

    public abstract void startReusableNode();

    public abstract void createNode(Function0 factory);

    public abstract void useNode();

    public abstract void endNode();

    public abstract Object consume(LocalKey key);

    public abstract LocalsMap currentCompositionLocalMap();

    public final Object P() {
        return rememberedValue();
    }

    public final void k0(Object value) {
        updateRememberedValue(value);
    }

    public final void b0(int key) {
        startReplaceGroup(key);
    }

    public final void t() {
        endReplaceGroup();
    }

    public final void q(boolean isNode) {
        end(isNode);
    }

    /** {@link Composer#startReusableNode}: opens a node group, which {@code endGroup(true)} closes. */
    public final void startGroup() {
        startReusableNode();
    }

    /** {@link Composer#end}: the group when false, the node when true. */
    public final void endGroup(boolean isNode) {
        end(isNode);
    }

    public final void endReplaceGroup(boolean isNode) {
        end(isNode);
    }

    public final Composer c0(int key) {
        return startRestartGroup(key);
    }

    public final RestartScope u() {
        return endRestartGroup();
    }

    public final boolean S(int flags, boolean parametersChanged) {
        return shouldExecute(flags, parametersChanged);
    }

    public final void V() {
        skipToGroupEnd();
    }

    public final void X() {
        startDefaults();
    }

    public final boolean B() {
        return getDefaultsInvalid();
    }

    public final void r() {
        endDefaults();
    }

    public final boolean g(Object value) {
        return changed(value);
    }

    public final boolean i(Object value) {
        return changedInstance(value);
    }

    public final boolean e(int value) {
        return changed(value);
    }

    public final boolean h(boolean value) {
        return changed(value);
    }

    public final boolean f(long value) {
        return changed(value);
    }

    public final boolean d(float value) {
        return changed(value);
    }

    public final boolean c(double value) {
        return changed(value);
    }

    public final boolean changedBool(boolean value) {
        return changed(value);
    }

    public final boolean changedValue(Object value) {
        return changed(value);
    }

    public final void e0() {
        startReusableNode();
    }

    public final void l(Function0 factory) {
        createNode(factory);
    }

    public final void n0() {
        useNode();
    }

    public final void s() {
        endNode();
    }

    public final Object k(LocalKey key) {
        return consume(key);
    }

    /** {@link #consume} of a local held under its {@link ProvidableCompositionLocal} name. */
    public final Object k(ProvidableCompositionLocal local) {
        return consume((LocalKey) local);
    }

    /** {@link #consume} of the key that the showcase's theme local stands for. */
    public final Object consume(ThemeLocal local) {
        return consume(local.key);
    }

    /** {@link #consume} of the key that the short-named local stands for. */
    public final Object k(dx3 local) {
        return consume(local.key);
    }

    public final LocalsMap m() {
        return currentCompositionLocalMap();
    }

    public final LocalsMap z() {
        return currentCompositionLocalMap();
    }

    public final LocalsMap currentLocals() {
        return currentCompositionLocalMap();
    }

    public final LocalsMap currentLocalMap() {
        return currentCompositionLocalMap();
    }

    public final LocalsMap currentCompositionLocalScope() {
        return currentCompositionLocalMap();
    }

    public final LocalsMap currentCompositionScope() {
        return currentCompositionLocalMap();
    }

    public final LocalsMap compositionLocalMap() {
        return currentCompositionLocalMap();
    }

    public final LocalsMap localsSnapshot() {
        return currentCompositionLocalMap();
    }

    public final void startSkeletonInCurrentGroup(int key) {
        startReplaceGroup(key);
    }

    public final Object nextSlot() {
        return rememberedValue();
    }

    public final void updateValue(Object value) {
        updateRememberedValue(value);
    }

    /** The typography held under a {@link ThemeKey} value (the template editor's hint lines read it so). */
    public final Object k(ThemeKey key) {
        return k(key.key);
    }
}
