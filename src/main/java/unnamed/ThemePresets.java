/*
 * Keeps the colour themes and shapes as static data and exposes the active theme through a single
 * StateValue. Every colour getter reads one field of whatever theme themeHolder contains at the
 * moment of the call, so storing a new ThemeEntry there changes what all of them return at once.
 * The shape constants come from three rounded sizes, 12, 16 and 24, and many aliases point at
 * those same objects. gradients is a separate fixed list that does not follow the active theme.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Has only static members and, being abstract, is not instantiated directly. Static fields
 * initialise top to bottom, so themes must stay above themeHolder and each shape alias must stay
 * below the constant it copies.
 */
public abstract class ThemePresets {
    /**
     * Every entry passes two strings, a boolean and twenty-one long values, in the same positions
     * for all twenty-three entries. The list must stay non-empty, because themeHolder is seeded
     * with its first element and Kotlin's first throws NoSuchElementException on an empty list.
     */
    public static final List themes = CollectionUtils2.listOf(new ThemeEntry[]{new ThemeEntry("p11", "\u0645\u0634\u06a9\u06cc \u0648 \u0641\u06cc\u0631\u0648\u0632\u0647\u200c\u0627\u06cc", true, 4278913803L, 4279571733L, 4279703319L, 4280361249L, 4280953386L, 4280639838L, 4294111986L, 4287401100L, 4285229931L, 4278351989L, 4278217833L, 4284412906L, 4282440915L, 4282440915L, 4288601274L, 4294949282L, 4279010174L, 4279255102L, 4278650631L, 4282306761L, 4279120175L), new ThemeEntry("night", "\u0634\u0628\u0650 \u0628\u0646\u0641\u0634", true, 4278913298L, 4279702312L, 4280228405L, 4280885829L, 4281806426L, 4284173204L, 4294374399L, 4288324017L, 4286942880L, 4286331629L, 4285343961L, 4289170426L, 4290618111L, 4286834670L, 4288601274L, 4294949282L, 4287848949L, 4282133343L, 4279373339L, 4289560823L, 4280949327L), new ThemeEntry("light", "\u0631\u0648\u0634\u0646", false, 4294308858L, 4294967295L, 4293979384L, 4293189107L, 4292728302L, 4291409133L, 4279899440L, 4283652717L, 4284442233L, 4286331629L, 4285343961L, 4287323382L, 4285343961L, 4279136135L, 4279599165L, 4290329099L, 4287848949L, 4283182223L, 4280160824L, 4289560823L, 4293780991L), new ThemeEntry("ice", "\u0622\u0628\u0650 \u06cc\u062e", false, 4293131773L, 4294639615L, 4291555829L, 4290177261L, 4289127401L, 4285647310L, 4279120695L, 4281752415L, 4282344295L, 4280055936L, 4279658864L, 4285647310L, 4279460714L, 4280055936L, 4279726908L, 4289280534L, 4281243036L, 4280249972L, 4278922030L, 4285647310L, 4291555829L), new ThemeEntry("blossom", "\u0634\u06a9\u0648\u0641\u0647", false, 4294964708L, 4294966261L, 4294960097L, 4294955473L, 4294363588L, 4294939796L, 4281999137L, 4285418313L, 4285944400L, 4290265674L, 4288690239L, 4294939796L, 4288558652L, 4279136135L, 4280971593L, 4289209370L, 4292436575L, 4288428864L, 4281996310L, 4294939796L, 4294960097L), new ThemeEntry("ocean", "\u0627\u0642\u06cc\u0627\u0646\u0648\u0633\u0650 \u0634\u0628", true, 4279376673L, 4279969324L, 4280431163L, 4280958538L, 4281354586L, 4281500344L, 4293588477L, 4288853699L, 4287801269L, 4281301683L, 4279192693L, 4285510624L, 4290503162L, 4286834670L, 4288601274L, 4294949282L, 4282356428L, 4279192693L, 4278917666L, 4281500344L, 4279188055L), new ThemeEntry("slate", "\u0633\u0646\u06af\u0650 \u0645\u0647\u200c\u0622\u0644\u0648\u062f", true, 4280101177L, 4280760141L, 4281221208L, 4281879654L, 4282538098L, 4285368220L, 4294113017L, 4289773256L, 4288918206L, 4284184720L, 4282209899L, 4288524991L, 4292732653L, 4288603890L, 4288601274L, 4294949282L, 4283790224L, 4282275436L, 4279508522L, 4285499547L, 4281551457L), new ThemeEntry("sage", "\u0645\u0631\u06cc\u0645\u200c\u06af\u0644\u06cc", false, 4294503907L, 4294966004L, 4293977046L, 4293060310L, 4292268994L, 4288852639L, 4281086760L, 4283718478L, 4284442201L, 4284378204L, 4283522383L, 4288852639L, 4283062088L, 4281167731L, 4280971593L, 4289213978L, 4286154615L, 4284114776L, 4280428575L, 4290630326L, 4293061596L), new ThemeEntry("olive", "\u0632\u06cc\u062a\u0648\u0646\u06cc", false, 4293784022L, 4294507244L, 4293126602L, 4292207038L, 4291286188L, 4288528523L, 4280429597L, 4283127362L, 4283719243L, 4282807881L, 4282405179L, 4288528523L, 4281883196L, 4281167731L, 4280971593L, 4289213978L, 4284520806L, 4282405179L, 4279902487L, 4288528523L, 4292667596L), new ThemeEntry("rose", "\u0631\u0632\u0650 \u062e\u0627\u06a9\u06cc", false, 4294306795L, 4294965753L, 4293844959L, 4293185744L, 4292460479L, 4291404707L, 4281739304L, 4284632654L, 4285224534L, 4286210915L, 4285224277L, 4292195508L, 4284895055L, 4281167731L, 4280971593L, 4289213978L, 4287263346L, 4284368968L, 4280950559L, 4289760910L, 4293581530L), new ThemeEntry("p4", "\u0634\u06cc\u0634\u0647\u200c\u06cc \u0646\u0626\u0648\u0646", true, 4278650124L, 4279570718L, 4279702304L, 4280294442L, 4280952371L, 4283578746L, 4294242559L, 4287465880L, 4285294711L, 4286531789L, 4285807551L, 4291135487L, 4289687807L, 4289687807L, 4288601274L, 4294949282L, 4287517414L, 4281408848L, 4278518536L, 4289492223L, 4280620605L), new ThemeEntry("p15", "\u0633\u0631\u0645\u0647\u200c\u0627\u06cc \u0648 \u0633\u0628\u0632\u0622\u0628\u06cc", true, 4278721846L, 4278464580L, 4278661959L, 4279516498L, 4280567642L, 4280839792L, 4293850871L, 4287735473L, 4285368212L, 4279531614L, 4278217811L, 4284735427L, 4283025581L, 4283025581L, 4288601274L, 4294949282L, 4280123755L, 4279453778L, 4278522659L, 4283351209L, 4279253834L), new ThemeEntry("p5", "\u0645\u0634\u06a9\u06cc \u0648 \u0637\u0644\u0627\u06cc\u06cc", true, 4278913805L, 4279637530L, 4279769116L, 4280427046L, 4281019183L, 4285226046L, 4294176484L, 4287466119L, 4285295209L, 4286998573L, 4286209312L, 4294959237L, 4294429038L, 4294429038L, 4288601274L, 4294949282L, 4287393845L, 4282858275L, 4278650632L, 4293378419L, 4281740572L), new ThemeEntry("p9", "\u062c\u0646\u06af\u0644\u06cc \u0648 \u0646\u0639\u0646\u0627\u06cc\u06cc", true, 4278520842L, 4278917140L, 4279048726L, 4279641119L, 4280364329L, 4281034322L, 4293588465L, 4286812043L, 4284640874L, 4280122455L, 4278546508L, 4285659847L, 4283950001L, 4283950001L, 4288601274L, 4294949282L, 4280582495L, 4279583539L, 4278388742L, 4284208813L, 4279251752L), new ThemeEntry("p13", "\u0633\u0631\u0645\u0647\u200c\u0627\u06cc \u062e\u0627\u06a9\u0633\u062a\u0631\u06cc \u0648 \u0633\u0628\u0632\u0622\u0628\u06cc", true, 4280034355L, 4280561216L, 4280693059L, 4281350990L, 4282139991L, 4281822318L, 4293850360L, 4288587698L, 4286416788L, 4279531614L, 4278217811L, 4284735427L, 4283025581L, 4283025581L, 4288601274L, 4294949282L, 4280123755L, 4280372560L, 4279375649L, 4283351209L, 4280303944L), new ThemeEntry("p17", "\u0633\u0631\u0645\u0647\u200c\u0627\u06cc \u0648 \u0647\u0644\u0648\u06cc\u06cc", true, 4279507758L, 4281020752L, 4281152595L, 4281810526L, 4282599783L, 4286737774L, 4294967295L, 4289178555L, 4286942111L, 4287586886L, 4286797627L, 4294957731L, 4294951821L, 4294951821L, 4288601274L, 4294949282L, 4288179019L, 4283712835L, 4279046686L, 4294491278L, 4282464573L), new ThemeEntry("p18", "\u062e\u0627\u06a9\u0633\u062a\u0631\u06cc \u0633\u0646\u06af\u06cc", true, 4278719515L, 4279312685L, 4279444272L, 4280102202L, 4280825667L, 4283457383L, 4291612879L, 4287403676L, 4285232766L, 4284443759L, 4283720036L, 4291088852L, 4289641406L, 4289641406L, 4288601274L, 4294949282L, 4285298553L, 4281417027L, 4278521106L, 4289377720L, 4280627768L), new ThemeEntry("p19", "\u0641\u06cc\u0631\u0648\u0632\u0647\u200c\u0627\u06cc \u0627\u0642\u06cc\u0627\u0646\u0648\u0633\u06cc", true, 4278523418L, 4278660659L, 4278858038L, 4279647040L, 4280632649L, 4280706666L, 4293457142L, 4287538343L, 4285236360L, 4278219384L, 4278216300L, 4284271825L, 4282561979L, 4282561979L, 4288601274L, 4294949282L, 4279402372L, 4279188802L, 4278390289L, 4282953909L, 4278989366L), new ThemeEntry("p20", "\u063a\u0631\u0648\u0628 \u0646\u0627\u0631\u0646\u062c\u06cc", true, 4280293392L, 4281344024L, 4281541146L, 4282199076L, 4282791727L, 4286862890L, 4294960051L, 4289368949L, 4287198300L, 4288698381L, 4287843328L, 4294949208L, 4294943294L, 4294943294L, 4288601274L, 4294949282L, 4289421588L, 4284234005L, 4279570442L, 4294549571L, 4283117588L), new ThemeEntry("p21", "\u0634\u0641\u0642 \u06a9\u0647\u0631\u0628\u0627\u06cc\u06cc", true, 4280948784L, 4282197317L, 4282394696L, 4283052627L, 4283711068L, 4286996054L, 4294503385L, 4289962408L, 4287922318L, 4287847978L, 4287058717L, 4294952054L, 4294421855L, 4294421855L, 4288601274L, 4294949282L, 4288505905L, 4284365880L, 4279963679L, 4293372262L, 4283380277L), new ThemeEntry("p22", "\u0622\u0628\u06cc \u0622\u0631\u0627\u0645", true, 4280035143L, 4281748612L, 4281945991L, 4282604179L, 4283524763L, 4285630398L, 4294966773L, 4291417322L, 4288852432L, 4284050578L, 4283326854L, 4292341503L, 4290828287L, 4290828287L, 4288601274L, 4294949282L, 4284773528L, 4282733435L, 4279376174L, 4290366719L, 4281943660L), new ThemeEntry("p23", "\u0628\u0646\u0641\u0634 \u0648 \u0647\u0644\u0648\u06cc\u06cc", true, 4280943168L, 4281992019L, 4282189398L, 4282848610L, 4283442793L, 4287254625L, 4294496921L, 4290023060L, 4287851909L, 4288502829L, 4287647776L, 4294953084L, 4294947173L, 4294947173L, 4288601274L, 4294949282L, 4288767026L, 4284689989L, 4279959850L, 4294356331L, 4283638083L), new ThemeEntry("p24", "\u0632\u0645\u0631\u062f\u06cc", true, 4278592285L, 4278993207L, 4279256122L, 4280110916L, 4281227599L, 4280321387L, 4293327862L, 4288527797L, 4286160019L, 4278222166L, 4278219083L, 4284219337L, 4282051251L, 4282051251L, 4288601274L, 4294949282L, 4278355296L, 4278605122L, 4278458131L, 4281064622L, 4278601527L)});
    // Holds the active theme, starting with the first preset
    public static final StateValue themeHolder = ComposerHelpers.mutableStateOf(CollectionsKt.first(themes));
    /**
     * Six GradientColors of three values each; they are independent of themeHolder, so switching
     * themes leaves them unchanged.
     */
    public static final List gradients = CollectionUtils2.listOf(new GradientColors[]{new GradientColors(4285348832L, 4279963453L, 4291273471L), new GradientColors(4284165078L, 4280095552L, 4291273471L), new GradientColors(4290261626L, 4280946478L, 4294226835L), new GradientColors(4291190589L, 4282063378L, 4294226835L), new GradientColors(4281616581L, 4279112760L, 4287615231L), new GradientColors(4282341495L, 4279047716L, 4288603890L)});

