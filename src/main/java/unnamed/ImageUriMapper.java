/*
 * Turns a source object into an ImageUri, and mapperType, fixed at construction, selects the
 * expected input: 0 a Uri, 1 a File, 2 a Path, 3 a resource id, any other value a String.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import java.io.File;

public final class ImageUriMapper {
    public final int mapperType;

    public ImageUriMapper(int i) {
        this.mapperType = i;
    }

    public final ImageUri map(Object obj, ResourceContext resourceContext) {
        switch (this.mapperType) {
            case 0:
                return GoogleAuthApi.fromUri(((Uri) obj).toString());
            case 1:
                return GoogleAuthApi.fromPath(((File) obj).getPath());
            case 2:
                return GoogleAuthApi.fromPath(((Path) obj).bytes.utf8());
            case 3: {
                int id = ((Number) obj).intValue();
                Context context = resourceContext.context;
                try {
                    if (context.getResources().getResourceEntryName(id) == null) {
                        return null;
                    }
                } catch (Resources.NotFoundException unused) {
                    return null;
                }
                return GoogleAuthApi.fromUri("android.resource://" + context.getPackageName() + "/" + id);
            }
            default:
                return GoogleAuthApi.fromUri((String) obj);
        }
    }
}
