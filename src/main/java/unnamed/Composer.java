package unnamed;

import androidx.compose.runtime.RememberObserver;
import java.util.ArrayList;
import java.util.Objects;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Runs composable code against a slot table kept by group keys. Composable functions open and close
 * groups around their bodies; the values they remember are stored in their group by position, so a
 * second run of the same code finds them again. A group whose key no longer turns up where it stood
 * is dropped together with its remembered values, scopes and nodes. Nodes go to a
 * {@link NodeApplier} as they are created, in the order the code emits them.
 */
public class Composer extends vh1 {
    /** Key of the group that {@link #startDefaults()} opens. */
    private static final int DEFAULTS_KEY = -127;
    /** Key of every node group. */
    private static final int NODE_KEY = 125;
    /** Key of a provider group. */
    private static final int PROVIDER_KEY = 201;

    /** True while the current group is new, so nothing remembered in it can be found. */
    public boolean inserting;

    /** A hash of the keys of the groups that enclose the current point, stable across runs. */
    public long compoundKeyHash;
    /** {@link #compoundKeyHash} under the name the template previews read. */
    public long compositeKeyHash;

    final Composition composition;
    private final NodeApplier applier;
    final SlotGroup root = new SlotGroup(0, null, false);

    private Frame current;
    private final ArrayList<RestartScope> scopes = new ArrayList<>();
    private final ArrayList<NodeFrame> nodes = new ArrayList<>();
    private LocalsMap locals;
    private final LocalsMap rootLocals;
    private boolean providersInvalid;
    private final ArrayList<RememberObserver> rememberedNow = new ArrayList<>();
    private final ArrayList<RememberObserver> forgottenNow = new ArrayList<>();

    /** The position inside one open group. */
    private static final class Frame {
        final SlotGroup group;
        final Frame parent;
        int childIndex;
        int slotIndex;
        boolean insertingBefore;
        long hashBefore;
        boolean providersInvalidBefore;
        LocalsMap localsBefore;
        boolean nodeEntered;
        boolean scopePushed;

        Frame(SlotGroup group, Frame parent) {
            this.group = group;
            this.parent = parent;
        }
    }

    /** The node that children are currently added to, and how many of them came so far. */
    private static final class NodeFrame {
        final Object node;
        int index;

        NodeFrame(Object node) {
            this.node = node;
        }
    }

    public Composer(Composition composition, NodeApplier applier, LocalsMap locals) {
        this.composition = composition;
        this.applier = applier;
        this.rootLocals = locals == null ? LocalsMap.EMPTY : locals;
        this.locals = rootLocals;
    }

    public NodeApplier getApplier() {
        return applier;
    }

    // ---- passes -------------------------------------------------------------------------------

    /** Starts a pass at the top of the slot table. */
    void beginPass() {
        current = new Frame(root, null);
        inserting = S = false;
        compoundKeyHash = T = compositeKeyHash = 0;
        providersInvalid = false;
        locals = rootLocals;
        scopes.clear();
        nodes.clear();
        nodes.add(new NodeFrame(applier.getCurrent()));
    }

    /** Runs the scopes that were invalidated, anywhere in the table, in table order. */
    void recomposeInvalid() {
        recomposeToGroupEnd(current);
    }

    /**
     * Ends a pass: drops the top-level groups that did not turn up when the whole content ran, and
     * tells remembered objects that they entered or left the composition.
     */
    void endPass(boolean wholeContentRan) {
        if (wholeContentRan) {
            removeChildren(current, current.childIndex, current.group.children.size());
        }
        current = null;
        dispatchRememberEvents();
    }

    /** Drops everything: used when the composition is disposed. */
    void clearAll() {
        for (SlotGroup child : root.children) {
            release(child);
        }
        root.children.clear();
        dispatchRememberEvents();
    }

    private void dispatchRememberEvents() {
        ArrayList<RememberObserver> forgotten = new ArrayList<>(forgottenNow);
        ArrayList<RememberObserver> remembered = new ArrayList<>(rememberedNow);
        forgottenNow.clear();
        rememberedNow.clear();
        for (int i = forgotten.size() - 1; i >= 0; i--) {
            forgotten.get(i).onForgotten();
        }
        for (RememberObserver observer : remembered) {
            observer.onRemembered();
        }
    }

