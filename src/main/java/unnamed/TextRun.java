/*
 * An immutable text span with start and end offsets and a direction; the three-argument
 * constructor sets direction to -1.
 */
package unnamed;

public final class TextRun {
   public final String text;
   public final int start;
   public final int end;
   public final int direction;

   public TextRun(String text, int start, int end, int direction) {
      this.text = text;
      this.start = start;
      this.end = end;
      this.direction = direction;
   }

   public TextRun(int start, int end, String text) {
      this.text = text;
      this.start = start;
      this.end = end;
      this.direction = -1;
   }
}
