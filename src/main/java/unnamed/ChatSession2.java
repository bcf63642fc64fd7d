/*
 * Holds one chat session: id, topic, status, message list, optional verdict and cost, votes and
 * seat labels. The constructor also stores each value under a second field name with the very same
 * reference, so both names always see the same list and maps. Equality and hashing cover only the
 * eight primary fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ChatSession2 {
    public final String sessionId;
    public final String topic;
    public final String status;
    public final ArrayList messages;
    public final String verdict;
    public final Long costToman;
    public final Map votes;
    public final LinkedHashMap seatLabels;
    /** The same values under the names the debate screen reads: id, entries, cost, labels (the votes) and details (the seat labels). */
    public final String id;
    public final ArrayList entries;
    public final Long cost;
    public final Map labels;
    public final Map details;

    /**
     * Nothing is copied here: entries, labels and details point at the caller's list and maps, so
     * later changes to them show through every field.
     */
    public ChatSession2(String sessionId, String topic, String status, ArrayList messages, String verdict, Long costToman, Map votes, LinkedHashMap seatLabels) {
        this.sessionId = sessionId;
        this.topic = topic;
        this.status = status;
        this.messages = messages;
        this.verdict = verdict;
        this.costToman = costToman;
        this.votes = votes;
        this.seatLabels = seatLabels;
        this.id = sessionId;
        this.entries = messages;
        this.cost = costToman;
        this.labels = votes;
        this.details = seatLabels;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ChatSession2) {
                ChatSession2 chatSession = (ChatSession2) obj;
                // sessionId, topic, status, messages, votes and seatLabels must be non-null, or
                // equals throws NullPointerException; verdict and costToman go through
                // ErrorMapper.objectsEqual instead of a direct call.
                if (this.sessionId.equals(chatSession.sessionId) && this.topic.equals(chatSession.topic) && this.status.equals(chatSession.status) && this.messages.equals(chatSession.messages) && ErrorMapper.objectsEqual(this.verdict, chatSession.verdict) && ErrorMapper.objectsEqual(this.costToman, chatSession.costToman) && this.votes.equals(chatSession.votes) && this.seatLabels.equals(chatSession.seatLabels)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int result = HashUtils.hashString(HashUtils.hashString(this.sessionId.hashCode() * 31, 31, this.topic), 31, this.status);
        int withMessages = HashUtils.hashObject(this.messages, result, 31);
        // A null verdict or cost adds 0 before the multiply by 31, which matches the nullable
        // handling in equals.
        int withVerdict = (withMessages + (this.verdict == null ? 0 : this.verdict.hashCode())) * 31;
        int withCost = (withVerdict + (this.costToman != null ? this.costToman.hashCode() : 0)) * 31;
        // votes and seatLabels close the chain, so seatLabels is the only field whose hash is not
        // multiplied by 31.
        return this.seatLabels.hashCode() + ((this.votes.hashCode() + withCost) * 31);
    }

    public final String toString() {
        // The printed label is "ChSession", not the class name.
        StringBuilder builder = CanvasRestore.builderOf("ChSession(id=", this.sessionId, ", topic=", this.topic, ", status=");
        builder.append(this.status);
        builder.append(", messages=");
        builder.append(this.messages);
        builder.append(", verdict=");
        builder.append(this.verdict);
        builder.append(", costToman=");
        builder.append(this.costToman);
        builder.append(", votes=");
        builder.append(this.votes);
        builder.append(", seatLabels=");
        builder.append(this.seatLabels);
        builder.append(")");
        return builder.toString();
    }
}
