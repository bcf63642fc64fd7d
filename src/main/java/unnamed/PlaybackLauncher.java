/*
 * Takes a Long time value and builds a new mg state from the stored key, the source's converter
 * and target, the scope, and a callback over the config. It runs yk1.N on that state with the
 * scale and content, and only then publishes the state in the holder.
 */
package unnamed;

public final class PlaybackLauncher implements wf1 {
    public final sc3 holder;
    public final jg source;
    public final float scale;
    public final og config;
    public final tg scope;
    public final Object key;
    public final wf1 content;

    public PlaybackLauncher(sc3 holder, Object key, jg source, tg scope, og config, float scale, wf1 content) {
        this.holder = holder;
        this.key = key;
        this.source = source;
        this.scope = scope;
        this.config = config;
        this.scale = scale;
        this.content = content;
    }

    @Override
    public final Object a(Object obj) {
        // A null or non-Long argument fails here, before any state is built.
        long longValue = (Long) obj;
        jg source = this.source;
        zg4 converter = source.d();
        Object initial = this.key;
        tg scopeValue = this.scope;
        og configValue = this.config;
        o44 callback = new o44(1, configValue);
        Object target = source.e();
        mg state = new mg(initial, converter, scopeValue, longValue, target, longValue, callback);
        yk1.N(state, longValue, this.scale, source, configValue, this.content);
        this.holder.j = state;
        return kotlin.Unit.INSTANCE;
    }
}
