/*
 * Unchecked exception type with only the implicit no-argument constructor.
 */
package app.wallpaper.download;

public final class AppRuntimeException extends RuntimeException {
}
