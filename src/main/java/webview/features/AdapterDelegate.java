package webview.features;

/* Library classes of the roles left out below:
import E0.K_2;
import E0.O_2;
import E0.P_2;
import E0.f0_2;
import E0.p0_2;

import P1.A_2;
import P1.E_2;
import P1.F_2;
import P1.G_2;
import P1.v_2;

import R.B0_2;
import R.V_2;
import R.u_2;
*/

import adtypes.AdLoadListener;
import app.ringtone.ui.AnimalAdapter;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/*
import com.google.android.gms.internal.ads.Ds;
import com.google.android.gms.internal.ads.Fo;
import com.google.android.gms.internal.ads.Nw;
import com.google.android.gms.internal.ads.Y5_2;
import com.google.android.gms.internal.ads.YB;
import com.google.android.gms.internal.measurement.z1_2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.rensavex.animals.ringtone.data.database.Converters$toWallpaperList$type$1;
*/
import com.rensavex.animals.ringtone.view.activities.SplashActivity;

import databinding.ActivitySplashBinding;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Type;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.TreeMap;
import java.util.WeakHashMap;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.ResponseBody;

/*
import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface;
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
*/
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tokens.TokenCallback;

/**
 * One class serving many roles; the kind value picks the branch in shared methods, and target's
 * runtime type must match the role, since every method casts it without checking.
 */
public final class AdapterDelegate implements Callback<ResponseBody>, AdLoadListener {
    /* The library roles of the kinds left out below:
public final class AdapterDelegate implements WebMessageListenerBoundaryInterface, u_2, C4.a_2, p0_2, y3.g_2, O0.b_2, Nw, v_2, P1.a_2, F_2, Callback, u5.a_2, R.c_2, w5.c_2, S1.l_2, S.o_2, a3.h_2, p_2, f4.c_2 {
    */
    // selects which of the combined roles this instance plays
    public final int kind;
    public Object target;

