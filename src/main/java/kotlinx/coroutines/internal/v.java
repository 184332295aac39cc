/*
 * Picks the main dispatcher once, when the class initializes: it gathers MainDispatcherFactory
 * instances, keeps the one with the highest getLoadPriority, and has w create its dispatcher. With
 * no factory, or if anything throws while loading, c holds the fallback from w instead.
 */
package kotlinx.coroutines.internal;

import java.util.Iterator;
import java.util.List;
import java.util.ServiceLoader;

import kotlinx.coroutines.sa;

public final class v {
    public static final v a = new v();
    private static final boolean b = D.a("kotlinx.coroutines.fast.service.loader", true);
    /**
     * Declared after b because a() reads b; a non-constant static is still false until its
     * initializer runs.
     */
    public static final sa c = v.a.a();

    private v() {}

    private final sa a() {
        sa sa1;
        try {
            List factories;
            if (b) {
                factories = o.a.a();
            } else {
                factories = f.j.c_2.b(f.j.c_2.a(ServiceLoader.load(MainDispatcherFactory.class,
                        MainDispatcherFactory.class.getClassLoader()).iterator()));
            }
            Iterator iterator = factories.iterator();
            Object first;
            if (!iterator.hasNext()) {
                first = null;
            } else {
                first = iterator.next();
                if (iterator.hasNext()) {
                    // pick the factory with the highest load priority
                    int maxPriority = ((MainDispatcherFactory) first).getLoadPriority();
                    do {
                        Object next = iterator.next();
                        int priority = ((MainDispatcherFactory) next).getLoadPriority();
                        // Strict comparison keeps the earliest factory on equal priority.
                        if (maxPriority < priority) {
                            first = next;
                            maxPriority = priority;
                        }
                    } while (iterator.hasNext());
                }
            }
            MainDispatcherFactory factory = (MainDispatcherFactory) first;
            // Mask 3 drops both cause and hint.
            sa1 = factory == null ? w.access$1500(null, null, 3, null) : w.a(factory, factories);
        } catch (Throwable e) {
            sa1 = w.access$1500(e, null, 2, null);
        }
        return sa1;
    }
}
