/*
 * Describes a draw modifier by nine values. `createNode` builds a `DrawModifierNode` from them,
 * and `updateNode` copies them into an existing node. `equals` and `hashCode` compare and hash the
 * same nine fields, with the three corner sizes allowed to be null.
 */
package unnamed;

final class CachedDrawElement extends ModifierElement {
  public final ShapeType shape;
  public final CornerSize topStart;
  public final CornerSize topEnd;
  public final CornerSize bottomEnd;
  public final ColorValue offset;
  public final TextStyleValue position;
  public final DrawMode mode;
  public final ActionCallback3 onDraw;
  public final DrawListener listener;

  public CachedDrawElement(ShapeType shape, CornerSize topStart, CornerSize topEnd, CornerSize bottomEnd, ColorValue offset, TextStyleValue position, DrawMode mode, ActionCallback3 onDraw, DrawListener listener) {
    this.shape = shape;
    this.topStart = topStart;
    this.topEnd = topEnd;
    this.bottomEnd = bottomEnd;
    this.offset = offset;
    this.position = position;
    this.mode = mode;
    this.onDraw = onDraw;
    this.listener = listener;
  }

  @Override
  public final ModifierNode createNode() {
    return new DrawModifierNode(this.shape, this.topStart, this.topEnd, this.bottomEnd, this.offset, this.position, this.mode, this.onDraw, this.listener);
  }

  @Override
  public final boolean equals(Object obj) {
    if (!(obj instanceof CachedDrawElement)) {
      return false;
    }
    CachedDrawElement cachedDrawElement = (CachedDrawElement) obj;
    // `shape` and `mode` are compared by identity and `onDraw` by reference, so an equal lambda
    // from a different instance makes elements unequal. `offset` uses `equals` and the rest go
    // through `ErrorMapper.objectsEqual`.
    return cachedDrawElement.shape == this.shape && ErrorMapper.objectsEqual(cachedDrawElement.topStart, this.topStart) && ErrorMapper.objectsEqual(cachedDrawElement.topEnd, this.topEnd) && ErrorMapper.objectsEqual(cachedDrawElement.bottomEnd, this.bottomEnd) && cachedDrawElement.offset.equals(this.offset) && ErrorMapper.objectsEqual(cachedDrawElement.position, this.position) && cachedDrawElement.mode == this.mode && cachedDrawElement.onDraw == this.onDraw && ErrorMapper.objectsEqual(cachedDrawElement.listener, this.listener);
  }

  @Override
  public final int hashCode() {
    int hashCode = this.shape.hashCode() * 31;
    CornerSize cornerSize = this.topStart;
    // Each field is folded in with a multiplier of 31. A null corner size adds 0, while
    // `position`, `offset`, `onDraw`, `listener` and `mode` are hashed directly.
    int hashCode2 = ((hashCode + (cornerSize != null ? cornerSize.hashCode() : 0)) * 31) + (this.topEnd != null ? this.topEnd.hashCode() : 0);
    CornerSize cornerSize2 = this.bottomEnd;
    return this.mode.hashCode() + ((this.listener.hashCode() * 31) + ((this.onDraw.hashCode() + ((this.position.hashCode() + ((this.offset.hashCode() + (((hashCode2 * 31) + (cornerSize2 != null ? cornerSize2.hashCode() : 0)) * 31)) * 31)) * 31)) * 31));
  }

  @Override
  public final void updateNode(ModifierNode modifierNode) {
    // Overwrites every field of the reused node with this element's values. The field list must
    // match the constructor arguments in `createNode`.
    DrawModifierNode drawModifierNode = (DrawModifierNode) modifierNode;
    drawModifierNode.shape = this.shape;
    drawModifierNode.topStart = this.topStart;
    drawModifierNode.topEnd = this.topEnd;
    drawModifierNode.bottomEnd = this.bottomEnd;
    drawModifierNode.offset = this.offset;
    drawModifierNode.position = this.position;
    drawModifierNode.mode = this.mode;
    drawModifierNode.onDraw = this.onDraw;
    drawModifierNode.listener = this.listener;
  }
}