    public AdapterDelegate(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The first registered entry whose class is assignable from resourceClass wins, so
     * registration order sets priority when types overlap. Returns null when nothing matches.
     */
    /* Library code merged into this class (Glide encoder registry, material swipe-dismiss, RecyclerView animations, Glide pool, the old hand-held Room converter): left out, it needs those libraries' internals.
    public synchronized J1.k_2 findEncoder(Class resourceClass) {
        int size = ((ArrayList) this.target).size();
        for (int index = 0; index < size; index++) {
            a2.d_2 entry = (a2.d_2) ((ArrayList) this.target).get(index);
            if (entry.a.isAssignableFrom(resourceClass)) {
                return entry.b;
            }
        }
        return null;
    }

    public void hideView(View view) {
        if (view.getParent() != null) {
            view.setVisibility(8);
        }
        ((Z3.f_2) this.target).a(0);
    }

    */
    /**
     * A changed left or top position gives a move animation. Otherwise the view starts at alpha 0
     * and is queued to fade in. The view is only asked to run pending animations when one was
     * queued.
     */
    /*
    public void onViewAppeared(f0_2 holder, K_2 preInfo, K_2 postInfo) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        holder.p(false);
        E0.j animator = (E0.j) recyclerView.m0;
        boolean moved = false;
        boolean started = false;
        if (preInfo != null) {
            int fromLeft = preInfo.a;
            int toLeft = postInfo.a;
            if (fromLeft != toLeft || preInfo.b != postInfo.b) {
                started = animator.g(holder, fromLeft, preInfo.b, toLeft, postInfo.b);
                moved = true;
            }
        }
        if (!moved) {
            animator.l(holder);
            holder.a.setAlpha(0.0f);
            animator.i.add(holder);
            started = true;
        }
        if (started) {
            recyclerView.X();
        }
    }

    */
    /**
     * The holder is detached and unregistered before animating. With no post-layout info, the
     * view's current left and top are the end position.
     */
    /*
    public void onViewDisappeared(f0_2 holder, K_2 preInfo, K_2 postInfo) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        recyclerView.z.l(holder);
        recyclerView.h(holder);
        holder.p(false);
        E0.j animator = (E0.j) recyclerView.m0;
        int fromLeft = preInfo.a;
        int fromTop = preInfo.b;
        View view = holder.a;
        int toLeft = postInfo == null ? view.getLeft() : postInfo.a;
        int toTop = postInfo == null ? view.getTop() : postInfo.b;
        boolean started;
        // A holder for which j() is true, or one that did not move, is queued for removal rather
        // than moved.
        if (holder.j() || (fromLeft == toLeft && fromTop == toTop)) {
            animator.l(holder);
            animator.h.add(holder);
            started = true;
        } else {
            // The view is laid out at its end position first, so the move animation runs from the
            // old offset back to zero.
            view.layout(toLeft, toTop, view.getWidth() + toLeft, view.getHeight() + toTop);
            started = animator.g(holder, fromLeft, fromTop, toLeft, toTop);
        }
        if (started) {
            recyclerView.X();
        }
    }

    */
    /**
     * Both fields are cleared before pooling so a queued item holds no earlier references.
     */
    /*
    public synchronized void release(I1.c_2 item) {
        item.b = null;
        item.c = null;
        ((ArrayDeque) this.target).offer(item);
    }

    public List toWallpaperList(String json) {
        Type type = new Converters$toWallpaperList$type$1().getType();
        return (List) ((Gson) this.target).fromJson(json, type);
    }
    */

    @Override
    public void onAdFailedToLoad(String error) {
        switch (this.kind) {
            case 16:
                ActivitySplashBinding binding = ((SplashActivity) this.target).binding;
                ((FrameLayout) binding.adContainer).setVisibility(8);
                break;
            default:
                ((AnimalAdapter) this.target).setAdLoaded(false);
                Log.d("nkjsdbfbk", "onAdFailedToLoad: ".concat(error));
                break;
        }
    }

    /* Library code merged into this class (androidx.webkit message listener and provider factory, Glide stream readers and loaders, ViewPager2 a11y, RecyclerView layout helpers, material AppBarLayout insets): left out, it needs those libraries' internals.
    @Override
    public void onPostMessage(WebView view, InvocationHandler message, Uri sourceOrigin, boolean isMainFrame, InvocationHandler replyProxy) {
        J4.a_2 payload;
        WebMessageBoundaryInterface webMessage = (WebMessageBoundaryInterface) H6.b_2.c(WebMessageBoundaryInterface.class, message);
        InvocationHandler[] ports = webMessage.getPorts();
        C1.c_2[] messagePorts = new C1.c_2[ports.length];
        for (int index = 0; index < ports.length; index++) {
            InvocationHandler portHandler = ports[index];
            C1.c_2 port = new C1.c_2(24, false);
            port.y = (WebMessagePortBoundaryInterface) H6.b_2.c(WebMessagePortBoundaryInterface.class, portHandler);
            messagePorts[index] = port;
        }
        // When the payload feature is supported, type 0 is read as a string and type 1 as an array
        // buffer. Any other type leaves payload null, and the message is dropped.
        if (n_2.a.b()) {
            WebMessagePayloadBoundaryInterface messagePayload = (WebMessagePayloadBoundaryInterface) H6.b_2.c(WebMessagePayloadBoundaryInterface.class, webMessage.getMessagePayload());
            int type = messagePayload.getType();
            payload = type != 0 ? type != 1 ? null : new J4.a_2(messagePayload.getAsArrayBuffer()) : new J4.a_2(messagePayload.getAsString());
        } else {
            payload = new J4.a_2(webMessage.getData());
        }
        if (payload != null) {
            IsomorphicObjectBoundaryInterface replyProxyBoundary = (JsReplyProxyBoundaryInterface) H6.b_2.c(JsReplyProxyBoundaryInterface.class, replyProxy);
            i proxy = (i) replyProxyBoundary.getOrCreatePeer(new D2.m_2(4, replyProxyBoundary));
            Fo listener = (Fo) this.target;
            // Only string payloads are accepted; an array buffer payload throws instead of being
            // parsed.
            if (payload.b != 0) {
                StringBuilder sb = new StringBuilder("Wrong data accessor type detected. ");
                int dataType = payload.b;
                sb.append(dataType != 0 ? dataType != 1 ? "Unknown" : "ArrayBuffer" : "String");
                sb.append(" expected, but got ");
                sb.append("String");
                throw new IllegalStateException(sb.toString());
            }
            String json = payload.a;
            // "startSession" opens a session for adSessionId and "finishSession" ends and removes
            // it. Other methods are ignored. A missing "method", "data" or "adSessionId" raises
            // JSONException, which is logged and swallowed.
            try {
                JSONObject jsonObject = new JSONObject(json);
                String method = jsonObject.getString("method");
                String sessionId = jsonObject.getJSONObject("data").getString("adSessionId");
                boolean isStart = method.equals("startSession");
                D1.i sessionService = (D1.i) listener.y;
                if (isStart) {
                    D1.i.p(sessionService, sessionId);
                } else if (method.equals("finishSession")) {
                    Ds session = (Ds) ((HashMap) sessionService.B).get(sessionId);
                    // Finishing an unknown or already finished session id does nothing.
                    if (session != null) {
                        session.a();
                        ((HashMap) sessionService.B).remove(sessionId);
                    }
                }
            } catch (JSONException e) {
                YB.k("Error parsing JS message in JavaScriptSessionService.", e);
            }
        }
    }

    @Override
    public long b(long count) throws IOException {
        if (count < 0) {
            return 0L;
        }
        long remaining = count;
        while (remaining > 0) {
            long skipped = ((InputStream) this.target).skip(remaining);
            // skip may return 0 without being at the end. A single read tells a stalled stream
            // from end of stream and still uses up one byte.
            if (skipped <= 0) {
                if (((InputStream) this.target).read() == -1) {
                    break;
                }
                remaining--;
            } else {
                remaining -= skipped;
            }
        }
        return count - remaining;
    }

    @Override
    public R.f_2 c() {
        return new R.f_2(new h5.c_2(((ContentInfo.Builder) this.target).build()));
    }

    @Override
    public WebViewProviderBoundaryInterface createWebView(WebView webView) {
        return (WebViewProviderBoundaryInterface) H6.b_2.c(WebViewProviderBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.target).createWebView(webView));
    }

    @Override
    public boolean d(View view) {
        ViewPager2 viewPager = (ViewPager2) view;
        int previousItem = viewPager.getCurrentItem() - 1;
        ViewPager2 pager = (ViewPager2) ((m1.g_2) this.target).B;
        // The previous page is shown only when pager.O is true; the method reports the action
        // handled either way.
        if (!pager.O) {
            return true;
        }
        pager.b(previousItem);
        return true;
    }

    @Override
    public O0.a_2 e(String fileName) {
        return new I0.a_2(((P0.c_2) this.target).j0());
    }

    @Override
    public String[] f() {
        return ((WebViewProviderFactoryBoundaryInterface) this.target).getSupportedFeatures();
    }

    @Override
    public int g() {
        O_2 layoutManager = (O_2) this.target;
        return layoutManager.n - layoutManager.E();
    }

    @Override
    public StaticsBoundaryInterface getStatics() {
        return (StaticsBoundaryInterface) H6.b_2.c(StaticsBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.target).getStatics());
    }

    @Override
    public String[] getSupportedFeatures() {
        return new String[]{"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"};
    }

    @Override
    public void h(Bundle bundle) {
        F1.h_2.x((ContentInfo.Builder) this.target, bundle);
    }

    @Override
    public com.bumptech.glide.load.data.e_2 i(Uri uri) {
        return new com.bumptech.glide.load.data.a_2((ContentResolver) this.target, uri, 1);
    }

    */
    /**
     * Reads one unsigned byte (0..255). End of stream throws instead of returning -1.
     */
    /*
    @Override
    public short j() throws IOException {
        InputStream inputStream = (InputStream) this.target;
        int value = inputStream.read();
        if (value == -1) {
            throw new S1.k_2();
        }
        return (short) value;
    }

    */
    /**
     * Left edge including the decoration inset and left margin. Left 50, inset 4 and margin 6 give
     * 40.
     */
    /*
    @Override
    public int k(View view) {
        ViewGroup.MarginLayoutParams marginLayoutParams = (P_2) view.getLayoutParams();
        return view.getLeft() - ((P_2) view.getLayoutParams()).b.left - marginLayoutParams.leftMargin;
    }

    */
    /**
     * Insets are kept only while the bar fits system windows. A change triggers relayout, and
     * drawing is enabled only when S is set and the top inset is positive. The incoming insets are
     * passed on unchanged.
     */
    /*
    @Override
    public B0_2 l(View view, B0_2 insets) {
        AppBarLayout appBarLayout = (AppBarLayout) this.target;
        WeakHashMap unusedMap = V_2.a;
        B0_2 appliedInsets = appBarLayout.getFitsSystemWindows() ? insets : null;
        if (!Objects.equals(appBarLayout.D, appliedInsets)) {
            appBarLayout.D = appliedInsets;
            appBarLayout.setWillNotDraw(!(appBarLayout.S != null && appBarLayout.getTopInset() > 0));
            appBarLayout.requestLayout();
        }
        return insets;
    }

    @Override
    public com.bumptech.glide.load.data.e_2 m(AssetManager assetManager, String path) {
        return new com.bumptech.glide.load.data.j(assetManager, path, 1);
    }

    @Override
    public P1.u_2 n(A_2 factory) {
        switch (this.kind) {
            case 12:
                AssetManager assetManager = (AssetManager) this.target;
                return new P1.b_2(0, assetManager, this);
            case 13:
                E_2 defaultFactory = E_2.b;
                Resources resources = (Resources) this.target;
                return new P1.b_2(resources, defaultFactory);
            default:
                return new G_2(this);
        }
    }

    @Override
    public int o() throws IOException {
        // Two bytes, big-endian; Java evaluates the left call first. Bytes 0x12 then 0x34 give
        // 0x1234.
        return (j() << 8) | j();
    }
    */

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable throwable) {
        ((TokenCallback) this.target).onTokens(0);
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        try {
            boolean successful = response.isSuccessful();
            TokenCallback callback = (TokenCallback) this.target;
            if (successful) {
                Object body = response.body();
                Intrinsics.checkNotNull(body);
                String json = ((ResponseBody) body).string();
                String tokens = new JSONObject(json).getString("tokens");
                Intrinsics.checkNotNull(tokens);
                callback.onTokens(Integer.parseInt(tokens));
            } else {
                callback.onTokens(0);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /* Library code merged into this class (RecyclerView layout helpers, Glide stream reader, ContentInfo builder): left out, it needs those libraries' internals.
    @Override
    public View p(int index) {
        return ((O_2) this.target).u(index);
    }

    @Override
    public int q() {
        return ((O_2) this.target).D();
    }

    */
    /**
     * Keeps reading until length bytes are in buffer or the stream ends. A short result means end
     * of stream came after some data; the exception is thrown only when nothing was read.
     */
    /*
    @Override
    public int r(int length, byte[] buffer) throws IOException {
        int total = 0;
        int read = 0;
        for (; total < length; total += read) {
            read = ((InputStream) this.target).read(buffer, total, length - total);
            if (read == -1) {
                break;
            }
        }
        if (total == 0 && read == -1) {
            throw new S1.k_2();
        }
        return total;
    }

    @Override
    public void s(Uri uri) {
        F1.h_2.w((ContentInfo.Builder) this.target, uri);
    }
    */

    @Override
    public void onAdLoaded() {
        Log.d("nkjsdbfbk", "onAdLoaded: ");
    }

    /**
     * Right edge including the decoration inset and right margin. Right 200, inset 4 and margin 6
     * give 210.
     */
    /* Library code merged into this class (RecyclerView layout helpers, Crashlytics, gms remote call, ContentInfo builders, Room migrations, handler compat, GMA banner requester): left out, it needs those libraries' internals.
    @Override
    public int u(View view) {
        ViewGroup.MarginLayoutParams marginLayoutParams = (P_2) view.getLayoutParams();
        return view.getRight() + ((P_2) view.getLayoutParams()).b.right + marginLayoutParams.rightMargin;
    }

    @Override
    public void v(Bundle bundle) {
        ((u4.c_2) this.target).a("clx", "_ae", bundle);
    }

    */
    /**
     * Null settings give an already completed task. Otherwise the result is a task over both
     * sub-tasks.
     */
    /*
    @Override
    public y3.n_2 w(Object settings) {
        y3.n_2 task;
        if (settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null);
            task = z1_2.m(null);
        } else {
            y3.n_2[] tasks = new y3.n_2[2];
            E4.m_2 worker = (E4.m_2) this.target;
            tasks[0] = E4.o_2.a(worker.e);
            E4.o_2 controller = worker.e;
            tasks[1] = controller.m.s(controller.e.a, null);
            task = z1_2.s(Arrays.asList(tasks));
        }
        return task;
    }

    @Override
    public void x(Object client, Object completion) {
        try {
            b3.e_2 remoteClient = (d3.d_2) client;
            y3.h_2 taskSource = (y3.h_2) completion;
            Y5_2 service = (d3.a_2) remoteClient.t();
            Parcel parcel = Parcel.obtain();
            parcel.writeInterfaceToken(service.z);
            int unusedFlag = m3.a_2.a;
            b3.m_2 request = (b3.m_2) this.target;
            if (request == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                request.writeToParcel(parcel, 0);
            }
            try {
                service.y.transact(1, parcel, null, 1);
            } finally {
                parcel.recycle();
            }
            taskSource.a(null);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void y(int flags) {
        F1.h_2.v((ContentInfo.Builder) this.target, flags);
    }

    */
    /**
     * Migrations are grouped by start version, then end version. A second migration with the same
     * pair replaces the first and logs a warning.
     */
    /*
    public void addMigration(J0.a_2 migration) {
        LinkedHashMap migrations = (LinkedHashMap) this.target;
        Integer startVersion = migration.a;
        Object existing = migrations.get(startVersion);
        if (existing == null) {
            existing = new TreeMap<>();
            migrations.put(startVersion, existing);
        }
        TreeMap targetMap = (TreeMap) existing;
        int endVersion = migration.b;
        if (targetMap.containsKey(endVersion)) {
            Log.w("ROOM", "Overriding migration " + targetMap.get(Integer.valueOf(endVersion)) + " with " + migration);
        }
        targetMap.put(endVersion, migration);
    }

    @Override
    public Object zza_2() {
        Context context = ((P1.e_2) ((C1.d_2) this.target).y).y;
        return new e4.k_2(context);
    }

    public AdapterDelegate(P0.c_2 openHelper) {
        this.kind = 8;
        this.target = openHelper;
    }

    */
    /**
     * Only the listed kinds create a target; any other kind leaves target null until it is
     * assigned.
     */
    /*
    public AdapterDelegate(int kind) {
        this.kind = kind;
        switch (kind) {
            case 6:
                this.target = new LinkedHashMap<>();
                return;
            case 9:
                this.target = new Gson();
                return;
            case 10:
                this.target = new HashMap<>();
                new HashMap<>();
                return;
            case 21: {
                char[] unusedChars = f2.n_2.a;
                this.target = new ArrayDeque<>(0);
                return;
            }
            case 23:
                this.target = new ArrayList<>();
                return;
            // API 28 and up creates an asynchronous main-thread handler directly. Older versions
            // use the hidden three-argument constructor and fall back to a plain handler if it
            // cannot be reached.
            case 29: {
                Looper mainLooper = Looper.getMainLooper();
                Handler handler;
                if (Build.VERSION.SDK_INT >= 28) {
                    handler = H.a_2.a(mainLooper);
                } else {
                    // asynchronous handler through the hidden constructor
                    try {
                        Class[] parameterTypes = {Looper.class, Handler.Callback.class, boolean.class};
                        handler = (Handler) Handler.class.getDeclaredConstructor(parameterTypes)
                                .newInstance(mainLooper, null, Boolean.TRUE);
                    } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
                        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
                        handler = new Handler(mainLooper);
                    } catch (InvocationTargetException e) {
                        Throwable cause = e.getCause();
                        if (cause instanceof RuntimeException) {
                            throw (RuntimeException) cause;
                        }
                        if (cause instanceof Error) {
                            throw (Error) cause;
                        }
                        throw new RuntimeException(cause);
                    }
                }
                this.target = handler;
                return;
            }
            default:
                return;
        }
    }

    @Override
    public p4.b_2 zza() {
        O2.i adRequester = (O2.i) this.target;
        return (p4.b_2) adRequester.g4(adRequester.z, null, "BANNER", null, null, 0, null, new Bundle(), null).b.g();
    }

    */
    /**
     * API 25 and up uses a different holder for the content uri, description and link uri than
     * older versions.
     */
    /*
    public AdapterDelegate(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.kind = 20;
        if (Build.VERSION.SDK_INT >= 25) {
            this.target = new T.f_2(contentUri, description, linkUri);
        } else {
            this.target = new l3.e_2(contentUri, description, linkUri, 19);
        }
    }

    public AdapterDelegate(E4.m_2 worker, String name) {
        this.kind = 5;
        this.target = worker;
    }

    public AdapterDelegate(ClipData clip, int source) {
        this.kind = 17;
        this.target = F1.h_2.m(clip, source);
    }
    */

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
