/*
 * Runs one of three layout steps for the captured LookaheadDelegate, chosen by kind. Kind 0 places
 * the node's children: it marks every child as unplaced, lets the measure result place them, marks
 * children placed last time but not this time as not placed, and rolls alignment flags forward.
 * Kind 1 places the outer coordinator's lookahead delegate at the lookahead position. Any other
 * kind places it at the node's position inside a placement scope, taken from the wrapping
 * coordinator or, failing that, from the owner view.
 */
package unnamed;

import kotlin.Unit;

public final class LookaheadPass implements ActionCallback3 {
   public final int kind;
   public final LookaheadDelegate node;

   public LookaheadPass(LookaheadDelegate node, int kind) {
      this.kind = kind;
      this.node = node;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      java.util.ArrayList<LayoutNode> placedList = null;
      CanvasScope scope = null;
      LookaheadDelegate node = this.node;
      switch (kind) {
         case 0: {
            LayoutNodeLayoutDelegate delegate = node.layoutDelegate;
            // Reset before the children are placed again below.
            delegate.nextChildPlaceOrder = 0;
            LayoutNode layoutNode = delegate.layoutNode;
            NodeVector children = layoutNode.children();
            Object[] items = children.items;
            int size = children.size;
            for (int i = 0; i < size; i++) {
               LookaheadDelegate child = ((LayoutNode) items[i]).layoutDelegate.lookaheadDelegate;
               // Saving the old order and setting Integer.MAX_VALUE marks each child as unplaced.
               // The check after placeChildren treats a child still holding MAX_VALUE as not
               // placed in this pass.
               child.previousPlaceOrder = child.placeOrder;
               child.placeOrder = Integer.MAX_VALUE;
               // Only InLayoutBlock usage is cleared; other usages are kept.
               if (child.usage == SizeUsage.InLayoutBlock) {
                  child.usage = SizeUsage.NotUsed;
               }
            }
            NodeVector children1 = layoutNode.children();
            Object[] items1 = children1.items;
            int size1 = children1.size;
            for (int i = 0; i < size1; i++) {
               LookaheadDelegate child = ((LayoutNode) items1[i]).layoutDelegate.lookaheadDelegate;
               // Cleared now; after placing, the final loop copies whatever current then holds
               // into previous.
               child.alignmentLines.current = false;
            }
            LookaheadPassDelegate lookahead = node.coordinator().lookaheadDelegate();
            // Without a lookahead delegate the children cannot be placed, and Errors.fail is
            // called instead.
            if (lookahead != null) {
               // remember which children were placing for alignment before placing them
               VectorList list = (VectorList) layoutNode.childList();
               int count = ((NodeVector) list.vector).size;
               for (int i = 0; i < count; i++) {
                  LayoutNode child = (LayoutNode) list.get(i);
                  LookaheadLayer layer = child.innerCoordinator().lookaheadDelegate();
                  if (layer != null) {
                     if (layer.placingForAlignment) {
                        // The list is created only when the first such child appears, so with none
                        // it stays null and every child is later restored to false.
                        if (placedList == null) {
                           placedList = new java.util.ArrayList<>();
                        }
                        placedList.add(child);
                     }
                     // While placeChildren runs, each child's flag mirrors the parent's.
                     layer.placingForAlignment = lookahead.placingForAlignment;
                  }
               }
               lookahead.measureResult().placeChildren();
               VectorList list1 = (VectorList) layoutNode.childList();
               int count1 = ((NodeVector) list1.vector).size;
               for (int i = 0; i < count1; i++) {
                  LayoutNode child = (LayoutNode) list1.get(i);
                  boolean wasPlacing = true;
                  // Example: children A (flag true) and B (flag false) under a parent whose flag
                  // is true both read true while placing; afterwards A is restored to true and B
                  // to false.
                  if (placedList == null || placedList.indexOf(child) < 0) {
                     wasPlacing = false;
                  }
                  LookaheadLayer layer = child.innerCoordinator().lookaheadDelegate();
                  if (layer != null) {
                     layer.placingForAlignment = wasPlacing;
                  }
               }
               NodeVector children2 = layoutNode.children();
               Object[] items2 = children2.items;
               int size2 = children2.size;
               for (int i = 0; i < size2; i++) {
                  LookaheadDelegate child = ((LayoutNode) items2[i]).layoutDelegate.lookaheadDelegate;
                  int previous = child.previousPlaceOrder;
                  int current = child.placeOrder;
                  // A child with previous order 3 that still holds MAX_VALUE was placed last pass
                  // but not this one, so it is marked not placed. A child that already held
                  // MAX_VALUE before is skipped, since previous equals current.
                  if (previous != current && current == Integer.MAX_VALUE) {
                     child.markNotPlaced(true);
                  }
               }
               NodeVector children3 = layoutNode.children();
               Object[] items3 = children3.items;
               int size3 = children3.size;
               for (int i = 0; i < size3; i++) {
                  LookaheadDelegate child = ((LayoutNode) items3[i]).layoutDelegate.lookaheadDelegate;
                  AlignmentFlags lines = child.alignmentLines;
                  lines.previous = lines.current;
               }
               return unit;
            }
            Errors.fail("Expected lookahead delegate");
            return null;
         }
         case 1: {
            // Places at lookaheadPosition, unlike the default branch, which uses position.
            LookaheadPassDelegate placeable = node.layoutDelegate.outerCoordinator().lookaheadDelegate();
            placeable.place(node.lookaheadPosition);
            return unit;
         }
         default: {
            LayoutNodeLayoutDelegate delegate = node.layoutDelegate;
            // When lookahead is off for the node and it is not placing in lookahead, the scope
            // comes from the lookahead delegate of the coordinator wrapping the outer one.
            // Otherwise it comes directly from that wrapping coordinator.
            if (!ComposableHelper.isLookaheadEnabled(delegate.layoutNode) && !delegate.lookaheadPlacing) {
               InnerNodeCoordinator wrapper = delegate.outerCoordinator().wrappedBy;
               if (wrapper != null) {
                  LookaheadLayer layer = wrapper.lookaheadDelegate();
                  if (layer != null) {
                     scope = layer.placementScope;
                  }
               }
            } else {
               LookaheadLayer layer = delegate.outerCoordinator().wrappedBy;
               if (layer != null) {
                  scope = layer.placementScope;
               }
            }
            // If neither path found a scope, the owner's placement scope is used; requireOwner's
            // result is cast to ComposeHostView.
            CanvasScope placementScope = scope == null ? ((ComposeHostView) OwnerLookup.requireOwner(delegate.layoutNode)).getPlacementScope() : scope;
            LookaheadPassDelegate placeable = delegate.outerCoordinator().lookaheadDelegate();
            CanvasScope.place(placementScope, placeable, node.position);
            return unit;
         }
      }
   }
}
