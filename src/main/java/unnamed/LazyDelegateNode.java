/*
 * Node that links itself into its owner storage while attached and resolves bounds through the
 * second callback. The resolved bounds are cached, so detached calls and null results reuse the
 * last good value, and getSizeValue reports the packed size of whatever resolve returns. The node
 * state is built through LazyInit on first access.
 */
package unnamed;

import unnamed.bounds.AppStorage;
import unnamed.bounds.LayoutAwareNode;
import unnamed.bounds.Painter;

public final class LazyDelegateNode extends StateHolderBase implements RequestHandler, LayoutAwareNode {
   public final LazyValue lazyState;
   public AppStorage owner;
   public Callback3 initial;
   public Callback3 first;
   public Callback3 second;
   public BoundsRect cachedValue;
   public CursorState cursor;

   public LazyDelegateNode(AppStorage owner, Callback3 initial, Callback3 first, Callback3 second) {
      this.owner = owner;
      this.initial = initial;
      this.first = first;
      this.second = second;
      this.lazyState = ComposerHelpers.lazyValue(new LazyInit(23, this));
      // Starting value, so resolve returns EMPTY until the callback yields bounds.
      this.cachedValue = BoundsRect.EMPTY;
   }

   @Override
   public final NodeState getNodeState() {
      return (NodeState)this.lazyState.getValue();
   }

   // Falls back to the last resolved value while detached or when no value is produced.
   @Override
   public final BoundsRect resolve(Painter painter) {
      if (!this.isAttached) {
         return this.cachedValue;
      }

      BoundsRect bounds = (BoundsRect)this.second.invoke(painter);
      if (bounds == null) {
         return this.cachedValue;
      }

      this.cachedValue = bounds;
      return bounds;
   }

   @Override
   public final void onAttach() {
      AppStorage owner = this.owner;
      owner.lifecycleState = LifecycleState.Attached;
      // onAttach and onDetach keep owner.attachedNode pointing at this node only between the two
      // calls.
      owner.attachedNode = this;
   }

   @Override
   public final void onDetach() {
      AppStorage owner = this.owner;
      owner.lifecycleState = LifecycleState.Detached;
      owner.attachedNode = null;
   }

   @Override
   public final long getSizeValue(Painter painter) {
      return this.resolve(painter).getPackedSize();
   }
}
