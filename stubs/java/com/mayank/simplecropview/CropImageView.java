// Stand-in for the crop library com.mayank.simplecropview (not served by any registry).
// A small working crop view: shows the image loaded from a URI, rotates it in steps of 90 degrees,
// draws a centred crop frame of the chosen ratio (FIT_IMAGE = the whole image), cuts that frame out
// of the image decoded from a URI, and writes a bitmap to a URI through the ContentResolver.
// The work runs on the calling thread; every callback is posted to the main thread.
package com.mayank.simplecropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.mayank.simplecropview.callback.CropCallback;
import com.mayank.simplecropview.callback.LoadCallback;
import com.mayank.simplecropview.callback.SaveCallback;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CropImageView extends AppCompatImageView {

    /** Frame ratios as width:height; FIT_IMAGE (0:0) takes the whole image. */
    public enum CropMode {
        /**
         * Only these four modes exist in this stub. The library's CropMode also offers others,
         * such as FREE, RATIO_4_3, RATIO_16_9 and CIRCLE, so code that uses those compiles against
         * the library but not against this stub.
         */
        FIT_IMAGE(0, 0), SQUARE(1, 1), RATIO_3_4(3, 4), RATIO_9_16(9, 16);

        final int width;
        final int height;

        CropMode(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    /** ROTATE_90D turns clockwise, ROTATE_M90D counter-clockwise. */
    public enum RotateDegrees {
        ROTATE_90D(90), ROTATE_M90D(-90);

        final int degrees;

        RotateDegrees(int degrees) {
            this.degrees = degrees;
        }
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shadePaint = new Paint();
    private Bitmap image;
    private int rotation;
    private int ratioWidth;
    private int ratioHeight;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CropImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScaleType(ScaleType.FIT_CENTER);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
        framePaint.setColor(Color.WHITE);
        shadePaint.setColor(0x99000000);
    }

    public LoadRequest load(Uri sourceUri) {
        return new LoadRequest(sourceUri);
    }

    public CropRequest crop(Uri sourceUri) {
        return new CropRequest(sourceUri);
    }

    public SaveRequest save(Bitmap bitmap) {
        return new SaveRequest(bitmap);
    }

    public void setCropMode(CropMode mode) {
        setRatio(mode.width, mode.height);
    }

    public void setCustomRatio(int ratioWidth, int ratioHeight) {
        setRatio(ratioWidth, ratioHeight);
    }

    public void rotateImage(RotateDegrees degrees) {
        rotation = (rotation + degrees.degrees + 360) % 360;
        showImage();
    }

    public class LoadRequest {
        private final Uri sourceUri;

        LoadRequest(Uri sourceUri) {
            this.sourceUri = sourceUri;
        }

        public void execute(LoadCallback callback) {
            try {
                image = decode(sourceUri);
                rotation = 0;
                showImage();
                mainHandler.post(callback::onSuccess);
            } catch (Exception e) {
                mainHandler.post(() -> callback.onError(e));
            }
        }
    }

    public class CropRequest {
        private final Uri sourceUri;

        CropRequest(Uri sourceUri) {
            this.sourceUri = sourceUri;
        }

        public void execute(CropCallback callback) {
            try {
                Bitmap source = sourceUri != null ? decode(sourceUri) : image;
                if (source == null) {
                    throw new IllegalStateException("No image loaded");
                }
                Bitmap rotated = rotated(source);
                RectF frame = frame(rotated.getWidth(), rotated.getHeight());
                int x = Math.round(frame.left);
                int y = Math.round(frame.top);
                int width = Math.max(1, Math.min(rotated.getWidth() - x, Math.round(frame.width())));
                int height = Math.max(1, Math.min(rotated.getHeight() - y, Math.round(frame.height())));
                Bitmap cropped = Bitmap.createBitmap(rotated, x, y, width, height);
                mainHandler.post(() -> callback.onSuccess(cropped));
            } catch (Exception e) {
                mainHandler.post(() -> callback.onError(e));
            }
        }
    }

    public class SaveRequest {
        private final Bitmap bitmap;
        private Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;

        SaveRequest(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        public SaveRequest compressFormat(Bitmap.CompressFormat format) {
            this.format = format;
            return this;
        }

        public void execute(Uri saveUri, SaveCallback callback) {
            try {
                if (saveUri == null) {
                    throw new IllegalArgumentException("No URI to save to");
                }
                try (OutputStream out = getContext().getContentResolver().openOutputStream(saveUri)) {
                    if (out == null) {
                        throw new IOException("Cannot write " + saveUri);
                    }
                    if (!bitmap.compress(format, 100, out)) {
                        throw new IOException("Cannot encode the bitmap as " + format);
                    }
                }
                mainHandler.post(() -> callback.onSuccess(saveUri));
            } catch (Exception e) {
                mainHandler.post(() -> callback.onError(e));
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }
        RectF shown = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        getImageMatrix().mapRect(shown);
        shown.offset(getPaddingLeft(), getPaddingTop());
        RectF frame = frame(shown.width(), shown.height());
        frame.offset(shown.left, shown.top);
        canvas.drawRect(shown.left, shown.top, shown.right, frame.top, shadePaint);
        canvas.drawRect(shown.left, frame.bottom, shown.right, shown.bottom, shadePaint);
        canvas.drawRect(shown.left, frame.top, frame.left, frame.bottom, shadePaint);
        canvas.drawRect(frame.right, frame.top, shown.right, frame.bottom, shadePaint);
        canvas.drawRect(frame, framePaint);
    }

    private void setRatio(int width, int height) {
        ratioWidth = width;
        ratioHeight = height;
        invalidate();
    }

    /** The largest centred rectangle of the current ratio inside a width x height image. */
    private RectF frame(float width, float height) {
        float frameWidth = width;
        float frameHeight = height;
        if (ratioWidth > 0 && ratioHeight > 0) {
            if (width * ratioHeight > height * ratioWidth) {
                frameWidth = height * ratioWidth / ratioHeight;
            } else {
                frameHeight = width * ratioHeight / ratioWidth;
            }
        }
        float left = (width - frameWidth) / 2;
        float top = (height - frameHeight) / 2;
        return new RectF(left, top, left + frameWidth, top + frameHeight);
    }

    private void showImage() {
        setImageBitmap(image == null ? null : rotated(image));
    }

    private Bitmap rotated(Bitmap source) {
        if (rotation == 0) {
            return source;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(rotation);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    private Bitmap decode(Uri uri) throws IOException {
        try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = in == null ? null : BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                throw new IOException("Cannot decode an image from " + uri);
            }
            return bitmap;
        }
    }
}
