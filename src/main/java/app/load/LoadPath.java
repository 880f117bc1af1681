/*
 * Decodes data into a resource by trying a fixed, non-empty list of decode paths in order and
 * returning the first result. load borrows a throwable list from the shared pool and passes it to
 * loadWithExceptionList, which fills it with each path's LoadException. The list goes back to the
 * pool when load finishes, whether it returns or throws.
 */
package app.load;

import F1.Encoder;
import options.Options;
import com.bumptech.glide.load.data.DataRewinder;
import support.Pool;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class LoadPath {

    public final Pool listPool;
    public final List decodePaths;
    public final String failureMessage;

    public LoadPath(
            Class dataClass,
            Class resourceClass,
            Class transcodeClass,
            List decodePaths,
            Pool listPool) {
        this.listPool = listPool;
        // An empty list would make every load fail at once, so it is refused at construction.
        if (decodePaths.isEmpty()) {
            throw new IllegalArgumentException("Must not be empty.");
        }
        this.decodePaths = decodePaths;
        // Built once from the three class names, so for classes named A, B and C it reads Failed
        // LoadPath{A->B->C}. It is reused as the message of every failure.
        this.failureMessage = "Failed LoadPath{"
                + dataClass.getSimpleName() + "->"
                + resourceClass.getSimpleName() + "->"
                + transcodeClass.getSimpleName() + "}";
    }

    public final Resource load(
        int width, int height, Encoder decodeCallback, Options options, DataRewinder rewinder)
        throws LoadException {
        List throwables = (List) listPool.acquire();
        try {
            return loadWithExceptionList(rewinder, width, height, decodeCallback, options, throwables);
        } finally {
            // Released in finally so the pooled list is returned even when every path fails and a
            // LoadException escapes.
            listPool.release(throwables);
        }
    }

    private Resource loadWithExceptionList(
        DataRewinder rewinder,
        int width,
        int height,
        Encoder decodeCallback,
        Options options,
        List throwables)
        throws LoadException {
        Resource result = null;
        // The first path returning non-null wins, and a path that throws LoadException or returns
        // null leaves result null so the next one is tried. With paths A, B and C, where A throws
        // and B returns null, C's result is returned and the list holds only A's exception.
        // Exceptions of any other type are not caught and end the loop.
        for (int i = 0, size = decodePaths.size(); i < size; i++) {
            DecodePath path = (DecodePath)decodePaths.get(i);
            try {
                result = path.decodeResource(width, height, decodeCallback, options, rewinder);
            } catch (LoadException e) {
                throwables.add(e);
            }
            if (result != null) {
                break;
            }
        }

        if (result == null) {
            // The list is copied because the pooled one is handed back and reused once load
            // returns.
            throw new LoadException(failureMessage, new ArrayList<>(throwables));
        }

        return result;
    }

    @Override
    public String toString() {
        return "LoadPath{"
            + "decodePaths=" + Arrays.toString(decodePaths.toArray())
            + '}';
    }
}
