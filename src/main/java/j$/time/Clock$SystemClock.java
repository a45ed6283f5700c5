/*
 * A clock tied to one zone whose millis reads System.currentTimeMillis directly; equality and
 * hashing depend only on that zone.
 */
package j$.time;

import java.io.Serializable;

final class Clock$SystemClock extends Clock implements Serializable {
    private final ZoneId zone;

    public final String toString() {
        return "SystemClock[" + this.zone + "]";
    }

    Clock$SystemClock(ZoneId zone) {
        this.zone = zone;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof Clock$SystemClock) {
            return this.zone.equals(((Clock$SystemClock) obj).zone);
        }
        return false;
    }

    public final ZoneId getZone() {
        return this.zone;
    }

    public final int hashCode() {
        return this.zone.hashCode() + 1;
    }

    /**
     * The zone is not consulted, since epoch milliseconds are the same in every zone.
     */
    public final long millis() {
        return System.currentTimeMillis();
    }
}