    /**
     * Casts whatever themeHolder holds to ThemeEntry, so only ThemeEntry values may be stored
     * there. Nothing is cached, so a switch takes effect on the next call.
     */
    public static ThemeEntry getCurrentTheme() {
        return (ThemeEntry) themeHolder.getValue();
    }

    /** {@link #getCurrentTheme} under the name some screens use. */
    public static ThemeEntry colors() {
        return getCurrentTheme();
    }

    /** The active theme's primary text colour. */
    public static long textColor() {
        return getCurrentTheme().textPrimary;
    }

    /**
     * Unlike the neighbouring getters, this one returns the theme's TextStyle rather than a long
     * colour value.
     */
    public static TextStyle getTextStyle() {
        return getCurrentTheme().textStyle;
    }

    /**
     * Each colour getter from here down to getOutlineColor reads a single field of the current
     * theme on every call, so none of them holds on to an old theme's value.
     */
    public static long getBackgroundColor() {
        return getCurrentTheme().background;
    }

    public static long getSuccessColor() {
        return getCurrentTheme().success;
    }

    public static long getHighlightColor() {
        return getCurrentTheme().highlight;
    }

    public static long getAccentColor() {
        return getCurrentTheme().accent;
    }

    /**
     * One of three getters for textPrimary, alongside textColor and titleColor, so all three
     * always agree.
     */
    public static long getTextPrimaryColor() {
        return getCurrentTheme().textPrimary;
    }

