/*
 * Static one-call wrappers around Android framework APIs: rounded corners of WindowInsets, package
 * checksum requests, ContentInfo.Builder construction and setters, and RenderNode render effects.
 * Each method only forwards its arguments, so callers reach these APIs through this one class.
 */
package utils;

import android.content.ClipData;
import android.content.pm.PackageManager;
import android.graphics.RenderEffect;
import android.graphics.RenderNode;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;
import android.view.RoundedCorner;
import android.view.WindowInsets;

import android.content.pm.PackageManager.OnChecksumsReadyListener;

import java.security.cert.CertificateEncodingException;
import java.util.ArrayList;

public abstract class PlatformApi {
    public static RoundedCorner cornerAt1(WindowInsets insets) {
        // Position 1 is RoundedCorner.POSITION_TOP_RIGHT; getRoundedCorner returns null when the
        // display reports no corner there.
        return insets.getRoundedCorner(1);
    }

    public static void requestPackageChecksums(PackageManager pm, String packageName, ArrayList trustedInstallers, OnChecksumsReadyListener listener) throws PackageManager.NameNotFoundException, CertificateEncodingException {
        // includeSplits is false, so split APKs are left out; results arrive later through the
        // listener, and an unknown package throws NameNotFoundException.
        pm.requestChecksums(packageName, false, 8, trustedInstallers, listener);
    }

    public static ContentInfo.Builder newContentInfoBuilder(ClipData data, int source) {
        return new ContentInfo.Builder(data, source);
    }

    public static RoundedCorner cornerAt0(WindowInsets insets) {
        // Position 0 is RoundedCorner.POSITION_TOP_LEFT, with the same null result when there is
        // no corner.
        return insets.getRoundedCorner(0);
    }

    public static void requestPackageChecksumsAlt(PackageManager pm, String packageName, ArrayList trustedInstallers, OnChecksumsReadyListener listener) throws PackageManager.NameNotFoundException, CertificateEncodingException {
        // Makes the same call with the same arguments as requestPackageChecksums.
        pm.requestChecksums(packageName, false, 8, trustedInstallers, listener);
    }

    public static void applyRenderEffect(RenderNode node, RenderEffect effect) {
        node.setRenderEffect(effect);
    }

    public static void setContentFlags(ContentInfo.Builder builder, int flags) {
        builder.setFlags(flags);
    }

    public static void setContentLinkUri(ContentInfo.Builder builder, Uri uri) {
        builder.setLinkUri(uri);
    }

    public static void setContentExtras(ContentInfo.Builder builder, Bundle extras) {
        builder.setExtras(extras);
    }
}
