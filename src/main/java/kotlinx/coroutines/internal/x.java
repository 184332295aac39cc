/*
 * Stands in for the main dispatcher when none could be made: dispatching through a or calling
 * b(context) throws from s(), while q() and toString still work, the latter showing
 * Dispatchers.Main[missing] plus the cause if any.
 */
package kotlinx.coroutines.internal;

import kotlinx.coroutines.N;
import kotlinx.coroutines.sa;

final class x extends sa implements N {
    private final Throwable b;
    private final String c;

    public x(Throwable b, String c) {
        this.b = b;
        this.c = c;
    }

    private final Void s() {
        // No cause means no module was found, so w.a() throws its missing-module message.
        if (b == null) {
            w.a();
            throw null;
        }
        String hint = this.c;
        String suffix = "";
        // A null hint, or a null from f_2.a, leaves the suffix empty.
        if (hint != null) {
            String withPrefix = f.f.b.f_2.a(". ", (Object) hint);
            if (withPrefix != null) {
                suffix = withPrefix;
            }
        }
        String message = f.f.b.f_2.a("Module with the Main dispatcher had failed to initialize", (Object) suffix);
        // The original failure is kept as the cause.
        throw new IllegalStateException(message, b);
    }

    public Void a_5(f.c.h context, Runnable block) {
        s();
        throw null;
    }

    @Override
    public void a(f.c.h context, Runnable block) {
        a_5(context, block);
        throw null;
    }

    @Override
    public boolean b(f.c.h context) {
        s();
        throw null;
    }

    @Override
    public sa q() {
        return this;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder().append("Dispatchers.Main[missing");
        Throwable cause = this.b;
        return builder.append(cause != null ? f.f.b.f_2.a(", cause=", cause) : "").append(']').toString();
    }
}
