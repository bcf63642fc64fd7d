/*
 * Keeps resume state for ApiClient.getImageCost. invokeSuspend stores the resumed value, sets the
 * top bit of label and re-enters getImageCost with this object as its continuation, passing null
 * and 0 for the other arguments.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class ImageCostState extends Continuation2 {
    public Object result;
    public int label;
    public final ApiClient owner;

    public ImageCostState(ApiClient apiClient, Continuation2 continuation) {
        super(continuation);
        this.owner = apiClient;
    }

    @Override // unnamed.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getImageCost(null, 0, null, 0, this);
    }
}
