/*
 * Orders ranges by major number and then by minor number, ignoring the from and to strings.
 */
package app.range;

public final class VersionRange implements Comparable {

    public final int major;

    public final int minor;

    public final String from;

    public final String to;

    public VersionRange(String from, int major, int minor, String to) {
        this.major = major;
        this.minor = minor;
        this.from = from;
        this.to   = to;
    }

    @Override
    public final int compareTo(Object o) {
        VersionRange other = (VersionRange) o;

        // For example, (2, 1) against (2, 4) has an equal major, so the result is 1 - 4 = -3.
        int i = this.major - other.major;
        return i == 0 ? this.minor - other.minor : i;
    }
}
