/*
 * Represents a fixed offset from UTC as a count of seconds limited to -64800..64800, that is
 * ±18:00, with a canonical id such as "Z", "+05:30" or "-03:00:15". Offsets that are whole
 * multiples of 900 seconds are cached twice, by seconds in SECONDS_CACHE and by id in ID_CACHE,
 * and of(String) looks in ID_CACHE before parsing. As a temporal accessor it supports
 * OFFSET_SECONDS and no other ChronoField.
 */
package j$.time;

import j$.time.temporal.ChronoField;
import j$.time.temporal.TemporalAccessor;
import j$.time.temporal.TemporalAdjuster;
import j$.time.temporal.TemporalField;
import j$.time.temporal.TemporalQueries$$ExternalSyntheticLambda3;
import j$.time.temporal.TemporalQueries$$ExternalSyntheticLambda4;
import j$.time.temporal.TemporalQuery;
import j$.time.temporal.UnsupportedTemporalTypeException;
import j$.time.temporal.ValueRange;
import j$.time.zone.ZoneRules;

import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

public final class ZoneOffset extends ZoneId implements TemporalAccessor, TemporalAdjuster, Comparable {
    /**
     * Filled only by ofTotalSeconds for cached offsets, so an id like "+01:00" is found here once
     * that offset exists, while "+01" never is and must be parsed.
     */
    private static final ConcurrentHashMap ID_CACHE = new ConcurrentHashMap(16, 0.75f, 4);
    private static final ConcurrentHashMap SECONDS_CACHE = new ConcurrentHashMap(16, 0.75f, 4);
    /**
     * Must stay below the two cache fields: static fields initialise in order, and
     * ofTotalSeconds(0) stores the new "Z" offset in both maps.
     */
    public static final ZoneOffset UTC = ofTotalSeconds(0);
    private final transient String id;
    private final int totalSeconds;

    static {
        // The results are discarded; these calls only seed both caches with the -18:00 and +18:00
        // offsets.
        ofTotalSeconds(-64800);
        ofTotalSeconds(64800);
    }

    private ZoneOffset(int totalSeconds) {
        this.totalSeconds = totalSeconds;
        String id;
        if (totalSeconds == 0) {
            id = "Z";
        } else {
            int absTotalSeconds = Math.abs(totalSeconds);
            StringBuilder sb = new StringBuilder();
            // Example: -19800 gives abs 19800, hours 5, minutes 19800 / 60 % 60 = 30, seconds 0,
            // so the id is "-05:30"; 3661 gives "+01:01:01".
            int hours = absTotalSeconds / 3600;
            int minutes = absTotalSeconds / 60 % 60;
            sb.append(totalSeconds < 0 ? "-" : "+");
            sb.append(hours < 10 ? "0" : "");
            sb.append(hours);
            sb.append(minutes < 10 ? ":0" : ":");
            sb.append(minutes);
            int seconds = absTotalSeconds % 60;
            if (seconds != 0) {
                sb.append(seconds < 10 ? ":0" : ":");
                sb.append(seconds);
            }
            id = sb.toString();
        }
        this.id = id;
    }

    public static ZoneOffset ofHoursMinutesSeconds(int hours, int minutes, int seconds) {
        if (hours < -18 || hours > 18) {
            throw new DateTimeException("Zone offset hours not in valid range: value " + hours + " is not in the range -18 to 18");
        }
        // Non-zero parts must share the sign of hours; when hours is zero, minutes and seconds may
        // be negative or positive but not opposite, so (0, -30, 0) is allowed and gives -1800.
        if (hours > 0) {
            if (minutes < 0 || seconds < 0) {
                throw new DateTimeException("Zone offset minutes and seconds must be positive because hours is positive");
            }
        } else if (hours < 0) {
            if (minutes > 0 || seconds > 0) {
                throw new DateTimeException("Zone offset minutes and seconds must be negative because hours is negative");
            }
        } else if ((minutes > 0 && seconds < 0) || (minutes < 0 && seconds > 0)) {
            throw new DateTimeException("Zone offset minutes and seconds must have the same sign");
        }
        if (minutes < -59 || minutes > 59) {
            throw new DateTimeException("Zone offset minutes not in valid range: value " + minutes + " is not in the range -59 to 59");
        } else if (seconds < -59 || seconds > 59) {
            throw new DateTimeException("Zone offset seconds not in valid range: value " + seconds + " is not in the range -59 to 59");
        } else if (Math.abs(hours) != 18 || (minutes | seconds) == 0) {
            return ofTotalSeconds((hours * 3600) + (minutes * 60) + seconds);
        } else {
            throw new DateTimeException("Zone offset not in valid range: -18:00 to +18:00");
        }
    }

