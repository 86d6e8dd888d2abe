// Stand-in for the crop library com.mayank.simplecropview (not served by any registry):
// receives the bitmap CropImageView cut to its crop frame.
package com.mayank.simplecropview.callback;

import android.graphics.Bitmap;

public interface CropCallback {
    void onSuccess(Bitmap cropped);

    void onError(Throwable e);
}
