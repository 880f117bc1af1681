/*
 * LiveData Observer that forwards each new value to a wrapped Function1, first casting it to a
 * handler type chosen by kind. Equality and hash code depend only on the delegate, so two wrappers
 * around the same handler count as the same observer, whatever their kind.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import app.purchase.ActionHandler;

public final class ObserverWrapper implements Observer {
    public final Function1 delegate;
    public final int kind;

    public ObserverWrapper(int kind, Function1 handler) {
        this.kind = kind;
        this.delegate = handler;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof Observer && (other instanceof ObserverWrapper)) {
            return this.delegate.equals(((ObserverWrapper) other).getDelegate());
        }
        return false;
    }

    public final Function1 getDelegate() {
        return this.delegate;
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }

    // kind tells which handler type the delegate is
    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0:
                ((ActivityClickHandler) this.delegate).invoke(value);
                break;
            /* StateHandler is in no file of the tree, and no caller builds kind 1.
            case 1:
                ((StateHandler) this.delegate).invoke(value);
                break;
            */
            case 2:
                ((WallpaperDialogHandler) this.delegate).invoke(value);
                break;
            case 3:
                // Kind 3 invokes through Function1 itself with no cast, so any delegate works. The
                // other kinds throw ClassCastException if the delegate is of another type.
                this.delegate.invoke(value);
                break;
            // Every kind other than 0, 2 and 3, including 1, ends here and is cast to
            // ActionHandler.
            default:
                ((ActionHandler) this.delegate).invoke(value);
                break;
        }
    }
}
