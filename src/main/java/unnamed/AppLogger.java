/*
 * Implements four small callback interfaces on one object whose single int field, level, means
 * something different to each caller. It is an Android log threshold for the debug/info/warn/error
 * helpers and a millisecond cutoff for duration choices. It is also a look-ahead count for frame
 * decoding, a modulus for index wrapping, a list index for value lookup and a cursor for float
 * parsing. getInstance shares one process-wide instance created with level 3. Most interface
 * methods return fixed values; the substantive paths are native-library recovery, frame prefetch
 * scheduling and the float parser. Because parseFloatAt overwrites level, calling it on an
 * instance also used for logging or scheduling changes how that instance behaves.
 */
package unnamed;

import android.content.Context;
import android.util.Log;
import android.util.SparseArray;

import java.io.IOException;

public final class AppLogger implements SelectionPolicy, RuntimeHost, FrameScheduler, CountProvider {

    /**
     * Guards lazy creation of instance; getInstance holds it for both the null check and the read.
     */
    public static final Object lock = new Object();
    /**
     * Shared instance, created on first request at level 3, so debug messages and above are
     * logged.
     */
    public static volatile AppLogger instance;
    // Log threshold, frame count or parse position, depending on the caller.
    public int level;

    /**
     * Entry i holds 10^i for i from 0 to 38; parseFloatAt indexes it with a positive decimal
     * exponent.
     */
    public static final float[] POWERS_OF_10 = {
        1.0E0f, 1.0E1f, 1.0E2f, 1.0E3f, 1.0E4f, 1.0E5f, 1.0E6f, 1.0E7f,
        1.0E8f, 1.0E9f, 1.0E10f, 1.0E11f, 1.0E12f, 1.0E13f, 1.0E14f, 1.0E15f,
        1.0E16f, 1.0E17f, 1.0E18f, 1.0E19f, 1.0E20f, 1.0E21f, 1.0E22f, 1.0E23f,
        1.0E24f, 1.0E25f, 1.0E26f, 1.0E27f, 1.0E28f, 1.0E29f, 1.0E30f, 1.0E31f,
        1.0E32f, 1.0E33f, 1.0E34f, 1.0E35f, 1.0E36f, 1.0E37f, 1.0E38f
    };

    /**
     * Entry i holds 10^-i; parseFloatAt indexes it with the negated exponent.
     */
    public static final float[] NEGATIVE_POWERS_OF_10 = {
        1.0f, 0.1f, 0.01f, 0.001f, 1.0E-4f, 1.0E-5f, 1.0E-6f, 1.0E-7f,
        1.0E-8f, 1.0E-9f, 1.0E-10f, 1.0E-11f, 1.0E-12f, 1.0E-13f, 1.0E-14f, 1.0E-15f,
        1.0E-16f, 1.0E-17f, 1.0E-18f, 1.0E-19f, 1.0E-20f, 1.0E-21f, 1.0E-22f, 1.0E-23f,
        1.0E-24f, 1.0E-25f, 1.0E-26f, 1.0E-27f, 1.0E-28f, 1.0E-29f, 1.0E-30f, 1.0E-31f,
        1.0E-32f, 1.0E-33f, 1.0E-34f, 1.0E-35f, 1.0E-36f, 1.0E-37f, 1.0E-38f
    };

    public static final String[] VISIBILITY_PROPAGATION_PROPERTIES = {
        "android:visibilityPropagation:visibility",
        "android:visibilityPropagation:center"
    };

    public AppLogger(int level, Settings settings) {
        // getClass throws NullPointerException on a null settings; the settings object itself is
        // not kept.
        settings.getClass();
        this.level = level;
    }

    public AppLogger(int level) {
        this.level = level;
    }

    public AppLogger() {
    }

    public static AppLogger getInstance() {
        AppLogger appLogger;
        synchronized (lock) {
            if (instance == null) {
                instance = new AppLogger(3);
            }
            appLogger = instance;
        }
        return appLogger;
    }

    /**
     * Prefixes "WM-" and keeps at most the first 20 characters of name, so the tag is at most 23
     * characters; "Worker" gives "WM-Worker".
     */
    public static String makeTag(String name) {
        int length = name.length();
        StringBuilder sb = new StringBuilder(23);
        sb.append("WM-");
        if (length >= 20) {
            sb.append(name.substring(0, 20));
        } else {
            sb.append(name);
        }
        return sb.toString();
    }

