/*
 * Link annotation that holds a tag, an optional style and an optional listener. equals compares
 * all three with null-aware equality, hashCode mixes the same three, and toString shows only the
 * tag.
 */
package unnamed;

public final class ClickableLinkAnnotation extends LinkAnnotation {
   public final SpanStyle style;
   public final String tag;
   public final PolicyTabSelector listener;

   public ClickableLinkAnnotation(String tag, SpanStyle style, PolicyTabSelector listener) {
      this.tag = tag;
      this.style = style;
      this.listener = listener;
   }

   @Override
   public final SpanStyle getStyle() {
      return this.style;
   }

   @Override
   public final PolicyTabSelector getListener() {
      return this.listener;
   }

   @Override
   public final String toString() {
      return HashUtils.concat("LinkAnnotation.Clickable(tag=", this.tag, ")");
   }

   @Override
   public final int hashCode() {
      // tag must not be null. style and listener may be null and then count as 0, so with both
      // null the hash is tag.hashCode() * 961.
      int tagHash = this.tag.hashCode() * 31;
      SpanStyle style = this.style;
      int listenerHash = 0;
      int result;
      if (style != null) {
         result = style.hashCode();
      } else {
         result = 0;
      }

      result = (tagHash + result) * 31;
      PolicyTabSelector listener = this.listener;
      if (listener != null) {
         listenerHash = listener.hashCode();
      }

      return result + listenerHash;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ClickableLinkAnnotation)) {
         return false;
      } else {
         ClickableLinkAnnotation annotation = (ClickableLinkAnnotation)other;
         if (!ErrorMapper.objectsEqual(this.tag, annotation.tag)) {
            return false;
         } else if (!ErrorMapper.objectsEqual(this.style, annotation.style)) {
            return false;
         } else {
            return ErrorMapper.objectsEqual(this.listener, annotation.listener);
         }
      }
   }
}
