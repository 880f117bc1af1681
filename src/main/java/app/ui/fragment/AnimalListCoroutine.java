package app.ui.fragment;

import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.rensavex.animals.ringtone.data.model.Animal;

import java.util.ArrayList;
import java.util.List;

import app.ringtone.ui.AnimalAdapter;
import d6.SuspendLambda;
import l6.Function2;
import b6.Continuation;
import v6.CoroutineScope;
import X5.Unit;
import m6.Intrinsics;
import listbinding.AnimalListBinding;

/**
 * Turns the loaded animals into list rows and installs a new adapter. A null or empty list does
 * nothing at all, so the progress bar stays visible.
 */
public final class AnimalListCoroutine extends SuspendLambda implements Function2 {

    public final List animals;

    public final AnimalListFragment fragment;


    public AnimalListCoroutine(List list, AnimalListFragment animalListFragment, Continuation continuation) {
        super(2, continuation);
        this.animals = list;
        this.fragment = animalListFragment;
    }

    @Override // d6.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        return new AnimalListCoroutine(animals, fragment, continuation);
    }

    @Override // l6.Function2
    public final Object d(Object obj, Object obj2) {
        AnimalListCoroutine coroutine = (AnimalListCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // d6.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwIfFailure(obj);
        List list = animals;
        if (list != null && !list.isEmpty()) {
            AnimalListFragment animalListFragment = fragment;
            AnimalListBinding animalListBinding = animalListFragment.binding;
            if (animalListBinding == null) {
                Intrinsics.j("binding");
                throw null;
            }
            ((ProgressBar) animalListBinding.progress).setVisibility(8);
            List dataList = list;
            ArrayList dataList2 = new ArrayList();
            int i = 0;
            for (Object obj2 : dataList) {
                int i2 = i + 1;
                // The index only goes negative on int overflow, which is unreachable for realistic
                // list sizes.
                if (i < 0) {
                    Y5.k_2.G();
                    throw null;
                }
                Animal animal = (Animal) obj2;
                // every fifth position gets an empty placeholder entry first
                if ((i + 1) % 5 == 0) {

                    Animal placeholder = new Animal(-1, "", "", "",
                            "", Y5.s_2.x, -1);
                    dataList2.add(placeholder);
                }
                dataList2.add(animal);
                i = i2;
            }
            List items = dataList2;
            // animals holds the rows including placeholders, so its indices match adapter
            // positions, not the source list.
            animalListFragment.animals = (ArrayList) items;
            // This replaces the empty adapter that D() installed.
            AnimalAdapter animalAdapter = new AnimalAdapter(items, animalListFragment, animalListFragment.H());
            animalListFragment.adapter = animalAdapter;
            AnimalListBinding animalListBinding2 = animalListFragment.binding;
            if (animalListBinding2 == null) {
                Intrinsics.j("binding");
                throw null;
            }
            ((ProgressBar) animalListBinding2.progress).setVisibility(8);
            AnimalListBinding animalListBinding3 = animalListFragment.binding;
            if (animalListBinding3 != null) {
                if (animalAdapter != null) {
                    ((RecyclerView) animalListBinding3.list).setAdapter(animalAdapter);
                } else {
                    Intrinsics.j("adapter");
                    throw null;
                }
            } else {
                Intrinsics.j("binding");
                throw null;
            }
        }
        return Unit.a;
    }
}
