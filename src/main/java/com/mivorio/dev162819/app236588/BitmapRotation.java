/*
 * Keeps a bitmap, its size and a rotation angle in degrees, and computes the size of the
 * axis-aligned box that bounds the rotated bitmap.
 */
package com.mivorio.dev162819.app236588;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;

public final class BitmapRotation {
  Bitmap bitmap;
  int width, height, rotatedWidth, rotatedHeight;

  int rotation = 0;

  public BitmapRotation() {
    this.setBitmap(null);
  }

  /**
   * Call again after changing rotation. Only the mapped rectangle's size is kept, so the
   * translations do not change the result.
   */
  final void updateBounds() {
    Matrix m = new Matrix();
    int centreX = width / 2;
    int centreY = height / 2;
    m.preTranslate(-centreX, -centreY);
    m.postRotate(rotation);
    m.postTranslate(centreX, centreX);

    RectF r = new RectF(0, 0, width, height);
    m.mapRect(r);

    // Example: a 100x50 bitmap at 90 degrees gives 50x100; at 45 degrees both sides are about
    // 106.07, truncated to 106.
    rotatedWidth = (int)r.width();
    rotatedHeight = (int)r.height();
  }

  public final void setBitmap(Bitmap value) {
    bitmap = value;
    if (bitmap != null) {
      width = bitmap.getWidth();
      height = bitmap.getHeight();
      updateBounds();
    }
  }
}
