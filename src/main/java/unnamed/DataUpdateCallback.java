package unnamed;

import java.util.List;

/**
 * The note under a choice of the motion template's sound section: kind 0 names the template's own
 * music under «همان‌طور که هست», 1 and 2 mark the video's own start and end among the trim points.
 */
public final class DataUpdateCallback implements Callback3 {
    private final TemplateData template;
    private final int kind;

    public DataUpdateCallback(TemplateData template, int kind) {
        this.template = template;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object key) {
        List<Double> points = template.durations;
        if (kind == 0) {
            return "same".equals(key) ? template.music : null;
        }
        if (points.isEmpty()) {
            return null;
        }
        double own = kind == 1 ? points.get(0) : points.get(points.size() - 1);
        return String.valueOf(own).equals(key) ? (kind == 1 ? "شروعِ خودِ ویدیو" : "پایانِ خودِ ویدیو") : null;
    }
}
