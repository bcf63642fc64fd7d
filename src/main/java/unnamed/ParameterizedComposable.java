/*
 * Stored-argument callback that re-runs ShowUploadStatus with its seven captured values whenever
 * it is given a composer. The changed Integer is only checked for null.
 */
package unnamed;

import kotlin.Unit;

public final class ParameterizedComposable implements BinaryCallback {
   public final ApiClient scope;
   public final long durationMs;
   public final JobStatus style;
   public final boolean enabled;
   public final String tag;
   public final Callback3 onClick;
   public final Callback3 onLongClick;


   public ParameterizedComposable(ApiClient scope, long durationMs, JobStatus style, boolean enabled, String tag, Callback3 onClick, Callback3 onLongClick, int defaultMask) {
      this.scope = scope;
      this.durationMs = durationMs;
      this.style = style;
      this.enabled = enabled;
      this.tag = tag;
      this.onClick = onClick;
      this.onLongClick = onLongClick;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).getClass();
      // Every call passes 1 | 1769480 through updateChangedFlags, so each invocation receives the
      // same flag value regardless of the incoming argument.
      int changedFlags = ComposeUtils.updateChangedFlags(1 | 1769480);
      ItemsFetcher.ShowUploadStatus(this.scope, this.durationMs, this.style, this.enabled, this.tag, this.onClick, this.onLongClick, composer, changedFlags);
      return Unit.INSTANCE;
   }
}