    // ---- groups -------------------------------------------------------------------------------

    /** Opens a group with the key; the group stored here from the last run is used again. */
    public void startGroup(int key) {
        startGroup(key, null, false);
    }

    /** Opens a group identified by its key and a data key (such as a list item's id). */
    public void startGroup(int key, Object dataKey) {
        startGroup(key, dataKey, false);
    }

    private void startGroup(int key, Object dataKey, boolean isNode) {
        Frame parent = current;
        ArrayList<SlotGroup> children = parent.group.children;
        SlotGroup group = null;
        if (!inserting) {
            for (int i = parent.childIndex; i < children.size(); i++) {
                SlotGroup candidate = children.get(i);
                if (candidate.key == key && candidate.isNode == isNode && Objects.equals(candidate.dataKey, dataKey)) {
                    if (dataKey != null && i > parent.childIndex) {
                        // A keyed group moved among its siblings: bring it forward with its nodes.
                        moveChild(parent, i);
                    } else {
                        // The groups in between did not turn up this time: they are gone.
                        removeChildren(parent, parent.childIndex, i);
                    }
                    group = candidate;
                    break;
                }
            }
        }
        boolean isNew = group == null;
        if (isNew) {
            group = new SlotGroup(key, dataKey, isNode);
            children.add(parent.childIndex, group);
        }
        parent.childIndex++;
        Frame frame = new Frame(group, parent);
        frame.insertingBefore = inserting;
        frame.hashBefore = compoundKeyHash;
        frame.providersInvalidBefore = providersInvalid;
        frame.localsBefore = locals;
        current = frame;
        if (isNew) {
            inserting = S = true;
        }
        compoundKeyHash = T = compositeKeyHash = Long.rotateLeft(compoundKeyHash, 3) ^ (dataKey != null ? dataKey.hashCode() : key);
    }

    /** Closes the current group, dropping what it held last time and did not hold now. */
    public void endGroup() {
        Frame frame = current;
        SlotGroup group = frame.group;
        removeChildren(frame, frame.childIndex, group.children.size());
        ArrayList<Object> slots = group.slots;
        for (int i = slots.size() - 1; i >= frame.slotIndex; i--) {
            forget(slots.remove(i));
        }
        if (frame.scopePushed) {
            scopes.remove(scopes.size() - 1);
        }
        if (frame.nodeEntered) {
            nodes.remove(nodes.size() - 1);
            applier.up();
        }
        current = frame.parent;
        inserting = S = frame.insertingBefore;
        compoundKeyHash = T = compositeKeyHash = frame.hashBefore;
        providersInvalid = frame.providersInvalidBefore;
        locals = frame.localsBefore;
        if (group.isNode) {
            nodes.get(nodes.size() - 1).index++;
        }
    }

    /** Ends a group: a node group when isNode is true, else any other group. */
    public void end(boolean isNode) {
        if (isNode) {
            endNode();
        } else {
            endGroup();
        }
    }

    public void startReplaceGroup(int key) {
        startGroup(key);
    }

    public void endReplaceGroup() {
        endGroup();
    }

    public void startReplaceableGroup(int key) {
        startGroup(key);
    }

    public void endReplaceableGroup() {
        endGroup();
    }

    /** {@link #startReusableNode} under the name the assistant's screens open a layout node with. */
    public void startReplaceableGroup() {
        startReusableNode();
    }

    /** Opens a group that keeps its state when it moves among its siblings: found by dataKey. */
    public void startMovableGroup(int key, Object dataKey) {
        startGroup(key, dataKey);
    }

    public void endMovableGroup() {
        endGroup();
    }

    /** Opens the group in which a composable computes its default arguments. */
    public void startDefaults() {
        startGroup(DEFAULTS_KEY);
    }

    public void endDefaults() {
        endGroup();
    }

    /** Whether default arguments computed before may be stale: a provider above changed. */
    public boolean getDefaultsInvalid() {
        return providersInvalid;
    }

