/*
 * Coroutine body that takes an already loaded list of animals and installs it in a
 * LandAnimalFragment's list view. invoke builds a fresh copy through create and runs its
 * invokeSuspend. That method hides the progress bar, mixes placeholder entries into the list,
 * stores the result as the fragment's animals and sets a new AnimalAdapter on the recycler view. A
 * null or empty list leaves the fragment untouched.
 */
package app.ui.fragment;

import app.ringtone.ui.AnimalAdapter;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import listbinding.AnimalListBinding;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.rensavex.animals.ringtone.data.model.Animal;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AnimalListLoader2 extends SuspendLambda implements Function2<Object, Object, Object> {
   public final List animals;
   public final LandAnimalFragment fragment;

   public AnimalListLoader2(List animals, LandAnimalFragment fragment, Continuation completion) {
      super(2, completion);
      this.animals = animals;
      this.fragment = fragment;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // The incoming value is ignored; the copy keeps the same list and fragment and only takes
      // the new completion.
      return new AnimalListLoader2(this.animals, this.fragment, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      AnimalListLoader2 loader = (AnimalListLoader2) this.create((CoroutineScope) scope, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      // The body's return value is discarded and Unit is returned in its place.
      loader.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A failed result passed in rethrows its exception here, before any view is touched.
      kotlin.ResultKt.throwOnFailure(result);
      List loaded = this.animals;
      // Null or empty input returns Unit at once, so the progress bar stays as it was.
      if (loaded != null && !loaded.isEmpty()) {
         LandAnimalFragment holder = this.fragment;
         AnimalListBinding listBinding = holder.binding;
         // A missing binding throws UninitializedPropertyAccessException here and at each later
         // read of it.
         if (listBinding != null) {
            ((ProgressBar) listBinding.progressBar).setVisibility(8);
            ArrayList items = new ArrayList();
            Iterator iterator = loaded.iterator();

            // index counts source animals only, so added placeholders do not shift the every-fifth
            // rule. For six animals the items become a1, a2, a3, a4, placeholder, a5, a6: seven
            // entries.
            for (int index = 0; iterator.hasNext(); ) {
               Object next = iterator.next();
               int position = index + 1;
               // index turns negative only after overflowing past Integer.MAX_VALUE elements,
               // which throws.
               if (index < 0) {
                  CollectionsKt.throwIndexOverflow();
                  throw null;
               }

               Animal animal = (Animal) next;
               // Insert a placeholder item before every fifth animal.
               if (position % 5 == 0) {
                  // The placeholder is built with -1 in both numeric fields, empty strings and an
                  // empty list.
                  items.add(new Animal(-1, "", "", "", "", CollectionsKt.emptyList(), -1));
               }

               items.add(animal);
               index = position;
            }

            // The fragment's list is replaced rather than appended to, and the new adapter is
            // built around that same list object.
            holder.animals = items;
            holder.adapter = new AnimalAdapter(items, holder, holder.requireActivity());
            listBinding = holder.binding;
            if (listBinding != null) {
               ((ProgressBar) listBinding.progressBar).setVisibility(8);
               listBinding = holder.binding;
               if (listBinding != null) {
                  AnimalAdapter animalAdapter = holder.adapter;
                  if (animalAdapter != null) {
                     ((RecyclerView) listBinding.recyclerView).setAdapter(animalAdapter);
                  } else {
                     Intrinsics.throwUninitializedPropertyAccessException("adapter");
                     throw null;
                  }
               } else {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
            } else {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
         } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
      }

      return Unit.INSTANCE;
   }
}
