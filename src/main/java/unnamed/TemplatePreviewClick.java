package unnamed;

/** A tap on the genjutsu form's template card: its clip (the template's video, else its sample, else its still) is previewed. */
public final class TemplatePreviewClick implements ActionCallback3 {
    private final Template template;
    private final MutableState2 previewUrl;

    public TemplatePreviewClick(Template template, MutableState2 previewUrl, int kind) {
        this.template = template;
        this.previewUrl = previewUrl;
    }

    @Override
    public Object invoke() {
        previewUrl.setValue(template.beforeUrl != null ? template.beforeUrl
                : template.afterUrl != null ? template.afterUrl : template.fallbackUrl);
        return kotlin.Unit.INSTANCE;
    }
}
