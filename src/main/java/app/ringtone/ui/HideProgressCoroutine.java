package app.ringtone.ui;

import android.widget.RelativeLayout;

/**
 * Only hides a row's progress spinner, for paths that end without playing.
 */
public final class HideProgressCoroutine extends d6.h_2 implements l6.p_2 {
    public final FavAnimalViewHolder $holder;

    public HideProgressCoroutine(FavAnimalViewHolder favAnimalViewHolder, b6.d_2 continuation) {
        super(2, continuation);
        this.$holder = favAnimalViewHolder;
    }

    @Override
    public final b6.d_2 create(Object obj, b6.d_2 continuation) {
        return new HideProgressCoroutine(this.$holder, continuation);
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        HideProgressCoroutine coroutine = (HideProgressCoroutine) create((v6.w_2) obj, (b6.d_2) obj2);
        X5.m_2 unit = X5.m_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        S5.x_2.E(obj);
        RelativeLayout relativeLayout = (RelativeLayout) this.$holder.binding.progressBar;
        m6.h_2.e("progressBar", relativeLayout);
        // A value of 8 is View.GONE.
        relativeLayout.setVisibility(8);
        return X5.m_2.a;
    }
}
