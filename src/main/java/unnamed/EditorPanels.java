/*
 * Forwards the motion template editor's preview and each of its tabs to a composable in
 * TemplateEditorSectionsKt, passing every argument, the composer and the changed mask through
 * unchanged. It keeps no state, so the order of calls is left to the caller.
 */
package unnamed;

/** The motion template editor's tabs and preview under the names its sheet calls; see {@link TemplateEditorSectionsKt}. */
public final class EditorPanels {
    /**
     * Private because the class only holds static forwarders and is never made.
     */
    private EditorPanels() {
    }

    public static void videoPreview(String url, Composer composer, int changed) {
        TemplateEditorSectionsKt.VideoPreview(url, composer, changed);
    }

    public static void colorsTab(TemplateData template, EditorState editor, Composer composer, int changed) {
        TemplateEditorSectionsKt.ColorOptionsRow(template, editor, composer, changed);
    }

    public static void photosTab(TemplateData template, EditorState editor, Composer composer, int changed) {
        // The photos tab draws VideoPlaybackControls with the template and the user's edits.
        TemplateEditorSectionsKt.VideoPlaybackControls(template, editor, composer, changed);
    }

    public static void frameTab(TemplateData template, EditorState editor, String currentFrame, Composer composer, int changed) {
        TemplateEditorSectionsKt.AspectRatioSection(template, editor, currentFrame, composer, changed);
    }

    /**
     * tooShort is handed on to the sound section as it stands.
     */
    public static void soundTab(TemplateData template, EditorState editor, boolean tooShort, Composer composer, int changed) {
        TemplateEditorSectionsKt.SoundSettingsSection(template, editor, tooShort, composer, changed);
    }

    public static void textsTab(TemplateData template, EditorState editor, Composer composer, int changed) {
        TemplateEditorSectionsKt.TextStyleSection(template, editor, composer, changed);
    }
}