    @Override
    public Choice chooseByDuration(long minDurationNs, Choice belowMinimum, Choice aboveMinimum, Choice otherwise) {
        // level is read as milliseconds and scaled to nanoseconds: with level 3 the cutoff is
        // 3,000,000 ns, so 2,500,000 returns belowMinimum and 3,000,000 returns aboveMinimum;
        // otherwise is never returned here.
        if (minDurationNs < this.level * 1000000L) {
            return belowMinimum;
        }
        return aboveMinimum;
    }

    @Override
    public void onInit() {
    }

    @Override
    public int queryStatus(Context context, String name, boolean flag) {
        return 0;
    }

    @Override
    public int getLevel(Context context, String name) {
        return this.level;
    }

    @Override
    public Session createSession(int index, int width, int height) {
        return null;
    }

    @Override
    public boolean recoverFromLinkError(UnsatisfiedLinkError error, SoSource[] soSources) {
        // Only a MissingLibraryError that carries a library name can be recovered; every other
        // error returns false without logging.
        if (!(error instanceof MissingLibraryError)) {
            return false;
        }
        MissingLibraryError missingLibraryError = (MissingLibraryError) error;
        String libraryName = missingLibraryError.libraryName;
        String message = missingLibraryError.getMessage();
        if (libraryName == null) {
            Log.e("SoLoader", "No so name provided in ULE, cannot recover");
            return false;
        }
        if (missingLibraryError instanceof BackupLibraryError) {
            // For a BackupLibraryError, recovery needs the lowest bit of level set and succeeds
            // only if some BackupSoSource already reports the library.
            if ((this.level & 1) == 0) {
                return false;
            }
            Log.e("SoLoader", "Reunpacking BackupSoSources due to " + missingLibraryError + ", retrying for specific library " + libraryName);
            try {
                for (SoSource soSource : soSources) {
                    // hasLibrary can throw IOException, which ends recovery with false instead of
                    // propagating.
                    if ((soSource instanceof BackupSoSource) && ((BackupSoSource) soSource).hasLibrary(libraryName)) {
                        return true;
                    }
                }
                return false;
            } catch (IOException e) {
                Log.e("SoLoader", "Failed to run recovery for backup so source due to: " + e);
                return false;
            }
        }
        // Only errors whose message mentions an /app/ or /mnt/ path lead to re-unpacking.
        if (message == null || (!message.contains("/app/") && !message.contains("/mnt/"))) {
            return false;
        }
        Log.e("SoLoader", "Reunpacking BackupSoSources due to " + missingLibraryError + ", retrying for specific library " + libraryName);
        int length = soSources.length;
        int index = 0;
        while (true) {
            if (index >= length) {
                return false;
            }
            SoSource candidate = soSources[index];
            if (candidate instanceof BackupSoSource) {
                BackupSoSource backupSoSource = (BackupSoSource) candidate;
                try {
                    StringBuilder sb = new StringBuilder("Preparing BackupSoSource for the first time ");
                    sb.append("BackupSoSource");
                    Log.e("SoLoader", sb.toString());
                    // Only the first BackupSoSource found is re-prepared; any exception aborts
                    // recovery and is logged with its stack trace.
                    backupSoSource.prepare(0);
                } catch (Exception e) {
                    Log.e("SoLoader", "Encountered an exception while reunpacking BackupSoSource BackupSoSource for library " + libraryName + ": ", e);
                    return false;
                }
                int sourceCount = soSources.length;
                // After a successful prepare, sets bit 1 in flags on every extracting source that
                // is not a backup source, then reports success.
                for (int otherIndex = 0; otherIndex < sourceCount; otherIndex++) {
                    SoSource other = soSources[otherIndex];
                    if ((other instanceof ExtractingSoSource) && !(other instanceof BackupSoSource)) {
                        ((ExtractingSoSource) other).flags |= 1;
                    }
                }
                return true;
            } else {
                index++;
            }
        }
    }

    @Override
    public Choice selectDefault(long minDurationNs, Choice belowMinimum, Choice aboveMinimum, Choice otherwise) {
        // Ignores the duration and the other two choices.
        return otherwise;
    }

    @Override
    public void onStop() {
    }

