/*
 * Wraps Mobile Ads SDK start-up in a coroutine body. invoke creates a fresh copy bound to the
 * given continuation and runs invokeSuspend at once, which initialises the SDK for the captured
 * activity and completes with Unit.
 */
package tasks;

import android.app.Activity;

import com.google.android.gms.ads.MobileAds;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Starts the Mobile Ads SDK for the activity, off the main thread.
 */
public final class ScopedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Activity activity;

    public ScopedCoroutine(Activity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ScopedCoroutine(activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast, and the body never uses it.
        return ((ScopedCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure carried in the resumed result before any work is done.
        ResultKt.throwOnFailure(obj);
        MobileAds.initialize(activity);
        return Unit.INSTANCE;
    }
}
