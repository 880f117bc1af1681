/*
 * A Glide Transformation that returns the resource unchanged, shared through one static instance.
 */
package app.transform;

import com.bumptech.glide.load.Transformation;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.GlideContext;

import java.security.MessageDigest;

public final class IdentityTransform implements Transformation {
    public static final IdentityTransform instance = new IdentityTransform();

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
    }

    @Override
    public final Resource transform(android.content.Context context, Resource resource, int width, int height) {
        return resource;
    }
}