    @Override
    public void scheduleFrameDecodes(Listener listener, FrameCache frameCache, FrameRequest frameRequest, int lastDrawn) {
        // Throws NullPointerException up front if listener is null.
        listener.getClass();
        // level is how many frames after lastDrawn to prefetch; below 1 nothing is scheduled.
        int framesToPrepare = this.level;
        if (1 <= framesToPrepare) {
            int offset = 1;
            while (true) {
                // Wraps around the animation: with 6 frames, lastDrawn 4 and level 3 this visits
                // frames 5, 0 and 1. frames must be non-empty, or the modulo throws
                // ArithmeticException.
                int frame = (lastDrawn + offset) % frameRequest.frames.size();
                FrameLog.instance.getClass();
                if (LogLevels.isLoggable(2)) {
                    FrameLog.debugFrame(AppLogger.class, "Preparing frame %d, last drawn: %d", frame, lastDrawn);
                }
                // The key mixes the request's hash with the frame number, so jobs for different
                // requests rarely share a slot in decodeJobs.
                int key = frameRequest.hashCode() * 31 + frame;
                SparseArray sparseArray = (SparseArray) listener.decodeJobs;
                // Holding the map's lock makes the existing-job check and the put one atomic step,
                // so two callers cannot schedule the same key twice.
                synchronized (sparseArray) {
                    if (((SparseArray) listener.decodeJobs).get(key) != null) {
                        FrameLog.warn("Already scheduled decode job for frame %d", frame, Listener.class);
                    } else if (frameCache.contains(frame)) {
                        FrameLog.warn("Frame %d is cached already.", frame, Listener.class);
                    } else {
                        // The job is registered before it is executed, so a repeat call sees it as
                        // already scheduled.
                        DecodeJob decodeJob = new DecodeJob(listener, frameRequest, frameCache, frame, key);
                        ((SparseArray) listener.decodeJobs).put(key, decodeJob);
                        listener.executor.execute(decodeJob);
                    }
                }
                if (offset == framesToPrepare) {
                    return;
                }
                offset++;
            }
        }
    }

    @Override
    public void onSizeChanged(int width, int height) {
    }

    public void debug(String tag, String message) {
        // level follows Android's priority numbers (debug 3, info 4, warn 5, error 6); a message
        // is written only when its priority is at or above level.
        if (this.level <= 3) {
            Log.d(tag, message);
        }
    }

    public void debugWithError(String tag, String message, Throwable throwable) {
        if (this.level <= 3) {
            Log.d(tag, message, throwable);
        }
    }

    public void logReactHostEvent(String method, String detail) {
        method.getClass();
        if (detail == null) {
            // level is printed as the host's id; detail is appended only when it is not null.
            FrameLog.info("BridgelessReact", "ReactHost{%d}.%s", Integer.valueOf(this.level), method);
        } else {
            FrameLog.info("BridgelessReact", "ReactHost{%d}.%s: %s", Integer.valueOf(this.level), method, detail);
        }
    }

    public void error(String tag, String message) {
        // Errors are written unless level is above 6.
        if (this.level <= 6) {
            Log.e(tag, message);
        }
    }

    public void errorWithThrowable(String tag, String message, Throwable throwable) {
        if (this.level <= 6) {
            Log.e(tag, message, throwable);
        }
    }

    public int wrapIndex(int index) {
        // Returns a non-negative remainder: with level 5, index 7 gives 2 and index -7 gives -2 +
        // 5 = 3. level must be non-zero.
        int remainder = index % this.level;
        Integer boxed = remainder;
        // A negative remainder nulls the box, which selects the adjusted branch on the return
        // line.
        if (boxed.intValue() < 0) {
            boxed = null;
        }
        return boxed != null ? remainder : remainder + this.level;
    }

    @Override
    public int getCount() {
        return this.level;
    }

    /**
     * Reads the entry at position level from the store's values; source must be a ValueStore and
     * both arguments non-null, or a cast or NullPointerException results.
     */
    public Object getValueAt(NamedDefinition namedDefinition, Object source) {
        ValueStore valueStore = (ValueStore) source;
        valueStore.getClass();
        namedDefinition.getClass();
        return valueStore.values.get(this.level);
    }

    public void info(String tag, String message) {
        // Info messages are written unless level is above 4.
        if (this.level <= 4) {
            Log.i(tag, message);
        }
    }

