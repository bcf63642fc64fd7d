package unnamed

import org.json.JSONObject

// Reading of the subtitle editor's style object (ListItem), the inverse of ListItem.toJson().

/** A nullable number: absent or JSON null gives null. */
private fun JSONObject.optDoubleOrNull(key: String): Double? = if (isNull(key)) null else optDouble(key)

/**
 * The editor style in [o]. Missing values take the editor's plain look: white text with a yellow
 * highlight, at the bottom, no box, no effects; absent positions and word limit stay null.
 */
fun styleFromJson(o: JSONObject): ListItem {
    val b = o.optJSONObject("blocks") ?: JSONObject()
    val blocks = SubBlocks(
        b.optDouble("upcoming", 1.0),
        b.optString("enter", "none"),
        b.optString("lit", "none"),
        b.optString("past", "base"),
        b.optString("bg", "none"),
        b.optString("fx", "none"),
        b.optString("bar", "none"),
        b.optDouble("radius", 0.0),
        b.optString("deco", "none"),
        b.optString("icon", "none"),
        b.optString("tag_place", "above"),
        b.optString("tag", ""),
    )
    return ListItem(
        o.optString("template", ""),
        o.optString("mode", "line"),
        o.optString("font", ""),
        o.optString("color", "#FFFFFF"),
        o.optString("highlight", "#FFD400"),
        o.optString("active", "#FFD400"),
        o.optString("box", "none"),
        o.optDouble("size", 1.0),
        o.optDouble("outline", 0.0),
        o.optDouble("shadow", 0.0),
        o.optString("position", "bottom"),
        o.optDoubleOrNull("y"),
        o.optDoubleOrNull("x"),
        o.optDouble("rotate", 0.0),
        if (o.isNull("max_words")) null else o.optInt("max_words"),
        o.optDouble("opacity", 1.0),
        blocks,
    )
}
