package unnamed

import org.json.JSONObject

/*
 * The Instagram page analysis as the server answers it (POST instagram/analyses starts one, GET
 * instagram/analyses/{uuid} looks at it): the history entry (IgItem) and, once it is done, the
 * report the analysis screens show: the scorecard's metrics (IgMetrics), the best and weakest
 * posts (PostStats), the niche with its hashtags and its viral reels with a plan to adapt each
 * (NicheAnalysis, IgViralPlan, IgScript) and a week's content plan (IgPlanItem).
 */

/** One post of the page as the report ranks it: "strong" or "weak", with why and what to do next. */
data class PostStats(
    @JvmField val id: String,
    @JvmField val url: String?,
    @JvmField val caption: String,
    @JvmField val rank: String,
    @JvmField val likes: Long?,
    @JvmField val comments: Long?,
    @JvmField val summary: String,
    @JvmField val nextStep: String?,
)

/** One post of the content plan: the day, the format (reel, carousel, story) and the idea. */
data class IgPlanItem(@JvmField val day: String, @JvmField val format: String, @JvmField val idea: String)

/**
 * The page's niche as the report names it, the hashtags it was searched by and its viral reels
 * (HelpPageContent's branch 2 shows it: the niche, the tags, then a card a reel).
 */
data class NicheAnalysis(
    @JvmField val niche: String?,
    @JvmField val hashtags: List<String>,
    @JvmField val reels: List<IgViralPlan>,
)

/** An analysis: its history entry, and the report's parts once [item]'s status is "done" ([metrics] null before). */
data class IgReport(
    @JvmField val item: IgItem,
    @JvmField val niche: NicheAnalysis?,
    @JvmField val metrics: IgMetrics?,
    @JvmField val posts: List<PostStats>,
    @JvmField val plan: List<IgPlanItem>,
)

private fun JSONObject.optDoubleOrNull(key: String): Double? = if (isNull(key)) null else optDouble(key)

/** The history entry of an analysis. */
fun JSONObject.parseIgItem(): IgItem = IgItem(getStringOrThrow("uuid"), optString("username"), optString("kind"),
    optString("status"), if (isNull("score")) null else optInt("score"), optString("created_at"))

/** The analysis with its report, when the answer holds one. */
fun JSONObject.parseIgReport(): IgReport {
    val report = optJSONObject("report") ?: return IgReport(parseIgItem(), null, null, emptyList(), emptyList())
    val m = report.getJsonObjectOrThrow("metrics")
    val metrics = IgMetrics(m.optInt("posts_read"), m.optLong("followers"), m.optDoubleOrNull("avg_likes"), m.optBoolean("likes_hidden"),
        m.optDoubleOrNull("avg_comments"), m.optDoubleOrNull("avg_views"), m.optDoubleOrNull("engagement_rate"),
        m.optDoubleOrNull("posts_per_week"), if (m.isNull("days_since_last")) null else m.optInt("days_since_last"),
        m.optStringOrNull("best_day"), m.optStringOrNull("best_hours"), m.optStringList("top_hashtags"))
    val posts = report.optArray("posts").map {
        PostStats(it.optString("id"), it.optStringOrNull("url"), it.optString("caption"), it.optString("rank"),
            if (it.isNull("likes")) null else it.optLong("likes"), if (it.isNull("comments")) null else it.optLong("comments"),
            it.optString("summary"), it.optNonBlankString("next_step"))
    }
    val reels = report.optArray("reels").map {
        val s = it.optJSONObject("script")
        IgViralPlan(it.optString("code"), it.optString("why"), it.optString("adapt"), it.optString("copy"), it.optString("inspire"),
            s?.let { IgScript(s.optString("hook"), s.optString("caption"), s.optStringList("scenes")) })
    }
    val plan = report.optArray("plan").map { IgPlanItem(it.optString("day"), it.optString("format"), it.optString("idea")) }
    return IgReport(parseIgItem(), NicheAnalysis(report.optStringOrNull("niche"), report.optStringList("niche_tags"), reels), metrics, posts, plan)
}
