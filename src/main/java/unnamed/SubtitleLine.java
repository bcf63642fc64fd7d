/*
 * Immutable record of one subtitle line: id, start and end as text and as seconds, source and
 * translation, an optional speaker, and word-level timing data, with tag and sourceText mirroring
 * speaker and source. copy rebuilds a line and can replace only the translation and the two
 * word-time fields. equals, hashCode and toString cover the eleven constructor fields but not the
 * two mirrors, which are set from those fields.
 */
package unnamed;

import java.util.List;

public final class SubtitleLine {
   public final long id;
   public final String start;
   public final String end;
   public final String source;
   public final String translation;
   public final String speaker;
   public final double startSeconds;
   public final double endSeconds;
   public final List words;
   public final String wordTimesText;
   public final List wordTimes;
   /** The speaker and the spoken text under the names the line's card reads them by. */
   public final String tag;
   public final String sourceText;


   public SubtitleLine(long id, String start, String end, String source, String translation, String speaker, double startSeconds, double endSeconds, List words, String wordTimesText, List wordTimes) {
      this.id = id;
      this.start = start;
      this.end = end;
      this.source = source;
      this.translation = translation;
      this.speaker = speaker;
      this.startSeconds = startSeconds;
      this.endSeconds = endSeconds;
      this.words = words;
      this.wordTimesText = wordTimesText;
      this.wordTimes = wordTimes;
      this.tag = speaker;
      this.sourceText = source;
   }

   /**
    * Mask bits mark which arguments to ignore: 16 keeps the line's translation, 512 its word-times
    * text and 1024 its word times. For example, mask 16 | 512 = 528 applies only the new
    * wordTimes.
    */
   public static SubtitleLine copy(SubtitleLine line, String translation, String wordTimesText, List wordTimes, int mask) {
      long id = line.id;
      String start = line.start;
      String end = line.end;
      String source = line.source;
      if((mask & 16) != 0) {
         translation = line.translation;
      }

      String speaker = line.speaker;
      double startSeconds = line.startSeconds;
      double endSeconds = line.endSeconds;
      List words = line.words;
      if((mask & 512) != 0) {
         wordTimesText = line.wordTimesText;
      }

      if((mask & 1024) != 0) {
         wordTimes = line.wordTimes;
      }

      // The translation, whether given or kept, must be non-null or this throws
      // NullPointerException.
      translation.getClass();
      return new SubtitleLine(id, start, end, source, translation, speaker, startSeconds, endSeconds, words, wordTimesText, wordTimes);
   }

   @Override
   public final boolean equals(Object other) {
      if(this != other) {
         if(other instanceof SubtitleLine) {
            SubtitleLine line = (SubtitleLine)other;
            // start, end, source and translation are compared with equals and must be non-null on
            // this side. speaker, words and the word-time fields may be null. The seconds use
            // Double.compare, so two NaN values count as equal while 0.0 and -0.0 differ.
            if(this.id == line.id && this.start.equals(line.start) && this.end.equals(line.end) && this.source.equals(line.source) && this.translation.equals(line.translation) && ErrorMapper.objectsEqual(this.speaker, line.speaker) && Double.compare(this.startSeconds, line.startSeconds) == 0 && Double.compare(this.endSeconds, line.endSeconds) == 0 && ErrorMapper.objectsEqual(this.words, line.words) && ErrorMapper.objectsEqual(this.wordTimesText, line.wordTimesText) && ErrorMapper.objectsEqual(this.wordTimes, line.wordTimes)) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // The four required strings are folded in through HashUtils.hashString with multiplier 31,
      // starting from the id's hash times 31.
      int result = HashUtils.hashString(HashUtils.hashString(HashUtils.hashString(HashUtils.hashString(Long.hashCode(this.id) * 31, 31, this.start), 31, this.end), 31, this.source), 31, this.translation);
      String speaker = this.speaker;
      // A null speaker, words or word-time field adds 0 before the next multiply by 31.
      result = (result + (speaker == null ? 0 : speaker.hashCode())) * 31;
      result = HashUtils.hashDouble(this.startSeconds, result, 31);
      result = HashUtils.hashDouble(this.endSeconds, result, 31);
      List words = this.words;
      result = (result + (words == null ? 0 : words.hashCode())) * 31;
      String wordTimesText = this.wordTimesText;
      result = (result + (wordTimesText == null ? 0 : wordTimesText.hashCode())) * 31;
      List wordTimes = this.wordTimes;
      return result + (wordTimes != null ? wordTimes.hashCode() : 0);
   }

   @Override
   public final String toString() {
      // The output labels the seconds as startS and endS rather than by their field names.
      StringBuilder builder = CanvasRestore.startBuilder(this.id, "SubtitleLine(id=", ", start=", this.start);
      CanvasRestore.appendFields(builder, ", end=", this.end, ", source=", this.source);
      CanvasRestore.appendFields(builder, ", translation=", this.translation, ", speaker=", this.speaker);
      builder.append(", startS=");
      builder.append(this.startSeconds);
      builder.append(", endS=");
      builder.append(this.endSeconds);
      builder.append(", words=");
      builder.append(this.words);
      builder.append(", wordTimesText=");
      builder.append(this.wordTimesText);
      builder.append(", wordTimes=");
      builder.append(this.wordTimes);
      builder.append(")");
      return builder.toString();
   }
}
