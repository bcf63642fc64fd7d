/*
 * Collects composable slots in the order they are added and draws all of them inside one
 * restartable group, passing each the same box scope and composer.
 */
package unnamed;

public final class ContentSlotHolder {
   public final MessageList contents = new MessageList();

   /**
    * When defaults has bit 3 (value 8) set, null replaces contentAlignment, so defaults 8 gives a
    * null style. The wrapped lambda also captures the holder itself.
    */
   public static void addContent(ContentSlotHolder holder, SuspendFunction dsl, ComposableContent contentAlignment, ActionCallback3 showBorder, int defaults) {
      ComposableContent style = (defaults & 8) != 0 ? null : contentAlignment;
      MessageList list = holder.contents;
      ComposeScreenLambda lambda = new ComposeScreenLambda(dsl, holder, style, showBorder);
      list.add(new ComposableContent(-1789283891, true, lambda));
   }

   public final void render(ContentScope boxScope, Composer ui, int changed) {
      ui.startRestartGroup(-798501095);
      int flags = (ui.changed(boxScope) ? 4 : 2) | changed | (ui.changed(this) ? 32 : 16);
      int index = 0;
      if (ui.shouldExecute((flags & 1), (flags & 19) != 18)) {
         MessageList list = this.contents;
         // size is read once, so a slot appended while this loop runs is not drawn in this pass.
         // Each slot gets only the scope bits, flags & 14.
         int size = this.contents.size();

         while(true) {
            if (index >= size) {
               break;
            }

            kotlin.jvm.functions.Function3 slot = (kotlin.jvm.functions.Function3)list.get(index);
            slot.invoke(boxScope, ui, flags & 14);
            ++index;
         }
      } else {
         ui.skipToGroupEnd();
      }

      RestartScope scope = ui.endRestartGroup();
      if (scope != null) {
         scope.block = new RestartLambda(this, boxScope, changed, 8);
      }
   }
}
