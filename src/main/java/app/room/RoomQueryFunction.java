/*
 * A single Function1 whose behavior is chosen by selector. Cases 0 to 4 run SQL against a
 * statement or connection. Cases 5, 6, 8, 9, 10, 11, 12, 13, 18, 19 and the default each take one
 * step over a context, view or navigation destination. Cases 7, 16 and 17 are view-model
 * initializers. Each case casts its argument to the type it expects, so passing the wrong kind of
 * object for a selector fails with a ClassCastException.
 */
package app.room;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewParent;

import androidx.lifecycle.e0_2;

import com.google.android.gms.internal.play_billing.F0_2;
import com.rensavex.animals.ringtone.R;
import com.rensavex.animals.ringtone.data.model.RecentPrompt;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import builders.SetBuilder;
import core.Unit;
import dispatch.Dispatchers;
import extensions.LiveDataExtensions;
import functions.Function1;
import jvm.Intrinsics;
import navigation.NavBackStackEntry;
import navigation.NavControllerViewModel;
import navigation.NavDestination;
import navigation.NavGraph;
import savedstate.SavedStateHandleFactory;
import sqlite.BillingCallback;
import sqlite.SQLiteConnection;
import store.ViewModelStoreHolder;
import viewmodel.InitializerScope;

public final class RoomQueryFunction implements Function1 {
    /**
     * Chooses the case in invoke. Every value above 19 falls to the default case.
     */
    public final int selector;

