package ir.evritix.app;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import unnamed.ErrorMapper;
import unnamed.TopUpStatusHolder;

/**
 * No-UI activity that reads the "status" query parameter of the top-up
 * return link, publishes "ok" or "failed", and brings
 * <code>MainActivity</code> back to the front.
 */
public final class TopUpReturnActivity extends Activity {

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Intent intent = getIntent();
        Uri data = intent != null ? intent.getData() : null;
        String status = data != null ? data.getQueryParameter("status") : null;

        // Only "ok" and "failed" are published. A missing or other status leaves the holder
        // unchanged.
        if (ErrorMapper.objectsEqual(status, "ok") || ErrorMapper.objectsEqual(status, "failed")) {
            TopUpStatusHolder.status.setValue(status);
        }

        // FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
        Intent mainIntent = (new Intent(this, MainActivity.class)).addFlags(603979776);
        // The flags bring an existing MainActivity to the front instead of stacking a new one.
        startActivity(mainIntent);
        // Finishing keeps this activity out of the back stack.
        finish();
    }
}