    /**
     * card and cardElevated are separate fields of the theme, so each preset can give them
     * different values.
     */
    public static long getCardColor() {
        return getCurrentTheme().card;
    }

    public static long getCardElevatedColor() {
        return getCurrentTheme().cardElevated;
    }

    /**
     * Returns the same field as hintColor.
     */
    public static long getTextMutedColor() {
        return getCurrentTheme().textMuted;
    }

    public static long getBorderColor() {
        return getCurrentTheme().border;
    }

    public static long getTextSecondaryColor() {
        return getCurrentTheme().textSecondary;
    }

    public static long getInfoColor() {
        return getCurrentTheme().info;
    }

    public static long getOutlineColor() {
        return getCurrentTheme().outline;
    }

    /**
     * The 12 size. fieldShape, cardShape, CARD_SHAPE, TILE_SHAPE, iconShape and cornerMedium all
     * refer to this same object, so editing this line changes all seven names.
     */
    public static final ShapeParams compactShape = ShapeParams.rounded(12.0F);

    /**
     * Returns the shared instance itself, so every caller holds the same ShapeParams object.
     */
    public static ShapeParams getCompactShape() {
        return compactShape;
    }

    /**
     * The 16 size, shared by PADDING and cornerLarge.
     */
    public static final ShapeParams mediumShape = ShapeParams.rounded(16.0F);
    /** The corners of a form's outlined fields: {@link #compactShape}. */
    public static final ShapeParams fieldShape = compactShape;

