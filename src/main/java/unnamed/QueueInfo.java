/*
 * Immutable status snapshot: a state word, how many entries are ahead, a text, a polling delay in
 * seconds, a reachable flag and an output string. isActive treats three state words as still in
 * progress. equals, hashCode and toString cover all six fields, and the string fields must be
 * non-null or these methods throw.
 */
package unnamed;

public final class QueueInfo {
    public static final NoticeHelper CACHE = new NoticeHelper(16);
    public final int ahead;
    public final boolean reachable;
    public final String state;
    public final String text;
    public final int pollAfterSeconds;
    public final String output;

    /**
     * The constructor takes ahead and pollAfterSeconds before the three strings, with reachable
     * last. This order differs from toString's, so positional calls must follow this signature.
     */
    public QueueInfo(int ahead, int pollAfterSeconds, String state, String text, String output, boolean reachable) {
        this.state = state;
        this.ahead = ahead;
        this.text = text;
        this.pollAfterSeconds = pollAfterSeconds;
        this.reachable = reachable;
        this.output = output;
    }

    /**
     * Only the exact lowercase words waiting, queued and running return true; any other word,
     * including a different case, returns false.
     */
    public final boolean isActive() {
        String str = this.state;
        return str.equals("waiting") || str.equals("queued") || str.equals("running");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QueueInfo)) {
            return false;
        }
        QueueInfo queueInfo = (QueueInfo) obj;
        return this.state.equals(queueInfo.state) && this.ahead == queueInfo.ahead && this.text.equals(queueInfo.text) && this.pollAfterSeconds == queueInfo.pollAfterSeconds && this.reachable == queueInfo.reachable && this.output.equals(queueInfo.output);
    }

    @Override
    public final int hashCode() {
        // State and ahead are mixed first, then text, pollAfterSeconds and reachable, each through
        // a HashUtils helper with 31, and output's hash is added last.
        int hash = HashUtils.mixInt(this.ahead, this.state.hashCode() * 31, 31);
        String str = this.text;
        return this.output.hashCode() + HashUtils.hashBoolean(HashUtils.mixInt(this.pollAfterSeconds, HashUtils.hashString(hash, 31, str), 31), 31, this.reachable);
    }

    @Override
    public final String toString() {
        return "QueueInfo(state=" + this.state + ", ahead=" + this.ahead + ", text=" + this.text + ", pollAfter=" + this.pollAfterSeconds + ", reachable=" + this.reachable + ", output=" + this.output + ")";
    }
}
