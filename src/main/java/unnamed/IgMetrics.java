/*
 * Holds a set of account metrics in final fields: posts read, followers, averages for likes,
 * comments and views, engagement rate, posting rate, days since the last post, best day and hours,
 * and a hashtag list. The boxed Double, Integer and String fields let a metric be absent as null.
 * postsRead, followers and likesHidden are primitives, so they always have a value. equals,
 * hashCode and toString all cover the twelve fields.
 */
package unnamed;

import java.util.List;

public final class IgMetrics {

    public final int postsRead;
    public final long followers;
    public final Double avgLikes;
    public final boolean likesHidden;
    public final Double avgComments;
    public final Double avgViews;
    public final Double engagementRate;
    public final Double postsPerWeek;
    public final Integer daysSinceLast;
    public final String bestDay;
    public final String bestHours;
    /**
     * Compared and hashed with the List's own equals and hashCode, so for standard lists the order
     * of the elements matters. A null list makes equals and hashCode throw NullPointerException.
     */
    public final List topHashtags;

    public IgMetrics(int postsRead, long followers, Double avgLikes, boolean likesHidden,
                     Double avgComments, Double avgViews, Double engagementRate,
                     Double postsPerWeek, Integer daysSinceLast, String bestDay,
                     String bestHours, List topHashtags) {
        this.postsRead = postsRead;
        this.followers = followers;
        this.avgLikes = avgLikes;
        this.likesHidden = likesHidden;
        this.avgComments = avgComments;
        this.avgViews = avgViews;
        this.engagementRate = engagementRate;
        this.postsPerWeek = postsPerWeek;
        this.daysSinceLast = daysSinceLast;
        this.bestDay = bestDay;
        this.bestHours = bestHours;
        this.topHashtags = topHashtags;
    }

    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof IgMetrics)) return false;
        IgMetrics o = (IgMetrics) other;
        // Primitive fields are checked with != and nullable ones through ErrorMapper.objectsEqual.
        // The list is checked last. The first mismatch returns false.
        if (postsRead != o.postsRead) return false;
        if (followers != o.followers) return false;
        if (!ErrorMapper.objectsEqual(avgLikes, o.avgLikes)) return false;
        if (likesHidden != o.likesHidden) return false;
        if (!ErrorMapper.objectsEqual(avgComments, o.avgComments)) return false;
        if (!ErrorMapper.objectsEqual(avgViews, o.avgViews)) return false;
        if (!ErrorMapper.objectsEqual(engagementRate, o.engagementRate)) return false;
        if (!ErrorMapper.objectsEqual(postsPerWeek, o.postsPerWeek)) return false;
        if (!ErrorMapper.objectsEqual(daysSinceLast, o.daysSinceLast)) return false;
        if (!ErrorMapper.objectsEqual(bestDay, o.bestDay)) return false;
        if (!ErrorMapper.objectsEqual(bestHours, o.bestHours)) return false;
        return topHashtags.equals(o.topHashtags);
    }

    @Override public int hashCode() {
        // Each step adds one field's hash to the running result and then multiplies by 31, and a
        // null field adds 0. For example, postsRead 2 starts the result at 2 * 31 = 62. The list
        // hash is added last, with no multiply after it.
        int result = Integer.hashCode(postsRead) * 31;
        result = HashUtils.hashLong(result, 31, followers);
        result = (result + (avgLikes != null ? avgLikes.hashCode() : 0)) * 31;
        result = HashUtils.hashBoolean(result, 31, likesHidden);
        result = (result + (avgComments != null ? avgComments.hashCode() : 0)) * 31;
        result = (result + (avgViews != null ? avgViews.hashCode() : 0)) * 31;
        result = (result + (engagementRate != null ? engagementRate.hashCode() : 0)) * 31;
        result = (result + (postsPerWeek != null ? postsPerWeek.hashCode() : 0)) * 31;
        result = (result + (daysSinceLast != null ? daysSinceLast.hashCode() : 0)) * 31;
        result = (result + (bestDay != null ? bestDay.hashCode() : 0)) * 31;
        result = (result + (bestHours != null ? bestHours.hashCode() : 0)) * 31;
        return topHashtags.hashCode() + result;
    }

    @Override public String toString() {
        // A null metric prints as the text null, because string concatenation turns a null
        // reference into that text.
        return "IgMetrics(postsRead=" + postsRead
                + ", followers=" + followers
                + ", avgLikes=" + avgLikes
                + ", likesHidden=" + likesHidden
                + ", avgComments=" + avgComments
                + ", avgViews=" + avgViews
                + ", engagementRate=" + engagementRate
                + ", postsPerWeek=" + postsPerWeek
                + ", daysSinceLast=" + daysSinceLast
                + ", bestDay=" + bestDay
                + ", bestHours=" + bestHours
                + ", topHashtags=" + topHashtags + ")";
    }
}
