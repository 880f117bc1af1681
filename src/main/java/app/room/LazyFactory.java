package app.room;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

/* library internals, only for the cases left in comments below:
import androidx.lifecycle.h0_2;
*/

import com.rensavex.animals.ringtone.view.activities.OnBoardingActivity;

import java.lang.reflect.Method;

import network.ApiService;
/*
import core.Lazy;
*/
import kotlin.Unit;
/*
import factory.ModuleBuilder;
*/
import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;
/*
import jvm.Reflection;
*/
import network.ApiClient;
/*
import reflection.ReflectionCache;
*/
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
/*
import savedstate.SavedStateHandleFactory;
*/

/**
 * Zero-argument factory chosen by kind; several cases build values that are cached lazily
 * elsewhere.
 */
public final class LazyFactory implements Callable {
    public final int kind;

    public LazyFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object call() {
        Method method = null;
        Object result = null;
        switch (this.kind) {
            case 0:
                return true;
            case 1:
                return new Retrofit.Builder().baseUrl(System.getProperty("animals.server.url", "https://service.example/")).callbackExecutor(new android.os.Handler(android.os.Looper.getMainLooper())::post).addConverterFactory(GsonConverterFactory.create()).build();
            case 2:
                // Depends on ApiClient.retrofit being a lazy built from case 1's builder output.
                Object value = ApiClient.retrofit.getValue();
                Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
                return ((Retrofit) value).create(ApiService.class);
            case 3:
                int i = OnBoardingActivity.DEFAULT_CODE;
                return Unit.INSTANCE;
            case 4:
                try {
                    // Reflective lookup; any failure leaves result null, so callers must accept a
                    // null Method.
                    Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", new Class[0]);
                    declaredMethod.setAccessible(true);
                    result = declaredMethod;
                } catch (Throwable unused) {
                }
                return result;
            /* library-only cases (Room's SQLite reflection, lifecycle's view-model factories), no app code calls them:
            case 5:
                try {
                    // Looks up beginTransaction(int, SQLiteTransactionListener, int,
                    // CancellationSignal) on the cached method's return type; a null cache or
                    // failed lookup gives null.
                    Method getThreadSession = (Method) ((Lazy) ReflectionCache.beginTransactionMethod).getValue();
                    if (getThreadSession != null) {
                        Class<?> returnType = getThreadSession.getReturnType();
                        method = returnType != null ? returnType.getDeclaredMethod("beginTransaction", Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class) : null;
                    }
                    return method;
                } catch (Throwable ignored) {
                    return result;
                }
            case 6:
                return new h0_2();
            default:
                ModuleBuilder builder = new ModuleBuilder();
                // Registers selector 17 as the initializer, which builds a
                // SavedStateHandleFactory.
                RoomQueryFunction initializer = new RoomQueryFunction(17);
                builder.add(Reflection.getOrCreateKotlinClass(SavedStateHandleFactory.class), initializer);
                return builder.build();
            */
            default:
                return null;
        }
    }
}
