/*
 * Caches the result of a draw callback for one modifier node. The first draw after a reset runs a
 * `DrawCallback` through `MediaTypeFactory.runWithCallback`, which must store a result in the
 * shared holder; later draws only invoke that result's callback. Attach, detach, measure end,
 * remeasure and reset all clear the cache and request a redraw, so the result is rebuilt on the
 * next draw.
 */
package unnamed;

import unnamed.drawcache.NativeCanvas;
import unnamed.drawcache.ObservingNode;

public final class CachedDrawNode extends ModifierNode implements ObservingNode, LayoutInfoProvider, DrawModifier {
  public final DrawHolder holder;
  /**
   * True while the holder has a result built since the last reset.
   */
  public boolean drawn;
  public Callback3 painter;

  public CachedDrawNode(DrawHolder drawHolder, Callback3 callback3) {
    this.holder = drawHolder;
    this.painter = callback3;
    // The holder keeps a back reference to this node, set as soon as the node is built.
    drawHolder.node = this;
  }

  @Override
  public final void draw(DrawContext drawScope) {
    DrawHolder drawHolder = this.holder;
    // The result is rebuilt only when `drawn` is false. A rebuild that leaves `result` null throws
    // before `drawn` is set, so the next draw tries again.
    if (!this.drawn) {
      // Rebuild the cached draw result while observing reads.
      drawHolder.result = null;
      MediaTypeFactory.runWithCallback(this, new DrawCallback(16, this, drawHolder));
      if (drawHolder.result == null) {
        throw HashUtils.illegalState("DrawResult not defined, did you forget to call onDraw?");
      }
      this.drawn = true;
    }
    NativeCanvas nativeCanvas = drawHolder.result;
    ((Callback3) nativeCanvas.callback).invoke(drawScope);
  }

  @Override
  public final FloatContext getDensity() {
    return ComposeVoiceUiHelpers.requireNodeCoordinator(this).density;
  }

  @Override
  public final LayoutDirection getLayoutDirection() {
    return ComposeVoiceUiHelpers.requireNodeCoordinator(this).layoutDirection;
  }

  @Override
  public final long getPackedSize() {
    // The size comes from the coordinates found for this node with type 4, packed by
    // `DrawHolder.floatSize`.
    return DrawHolder.floatSize(ComposeVoiceUiHelpers.findCoordinatesOfType(this, 4));
  }

  @Override
  public final void onAttachNode() {
    resetDrawState();
  }

  @Override
  public final void onDetach() {
    resetDrawState();
  }

  @Override
  public final void onDetachNode() {
  }

  @Override
  public final void onMeasureEnd() {
    resetDrawState();
  }

  @Override
  public final void onRemeasured() {
    resetDrawState();
  }

  @Override
  public final void onReset() {
    resetDrawState();
  }

  // Drops the cached result so the next draw rebuilds it.
  public final void resetDrawState() {
    this.drawn = false;
    this.holder.result = null;
    // Clearing the flag alone would not redraw; `invalidateDraw` asks for a new draw pass, which
    // then rebuilds the result.
    TextStyles.invalidateDraw(this);
  }
}
