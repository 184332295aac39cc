/*
 * Holds one s value; toString shows it inside Removed[ ].
 */
package kotlinx.coroutines.internal;

final class z {
    public final s a;

    public z(s a) {
        this.a = a;
    }

    @Override
    public String toString() {
        return "Removed[" + this.a + "]";
    }
}
