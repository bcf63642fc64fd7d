package unnamed;

/** «انتخاب» in a template's preview: the template is chosen (its form opens) and the preview closes. */
public final class PreviewSelectLambda implements ActionCallback3 {
    private final Template template;
    private final MutableState2 previewTemplate;
    private final MutableState2 selectedId;

    public PreviewSelectLambda(Object template, Object previewTemplate, Object selectedId, int kind) {
        this.template = (Template) template;
        this.previewTemplate = (MutableState2) previewTemplate;
        this.selectedId = (MutableState2) selectedId;
    }

    @Override
    public Object invoke() {
        selectedId.setValue(template.id);
        previewTemplate.setValue(null);
        return kotlin.Unit.INSTANCE;
    }
}
