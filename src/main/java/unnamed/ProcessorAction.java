/*
 * Single-argument callback that bundles five actions chosen by selector, each casting the six
 * captured objects to different types. Selector 0 draws every placed item on a canvas, 1 launches
 * a PollingCoroutine with the given text, 2 starts a task for an item that has a payload, 3 runs a
 * flag request through collect over four states, and any other value handles a permission result
 * before running a retry policy. The constructor's object order must match the casts of the chosen
 * case, or invoke throws ClassCastException.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import java.util.List;
import androidx.compose.runtime.MutableState;

public final class ProcessorAction implements Callback3 {
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;
   public final Object fifth;
   public final Object sixth;
   // chooses which of the bundled lambda bodies runs in invoke
   public final int selector;


   public ProcessorAction(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int selector) {
      this.selector = selector;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
      this.sixth = sixth;
   }

   @Override
   public final Object invoke(Object arg) {
      int itemIndex = 0;
      Unit unit = Unit.INSTANCE;
      switch(this.selector) {
      case 0: {
         MeasuredPlaceable[] placedItems = (MeasuredPlaceable[])this.first;
         List measurables = (List)this.second;
         LayoutDirectionProvider directionProvider = (LayoutDirectionProvider)this.third;
         Range firstRange = (Range)this.fourth;
         Range secondRange = (Range)this.fifth;
         BoxPolicy spec = (BoxPolicy)this.sixth;
         CanvasScope scope = (CanvasScope)arg;
         int count = placedItems.length;

         // itemIndex and listIndex advance together, so placed item i is drawn with measurable i.
         // The list needs at least as many entries as the array; e.g. 3 items read measurables 0,
         // 1 and 2.
         for(int listIndex = 0; itemIndex < count; ++listIndex) {
            MeasuredPlaceable placedItem = placedItems[itemIndex];
            // getClass() acts as a null check, so a null slot throws NullPointerException before
            // anything is drawn.
            placedItem.getClass();
            DrawHelper.drawItem(scope, placedItem, (MeasurableSource)measurables.get(listIndex), directionProvider.getLayoutDirection(), firstRange.value, secondRange.value, spec.style);
            ++itemIndex;
         }

         return unit;
      }
      case 1: {
         CoroutineScope scope = (CoroutineScope)this.first;
         MutableState state = (MutableState)this.second;
         ApiClient client = (ApiClient)this.third;
         ChatSummary requestHolder = (ChatSummary)this.fourth;
         MessageList messages = (MessageList)this.fifth;
         Context context = (Context)this.sixth;
         String text = (String)arg;
         // A null text throws here, before the state is cleared or anything is launched.
         text.getClass();
         state.setValue(null);
         PollingCoroutine polling = new PollingCoroutine(client, requestHolder, text, messages, context, null);
         CoroutineBuildersKt.launch(scope, null, polling, 3);
         return unit;
      }
      case 2: {
         Item item = (Item)this.first;
         CoroutineScope scope = (CoroutineScope)this.second;
         MutableState pendingState = (MutableState)this.third;
         ApiClient client = (ApiClient)this.fourth;
         MutableState firstState = (MutableState)this.fifth;
         MutableState secondState = (MutableState)this.sixth;
         boolean flag = ((Boolean)arg).booleanValue();
         AskPayload payload = item.payload;
         // Items without a payload are ignored: the pending state keeps its value and no task
         // starts.
         if(payload != null) {
            // The item's id goes into the pending state before the launch, and the runner receives
            // that same state.
            pendingState.setValue(item.id);
            TaskRunner2 runner = new TaskRunner2(client, item, payload, flag, firstState, secondState, pendingState, null);
            CoroutineBuildersKt.launch(scope, null, runner, 3);
         }

         return unit;
      }
      case 3: {
         ApiClient client = (ApiClient)this.first;
         CoroutineScope scope = (CoroutineScope)this.second;
         MutableState firstState = (MutableState)this.third;
         MutableState secondState = (MutableState)this.fourth;
         MutableState thirdState = (MutableState)this.fifth;
         MutableState fourthState = (MutableState)this.sixth;
         boolean flag = ((Boolean)arg).booleanValue();
         ComposerHelpers.collect(scope, firstState, secondState, thirdState, fourthState, null, new FlagRequestCoroutine(client, flag, null));
         return unit;
      }
      default: {
         MutableState pathState = (MutableState)this.first;
         RetryPolicy retryPolicy = (RetryPolicy)this.second;
         VoiceCloneInfo cacheConfig = (VoiceCloneInfo)this.third;
         MutableState errorState = (MutableState)this.fourth;
         Counter counter = (Counter)this.fifth;
         MutableState resultState = (MutableState)this.sixth;
         boolean granted = ((Boolean)arg).booleanValue();
         // The pending path is read and cleared first, so each permission result uses it once,
         // whether permission was granted or not.
         String path = (String)pathState.getValue();
         pathState.setValue(null);
         // There are three outcomes: granted with a path runs the policy, denied sets an error
         // message, and granted without a path does nothing.
         if(granted && path != null) {
            errorState.setValue(null);

            try {
               // Any exception from execute sets an error message and returns early, leaving the
               // counter and the result state untouched.
               retryPolicy.execute(cacheConfig.limit);
            } catch (Exception e) {
               errorState.setValue("\u0645\u06cc\u06a9\u0631\u0648\u0641\u0648\u0646 \u062f\u0631 \u062f\u0633\u062a\u0631\u0633 \u0646\u06cc\u0633\u062a. \u0627\u06af\u0631 \u0628\u0631\u0646\u0627\u0645\u0647\u200c\u06cc \u062f\u06cc\u06af\u0631\u06cc \u0627\u0632 \u0622\u0646 \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0645\u06cc\u200c\u06a9\u0646\u062f\u060c \u0628\u0628\u0646\u062f\u0634 \u0648 \u062f\u0648\u0628\u0627\u0631\u0647 \u0627\u0645\u062a\u062d\u0627\u0646 \u06a9\u0646.");
               return unit;
            }

            // The counter is reset to 0 and the path published only after execute succeeds.
            counter.set(0);
            resultState.setValue(path);
            return unit;
         } else {
            if(!granted) {
               errorState.setValue("\u0628\u0631\u0627\u06cc \u0636\u0628\u0637\u060c \u0627\u062c\u0627\u0632\u0647\u200c\u06cc \u0645\u06cc\u06a9\u0631\u0648\u0641\u0648\u0646 \u0644\u0627\u0632\u0645 \u0627\u0633\u062a.");
            }

            return unit;
         }
      }
      }
   }
}