    // Parses a float from str between start and end; level is left at the first unparsed position.
    public float parseFloatAt(int start, int end, String str) {
        boolean negative;
        // level is the cursor from here on; on a NaN return it marks where parsing stopped.
        this.level = start;
        if (start >= end) {
            return Float.NaN;
        }
        char charAt = str.charAt(start);
        if (charAt == '+') {
            this.level++;
            negative = false;
        } else if (charAt != '-') {
            negative = false;
        } else {
            this.level++;
            negative = true;
        }
        // Decimal-point positions are recorded relative to the first character after any sign.
        int numberStart = this.level;
        long mantissa = 0;
        boolean seenDot = false;
        int exponent = 0;
        int dotPosition = 0;
        // leadingZeros counts zeros before the first non-zero digit; they never enter mantissa.
        int leadingZeros = 0;
        int digits = 0;
        while (true) {
            int pos = this.level;
            if (pos >= end) {
                break;
            }
            char c = str.charAt(pos);
            // Zeros after a significant digit are held in exponent and multiplied in only when
            // another non-zero digit follows, so trailing zeros stay a power of ten: "300" gives
            // mantissa 3, exponent 2.
            if (c == '0') {
                if (digits == 0) {
                    leadingZeros++;
                } else {
                    exponent++;
                }
            } else if (c >= '1' && c <= '9') {
                digits += exponent;
                while (exponent > 0) {
                    // Refuses a multiplication by ten that could leave the long range; the sign
                    // check after adding the digit catches wrap-around.
                    if (mantissa > 922337203685477580L) {
                        return Float.NaN;
                    }
                    mantissa *= 10;
                    exponent--;
                }
                if (mantissa > 922337203685477580L) {
                    return Float.NaN;
                }
                mantissa = (mantissa * 10) + (c - '0');
                digits++;
                if (mantissa < 0) {
                    return Float.NaN;
                }
            } else {
                if (c != '.' || seenDot) {
                    break;
                }
                dotPosition = this.level - numberStart;
                seenDot = true;
            }
            this.level++;
        }
        if (seenDot && this.level == dotPosition + 1) {
            return Float.NaN;
        }
        // An input of only zeros such as "000" counts as one digit and yields 0.
        if (digits == 0) {
            if (leadingZeros == 0) {
                return Float.NaN;
            }
            digits = 1;
        }
        if (seenDot) {
            // With a point, exponent is recomputed from where it fell: "12.50" gives mantissa 125,
            // dotPosition 2, digits 3, so exponent 2 - 0 - 3 = -1 and the result is 12.5; "0.05"
            // gives 5 with exponent 1 - 2 - 1 = -2.
            exponent = dotPosition - leadingZeros - digits;
        }
        int next = this.level;
        if (next < end) {
            char marker = str.charAt(next);
            // Example "1.5e3": mantissa 15 with exponent -1 becomes exponent 2, giving 1500.
            if (marker == 'E' || marker == 'e') {
                this.level++;
                if (this.level == end) {
                    return Float.NaN;
                }
                char expSign = str.charAt(this.level);
                boolean expNegative = false;
                boolean noExponent = false;
                if (expSign == '+') {
                    this.level++;
                } else if (expSign == '-') {
                    expNegative = true;
                    this.level++;
                } else if (expSign < '0' || expSign > '9') {
                    // Not an exponent: the number ends before the 'e'.
                    this.level--;
                    noExponent = true;
                }
                if (!noExponent) {
                    int expDigitsStart = this.level;
                    int expValue = 0;
                    while (true) {
                        int pos = this.level;
                        if (pos >= end) {
                            break;
                        }
                        char d = str.charAt(pos);
                        if (d < '0' || d > '9') {
                            break;
                        }
                        if (expValue > 922337203685477580L) {
                            return Float.NaN;
                        }
                        expValue = (expValue * 10) + (d - '0');
                        this.level++;
                    }
                    // A sign with no digits after it, as in "1e+", yields NaN.
                    if (this.level == expDigitsStart) {
                        return Float.NaN;
                    }
                    exponent = expNegative ? exponent - expValue : exponent + expValue;
                }
            }
        }
        // magnitude is the decimal order of the value; outside the float range the result is NaN.
        // With at least one digit, a positive exponent is then at most 38, the last index of
        // POWERS_OF_10.
        int magnitude = digits + exponent;
        if (magnitude > 39 || magnitude < -44) {
            return Float.NaN;
        }
        float f = mantissa;
        if (mantissa != 0) {
            if (exponent > 0) {
                f *= POWERS_OF_10[exponent];
            } else if (exponent < 0) {
                // Moves twenty powers of ten into a double multiply so the remaining exponent can
                // index NEGATIVE_POWERS_OF_10.
                if (exponent < -38) {
                    f = (float) (f * 1.0E-20d);
                    exponent += 20;
                }
                f *= NEGATIVE_POWERS_OF_10[-exponent];
            }
        }
        // The sign is applied last, so "-0" gives -0.0f.
        return negative ? -f : f;
    }

    public void warn(String tag, String message) {
        // Warnings are written unless level is above 5.
        if (this.level <= 5) {
            Log.w(tag, message);
        }
    }

    @Override
    public int getVersion() {
        return 0;
    }
}
