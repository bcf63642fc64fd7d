/*
 * Stored composable call that renders text with a captured modifier, start, end, overflow and
 * size. Each invoke draws through TextRenderer.render on the given composer and ignores its second
 * argument.
 */
package unnamed;

import kotlin.Unit;

public final class TextLambda implements SuspendFunction {
   public final Modifier source;
   public final long start;
   public final long end;
   public final int overflow;
   public final float size;
   public final int changedBits;

   public TextLambda(Modifier source, long start, long end, int overflow, float size, int changedBits) {
      this.source = source;
      this.start = start;
      this.end = end;
      this.overflow = overflow;
      this.size = size;
      this.changedBits = changedBits;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer currentComposer = (Composer)composer;
      // Sets bit 0 of the captured changed bits before ComposeUtils.updateChangedFlags turns them
      // into the flags passed on.
      int flags = ComposeUtils.updateChangedFlags(this.changedBits | 1);
      TextRenderer.render(this.source, this.start, this.end, this.overflow, this.size, currentComposer, flags);
      return Unit.INSTANCE;
   }
}
