/*
 * Coroutine body in SuspendLambda form that captures a RingtoneAdapter and a RecentPrompt. create
 * copies both into a new instance for each continuation, and invoke chains create with
 * invokeSuspend. invokeSuspend checks the resume result and then calls
 * Intrinsics.throwUninitializedPropertyAccessException with the name viewMOdel, which throws, so
 * it returns no value.
 */
package app.ringtone.ui;

import com.rensavex.animals.ringtone.data.model.RecentPrompt;

import app.ui.fragment.CoroutineUtils;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class RecentPromptCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RingtoneAdapter this$0;
    public final RecentPrompt $prompt;

    public RecentPromptCollector(RingtoneAdapter adapter2, RecentPrompt prompt, Continuation completion) {
        super(2, completion);
        this.this$0 = adapter2;
        this.$prompt = prompt;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new RecentPromptCollector(this.this$0, this.$prompt, completion);
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        // invoke casts its first argument to CoroutineScope, so callers must pass one.
        return ((RecentPromptCollector) create((CoroutineScope) value, (Continuation) value2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        kotlin.ResultKt.throwOnFailure(value);
        // Calling getClass() here only null-checks the captured adapter.
        this.this$0.getClass();
        Intrinsics.throwUninitializedPropertyAccessException("viewMOdel");
        throw null;
    }
}
