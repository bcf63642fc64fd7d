/*
 * Helpers that add text-classification actions to a share-sheet host and remember a
 * ContextualWidget in composition. rememberTextClassifier returns null below API 28 and otherwise
 * rebuilds the widget when the context, the classifierLocal config or the scope changes.
 * applyTextClassification reuses the widget's cached classification only when both its text and
 * its selection match. It adds the primary action before the fallback items and the remaining
 * actions after them. On every path the fallback runs exactly once, and overlays are applied
 * whenever text and selection are both present.
 */
package unnamed;

import android.app.RemoteAction;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.textclassifier.TextClassification;

import unnamed.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.List;

public abstract class TextClassificationUtils {
   public static final LocalKey classifierLocal;
   public static final ContextualFactory defaultEffect;

   static {
      CacheBuilder builder = new CacheBuilder(26);
      classifierLocal = new LocalKey(builder);
      defaultEffect = new ContextualFactory();
   }

   public static final void applyTextClassification(ShareSheetHost host, Context context, boolean enabled, CharSequence text, PackedSize selection, ContextualWidget widget, Callback3 fallback) {
      if(Build.VERSION.SDK_INT >= 28 && text != null && selection != null && widget != null && widget instanceof ContextualWidget) {
         long range = selection.value;
         Object tag = widget.tag;
         RequestLock lock = widget.lock;
         // When isLocked returns true, the cached value is read and the lock is released with
         // unlock(null). When it returns false, result stays null and only the fallback path runs.
         boolean locked = lock.isLocked();
         ClassificationResult result = null;
         if(locked) {
            ClassificationResult cached = (ClassificationResult)widget.cachedResult.getValue();
            // a cached classification is only reused for the same text and selection
            result = cached == null || !PackedSize.matches(range, cached.packedSize) || !ErrorMapper.objectsEqual(text, cached.text) ? null : cached;
            lock.unlock(null);
         }

         if(result == null) {
            fallback.invoke(host);
         } else {
            ArrayList drawables = result.drawables;
            TextClassification classification = result.classification;
            boolean empty = classification.getActions().isEmpty();
            int index = 0;
            // With at least one action, action 0 goes first with drawable 0. With no actions, the
            // classification's own icon or label is offered at index -1, but only if it also has
            // an intent or a click listener.
            if(!empty) {
               Drawable drawable = (Drawable)drawables.get(0);
               ShareAction action = new ShareAction(tag, classification, 0, drawable);
               host.sink.add(action);
            } else if((classification.getIcon() != null || !TextUtils.isEmpty(classification.getLabel())) && (classification.getIntent() != null || classification.getOnClickListener() != null)) {
               Drawable icon = classification.getIcon();
               ShareAction action = new ShareAction(tag, classification, -1, icon);
               host.sink.add(action);
            }

            fallback.invoke(host);
            List<RemoteAction> actions = classification.getActions();
            int size = actions.size();

            // Index 0 was already added above, so only later actions follow the fallback items;
            // e.g. three actions add indexes 1 and 2 here. drawables needs an entry for each
            // action index.
            for(; index < size; ++index) {
               RemoteAction remoteAction = actions.get(index);
               if(index > 0) {
                  Drawable drawable = (Drawable)drawables.get(index);
                  ShareAction action = new ShareAction(tag, classification, index, drawable);
                  host.sink.add(action);
               }
            }
         }

         TextOverlays.apply(host, context, enabled, text, selection.value);
         return;
      }

      fallback.invoke(host);
      if(text != null && selection != null) {
         TextOverlays.apply(host, context, enabled, text, selection.value);
      }
   }

   public static final ContextualWidget rememberTextClassifier(PreferencesHolder preferences, LifecycleScope scope, Composer composer, int changed) {
      composer.startReplaceableGroup(430530635);
      if(Build.VERSION.SDK_INT < 28) {
         composer.end(false);
         return null;
      }

      Context context = (Context)composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
      ConfigStore configStore = (ConfigStore)composer.consume(classifierLocal);
      boolean inputsChanged = composer.changed(configStore) | composer.changed(context);
      // If (changed & 112) ^ 48 is above 32, composer.changed(scope) decides; if (changed & 48) ==
      // 32, the scope counts as changed without asking. For example, changed = 0 gives 48, so the
      // scope is compared; changed = 16 gives 32 and 16, so the scope counts as unchanged.
      boolean invalid = ((changed & 112 ^ 48) > 32 && composer.changed(scope) || (changed & 48) == 32) | inputsChanged;
      Object remembered = composer.rememberedValue();
      // A new widget is built and stored when any input changed or nothing was remembered yet,
      // which the DefaultSpecHolder.instance marker signals.
      if(invalid || remembered == DefaultSpecHolder.instance) {
         defaultEffect.getClass();
         remembered = new ContextualWidget(configStore, context, preferences, scope);
         composer.updateRememberedValue(remembered);
      }

      ContextualWidget widget = (ContextualWidget)remembered;
      composer.end(false);
      return widget;
   }
}
