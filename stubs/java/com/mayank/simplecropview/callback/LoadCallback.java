// Stand-in for the crop library com.mayank.simplecropview (not served by any registry):
// told when CropImageView has loaded (or failed to load) the image from a URI.
package com.mayank.simplecropview.callback;

public interface LoadCallback {
    void onSuccess();

    void onError(Throwable e);
}
