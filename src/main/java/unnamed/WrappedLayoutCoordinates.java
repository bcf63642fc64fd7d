package unnamed;

/**
 * Exposes a lookahead layer as coordinates. Most conversions delegate to the node and subtract the
 * offset to the lookahead root.
 */
public final class WrappedLayoutCoordinates implements CoordinateSpace {
   public final LookaheadLayer coordinator;

   public WrappedLayoutCoordinates(LookaheadLayer coordinator) {
      this.coordinator = coordinator;
   }

   @Override
   public final long localToRoot(long localPosition) {
      return OffsetUtils.minus(this.coordinator.node.localToRoot(localPosition), this.calculateOffsetToRoot());
   }

   @Override
   public final void transformToScreen(float[] matrix) {
      this.coordinator.node.transformToScreen(matrix);
   }

   @Override
   public final long positionInAncestor(CoordinateSpace sourceCoordinates, long relativeToSource) {
      boolean isWrapped = sourceCoordinates instanceof WrappedLayoutCoordinates;
      LookaheadLayer coordinator = this.coordinator;
      if (isWrapped) {
         LookaheadLayer source = ((WrappedLayoutCoordinates) sourceCoordinates).coordinator;
         RenderNodeContext sourceNode = source.node;
         sourceNode.onCoordinatesUsed();
         LookaheadLayer common = coordinator.node.findCommonAncestor(sourceNode).getLookahead();
         if (common != null) {
            // Both layers share a lookahead ancestor. The result is the source position plus the
            // rounded offset, minus this layer's position, all measured in that ancestor.
            long position = OffsetMath.subtract(OffsetMath.add(source.positionIn(common, false), RoundingUtils.round(relativeToSource)), coordinator.positionIn(common, false));
            // integer offset packed back into a float offset
            return (long) Float.floatToRawIntBits((int) (position >> 32)) << 32
                    | Float.floatToRawIntBits((int) (position & 0xffffffffL)) & 0xffffffffL;
         }

         // There is no shared lookahead ancestor. Each position is taken to its own root, root
         // offsets are added, and the root parents resolve the remaining distance.
         LookaheadLayer sourceRoot = ComposerHelpers.rootLookahead(source);
         long sourceInRoot = OffsetMath.add(OffsetMath.add(source.positionIn(sourceRoot, false), sourceRoot.offset), RoundingUtils.round(relativeToSource));
         LookaheadLayer root = ComposerHelpers.rootLookahead(coordinator);
         long position = OffsetMath.subtract(sourceInRoot, OffsetMath.add(coordinator.positionIn(root, false), root.offset));
         long x = Float.floatToRawIntBits((int) (position >> 32));
         // Each int half is widened to float and stored as float bits. For example, (3, -2)
         // becomes the bits of 3.0f and -2.0f.
         long offset = Float.floatToRawIntBits((int) (position & 0xffffffffL)) & 0xffffffffL | x << 32;
         RenderNodeContext rootParent = root.node.parent;
         // Throws NullPointerException if either lookahead root has no parent node.
         rootParent.getClass();
         RenderNodeContext sourceRootParent = sourceRoot.node.parent;
         sourceRootParent.getClass();
         return rootParent.positionInAncestor(sourceRootParent, offset);
      }

      // Source is not wrapped. Position is measured within this lookahead root plus its offset,
      // then the source's position in the root's parent is subtracted.
      LookaheadLayer root = ComposerHelpers.rootLookahead(coordinator);
      RenderNodeContext rootNode = root.node;
      long position = this.positionInAncestor(root.wrapper, relativeToSource);
      long rootOffset = root.offset;
      long rootX = Float.floatToRawIntBits((int) (rootOffset >> 32));
      long inRoot = OffsetUtils.plus(position, 0xffffffffL & Float.floatToRawIntBits((int) (rootOffset & 0xffffffffL)) | rootX << 32);
      if (!rootNode.getTail().attached) {
         ErrorReporter.fail("LayoutCoordinate operations are only valid when isAttached is true");
      }

      rootNode.onCoordinatesUsed();
      RenderNodeContext parent = rootNode.parent;
      // A root without a parent measures from itself.
      return OffsetUtils.minus(inRoot, (parent != null ? parent : rootNode).positionInAncestor(sourceCoordinates, 0L));
   }

   @Override
   public final void transformFrom(CoordinateSpace sourceCoordinates, float[] matrix) {
      this.coordinator.node.transformFrom(sourceCoordinates, matrix);
   }

   @Override
   public final BoundsRect localBoundingBoxOf(CoordinateSpace sourceCoordinates, boolean clipBounds) {
      return this.coordinator.node.localBoundingBoxOf(sourceCoordinates, clipBounds);
   }

   @Override
   public final long getSize() {
      PlacedItem placed = this.coordinator;
      // Width goes in the high 32 bits and height in the low 32 bits. For example, 100×40 packs as
      // 100L << 32 | 40.
      return (long) placed.width << 32 | placed.height & 0xffffffffL;
   }

   @Override
   public final long windowToLocal(long relativeToWindowPosition) {
      return this.coordinator.node.windowToLocal(OffsetUtils.minus(relativeToWindowPosition, this.calculateOffsetToRoot()));
   }

   @Override
   public final long localToWindow(long localPosition) {
      return this.coordinator.node.localToWindow(OffsetUtils.minus(localPosition, this.calculateOffsetToRoot()));
   }

   @Override
   public final boolean isAttached() {
      return this.coordinator.node.getTail().attached;
   }

   /**
    * The sum of this layer's position in its root's wrapper and the node's position relative to
    * the root node.
    */
   public final long calculateOffsetToRoot() {
      LookaheadLayer coordinator = this.coordinator;
      LookaheadLayer root = ComposerHelpers.rootLookahead(coordinator);
      return OffsetUtils.plus(this.positionInAncestor(root.wrapper, 0L), coordinator.node.positionInAncestor(root.node, 0L));
   }

   @Override
   public final long localToParent(long localPosition) {
      return OffsetUtils.minus(this.coordinator.node.localToParent(localPosition), this.calculateOffsetToRoot());
   }

   @Override
   public final long parentToLocal(long parentPosition) {
      return this.coordinator.node.parentToLocal(OffsetUtils.minus(parentPosition, this.calculateOffsetToRoot()));
   }

   @Override
   public final CoordinateSpace getParentLayoutCoordinates() {
      if (!this.isAttached()) {
         ErrorReporter.fail("LayoutCoordinate operations are only valid when isAttached is true");
      }

      // Returns null when there is no parent, or when the parent has no lookahead layer.
      RenderNodeContext parent = this.coordinator.node.inner.owner.delegate.parent;
      if (parent != null) {
         LookaheadLayer lookahead = parent.getLookahead();
         if (lookahead != null) {
            return lookahead.wrapper;
         }
      }

      return null;
   }

   @Override
   public final long localPositionOf(CoordinateSpace sourceCoordinates, long relativeToSource) {
      return this.positionInAncestor(sourceCoordinates, relativeToSource);
   }
}
