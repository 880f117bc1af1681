package app.media;

import java.io.File;
import java.io.IOException;

/**
 * Deletes a file, or a folder with everything in it; a file that is there and cannot be deleted is
 * an IOException.
 */
public final class FileDeleter {
    public static void deleteRecursively(File file) throws IOException {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        if (file.exists() && !file.delete()) {
            throw new IOException("Unable to delete " + file);
        }
    }

    public static void delete(File file) throws IOException {
        deleteRecursively(file);
    }
}
