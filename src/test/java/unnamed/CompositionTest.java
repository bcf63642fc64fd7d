/*
 * Composes hand-written composables against a TreeApplier that records nodes into a Node tree, and
 * logs each label body that runs, so skipping and rerunning can be observed. label and screen
 * follow the generated-code pattern: open a restart group, work out dirty bits from the caller's
 * changed flags and Composer.changed, then either run the body or skipToGroupEnd, and finally
 * install a block on the returned RestartScope. That block lets a later state write rerun just
 * that function with its captured arguments. The first test drives setContent, state writes and
 * frames through the Robolectric main looper; the others check composition locals and changed-flag
 * arithmetic.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The composition runtime: remembered values by group key, skipping of unchanged arguments, state
 * writes running the reading scope on the next frame, composition locals, and nodes reaching the
 * applier in order and leaving it with their group.
 */
@RunWith(RobolectricTestRunner.class)
public class CompositionTest {

    /** A node of the recorded tree: a name and its children. */
    static final class Node {
        /**
         * Not final, because label's apply callback rewrites it when an existing node is reused
         * with new text.
         */
        String text;
        final List<Node> children = new ArrayList<>();

        Node(String text) {
            this.text = text;
        }

        @Override
        public String toString() {
            // A leaf prints as its text and a parent as text plus its child list, so the root's
            // children render as "[count 0, fixed]" for string assertions.
            return children.isEmpty() ? text : text + children;
        }
    }

    /** An applier that builds a tree of {@link Node}s. */
    static final class TreeApplier implements NodeApplier {
        final Node root = new Node("root");
        /**
         * The stack starts holding root, so getCurrent has a node before any down; down and up
         * push and pop, and insert and remove act on the top.
         */
        private final ArrayList<Node> stack = new ArrayList<>(Arrays.asList(root));

        @Override
        public Object getCurrent() {
            return stack.get(stack.size() - 1);
        }

        @Override
        public void down(Object node) {
            stack.add((Node) node);
        }

        @Override
        public void up() {
            stack.remove(stack.size() - 1);
        }

        @Override
        public void insert(int index, Object node) {
            ((Node) getCurrent()).children.add(index, (Node) node);
        }

        /**
         * Removes count children from index on in one step; for example, index 0 and count 1 drops
         * only the first child.
         */
        @Override
        public void remove(int index, int count) {
            ((Node) getCurrent()).children.subList(index, index + count).clear();
        }

        @Override
        public void clear() {
            // Empties only root's children, which is what the dispose assertion checks.
            root.children.clear();
        }
    }

    /**
     * Shared by label and the tests: each label body that runs adds one entry, and a skipped label
     * adds none.
     */
    private final List<String> log = new ArrayList<>();

    /** A leaf composable as generated code writes it: skips when its text is unchanged. */
    void label(String text, Composer composer, int changed) {
        Composer c = composer.startRestartGroup(-11);
        int dirty = changed;
        // Mask 6 covers the text parameter's slot; when the caller left it 0 (unknown), the
        // composer compares text with its stored value, recording 4 (different) or 2 (same).
        if ((changed & 6) == 0) {
            dirty |= c.changed(text) ? 4 : 2;
        }
        // The second argument is false only when bit 0 is clear and the slot reads "same" (dirty &
        // 3 == 2), which is the skip case.
        if (c.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            log.add("label " + text);
            c.startReusableNode();
            // On first composition a new node is created; on later runs the existing node is
            // reused, and apply below updates its text.
            if (c.inserting) {
                c.createNode(() -> new Node(""));
            } else {
                c.useNode();
            }
            c.apply(text, (node, value) -> {
                ((Node) node).text = (String) value;
                return Unit.INSTANCE;
            });
            c.end(true);
        } else {
            // Leaves this group's slots and node untouched, so "fixed" stays in the tree without a
            // log entry.
            c.skipToGroupEnd();
        }
        RestartScope scope = c.endRestartGroup();
        scope.block = (next, ignored) -> {
            // updateChangedFlags turns "different" into "same" and | 1 sets bit 0, which is passed
            // to shouldExecute when the scope restarts.
            label(text, (Composer) next, ComposeUtils.updateChangedFlags(changed) | 1);
            return Unit.INSTANCE;
        };
    }