    public static ZoneOffset ofTotalSeconds(int totalSeconds) {
        if (totalSeconds < -64800 || totalSeconds > 64800) {
            throw new DateTimeException("Zone offset not in valid range: -18:00 to +18:00");
        } else if (totalSeconds % 900 != 0) {
            return new ZoneOffset(totalSeconds);
        } else {
            Integer num = Integer.valueOf(totalSeconds);
            ConcurrentHashMap concurrentHashMap = SECONDS_CACHE;
            ZoneOffset zoneOffset = (ZoneOffset) concurrentHashMap.get(num);
            if (zoneOffset != null) {
                return zoneOffset;
            }
            // putIfAbsent followed by a second get makes racing threads all return the instance
            // that reached the map first, even when their own new object lost.
            concurrentHashMap.putIfAbsent(num, new ZoneOffset(totalSeconds));
            ZoneOffset zoneOffset2 = (ZoneOffset) concurrentHashMap.get(num);
            // Registers that winning instance under its id so of(String) can return it without
            // parsing.
            ID_CACHE.putIfAbsent(zoneOffset2.id, zoneOffset2);
            return zoneOffset2;
        }
    }

    public final int get(TemporalField temporalField) {
        if (temporalField == ChronoField.OFFSET_SECONDS) {
            return this.totalSeconds;
        }
        // Fields of other types go through the default range check on the value from getLong; any
        // ChronoField other than OFFSET_SECONDS is rejected.
        if (!(temporalField instanceof ChronoField)) {
            return TemporalAccessor.super.range(temporalField).checkValidIntValue(getLong(temporalField), temporalField);
        }
        throw new UnsupportedTemporalTypeException("Unsupported field: " + temporalField);
    }

    public final long getLong(TemporalField temporalField) {
        if (temporalField == ChronoField.OFFSET_SECONDS) {
            return (long) this.totalSeconds;
        }
        if (temporalField instanceof ChronoField) {
            throw new UnsupportedTemporalTypeException("Unsupported field: " + temporalField);
        }
        return temporalField.getFrom(this);
    }

    public static ZoneOffset of(String str) {
        int hours;
        int minutes;
        int seconds;
        Objects.requireNonNull(str, "offsetId");
        ZoneOffset zoneOffset = (ZoneOffset) ID_CACHE.get(str);
        if (zoneOffset != null) {
            return zoneOffset;
        }
        // Accepted forms, sign first: length 2 "+h", 3 "+hh", 5 "+hhmm", 6 "+hh:mm", 7 "+hhmmss",
        // 9 "+hh:mm:ss". "Z" has length 1 and is resolved only by the cache lookup above.
        int length = str.length();
        if (!(length == 2 || length == 3 || length == 5 || length == 6 || length == 7 || length == 9)) {
            throw new DateTimeException("Invalid ID for ZoneOffset, invalid format: " + str);
        } else if (length == 2) {
            // Pad a single-digit hour, e.g. "+5" becomes "+05"
            str = str.charAt(0) + "0" + str.charAt(1);
            hours = parseNumber(str, 1, false);
            minutes = 0;
            seconds = 0;
        } else {
            hours = parseNumber(str, 1, false);
            if (length == 3) {
                minutes = 0;
                seconds = 0;
            } else if (length == 5) {
                minutes = parseNumber(str, 3, false);
                seconds = 0;
            } else if (length == 6) {
                // Example: "+05:30" has length 6, so hours reads "05" at index 1 and minutes reads
                // "30" at index 4 after checking the colon at index 3, giving (5, 30, 0) and 19800
                // seconds.
                minutes = parseNumber(str, 4, true);
                seconds = 0;
            } else if (length == 7) {
                minutes = parseNumber(str, 3, false);
                seconds = parseNumber(str, 5, false);
            } else {
                minutes = parseNumber(str, 4, true);
                seconds = parseNumber(str, 7, true);
            }
        }
        // The sign is checked only after the digits, so a wrong first character in an otherwise
        // numeric id fails here; a leading '-' negates all three parts before validation.
        char charAt = str.charAt(0);
        if (charAt == '+' || charAt == '-') {
            return charAt == '-' ? ofHoursMinutesSeconds(-hours, -minutes, -seconds) : ofHoursMinutesSeconds(hours, minutes, seconds);
        }
        throw new DateTimeException("Invalid ID for ZoneOffset, plus/minus not found when expected: " + str);
    }

