/*
 * A one-argument callback whose behaviour kind picks from fifteen branches, each reading the
 * captured receiver and argument through fixed casts. The branches edit text and form state,
 * register animation parts and return Disposal objects for them, keep a registry map in step with
 * activity under its lock, flush an accumulated scroll amount, attach views, set composition
 * content, and apply scale and offset to a graphics layer. Every throwable raised inside is
 * rethrown unchanged through sneakyThrow, checked ones included.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import android.os.Looper;
import android.view.View;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import androidx.compose.runtime.MutableState;

public final class TaskRunner implements Callback3 {
   public final int kind;
   public final Object receiver;
   public final Object argument;

   public TaskRunner(int kind, Object receiver, Object argument) {
      this.kind = kind;
      this.receiver = receiver;
      this.argument = argument;
   }

   /**
    * Kind 11 shortcut: the form and the field name go into argument and receiver, in the reverse
    * of the parameter order.
    */
   public TaskRunner(FormValues argument, String receiver) {
      this.kind = 11;
      this.argument = argument;
      this.receiver = receiver;
   }

   @Override
   public final Object invoke(Object p1) {
      try {
         int kind = this.kind;
         int index = 0;
         switch (kind) {
            case 0: {
               String text = (String) this.receiver;
               TextState spec = (TextState) this.argument;
               TextItem fieldState = (TextItem) p1;
               // Returns a new item rather than changing fieldState, with Strings.take(text,
               // spec.maxChars) as the copy's first field.
               return TextItem.copy(fieldState, Strings.take(text, spec.maxChars), null, 0.0F, null, null, null, 0.0F, 0.0F, null, 0.0F, 0.0F,
                     0.0F, 8189);
            }
            case 1: {
               Callback3 callback = (Callback3) this.receiver;
               TextState spec = (TextState) this.argument;
               String s = (String) p1;
               // Builds a kind-0 runner over the new text and the same spec and hands it to
               // callback, which can apply it to an item.
               callback.invoke(new TaskRunner(0, s, spec));
               return Unit.INSTANCE;
            }
            case 2: {
               CoroutineScope scope = (CoroutineScope) this.receiver;
               AnimationGroup group = (AnimationGroup) this.argument;
               // Launches an AnimationJob for the group in scope and returns a NoOpDisposal at
               // once, without waiting for the job.
               CoroutineBuildersKt.launch(scope, null, new AnimationJob(group, null), 1);
               return new NoOpDisposal(2);
            }
            case 3: {
               AnimationGroup group = (AnimationGroup) this.receiver;
               AnimationGroup child = (AnimationGroup) this.argument;
               // The child is added to group.children before its Disposal is built. Kind 5 does
               // the same with group.animations, while kind 4 adds nothing and only builds the
               // Disposal.
               group.children.add(child);
               return new Disposal(10, group, child);
            }
            case 4: {
               AnimationGroup group = (AnimationGroup) this.receiver;
               ChildAnimation animation = (ChildAnimation) this.argument;
               return new Disposal(11, group, animation);
            }
            case 5: {
               AnimationGroup group = (AnimationGroup) this.receiver;
               AnimationEntry entry = (AnimationEntry) this.argument;
               group.animations.add(entry);
               return new Disposal(12, group, entry);
            }
            case 6: {
               ValueMap values = (ValueMap) this.receiver;
               FieldKey field = (FieldKey) this.argument;
               String s = (String) p1;
               String key = field.key;
               // keep only the digits of the input, at most 8 of them
               StringBuilder builder = new StringBuilder();
               int length = s.length();
               // Example: "12-34 5678 90" yields "1234567890", cut to "12345678".
               // Character.isDigit also accepts non-ASCII Unicode decimal digits.
               for (; index < length; index++) {
                  char charAt = s.charAt(index);
                  if (Character.isDigit(charAt)) {
                     ((Appendable) builder).append(charAt);
                  }
               }
               values.put(key, Strings.take(builder.toString(), 8));
               return Unit.INSTANCE;
            }
            case 7: {
               Registry registry = (Registry) this.receiver;
               EntryKey key = (EntryKey) this.argument;
               EntryValue value = (EntryValue) p1;
               SyncLock lock = (SyncLock) registry.lock;
               // The activity check and the put or remove run in one synchronized block on
               // registry.lock, so they do not interleave with other code locking the same object.
               // An active value is stored under key; an inactive one removes any entry for key.
               synchronized (lock) {
                  boolean active = value.isActive();
                  EntryMap entries = (EntryMap) registry.entries;
                  if (active) {
                     entries.put(key, value);
                  } else {
                     entries.remove(key);
                  }
               }
               return Unit.INSTANCE;
            }
            case 8: {
               ScrollAccumulator accumulator = (ScrollAccumulator) this.receiver;
               Callback3 callback = (Callback3) this.argument;
               float pending = accumulator.pending;
               // Reset before the callback runs, so an amount added during the callback is kept
               // for the next call. Example: pending 12.5 gives the callback 12.5 and leaves 0. p1
               // is not read.
               accumulator.pending = 0.0F;
               callback.invoke(pending);
               return Unit.INSTANCE;
            }
            case 9: {
               FormField category = (FormField) this.receiver;
               MutableState state = (MutableState) this.argument;
               List list = (List) p1;
               Map value = (Map) state.getValue();
               String name = category.name;
               // The state is replaced, not mutated, with MapUtils.plus of the current map and a
               // Pair of the category name and the new list.
               state.setValue(MapUtils.plus(value, new Pair(name, list)));
               return Unit.INSTANCE;
            }
            case 10: {
               StateCache cache = (StateCache) this.receiver;
               FormField category = (FormField) this.argument;
               int intValue = (Integer) p1;
               HashMap entries = cache.entries;
               // The key is name#index, so category "size" with 2 gives "size#2". A SlotState is
               // created on first lookup, and the same instance is returned afterwards.
               String s = category.name + "#" + intValue;
               Object slot = entries.get(s);
               if (slot == null) {
                  slot = new SlotState();
                  entries.put(s, slot);
               }
               return (SlotState) slot;
            }
            case 11: {
               FormValues form = (FormValues) this.argument;
               String field = (String) this.receiver;
               String s = (String) p1;
               // Writes the text into form.values under the field name.
               form.values.put(field, s);
               return Unit.INSTANCE;
            }
            case 12: {
               ViewAttacher attacher = (ViewAttacher) this.receiver;
               View view = (View) this.argument;
               // Attaches first, then returns a Disposal that holds the attacher and the view.
               attacher.attach(view);
               return new Disposal(14, attacher, view);
            }
            case 13: {
               CompositionHost host = (CompositionHost) this.receiver;
               Function2 content = (Function2) this.argument;
               ViewTreeOwners owners = (ViewTreeOwners) p1;
               // A disposed host ignores the call entirely, content included.
               if (!host.disposed) {
                  ComponentRegistry owner = owners.lifecycleOwner();
                  View view = owners.view;
                  Dispatcher3 lifecycle = owner.getLifecycle();
                  // Content is stored before the lifecycle checks, so the host holds the latest
                  // content even when registration is posted.
                  host.content = content;
                  if (host.lifecycle == null) {
                     // the observer has to be added on the view's own thread
                     if (!ErrorMapper.objectsEqual(Looper.myLooper(), view.getHandler().getLooper())) {
                        // Off the view's thread, registration is posted as a PostedTask carrying
                        // host and lifecycle. On that thread, the lifecycle is saved and host is
                        // added as an observer at once.
                        view.post(new PostedTask(2, host, lifecycle));
                     } else {
                        host.lifecycle = lifecycle;
                        lifecycle.addObserver(host);
                     }
                  } else if (lifecycle.currentState.compareTo(LifecycleStage.CREATED) >= 0) {
                     Composition composition = host.composition;
                     ContentWrapper wrapper = new ContentWrapper(28, content, host, owners);
                     composition.setContent(new ComposableContent(-1723985096, true, wrapper));
                  }
               }
               return Unit.INSTANCE;
            }
            default: {
               ScaleHolder scale = (ScaleHolder) this.receiver;
               MutableState offset = (MutableState) this.argument;
               DrawContext2 layer = (DrawContext2) p1;
               // scale() is read once per axis.
               layer.setScaleX(scale.scale());
               layer.setScaleY(scale.scale());
               // the offset packs x in the high and y in the low 32 bits
               layer.setTranslationX(Float.intBitsToFloat((int) (((PackedOffset) offset.getValue()).packed >> 32)));
               // Example: packed 0x3F80000040000000 gives translation x 1.0 and y 2.0.
               layer.setTranslationY(Float.intBitsToFloat((int) (((PackedOffset) offset.getValue()).packed & 0xffffffffL)));
               return Unit.INSTANCE;
            }
         }
      } catch (Throwable thrown) {
         // Any throwable, checked or not, leaves unchanged. The throw keyword is there only for
         // Java's flow rules, since sneakyThrow always throws itself.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * The cast to T is erased at run time, so the original throwable is thrown as is while callers
    * need not declare it.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
