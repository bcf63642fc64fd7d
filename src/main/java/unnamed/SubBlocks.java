/*
 * Holds one option string for each style category, two doubles (upcoming and radius) and a free
 * tag string. The class provides value equality, hashing, a field-by-field toString and a masked
 * copy helper. styleOptions lists the allowed strings for each category key, but the constructor
 * and copy accept any non-null string without checking it against that table. copy builds a new
 * instance and takes each field either from the source object or from the argument given,
 * depending on the mask bit for that field.
 */
package unnamed;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class SubBlocks {
    /**
     * Nine category keys, each mapping to its list of permitted option strings. Note that the key
     * is "tag_place" while the field is tagPlace. Neither upcoming, radius nor tag has an entry
     * here.
     */
    public static final Map styleOptions = MapsKt.mapOf((Pair[])new Pair[]{new Pair("enter", CollectionUtils2.listOf(new String[]{"none", "fade", "rise", "drop", "pop", "blur", "track"})), new Pair("lit", CollectionUtils2.listOf(new String[]{"none", "color", "grow", "pop", "bounce", "box", "slide"})), new Pair("past", CollectionUtils2.listOf(new String[]{"base", "lit"})), new Pair("bg", CollectionUtils2.listOf(new String[]{"none", "box", "pill", "grow"})), new Pair("fx", CollectionUtils2.listOf(new String[]{"none", "glow", "double", "glitch"})), new Pair("bar", CollectionUtils2.listOf(new String[]{"none", "line", "pill", "blocks", "slider"})), new Pair("deco", CollectionUtils2.listOf(new String[]{"none", "wave", "voice", "player", "tag"})), new Pair("icon", CollectionUtils2.listOf(new String[]{"none", "instagram", "tiktok", "youtube", "telegram", "x", "whatsapp", "facebook", "snapchat"})), new Pair("tag_place", CollectionUtils2.listOf(new String[]{"above", "below"}))});
    public final double upcoming;
    public final String enter;
    public final String lit;
    public final String past;
    public final String bg;
    public final String fx;
    public final String bar;
    public final double radius;
    public final String deco;
    public final String icon;
    public final String tagPlace;
    public final String tag;

    public SubBlocks(double upcoming, String enter, String lit, String past, String bg, String fx, String bar, double radius, String deco, String icon, String tagPlace, String tag) {
        // Each getClass call makes a null argument fail at once with a NullPointerException. This
        // covers all ten string parameters; the two double parameters cannot be null.
        enter.getClass();
        lit.getClass();
        past.getClass();
        bg.getClass();
        fx.getClass();
        bar.getClass();
        deco.getClass();
        icon.getClass();
        tagPlace.getClass();
        tag.getClass();
        this.upcoming = upcoming;
        this.enter = enter;
        this.lit = lit;
        this.past = past;
        this.bg = bg;
        this.fx = fx;
        this.bar = bar;
        this.radius = radius;
        this.deco = deco;
        this.icon = icon;
        this.tagPlace = tagPlace;
        this.tag = tag;
    }

    // Each set bit of mask keeps the corresponding field of subBlocks instead of the given value.
    public static SubBlocks copy(SubBlocks subBlocks, double upcoming, String enter, String lit, String past, String bg, String fx, String bar, double radius, String deco, String icon, String tagPlace, String tag, int mask) {
        // The mask bits follow declaration order: 1 upcoming, 2 enter, 4 lit, 8 past, 16 bg, 32
        // fx, 64 bar, 128 radius, 256 deco, 512 icon, 1024 tagPlace and 2048 tag. For example, a
        // mask of 10 (2 + 8) keeps enter and past from subBlocks and takes all other values from
        // the arguments. A mask of 4095 reproduces subBlocks field for field.
        upcoming = (mask & 1) != 0 ? subBlocks.upcoming : upcoming;
        String newEnter = (mask & 2) != 0 ? subBlocks.enter : enter;
        String newLit = (mask & 4) != 0 ? subBlocks.lit : lit;
        String newPast = (mask & 8) != 0 ? subBlocks.past : past;
        String newBg = (mask & 16) != 0 ? subBlocks.bg : bg;
        String newFx = (mask & 32) != 0 ? subBlocks.fx : fx;
        String newBar = (mask & 64) != 0 ? subBlocks.bar : bar;
        double newRadius = (mask & 128) != 0 ? subBlocks.radius : radius;
        String newDeco = (mask & 256) != 0 ? subBlocks.deco : deco;
        String newIcon = (mask & 512) != 0 ? subBlocks.icon : icon;
        String newTagPlace = (mask & 1024) != 0 ? subBlocks.tagPlace : tagPlace;
        String newTag = (mask & 2048) != 0 ? subBlocks.tag : tag;
        // With a mask of 0 nothing above reads subBlocks, so this call is what makes a null source
        // fail even in that case.
        subBlocks.getClass();
        // These checks apply to the chosen values. A null argument is therefore harmless when its
        // mask bit is set, because the source field replaces it, but it fails when the bit is
        // clear.
        newEnter.getClass();
        newLit.getClass();
        newPast.getClass();
        newBg.getClass();
        newFx.getClass();
        newBar.getClass();
        newDeco.getClass();
        newIcon.getClass();
        newTagPlace.getClass();
        newTag.getClass();
        return new SubBlocks(upcoming, newEnter, newLit, newPast, newBg, newFx, newBar, newRadius, newDeco, newIcon, newTagPlace, newTag);
    }

    public final String getEnter() {
        return this.enter;
    }

    public final String getDeco() {
        return this.deco;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SubBlocks)) {
            return false;
        }
        SubBlocks other = (SubBlocks)object;
        // Double.compare treats NaN as equal to NaN and tells 0.0 apart from -0.0. This agrees
        // with the Double.hashCode used in hashCode, whereas == would not.
        if (Double.compare(this.upcoming, other.upcoming) != 0) {
            return false;
        }
        if (!ErrorMapper.objectsEqual(this.enter, other.enter)) {
            return false;
        }
        if (!ErrorMapper.objectsEqual(this.lit, other.lit)) {
            return false;
        }
        if (!ErrorMapper.objectsEqual(this.past, other.past)) {
            return false;
        }
        if (!ErrorMapper.objectsEqual(this.bg, other.bg)) {
            return false;
        }
        if (!ErrorMapper.objectsEqual(this.fx, other.fx)) {
            return false;
        }
        if (!ErrorMapper.objectsEqual(this.bar, other.bar)) {
            return false;
        }
        if (Double.compare(this.radius, other.radius) != 0) {
            return false;
        }
        if (!ErrorMapper.objectsEqual(this.deco, other.deco)) {
            return false;
        }
        if (!ErrorMapper.objectsEqual(this.icon, other.icon)) {
            return false;
        }
        if (!ErrorMapper.objectsEqual(this.tagPlace, other.tagPlace)) {
            return false;
        }
        return ErrorMapper.objectsEqual(this.tag, other.tag);
    }

    @Override
    public final int hashCode() {
        int hash = Double.hashCode(this.upcoming);
        // The hash starts from the hash of upcoming times 31 and then folds enter through bar in
        // declaration order with a factor of 31.
        int result = HashUtils.hashString(HashUtils.hashString(HashUtils.hashString(HashUtils.hashString(HashUtils.hashString(HashUtils.hashString(hash *= 31, 31, this.enter), 31, this.lit), 31, this.past), 31, this.bg), 31, this.fx), 31, this.bar);
        // Continues the chain with radius, deco, icon and tagPlace, so the hash covers the same
        // twelve fields that equals compares.
        result = HashUtils.hashString(HashUtils.hashString(HashUtils.hashString(HashUtils.hashDouble(this.radius, result, 31), 31, this.deco), 31, this.icon), 31, this.tagPlace);
        // The hash of tag is added last without another multiply by 31.
        return ((Object)this.tag).hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("SubBlocks(upcoming=");
        stringBuilder.append(this.upcoming);
        stringBuilder.append(", enter=");
        stringBuilder.append(this.enter);
        stringBuilder.append(", lit=");
        stringBuilder.append(this.lit);
        stringBuilder.append(", past=");
        stringBuilder.append(this.past);
        stringBuilder.append(", bg=");
        stringBuilder.append(this.bg);
        stringBuilder.append(", fx=");
        stringBuilder.append(this.fx);
        stringBuilder.append(", bar=");
        stringBuilder.append(this.bar);
        stringBuilder.append(", radius=");
        stringBuilder.append(this.radius);
        stringBuilder.append(", deco=");
        stringBuilder.append(this.deco);
        stringBuilder.append(", icon=");
        stringBuilder.append(this.icon);
        stringBuilder.append(", tagPlace=");
        stringBuilder.append(this.tagPlace);
        stringBuilder.append(", tag=");
        stringBuilder.append(this.tag);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
