/*
 * Bundles a Context with a clock and two policy values taken from fixed statics. The constructor
 * leaves listener and player null and released false.
 */
package unnamed;

import android.content.Context;
import unnamed.media.StateKeys;

public final class DataSourceHolder {

    public final Context context;
    public final rt clock;
    public final StateKeys loadPolicy;
    public final StateKeys retryPolicy;
    public so listener;
    public FormatHolder2 player;
    public boolean released;

    public DataSourceHolder(Context context) {
        this.context = context;
        this.clock = rt.c;
        this.loadPolicy = StateKeys.T;
        this.retryPolicy = StateKeys.U;
    }
}