    /**
     * Opens the group of a composable that can run again by itself. Reads of state made until
     * {@link #endRestartGroup()} are recorded on its scope.
     */
    public Composer startRestartGroup(int key) {
        startGroup(key);
        SlotGroup group = current.group;
        if (group.scope == null) {
            group.scope = new RestartScope(composition);
        }
        scopes.add(group.scope);
        current.scopePushed = true;
        return this;
    }

    /**
     * Closes a restart group. The returned scope's {@code block} must be set to a function that runs
     * the group again: it is run when a state that the group read changes.
     */
    public RestartScope endRestartGroup() {
        RestartScope scope = current.group.scope;
        scope.invalid = false;
        endGroup();
        return scope;
    }

    /** The scope of the innermost restart group that is running. */
    public RestartScope getCurrentRecomposeScope() {
        return scopes.isEmpty() ? null : scopes.get(scopes.size() - 1);
    }

    /** Whether the current group may be skipped when its arguments are unchanged. */
    public boolean getSkipping() {
        RestartScope scope = getCurrentRecomposeScope();
        return !inserting && !providersInvalid && (scope == null || !scope.invalid);
    }

    /**
     * Whether a composable has to run its body: when an argument changed, or the group is new, or
     * its scope was invalidated, or a provider above changed. {@code flags} carries the caller's
     * force bit, which is already part of parametersChanged.
     */
    public boolean shouldExecute(int flags, boolean parametersChanged) {
        return parametersChanged || !getSkipping();
    }

    /**
     * Keeps what the current group held last time without running its body; scopes inside it that
     * were invalidated still run.
     */
    public void skipToGroupEnd() {
        recomposeToGroupEnd(current);
        current.slotIndex = current.group.slots.size();
    }

    /** Keeps the next child group as it was, running only invalidated scopes inside it. */
    public void skipCurrentGroup() {
        Frame frame = current;
        if (frame.childIndex < frame.group.children.size()) {
            recomposeChild(frame, frame.group.children.get(frame.childIndex));
        }
    }

    private void recomposeToGroupEnd(Frame frame) {
        while (frame.childIndex < frame.group.children.size()) {
            recomposeChild(frame, frame.group.children.get(frame.childIndex));
        }
    }

    private void recomposeChild(Frame frame, SlotGroup child) {
        RestartScope scope = child.scope;
        kotlin.jvm.functions.Function2 block = scope == null ? null : scope.block != null ? scope.block : scope.updateBlock != null ? scope.updateBlock : scope.d;
        if (scope != null && scope.invalid && block != null && !scope.released) {
            int before = frame.childIndex;
            block.invoke(this, 1);
            if (frame.childIndex == before) {
                // The block did not open the group again: keep it as it was.
                scope.invalid = false;
            }
        } else if (child.hasInvalidScope()) {
            if (scope != null) {
                scope.invalid = false;
            }
            enter(frame, child);
            recomposeToGroupEnd(current);
            current.slotIndex = child.slots.size();
            endGroup();
        } else {
            frame.childIndex++;
            nodes.get(nodes.size() - 1).index += child.nodeCount();
        }
    }

    /** Steps into an existing group without running its code, as its own start call would. */
    private void enter(Frame parent, SlotGroup group) {
        parent.childIndex++;
        Frame frame = new Frame(group, parent);
        frame.insertingBefore = inserting;
        frame.hashBefore = compoundKeyHash;
        frame.providersInvalidBefore = providersInvalid;
        frame.localsBefore = locals;
        current = frame;
        compoundKeyHash = T = compositeKeyHash = Long.rotateLeft(compoundKeyHash, 3) ^ (group.dataKey != null ? group.dataKey.hashCode() : group.key);
        if (group.locals != null) {
            locals = group.locals;
        }
        if (group.isNode && group.node != null) {
            enterNode(group.node);
        }
    }

