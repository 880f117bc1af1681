/*
 * Coroutine body run with an AI wallpaper response. It clears the prompt field in
 * AIWallpaperFragment's binding and builds an Intent for AiGeneratorActivity carrying the
 * response's image URL and the fragment's prompt. It then clears AiWallpaperHelper.lastPrompt,
 * hides the loading indicator and passes the Intent to the fragment's M. create rebinds the same
 * fragment and response to a new continuation, and d creates and runs the body once, returning
 * Unit.
 */
package app.ui.fragment;

import android.content.Intent;
import android.text.Editable;

import com.rensavex.animals.ringtone.data.model.AiWallpaperResponse;
import com.rensavex.animals.ringtone.view.activities.AiGeneratorActivity;
import com.rensavex.animals.ringtone.view.fragments.AIWallpaperFragment;

import d6.SuspendLambda;
import l6.Function2;
import b6.Continuation;
import v6.CoroutineScope;
import X5.Unit;
import m6.Intrinsics;
import generator.AiWallpaperHelper;
import aibinding.AiWallpaperBinding;

public final class OpenGeneratorCoroutine extends SuspendLambda implements Function2 {

    public final AIWallpaperFragment fragment;
    public final AiWallpaperResponse response;


    public OpenGeneratorCoroutine(AIWallpaperFragment aIWallpaperFragment, AiWallpaperResponse wallpaperResponse, Continuation continuation) {
        super(2, continuation);
        this.fragment = aIWallpaperFragment;
        this.response = wallpaperResponse;
    }

    @Override // d6.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        return new OpenGeneratorCoroutine(fragment, response, continuation);
    }

    @Override // l6.Function2
    public final Object d(Object obj, Object obj2) {
        OpenGeneratorCoroutine coroutine = (OpenGeneratorCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // d6.SuspendLambda
    public final Object invokeSuspend(Object obj) {

        // A failure in the resume value is rethrown before the UI is touched.
        CoroutineUtils.throwIfFailure(obj);
        {
            AiWallpaperBinding wallpaperBinding = fragment.binding;
            if (wallpaperBinding == null) {
                Intrinsics.j("binding");
                throw null;
            }
            // The field is cleared before the Intent is built, so the prompt extra comes from
            // fragment.prompt, not from the field's text.
            Editable text = wallpaperBinding.promptInput.getText();
            if (text != null) {
                text.clear();
            }
            Intent intent = new Intent(fragment.I(), (Class<?>) AiGeneratorActivity.class);
            intent.putExtra("imageUrl", response.getImageUrl());
            intent.putExtra("prompt", fragment.prompt);
            // The helper's stored prompt is cleared only after the fragment's prompt has been
            // copied into the Intent.
            AiWallpaperHelper.lastPrompt = "";
            fragment.hideLoading();
            fragment.M(intent);
            return Unit.a;
        }
    }
}