    /** Reads the count, remembers one object, and shows an optional label and a fixed one. */
    void screen(MutableState count, List<Object> remembered, Composer composer, int changed) {
        Composer c = composer.startRestartGroup(-22);
        // The MutableState object itself is the same on every run, so a rerun after a write
        // depends on the 1 that the restart block passes as changed.
        int dirty = changed | (c.changed(count) ? 4 : 2);
        if (c.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // On the first run this slot holds EmptyMarker.INSTANCE, so a new object is stored;
            // later runs get the stored object back, which is why both recorded entries are the
            // same instance.
            Object kept = c.rememberedValue();
            if (kept == EmptyMarker.INSTANCE) {
                kept = new Object();
                c.updateRememberedValue(kept);
            }
            remembered.add(kept);
            int n = (Integer) count.getValue();
            // Distinct keys 31 and 32 for the branches mean that going from n = 1 to n = 2 removes
            // the label group and its node instead of reusing them, leaving "[fixed]".
            if (n < 2) {
                c.startReplaceGroup(31);
                label("count " + n, c, 0);
                c.end(false);
            } else {
                c.startReplaceGroup(32);
                c.end(false);
            }
            // Called with changed 0, so "fixed" is compared against its stored value and skipped
            // on reruns.
            label("fixed", c, 0);
        } else {
            c.skipToGroupEnd();
        }
        RestartScope scope = c.endRestartGroup();
        scope.block = (next, ignored) -> {
            screen(count, remembered, (Composer) next, 1);
            return Unit.INSTANCE;
        };
    }

    private static void nextFrame() {
        // Advancing the clock 50 ms lets the frame that a state write schedules run on the main
        // looper.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    @Test
    public void aStateWriteRunsTheReadingScopeOnTheNextFrameAndKeepsRememberedValues() {
        TreeApplier applier = new TreeApplier();
        MutableState count = SnapshotStateKt.mutableStateOf(0, SnapshotStateKt.structuralEqualityPolicy());
        List<Object> remembered = new ArrayList<>();
        Composition composition = new Composition(applier);
        Function2 content = (c, changed) -> {
            screen(count, remembered, (Composer) c, 0);
            return Unit.INSTANCE;
        };
        composition.setContent(content);
        assertEquals("[count 0, fixed]", applier.root.children.toString());
        assertEquals(Arrays.asList("label count 0", "label fixed"), log);

        log.clear();
        count.setValue(1);
        // The write does not recompose synchronously; nothing runs until the next frame.
        assertTrue(log.isEmpty());
        nextFrame();
        // The screen ran again: the changed label ran, the unchanged one was skipped.
        assertEquals(Arrays.asList("label count 1"), log);
        assertEquals("[count 1, fixed]", applier.root.children.toString());
        // One entry from the initial composition and one from the restart.
        assertEquals(2, remembered.size());
        assertSame(remembered.get(0), remembered.get(1));

        // The optional label's group disappears: its node leaves the tree, the other stays.
        log.clear();
        count.setValue(2);
        nextFrame();
        assertEquals("[fixed]", applier.root.children.toString());
        // Empty because the n ≥ 2 branch calls no label and "fixed" is skipped.
        assertTrue(log.isEmpty());

        composition.dispose();
        assertTrue(applier.root.children.isEmpty());
    }

    @Test
    public void consumeReturnsTheNearestProvidedValueElseTheDefault() {
        LocalKey local = new LocalKey(() -> "default");
        List<Object> seen = new ArrayList<>();
        Composition composition = new Composition(new TreeApplier());
        composition.setContent((composerArg, changed) -> {
            Composer c = (Composer) composerArg;
            seen.add(c.consume(local));
            // Providers nest: each endProviders restores the values that were in force before the
            // matching startProviders.
            c.startProviders(new ProvidedLocal[] {local.provides("outer")});
            seen.add(c.consume(local));
            c.startProviders(new ProvidedLocal[] {local.provides("inner")});
            seen.add(c.consume(local));
            c.endProviders();
            seen.add(c.consume(local));
            c.endProviders();
            return Unit.INSTANCE;
        });
        assertEquals(Arrays.asList("default", "outer", "inner", "outer"), seen);
    }

    @Test
    public void changedFlagsTurnDifferentIntoSameAndKeepStatic() {
        // First parameter "different" (0b010 at bits 1-3), second "static" (0b011 at bits 4-6).
        int flags = 0b011_010_1;
        // Bit 0 stays 1, the first slot goes from 010 to 001, and the static 011 slot is
        // unchanged: 0b0110101 becomes 0b0110011.
        assertEquals(0b011_001_1, ComposeUtils.updateChangedFlags(flags));
    }
}