    public RoomQueryFunction(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0: {
                BillingCallback it = (BillingCallback) obj;
                Intrinsics.checkNotNullParameter("it", it);
                // Steps the statement once and reports whether a row was produced. execSql uses
                // this to run a statement that returns no rows.
                return Boolean.valueOf(it.step());
            }
            case 1: {
                BillingCallback statement = (BillingCallback) obj;
                Intrinsics.checkNotNullParameter("statement", statement);
                SetBuilder destination = new SetBuilder();
                // The first column of every row is narrowed to int and gathered into a set, so
                // repeated values collapse. For example, rows 3, 5, 3 give {3, 5}.
                while (statement.step()) {
                    destination.add(Integer.valueOf((int) statement.getLong(0)));
                }
                return LiveDataExtensions.build(destination);
            }
            case 2: {
                SQLiteConnection _connection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter("_connection", _connection);
                BillingCallback _stmt = _connection.prepare("SELECT COUNT(*) FROM animals");
                try {
                    BillingCallback stmt = _stmt;
                    // The long count is cast to int. The 0 fallback applies only when step yields
                    // no row.
                    if (stmt.step()) {
                        return Integer.valueOf((int) stmt.getLong(0));
                    }
                    return 0;
                } finally {
                    _stmt.close();
                }
            }
            case 3: {
                SQLiteConnection _connection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter("_connection", _connection);
                BillingCallback _stmt = _connection.prepare("SELECT * FROM recent_prompts ORDER BY id DESC");
                try {
                    BillingCallback stmt = _stmt;
                    // Column indexes are looked up by name once before the loop, so each row is
                    // read by index.
                    int _columnIndexOfId = F0_2.g(stmt, "id");
                    int _columnIndexOfPromptText = F0_2.g(stmt, "promptText");
                    ArrayList arrayList = new ArrayList();
                    // Rows arrive highest id first because of ORDER BY id DESC, and the list keeps
                    // that order.
                    while (stmt.step()) {
                        long _tmpId = stmt.getLong(_columnIndexOfId);
                        String _tmpPromptText = stmt.getText(_columnIndexOfPromptText);
                        arrayList.add(new RecentPrompt(_tmpId, _tmpPromptText));
                    }
                    return arrayList;
                } finally {
                    // The statement is closed in finally, whether the loop finishes or a read
                    // throws.
                    _stmt.close();
                }
            }
            case 4: {
                SQLiteConnection _connection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter("_connection", _connection);
                BillingCallback _stmt = _connection.prepare("DELETE FROM recent_prompts");
                try {
                    // A single step runs the delete. Its boolean result is ignored because DELETE
                    // returns no rows.
                    _stmt.step();
                    return Unit.INSTANCE;
                } finally {
                    _stmt.close();
                }
            }
            case 5: {
                Context context = (Context) obj;
                Intrinsics.checkNotNullParameter("it", context);
                // A non-wrapper context ends the chain with null. A wrapper yields the context it
                // wraps; for example, an Activity gives its base context.
                if (!(context instanceof ContextWrapper)) {
                    return null;
                }
                return ((ContextWrapper) context).getBaseContext();
            }
            // Same unwrapping step as selector 5.
            case 6: {
                Context context = (Context) obj;
                Intrinsics.checkNotNullParameter("it", context);
                if (!(context instanceof ContextWrapper)) {
                    return null;
                }
                return ((ContextWrapper) context).getBaseContext();
            }
            case 7:
                Intrinsics.checkNotNullParameter("$this$initializer", (InitializerScope) obj);
                // Initializer that builds a new NavControllerViewModel. The scope is only checked
                // for null.
                return new NavControllerViewModel();
            case 8: {
                Context context = (Context) obj;
                Intrinsics.checkNotNullParameter("it", context);
                if (!(context instanceof ContextWrapper)) {
                    return null;
                }
                return ((ContextWrapper) context).getBaseContext();
            }
            case 9: {
                Context context = (Context) obj;
                Intrinsics.checkNotNullParameter("it", context);
                // Returns the context itself when it is an Activity, otherwise null.
                return context instanceof Activity ? (Activity) context : null;
            }
            case 10: {
                NavDestination it = (NavDestination) obj;
                Intrinsics.checkNotNullParameter("it", it);
                // Steps to the enclosing graph, which is null at the root.
                return it.parent;
            }
            case 11: {
                NavDestination it = (NavDestination) obj;
                Intrinsics.checkNotNullParameter("it", it);
                // For a graph, looks up the node matching its start destination's id. Any
                // non-graph destination gives null.
                return it instanceof NavGraph ? ((NavGraph) it).findNode(((NavGraph) it).startDestination.id) : null;
            }
            case 12: {
                View it = (View) obj;
                Intrinsics.checkNotNullParameter("it", it);
                // A parent that is not a View, such as the view root, ends the walk with null.
                ViewParent parent = it.getParent();
                if (!(parent instanceof View)) {
                    parent = null;
                }
                return (View) parent;
            }
            case 13: {
                View it = (View) obj;
                Intrinsics.checkNotNullParameter("it", it);
                // The tag may hold the entry directly or inside a WeakReference. A cleared
                // reference gives null, and so does any other tag.
                Object tag = it.getTag(R.id.nav_controller_view_tag);
                if (!(tag instanceof WeakReference)) {
                    if (tag instanceof NavBackStackEntry) {
                        return (NavBackStackEntry) tag;
                    }
                    return null;
                }
                return (NavBackStackEntry) ((WeakReference) tag).get();
            }
            case 14:
                Intrinsics.checkNotNullParameter("it", obj);
                // Ignores its argument apart from the null check and returns the main dispatcher.
                return Dispatchers.INSTANCE.getMain();
            case 15:
                // True only for null input. No null check is made here.
                return Boolean.valueOf(obj == null);
            case 16:
                Intrinsics.checkNotNullParameter("$this$initializer", (InitializerScope) obj);
                return new ViewModelStoreHolder();
            case 17: {
                InitializerScope scope = (InitializerScope) obj;
                Intrinsics.checkNotNullParameter("$this$initializer", scope);
                // Initializer that builds a SavedStateHandleFactory from the given scope.
                return new SavedStateHandleFactory(e0_2.c(scope));
            }
            case 18: {
                NavDestination destination = (NavDestination) obj;
                Intrinsics.checkNotNullParameter("destination", destination);
                NavGraph navGraph = destination.parent;
                // The parent is returned only when its start destination id equals this
                // destination's navigator id. For example, with parent start 7, a destination id
                // of 7 gives the parent and 8 gives null.
                if (!(navGraph != null && navGraph.startDestination.id == destination.navigator.id)) {
                    return null;
                }
                return navGraph;
            }
            case 19: {
                NavDestination destination = (NavDestination) obj;
                Intrinsics.checkNotNullParameter("destination", destination);
                NavGraph navGraph = destination.parent;
                // Same test as selector 18.
                if (!(navGraph != null && navGraph.startDestination.id == destination.navigator.id)) {
                    return null;
                }
                return navGraph;
            }
            default: {
                NavDestination destination = (NavDestination) obj;
                Intrinsics.checkNotNullParameter("it", destination);
                // Reads destination.navigator.id, and the int is boxed on return.
                return destination.navigator.id;
            }
        }
    }
}
