/*
 * Animates a crop overlay and its image together over 300 ms. It moves the crop window rectangle,
 * the eight crop point values and the nine image matrix values from start snapshots to end
 * snapshots. On each frame, applyTransformation computes every current value with r_2.a from the
 * matching end value, start value and interpolated time, pushes the results into the
 * CropOverlayView and the ImageView, and invalidates both views. The start and end fields are only
 * read in this class, so they must be filled before the animation is started. The class is its own
 * listener, so it clears the animation from the image view when it ends.
 */
package crop;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;

import androidx.appcompat.widget.r_2;

import com.github.gzuliyujiang.imagepicker.CropOverlayView;

public final class CropAnimation extends Animation implements Animation.AnimationListener {
    /**
     * The current buffers are overwritten on every frame instead of being allocated again, so
     * between frames they hold only the last frame's result.
     */
    public final float[] currentCropPoints = new float[8];
    /**
     * Nine entries, because Matrix.setValues reads a full 3x3 matrix.
     */
    public final float[] currentImageMatrix = new float[9];
    public final RectF currentRect = new RectF();
    public final float[] endCropPoints = new float[8];
    public final float[] endImageMatrix = new float[9];
    public final RectF endRect = new RectF();
    public final CropOverlayView cropOverlayView;
    public final ImageView imageView;
    public final float[] startCropPoints = new float[8];
    public final float[] startImageMatrix = new float[9];
    public final RectF startRect = new RectF();

    public CropAnimation(ImageView imageView, CropOverlayView cropOverlayView) {
        this.imageView = imageView;
        this.cropOverlayView = cropOverlayView;
        setDuration(300L);
        // Keeps the animation in its final state after it ends, instead of snapping back to the
        // start.
        setFillAfter(true);
        setInterpolator(new AccelerateDecelerateInterpolator());
        setAnimationListener(this);
    }

    @Override
    public final void applyTransformation(float interpolatedTime, Transformation transformation) {
        RectF current = this.currentRect;
        RectF start = this.startRect;
        float left = start.left;
        RectF end = this.endRect;
        // Every rect edge, crop point and matrix entry uses the same argument order: end value,
        // start value, interpolated time, start value.
        current.left = r_2.a(end.left, left, interpolatedTime, left);
        float top = start.top;
        current.top = r_2.a(end.top, top, interpolatedTime, top);
        float right = start.right;
        current.right = r_2.a(end.right, right, interpolatedTime, right);
        float bottom = start.bottom;
        current.bottom = r_2.a(end.bottom, bottom, interpolatedTime, bottom);
        CropOverlayView cropOverlayView = this.cropOverlayView;
        cropOverlayView.setCropWindowRect(current);
        int i = 0;
        while (true) {
            float[] points = this.currentCropPoints;
            if (i >= points.length) {
                break;
            }
            points[i] = r_2.a(this.endCropPoints[i], this.startCropPoints[i], interpolatedTime, this.startCropPoints[i]);
            i++;
        }
        // Runs after the loop, so the overlay receives all eight of this frame's point values at
        // once, along with the image view's current width and height.
        cropOverlayView.h(this.currentCropPoints, this.imageView.getWidth(), this.imageView.getHeight());
        int j = 0;
        while (true) {
            float[] matrixValues = this.currentImageMatrix;
            if (j >= matrixValues.length) {
                break;
            }
            matrixValues[j] = r_2.a(this.endImageMatrix[j], this.startImageMatrix[j], interpolatedTime, this.startImageMatrix[j]);
            j++;
        }
        ImageView imageView = this.imageView;
        Matrix imageMatrix = imageView.getImageMatrix();
        // Overwrites the matrix returned by getImageMatrix in place with this frame's values, then
        // hands it back to the view.
        imageMatrix.setValues(this.currentImageMatrix);
        imageView.setImageMatrix(imageMatrix);
        // Both views are invalidated so that they redraw with this frame's matrix and crop state.
        imageView.invalidate();
        cropOverlayView.invalidate();
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // The final state lives in the overlay and the image matrix, not in the unused
        // Transformation, so clearing the animation keeps that state.
        this.imageView.clearAnimation();
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