    public static ShapeParams getMediumShape() {
        return mediumShape;
    }

    /**
     * The 24 size, which has no aliases; sheetShape builds its own 24-size corners separately
     * instead of reusing it.
     */
    public static final ShapeParams largeShape = ShapeParams.rounded(24.0F);
    /** {@link #mediumShape} under the name the offline notice's row clips to. */
    public static final ShapeParams PADDING = mediumShape;

    public static ShapeParams getLargeShape() {
        return largeShape;
    }

    /** The shape of cards, tiles and small framed images. */
    public static final ShapeParams cardShape = compactShape;
    /**
     * CARD_SHAPE, TILE_SHAPE and iconShape are further names for compactShape, not separate
     * shapes.
     */
    public static final ShapeParams CARD_SHAPE = compactShape;
    public static final ShapeParams TILE_SHAPE = compactShape;
    public static final ShapeParams iconShape = compactShape;
    /** A bottom sheet's shape: the top corners rounded, the bottom ones square. */
    public static final ShapeParams sheetShape = new ShapeParams(24.0F, 24.0F, 0.0F, 0.0F, false);

    /**
     * Returns the cardShape field; Java allows the method and the field to share a name because
     * fields and methods live in separate namespaces.
     */
    public static ShapeParams cardShape() {
        return cardShape;
    }

    /** Fully rounded ends, for chips and pill buttons. */
    public static ShapeParams pillShape() {
        // Returns ShapeParams.CIRCLE, the one shape here that this class does not construct
        // itself.
        return ShapeParams.CIRCLE;
    }

    /** The colour of hints and placeholders: the theme's muted text colour. */
    public static long hintColor() {
        return getCurrentTheme().textMuted;
    }

    /** The corner radii of the subtitle screens' cards and controls (medium) and of their large cards. */
    public static final ShapeParams cornerMedium = compactShape;
    /**
     * The same object as mediumShape and PADDING.
     */
    public static final ShapeParams cornerLarge = mediumShape;

    /** A title's colour: the primary text colour. */
    public static long titleColor() {
        return getCurrentTheme().textPrimary;
    }

    /** {@link #getCurrentTheme} under the name the header and post list grab-bag calls it by. */
    public static ThemeEntry current() {
        // Like colors, it only forwards, adding no caching or fallback of its own.
        return getCurrentTheme();
    }
}
