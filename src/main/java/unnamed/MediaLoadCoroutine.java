/*
 * Coroutine body shared by three separate jobs, chosen by selector. Selector 0 launches two child
 * jobs into the scope, 1 switches the player's media between the original and the "clean" subtitle
 * source, and 2 copies a picked image into a form's field values. invoke uses the suspend-lambda
 * pattern of create followed by invokeSuspend. create copies the fields into a fresh instance
 * bound to the given completion. For selector 0 it also stores the scope argument as the receiver,
 * while selectors 1 and 2 carry the receiver over from the constructor.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import unnamed.media.SnapshotState;

public final class MediaLoadCoroutine extends SuspendLambda implements SuspendFunction {
   /**
    * For selector 0 create sets this to the scope. For selectors 1 and 2 the second constructor
    * sets it to a HealthReport or a FormRecord.
    */
   public Object receiver;
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;
   public final int selector;


   public MediaLoadCoroutine(MediaLoadModel model, SnapshotState snapshot, DownloadWorker worker, CacheStore cache, Continuation completion) {
      super(2, completion);
      this.selector = 0;
      this.first = model;
      this.second = snapshot;
      this.third = worker;
      this.fourth = cache;
   }

   public MediaLoadCoroutine(Object receiver, Object first, Object second, MutableState third, MutableState fourth, Continuation completion, int selector) {
      super(2, completion);
      this.selector = selector;
      this.receiver = receiver;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }

   @Override
   public final Object invoke(Object scopeArg, Object completionArg) {
      Unit unit = Unit.INSTANCE;
      CoroutineScope scope = (CoroutineScope)scopeArg;
      Continuation completion = (Continuation)completionArg;
      switch(this.selector) {
      case 0:
         // Only selector 0 returns invokeSuspend's result, which is the second launched Job;
         // selectors 1 and 2 discard it and return Unit.
         return ((MediaLoadCoroutine)this.create(completion, scope)).invokeSuspend(unit);
      case 1:
         ((MediaLoadCoroutine)this.create(completion, scope)).invokeSuspend(unit);
         return unit;
      default:
         ((MediaLoadCoroutine)this.create(completion, scope)).invokeSuspend(unit);
         return unit;
      }
   }

   @Override
   public final Continuation create(Continuation completion, Object value) {
      switch(this.selector) {
      case 0:
         MediaLoadCoroutine coroutine = new MediaLoadCoroutine((MediaLoadModel)this.first, (SnapshotState)this.second, (DownloadWorker)this.third, (CacheStore)this.fourth, completion);
         coroutine.receiver = value;
         return coroutine;
      case 1:
         return new MediaLoadCoroutine((HealthReport)this.receiver, (ExoPlayer)this.first, (MutableState)this.second, (MutableState)this.third, (MutableState)this.fourth, completion, 1);
      default:
         return new MediaLoadCoroutine((FormRecord)this.receiver, (FormSession)this.first, (TimeInfo)this.second, (MutableState)this.third, (MutableState)this.fourth, completion, 2);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Unit unit = Unit.INSTANCE;
      switch(this.selector) {
      case 0: {
         ResultChecks.throwIfFailed(result);
         CoroutineScope scope = (CoroutineScope)this.receiver;
         MediaLoadModel model = (MediaLoadModel)this.first;
         // Both children are launched into the same scope with the same arguments. The second Job
         // is returned, while the first runs on without being returned.
         CoroutineBuildersKt.launch(scope, null, new BackgroundTask(model, (SnapshotState)this.second, (DownloadWorker)this.third, null, 13), 3);
         return CoroutineBuildersKt.launch(scope, null, new CollectBlock(model, (CacheStore)this.fourth, null, 9), 3);
      }
      case 1: {
         MutableState appliedState = (MutableState)this.fourth;
         ExoPlayer player = (ExoPlayer)this.first;
         HealthReport report = (HealthReport)this.receiver;
         String original = report.original;
         ResultChecks.throwIfFailed(result);
         State modeState = (MutableState)this.second;
         List aspectRatios = SubtitleStyleKt.aspectRatioOptions;
         String mode = (String)modeState.getValue();
         String cleanMode = "clean";
         String source;
         // only the "clean" mode may switch to the alternative source; otherwise the original is used
         if(!ErrorMapper.objectsEqual(mode, "clean") || (source = (String)((MutableState)this.third).getValue()) == null) {
            original.getClass();
            source = original;
         }

         // Nothing is rebuilt when the chosen source already equals the applied one, so repeated
         // runs with unchanged states do not reload the player.
         if(!source.equals((String)appliedState.getValue())) {
            PlayerControls controls = (PlayerControls)player;
            // The position is read before the sources are replaced and is passed back with item
            // index 0; e.g. a position of 42000 restarts the new source at 42000.
            long position = controls.currentPosition();
            // The source is labelled "original" when it equals the report's original string, and
            // "clean" otherwise.
            MediaList sources = MediaLists.of(SubtitleStyleKt.createSubtitleSource(report.id, source, source.equals(original) ? "original" : cleanMode));
            controls.awaitReady();
            ArrayList mediaSources = controls.createMediaSources(sources);
            controls.awaitReady();
            controls.applyMediaSources(mediaSources, 0, position, false);
            controls.commitChanges();
            // The applied state is updated last, so an exception earlier in the swap leaves the
            // old value and a later run tries the swap again.
            appliedState.setValue(source);
         }

         return unit;
      }
      default: {
         FormSession session = (FormSession)this.first;
         FormRecord record = (FormRecord)this.receiver;
         ResultChecks.throwIfFailed(result);
         MutableState imageState = (MutableState)this.third;
         ImageData image = (ImageData)imageState.getValue();
         if(image != null && record != null) {
            ArrayList fields = record.fields;
            int size = fields.size();
            int index = 0;
            Object candidate;
            // Linear scan for the first field whose type is "image"; e.g. field types [text,
            // image] stop at index 1, and running past the end leaves candidate null.
            do {
               if(index >= size) {
                  candidate = null;
                  break;
               }

               candidate = fields.get(index);
               ++index;
            } while(!((FormField)candidate).type.equals("image"));

            FormField field = (FormField)candidate;
            // The image is dropped when the form has no image field or when the session's form id
            // differs from the record's id. In both cases the image state keeps its value.
            if(field == null || !ErrorMapper.objectsEqual(session.formId, record.id)) {
               return unit;
            }

            MutableState valuesState = (MutableState)this.fourth;
            Map values = (Map)valuesState.getValue();
            String key = field.key;
            // The values state is replaced with a map that adds the image under the field's key.
            valuesState.setValue(MapUtils.plus(values, new Pair(key, image)));
            TimeInfo timeInfo = (TimeInfo)this.second;
            Long lastTime;
            if(timeInfo != null) {
               long timestamp = timeInfo.timestamp;
               lastTime = new Long(timestamp);
            } else {
               lastTime = null;
            }

            // A null time info clears the session's lastTime rather than keeping the old one.
            session.lastTime = lastTime;
            // Clearing the image state makes a later run return early at the null check instead of
            // applying the same image again.
            imageState.setValue(null);
            return unit;
         }

         return unit;
      }
      }
   }
}
