/*
 * Glide transformation base. The final transform checks the requested size, fetches Glide's shared
 * bitmap pool, lets the subclass produce a bitmap, and wraps that bitmap in a pool-backed resource
 * unless it is the input bitmap.
 */
package com.dallaza.firstapp.widgets.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.util.Util;

/**
 * A {@link Transformation} that operates on and returns {@link Bitmap}s.
 */
public abstract class BitmapTransformation implements Transformation<Bitmap> {
  /**
   * Subclasses return either toTransform unchanged or another bitmap, which may come from pool.
   */
  public abstract Bitmap transform(
      BitmapPool pool, Bitmap toTransform);

  @Override
  public final Resource transform(
      Context context, Resource resource, int outWidth, int outHeight) {
    // Only positive sizes or Target.SIZE_ORIGINAL pass; for example, an outWidth of 0, or -5 when
    // that is not SIZE_ORIGINAL, throws.
    if (!Util.isValidDimensions(outWidth, outHeight)) {
      throw new IllegalArgumentException(
          "Cannot apply transformation on width: "
              + outWidth
              + " or height: "
              + outHeight
              + " less than or equal to zero and not Target.SIZE_ORIGINAL");
    }

    BitmapPool bitmapPool = Glide.get(context).getBitmapPool();
    Bitmap toTransform = (Bitmap) resource.get();

    int targetWidth = outWidth == Target.SIZE_ORIGINAL ? toTransform.getWidth() : outWidth;
    int targetHeight = outHeight == Target.SIZE_ORIGINAL ? toTransform.getHeight() : outHeight;
    Bitmap transformed =
        transform(bitmapPool, toTransform);

    final Resource result;
    // When the subclass returns the same bitmap, the incoming resource is reused, so a second
    // resource never wraps that bitmap.
    if (toTransform.equals(transformed)) {
      result = resource;
    } else {
      result = BitmapResource.obtain(transformed, bitmapPool);
    }

    return result;
  }
}
