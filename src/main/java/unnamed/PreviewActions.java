/*
 * Composes the preview's button row. The shared showAfter state is read once per pass to colour
 * the two toggle buttons, and each button's click writes the same state. Those buttons sit in a
 * replace group keyed on whether both clip URLs exist. The select button always follows, and the
 * row node opened at the start is closed last.
 */
package unnamed;

/**
 * The row over a template's preview: «قبل» and «بعد» switch the clip between the template's own
 * video and its sample result (when it has both), and «انتخابِ این قالب» opens its form.
 */
public final class PreviewActions implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final Template template;
    private final kotlin.jvm.functions.Function0 onSelect;
    private final MutableState2 showAfter;

    public PreviewActions(Template template, kotlin.jvm.functions.Function0 onSelect, MutableState2 showAfter, int kind) {
        this.template = template;
        this.onSelect = onSelect;
        this.showAfter = showAfter;
    }

    @Override
    public Object invoke(Object next, Object changed) {
        Composer composer = (Composer) next;
        ThemeEntry theme = ThemePresets.getCurrentTheme();
        // Only a stored TRUE counts as after, so null or FALSE highlights the first button.
        boolean after = Boolean.TRUE.equals(showAfter.getValue());
        ComposerHelpers.startLayout(composer, RowPolicies.rowPolicy(new SpacedArrangement(8f, true, null),
                VerticalAlignment.CENTER_VERTICALLY, composer, 0), PaddingKt.padding(EmptyModifier.INSTANCE, 16f));
        boolean both = template.beforeUrl != null && template.afterUrl != null;
        // Keys 1 and 0 tell the composer the row with toggles and the row without them are
        // different groups, so their contents are swapped whole when a URL appears or disappears.
        composer.startReplaceGroup(both ? 1 : 0);
        if (both) {
            // The chosen button gets the accent colour and the other the secondary text colour;
            // with after false, this one takes the accent.
            UiKit.textButton("\u0642\u0628\u0644", () -> {
                showAfter.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            }, null, after ? theme.textSecondary : theme.accent, true, composer, 0, 4);
            UiKit.textButton("\u0628\u0639\u062f", () -> {
                showAfter.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            }, null, after ? theme.accent : theme.textSecondary, true, composer, 0, 4);
        }
        // Closed even when both is false, to pair with startReplaceGroup.
        composer.endReplaceGroup();
        UiKit.primaryButton("\u0627\u0646\u062a\u062e\u0627\u0628\u0650 \u0627\u06cc\u0646 \u0642\u0627\u0644\u0628", onSelect,
                null, true, false, composer, 0, 0);
        // Closes the row node that startLayout opened.
        composer.endNode();
        return kotlin.Unit.INSTANCE;
    }
}
