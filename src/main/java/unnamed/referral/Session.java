package unnamed.referral;

import java.util.ArrayList;

/**
 * One loaded page of the session list (ReferralContent kind 0): its items, and whether the server
 * has more after them. (unnamed.Session is the help assistant's conversation.)
 */
public final class Session {
    public final ArrayList items;
    public final boolean hasMore;

    public Session(ArrayList items, boolean hasMore) {
        this.items = items;
        this.hasMore = hasMore;
    }
}
