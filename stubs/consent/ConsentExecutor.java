// Stand-in for User Messaging Platform internals (the executor consent requests run on: the main
// looper), under the name RemoteConfigLoader gives it. Not served by any registry.
package consent;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class ConsentExecutor implements Executor {
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable task) {
        handler.post(task);
    }
}
