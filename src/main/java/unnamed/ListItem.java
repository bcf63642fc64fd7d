/*
 * Immutable style record: seven strings, six doubles, three nullable values and a nested SubBlocks
 * group, seventeen fields in all. copy builds a changed instance, and a bit mask chooses per field
 * whether the old value or the argument is used. toJson writes every field to a JSONObject, with
 * the blocks nested under their own key. equals, hashCode and toString each cover all seventeen
 * fields, in constructor order.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class ListItem {
	public final String template;
	public final String mode;
	public final String font;
	public final String color;
	public final String highlight;


	public final String active;


	public final String box;


	public final double size;


	public final double outline;


	public final double shadow;


	public final String position;


	/**
	 * May be null. toJson writes it as JSONObject.NULL, and hashCode counts it as 0.
	 */
	public final Double yPos;


	/**
	 * May be null and is handled the same way as yPos in toJson, equals and hashCode.
	 */
	public final Double xPos;


	public final double rotate;


	/**
	 * Optional word limit that may be null. It is written under the key max_words.
	 */
	public final Integer maxWords;


	public final double opacity;
	/**
	 * Must be non-null: toJson reads its fields directly, and equals and hashCode call methods on
	 * it.
	 */
	public final SubBlocks blocks;

	public ListItem(String template, String mode, String font, String color, String highlight, String active, String box, double size, double outline, double shadow, String position, Double yPos, Double xPos, double rotate, Integer maxWords, double opacity, SubBlocks blocks) {
		this.template = template;
		this.mode = mode;
		this.font = font;
		this.color = color;
		this.highlight = highlight;
		this.active = active;
		this.box = box;
		this.size = size;
		this.outline = outline;
		this.shadow = shadow;
		this.position = position;
		this.yPos = yPos;
		this.xPos = xPos;
		this.rotate = rotate;
		this.maxWords = maxWords;
		this.opacity = opacity;
		this.blocks = blocks;
	}

	// A set bit in the mask keeps the item's own value instead of the given one; template and position are always kept.
	public static ListItem copy(ListItem item, String mode, String font, String color, String highlight, String active, String box, double size, double outline, double shadow, Double yPos, Double xPos, double rotate, Integer maxWords, double opacity, SubBlocks blocks, int mask) {
		// Mask bits follow the constructor's parameter order, from value 2 upward. Values 1 and
		// 0x400 have no matching argument and are never read, which matches template and position
		// being carried over unchanged.
		String newTemplate = item.template;
		// For example, mask 0x6 keeps the item's mode and font, and takes color and every later
		// masked field from the arguments.
		String newMode = (mask & 2) != 0 ? item.mode : mode;
		String newFont = (mask & 4) != 0 ? item.font : font;
		String newColor = (mask & 8) != 0 ? item.color : color;
		String newHighlight = (mask & 16) != 0 ? item.highlight : highlight;
		String newActive = (mask & 0x20) != 0 ? item.active : active;
		String newBox = (mask & 0x40) != 0 ? item.box : box;
		double newSize = (mask & 0x80) != 0 ? item.size : size;
		double newOutline = (mask & 0x100) != 0 ? item.outline : outline;
		double newShadow = (mask & 0x200) != 0 ? item.shadow : shadow;
		String newPosition = item.position;
		Double newYPos = (mask & 0x800) != 0 ? item.yPos : yPos;
		Double newXPos = (mask & 0x1000) != 0 ? item.xPos : xPos;
		double newRotate = (mask & 0x2000) != 0 ? item.rotate : rotate;
		Integer newMaxWords = (mask & 0x4000) != 0 ? item.maxWords : maxWords;
		double newOpacity = (mask & 0x8000) != 0 ? item.opacity : opacity;
		SubBlocks newBlocks = (mask & 0x10000) != 0 ? item.blocks : blocks;
		// Each of these getClass calls throws NullPointerException if item or the chosen string is
		// null, before any object is built. The nullable yPos, xPos and maxWords and the blocks
		// are not checked here.
		item.getClass();
		newMode.getClass();
		newFont.getClass();
		newColor.getClass();
		newHighlight.getClass();
		newActive.getClass();
		newBox.getClass();
		return new ListItem(newTemplate, newMode, newFont, newColor, newHighlight, newActive, newBox, newSize, newOutline, newShadow, newPosition, newYPos, newXPos, newRotate, newMaxWords, newOpacity, newBlocks);
	}

	/**
	 * With org.json, putting a null value removes the key, so the three nullable fields are
	 * written as JSONObject.NULL to keep their keys present. Putting a NaN or infinite double
	 * throws JSONException.
	 */
	public final JSONObject toJson() throws JSONException {
		return new JSONObject().put("template", this.template).put("mode", this.mode).put("font", this.font).put("color", this.color).put("highlight", this.highlight).put("active", this.active).put("box", this.box).put("size", this.size).put("outline", this.outline).put("shadow", this.shadow).put("position", this.position).put("y", ((Object)this.yPos == null ? JSONObject.NULL : this.yPos)).put("x", ((Object)this.xPos == null ? JSONObject.NULL : this.xPos)).put("rotate", this.rotate).put("max_words", ((Object)this.maxWords == null ? JSONObject.NULL : this.maxWords)).put("opacity", this.opacity).put("blocks", new JSONObject().put("upcoming", this.blocks.upcoming).put("enter", this.blocks.enter).put("lit", this.blocks.lit).put("past", this.blocks.past).put("bg", this.blocks.bg).put("fx", this.blocks.fx).put("bar", this.blocks.bar).put("radius", this.blocks.radius).put("deco", this.blocks.deco).put("icon", this.blocks.icon).put("tag_place", this.blocks.tagPlace).put("tag", this.blocks.tag));
	}

	@Override
	public final boolean equals(Object other) {
		if(((ListItem)this) == other) {
			return true;
		}

		if(!(other instanceof ListItem)) {
			return false;
		}

		ListItem item = (ListItem)other;
		// The string fields are compared by calling equals on this item's values, so those fields
		// must be non-null for equals to work.
		if(!this.template.equals(item.template)) {
			return false;
		}

		if(!this.mode.equals(item.mode)) {
			return false;
		}

		if(!this.font.equals(item.font)) {
			return false;
		}

		if(!this.color.equals(item.color)) {
			return false;
		}

		if(!this.highlight.equals(item.highlight)) {
			return false;
		}

		if(!this.active.equals(item.active)) {
			return false;
		}

		if(!this.box.equals(item.box)) {
			return false;
		}

		// Doubles are compared with Double.compare, so NaN matches NaN while 0.0 and -0.0 count as
		// different.
		if(Double.compare(this.size, item.size) != 0) {
			return false;
		}

		if(Double.compare(this.outline, item.outline) != 0) {
			return false;
		}

		if(Double.compare(this.shadow, item.shadow) != 0) {
			return false;
		}

		if(!this.position.equals(item.position)) {
			return false;
		}

		// The nullable fields go through ErrorMapper.objectsEqual rather than a direct equals
		// call, because either side may be null.
		if(!ErrorMapper.objectsEqual(this.yPos, item.yPos)) {
			return false;
		}

		if(!ErrorMapper.objectsEqual(this.xPos, item.xPos)) {
			return false;
		}

		if(Double.compare(this.rotate, item.rotate) != 0) {
			return false;
		}

		if(!ErrorMapper.objectsEqual(this.maxWords, item.maxWords)) {
			return false;
		}

		if(Double.compare(this.opacity, item.opacity) != 0) {
			return false;
		}

		if(!this.blocks.equals(item.blocks)) {
			return false;
		}

		return true;
	}

	@Override
	public final int hashCode() {
		int hash = HashUtils.hashString(HashUtils.hashString(HashUtils.hashString(HashUtils.hashString(HashUtils.hashString(HashUtils.hashString(this.template.hashCode() * 0x1F, 0x1F, this.mode), 0x1F, this.font), 0x1F, this.color), 0x1F, this.highlight), 0x1F, this.active), 0x1F, this.box);
		hash = HashUtils.hashDouble(this.size, hash, 0x1F);
		hash = HashUtils.hashDouble(this.outline, hash, 0x1F);
		hash = HashUtils.hashString(HashUtils.hashDouble(this.shadow, hash, 0x1F), 0x1F, this.position);
		// A null value adds 0 before the running hash is multiplied by 31.
		hash = (hash + (this.yPos == null ? 0 : this.yPos.hashCode())) * 0x1F;
		hash = (hash + (this.xPos == null ? 0 : this.xPos.hashCode())) * 0x1F;
		hash = HashUtils.hashDouble(this.rotate, hash, 0x1F);
		hash = (hash + (this.maxWords == null ? 0 : this.maxWords.hashCode())) * 0x1F;
		hash = HashUtils.hashDouble(this.opacity, hash, 0x1F);
		// The blocks hash is added last, with no further multiply.
		return this.blocks.hashCode() + hash;
	}

	@Override
	public final String toString() {
		StringBuilder builder = new StringBuilder();
		// The text label is SubStyle, not the class name, so logged output shows that name.
		builder.append("SubStyle(template=");
		builder.append(this.template);
		builder.append(", mode=");
		builder.append(this.mode);
		builder.append(", font=");
		builder.append(this.font);
		builder.append(", color=");
		builder.append(this.color);
		builder.append(", highlight=");
		builder.append(this.highlight);
		builder.append(", active=");
		builder.append(this.active);
		builder.append(", box=");
		builder.append(this.box);
		builder.append(", size=");
		builder.append(this.size);
		builder.append(", outline=");
		builder.append(this.outline);
		builder.append(", shadow=");
		builder.append(this.shadow);
		builder.append(", position=");
		builder.append(this.position);
		builder.append(", y=");
		builder.append(this.yPos);
		builder.append(", x=");
		builder.append(this.xPos);
		builder.append(", rotate=");
		builder.append(this.rotate);
		builder.append(", maxWords=");
		builder.append(this.maxWords);
		builder.append(", opacity=");
		builder.append(this.opacity);
		builder.append(", blocks=");
		builder.append(this.blocks);
		builder.append(')');
		return builder.toString();
	}
}