    private static int parseNumber(CharSequence charSequence, int pos, boolean precededByColon) {
        // Reads exactly two ASCII digits at pos and pos + 1, and when precededByColon also
        // requires ':' at pos - 1. Example: "07" returns 0 * 10 + 7 = 7.
        if (!precededByColon || charSequence.charAt(pos - 1) == ':') {
            char charAt = charSequence.charAt(pos);
            char charAt2 = charSequence.charAt(pos + 1);
            if (charAt < '0' || charAt > '9' || charAt2 < '0' || charAt2 > '9') {
                throw new DateTimeException("Invalid ID for ZoneOffset, non numeric characters found: " + charSequence);
            }
            return (charAt2 - '0') + ((charAt - '0') * 10);
        }
        throw new DateTimeException("Invalid ID for ZoneOffset, colon not found when expected: " + charSequence);
    }

    public final int compareTo(Object obj) {
        // Subtracts this from the other, so larger offsets order first: +02:00 sorts before
        // +01:00. The ±64800 range keeps the difference from overflowing.
        return ((ZoneOffset) obj).totalSeconds - this.totalSeconds;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ZoneOffset) {
            // Only seconds are compared, since the id derives from them; hashCode returns the same
            // seconds, keeping the two consistent.
            return this.totalSeconds == ((ZoneOffset) obj).totalSeconds;
        }
        return false;
    }

    public final String getId() {
        return this.id;
    }

    public final ZoneRules getRules() {
        return ZoneRules.of(this);
    }

    public final int getTotalSeconds() {
        return this.totalSeconds;
    }

    public final int hashCode() {
        return this.totalSeconds;
    }

    public final boolean isSupported(TemporalField temporalField) {
        boolean supported = true;
        // A ChronoField is supported only if it is OFFSET_SECONDS; other fields decide for
        // themselves, and null is reported as unsupported.
        if (temporalField instanceof ChronoField) {
            if (temporalField != ChronoField.OFFSET_SECONDS) {
                supported = false;
            }
            return supported;
        } else if (temporalField == null || !temporalField.isSupportedBy(this)) {
            return false;
        } else {
            return true;
        }
    }

    public final ValueRange range(TemporalField temporalField) {
        return TemporalAccessor.super.range(temporalField);
    }

    public final String toString() {
        return this.id;
    }

    public final Object query(TemporalQuery temporalQuery) {
        TemporalQuery temporalQuery2 = TemporalQueries$$ExternalSyntheticLambda3.INSTANCE;
        // These two specific queries are answered with this offset itself; every other query uses
        // the default behaviour.
        if (temporalQuery == temporalQuery2 || temporalQuery == TemporalQueries$$ExternalSyntheticLambda4.INSTANCE) {
            return this;
        }
        return TemporalAccessor.super.query(temporalQuery);
    }
}