    /** Moves the child at from to the frame's current position, moving its nodes along. */
    private void moveChild(Frame frame, int from) {
        ArrayList<SlotGroup> children = frame.group.children;
        int nodeIndex = nodes.get(nodes.size() - 1).index;
        int offset = 0;
        for (int i = frame.childIndex; i < from; i++) {
            offset += children.get(i).nodeCount();
        }
        SlotGroup moved = children.remove(from);
        children.add(frame.childIndex, moved);
        ArrayList<Object> moving = new ArrayList<>();
        collectNodes(moved, moving);
        if (offset > 0 && !moving.isEmpty()) {
            applier.remove(nodeIndex + offset, moving.size());
            for (int k = 0; k < moving.size(); k++) {
                applier.insert(nodeIndex + k, moving.get(k));
            }
        }
    }

    /** Adds the top-level nodes of the group, in order, to out. */
    private static void collectNodes(SlotGroup group, ArrayList<Object> out) {
        if (group.isNode) {
            out.add(group.node);
            return;
        }
        for (SlotGroup child : group.children) {
            collectNodes(child, out);
        }
    }

    /** Drops the children in [from, to) of the frame's group, with their nodes and scopes. */
    private void removeChildren(Frame frame, int from, int to) {
        if (from >= to) {
            return;
        }
        ArrayList<SlotGroup> children = frame.group.children;
        int nodeCount = 0;
        for (int i = from; i < to; i++) {
            SlotGroup child = children.get(i);
            nodeCount += child.nodeCount();
            release(child);
        }
        children.subList(from, to).clear();
        if (nodeCount > 0) {
            applier.remove(nodes.get(nodes.size() - 1).index, nodeCount);
        }
    }

    private void release(SlotGroup group) {
        if (group.scope != null) {
            group.scope.released = true;
            if (composition != null) {
                composition.released(group.scope);
            }
        }
        for (int i = group.slots.size() - 1; i >= 0; i--) {
            forget(group.slots.get(i));
        }
        for (SlotGroup child : group.children) {
            release(child);
        }
    }

    private void forget(Object value) {
        if (value instanceof RememberObserver) {
            RememberObserver observer = (RememberObserver) value;
            if (!rememberedNow.remove(observer)) {
                forgottenNow.add(observer);
            }
        }
    }

    // ---- remembered values and changed checks --------------------------------------------------

    /**
     * The value stored at the next slot of the current group, or {@link EmptyMarker#INSTANCE}
     * when the group is new or never stored a value there.
     */
    public Object rememberedValue() {
        Frame frame = current;
        // While inserting nothing is read: the value that follows is appended by
        // updateRememberedValue, whether or not the caller asked first.
        if (inserting) {
            return EmptyMarker.INSTANCE;
        }
        int index = frame.slotIndex++;
        if (index >= frame.group.slots.size()) {
            return EmptyMarker.INSTANCE;
        }
        return frame.group.slots.get(index);
    }

    /**
     * Stores a value: while inserting at the next slot of the group, otherwise at the slot that the
     * last {@link #rememberedValue()} read.
     */
    public void updateRememberedValue(Object value) {
        Frame frame = current;
        ArrayList<Object> slots = frame.group.slots;
        int index = inserting ? frame.slotIndex++ : frame.slotIndex - 1;
        if (index < 0) {
            index = 0;
            frame.slotIndex = 1;
        }
        while (slots.size() <= index) {
            slots.add(EmptyMarker.INSTANCE);
        }
        Object old = slots.set(index, value);
        if (old != value) {
            forget(old);
            if (value instanceof RememberObserver) {
                rememberedNow.add((RememberObserver) value);
            }
        }
    }

