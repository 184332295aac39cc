/*
 * Turns a factory into the main dispatcher, falling back to an x that throws on use when creation
 * fails. Because a is set true in the static block, a(Throwable,String) returns an x in every
 * case.
 */
package kotlinx.coroutines.internal;

import java.util.List;

import kotlinx.coroutines.sa;

public final class w {
    private static final boolean a;

    static {
        a = true;
    }

    public static final Void a() {
        throw new IllegalStateException("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
    }

    private static final x a(Throwable cause, String errorHint) {
        try {
            if (a) {
                return new x(cause, errorHint);
            }
            if (cause == null) {
                a();
                // Not reached, since a() always throws; this line only ends the branch.
                throw null;
            }
            throw cause;
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    // bit 1 of the mask drops the cause, bit 2 drops the hint
    static x access$1500(Throwable cause, String errorHint, int mask, Object unused) {
        // Example: mask 2 keeps the cause and drops the hint.
        return a((mask & 1) != 0 ? null : cause, (mask & 2) != 0 ? null : errorHint);
    }

    public static final sa a(MainDispatcherFactory factory, List<? extends MainDispatcherFactory> factories) {
        sa sa;
        try {
            sa = factory.createDispatcher(factories);
        } catch (Throwable e) {
            // Any throwable from createDispatcher is kept as the cause, together with the
            // factory's hintOnError text.
            sa = a(e, factory.hintOnError());
        }
        return sa;
    }

    // rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
