// Stand-in for the crop library com.mayank.simplecropview (not served by any registry):
// told the URI CropImageView wrote a bitmap to.
package com.mayank.simplecropview.callback;

import android.net.Uri;

public interface SaveCallback {
    void onSuccess(Uri outputUri);

    void onError(Throwable e);
}