    /** Compares the value with the one stored last time at this slot (by equals) and stores it. */
    public boolean changed(Object value) {
        Object stored = rememberedValue();
        if (stored == EmptyMarker.INSTANCE || !Objects.equals(stored, value)) {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }

    /** Like {@link #changed(Object)} but compares by identity. */
    public boolean changedInstance(Object value) {
        Object stored = rememberedValue();
        if (stored != value) {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }

    public boolean changed(int value) {
        return changedInt(value);
    }

    public boolean changed(boolean value) {
        return changedBoolean(value);
    }

    public boolean changed(long value) {
        return changedLong(value);
    }

    public boolean changed(float value) {
        return changedFloat(value);
    }

    public boolean changed(double value) {
        return changedDouble(value);
    }

    public boolean changedInt(int value) {
        return changed((Object) Integer.valueOf(value));
    }

    /** {@link #changedBoolean} under the name the assistant sheet calls. */
    public boolean changedFlag(boolean value) {
        return changedBoolean(value);
    }

    public boolean changedBoolean(boolean value) {
        return changed((Object) Boolean.valueOf(value));
    }

    public boolean changedLong(long value) {
        return changed((Object) Long.valueOf(value));
    }

    public boolean changedFloat(float value) {
        return changed((Object) Float.valueOf(value));
    }

    public boolean changedDouble(double value) {
        return changed((Object) Double.valueOf(value));
    }

    // ---- nodes --------------------------------------------------------------------------------

    /** Opens a node group; the caller then calls {@link #createNode} or {@link #useNode}. */
    public void startNode() {
        startGroup(NODE_KEY, null, true);
    }

    /** Opens a node group whose node may be reused; same as {@link #startNode()} here. */
    public void startReusableNode() {
        startNode();
    }

    /** Makes the node of a new node group and inserts it at its place under the current node. */
    public void createNode(Function0 factory) {
        Object node = factory.invoke();
        current.group.node = node;
        applier.insert(nodes.get(nodes.size() - 1).index, node);
        enterNode(node);
    }

    /** Takes up the node that the current node group made last time. */
    public void useNode() {
        enterNode(current.group.node);
    }

    private void enterNode(Object node) {
        applier.down(node);
        nodes.add(new NodeFrame(node));
        current.nodeEntered = true;
    }

    /** Closes a node group. */
    public void endNode() {
        endGroup();
    }

    /** The node of the innermost node group. */
    public Object getNode() {
        return nodes.get(nodes.size() - 1).node;
    }

    /** Applies a property to the current node: block is called with the node and the value. */
    public void apply(Object value, Function2 block) {
        block.invoke(getNode(), value);
    }

    /** {@link #apply} with the setter first, as the show/hide's node writes its key hash. */
    public void applyValue(Function2 setter, Object value) {
        apply(value, setter);
    }

    // ---- composition locals -------------------------------------------------------------------

    /** The value of the local given by the nearest enclosing provider, else its default. */
    /** {@link #consume(LocalKey)} for a local held under its {@link CompositionKey} name. */
    public Object consume(CompositionKey key) {
        return consume((LocalKey) key);
    }

    public Object consume(LocalKey key) {
        return locals.get(key);
    }

    /** {@link #consume(LocalKey)} for the typography's key held as a {@link ThemeKey}. */
    public Object consume(ThemeKey key) {
        return consume(key.key);
    }

    /** The locals provided at this point. */
    public LocalsMap currentCompositionLocalMap() {
        return locals;
    }

    /**
     * Opens a provider group: the content until {@link #endProviders()} sees the given values.
     * When they differ from last time, the content does not skip, so it reads the new values.
     */
    public void startProviders(ProvidedLocal[] values) {
        startGroup(PROVIDER_KEY);
        LocalsMap map = locals.plus(values);
        Object stored = rememberedValue();
        if (!map.equals(stored)) {
            updateRememberedValue(map);
            if (stored != EmptyMarker.INSTANCE) {
                providersInvalid = true;
            }
        } else {
            map = (LocalsMap) stored;
        }
        current.group.locals = map;
        locals = map;
    }

    public void endProviders() {
        endGroup();
    }

    public boolean isInserting() {
        return inserting;
    }

    public boolean getInserting() {
        return inserting;
    }

    public long getCompoundKeyHash() {
        return compoundKeyHash;
    }

    /** Records that the innermost running scope read a state object. */
    void recordRead(Object state) {
        if (composition != null) {
            RestartScope scope = getCurrentRecomposeScope();
            if (scope != null) {
                composition.recordRead(state, scope);
            }
        }
    }

    /** {@link #consume} under the name some screens use. */
    public Object readLocal(LocalKey key) {
        return consume(key);
    }
}
