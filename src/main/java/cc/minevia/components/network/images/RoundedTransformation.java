/*
 * Picasso transformation that redraws a bitmap as a rounded rectangle inset by a margin. Its key
 * names the radius and margin, so Picasso caches each combination separately.
 */
package cc.minevia.components.network.images;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.squareup.picasso.Transformation;

public class RoundedTransformation implements Transformation {

    private final int radius;
    private final int margin;
    private String key;

    public RoundedTransformation(final int radius, final int margin) {
        this.radius = radius;
        this.margin = margin;
        // Built once here because both inputs are final; radius 8 with margin 2 gives the key
        // rounded(mRadius=8,mMargin=2).
        this.key = "rounded(mRadius=" + radius + ",mMargin=" + margin + ")";
    }

    @Override
    public Bitmap transform(final Bitmap source) {
        final Paint paint = new Paint();
        paint.setAntiAlias(true);
        // The CLAMP shader paints the source pixels at their own coordinates, so the rounded shape
        // shows the image unscaled.
        paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));

        Bitmap output = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        // For a 100x80 source with margin 4, the shape spans 4..96 by 4..76, and the border strip
        // stays transparent in the ARGB_8888 output.
        canvas.drawRoundRect(new RectF(margin, margin, source.getWidth() - margin, source.getHeight() - margin), radius, radius, paint);

        // Picasso expects the input to be recycled whenever a different bitmap is returned, and
        // createBitmap gives a new one here.
        if (source != output) {
            source.recycle();
        }

        return output;
    }

    @Override
    public String key() {
        return key;
    }
}
