package kotlinx.coroutines.internal;

public abstract class y {
    public abstract Object a(Object node);

    public abstract c_2<?> a();

    // true when both have descriptors and this one's b() is lower than the other's
    public final boolean a(y other) {
        // If either side has no descriptor, the result is false in both directions.
        c_2<?> descriptor = a();
        if (descriptor == null) {
            return false;
        }
        c_2<?> otherDescriptor = other.a();
        if (otherDescriptor == null) {
            return false;
        }
        return descriptor.b() < otherDescriptor.b();
    }

    @Override
    public String toString() {
        return kotlinx.coroutines.L.a(this) + "@" + kotlinx.coroutines.L.b(this);
    }
}
