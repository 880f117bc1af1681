/*
 * Reports algorithmic darkening as supported by the framework from API 33, and as supported by
 * WebView when the base check passes and, below API 29, the installed WebView package's version
 * name starts with a number of at least 105.
 */
package webview.features;

import android.content.pm.PackageInfo;
import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AlgorithmicDarkeningFeature extends c_2 {
    public final Pattern leadingDigits;

    public AlgorithmicDarkeningFeature() {
        super("ALGORITHMIC_DARKENING", "ALGORITHMIC_DARKENING");
        // \A anchors the match at the start of the string, so "105.0.1" yields 105 and "beta-105"
        // matches nothing.
        this.leadingDigits = Pattern.compile("\\A\\d+");
    }

    @Override
    public final boolean a() {
        return Build.VERSION.SDK_INT >= 33;
    }

    @Override
    public final boolean b() {
        boolean supported = super.b();
        if (!supported) {
            return false;
        }
        if (Build.VERSION.SDK_INT < 29) {
            int unusedFlag = d1.b_2.a;
            PackageInfo webViewPackage;
            if (Build.VERSION.SDK_INT >= 26) {
                webViewPackage = e_2.a();
            } else {
                webViewPackage = null;
                try {
                    webViewPackage = d1.b_2.a();
                } catch (ClassNotFoundException | IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
                    // package stays unknown
                }
            }
            // When the package lookup fails below API 26 the package stays null, and a null
            // package counts as unsupported.
            if (webViewPackage == null) {
                return false;
            }
            Matcher matcher = this.leadingDigits.matcher(webViewPackage.versionName);
            // A version name with no leading digits fails; "104.9" parses to 104, which is below
            // 105, so the result is false.
            if (!matcher.find() || Integer.parseInt(webViewPackage.versionName.substring(matcher.start(), matcher.end())) < 105) {
                return false;
            }
        }
        return true;
    }
}
