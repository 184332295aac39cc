/*
 * Producers reserve a slot with a compare-and-set that advances the tail in the packed state, then
 * store the element; consumers read the head slot, advance the head the same way, then null the
 * slot. After the frozen bit is set, no method changes this queue's state again. d() publishes
 * exactly one successor of double capacity in _next, holding the live range. a(E) and e() walk
 * that successor chain themselves when a freeze races with a write or a head move.
 */
package kotlinx.coroutines.internal;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

// Lock-free Multiply-Producer-Multiply-Consumer queue algorithm.
// Based on a bounded circular array with per-entry markers.
// State layout: bits 0-29 head index, bits 30-59 tail index, bit 60 frozen, bit 61 closed.
public final class u<E> {
    public static final a_2 a = new a_2(null);
    /**
     * Sentinel that e() returns when this queue is frozen.
     */
    public static final C d = new C("REMOVE_FROZEN");
    private static final AtomicReferenceFieldUpdater b = AtomicReferenceFieldUpdater.newUpdater(u.class, Object.class,
            "_next");
    private static final AtomicLongFieldUpdater c = AtomicLongFieldUpdater.newUpdater(u.class, "_state");
    private final int e;
    /**
     * When true, e() returns null at an unwritten slot instead of spinning, and a lost head race
     * is finished through a(int,int); when false, a(E) may spin on a slot not yet cleared.
     */
    private final boolean f;
    private final int g;
    private volatile Object _next;
    private volatile long _state;
    private AtomicReferenceArray h;

    public u(int e, boolean f) {
        this.e = e;
        this.f = f;
        this.g = e - 1;
        this._next = null;
        this._state = 0L;
        this.h = new AtomicReferenceArray(e);
        if (this.g > 1073741823) {
            throw new IllegalStateException("Check failed.");
        }
        // Power-of-two check: e=8 gives 8&7=0 and passes; e=6 gives 6&5=4 and fails.
        if ((this.e & this.g) != 0) {
            throw new IllegalStateException("Check failed.");
        }
    }

    /**
     * Moves the head after e() lost a race; on a frozen queue it returns the successor so the
     * caller repeats the move there, else it returns null to stop.
     */
    private final u<E> a(int oldHead, int newHead) {
        long oldState;
        int head;
        do {
            oldState = this._state;
            head = (int) ((0x3fffffffL & oldState) >> 0);
            if (kotlinx.coroutines.K.a()) {
                if (head != oldHead) {
                    throw new AssertionError();
                }
            }
            if ((0x1000000000000000L & oldState) != 0L) {
                return d();
            }
        } while (!c.compareAndSet(this, oldState, a.a(oldState, newHead)));
        // Cleared only after the head moved, so a producer that still sees a value at its tail
        // slot treats the ring as busy.
        this.h.set(this.g & head, null);
        return null;
    }

    /**
     * Fills a placeholder left for a producer whose write raced the freeze; returns this to
     * continue down the chain, or null if the slot holds anything else.
     */
    private final u<E> a(int index, E element) {
        Object slot = this.h.get(this.g & index);
        if (slot instanceof b_2 && ((b_2) slot).a == index) {
            this.h.set(index & this.g, element);
            return this;
        }
        return null;
    }

    /**
     * Copies raw indices head..tail-1 to the same raw indices in a ring twice as large: e=8,
     * head=5, tail=10 copies 5..9 and stops when index&7 equals 10&7=2.
     */
    private final u<E> a(long state) {
        u<E> newQueue = new u<>(this.e * 2, this.f);
        int index = (int) ((0x3fffffffL & state) >> 0);
        int tail = (int) ((0xfffffffc0000000L & state) >> 30);
        while (true) {
            int mask = this.g;
            if ((index & mask) == (tail & mask)) {
                break;
            }
            Object element = this.h.get(mask & index);
            if (element == null) {
                element = new b_2(index);
            }
            newQueue.h.set(newQueue.g & index, element);
            index++;
        }
        // Keeps head, tail and the closed bit; clears the frozen bit.
        newQueue._state = a.a(state, 1152921504606846976L);
        return newQueue;
    }

    private final u<E> b(long state) {
        while (true) {
            u<E> next = (u<E>) this._next;
            if (next != null) {
                return next;
            }
            // Several threads may build a copy; only the first compare-and-set wins, and every
            // caller returns that one.
            b.compareAndSet(this, null, a(state));
        }
    }

    /**
     * On an already frozen queue it returns the unchanged state, so every copy sees the same head
     * and tail.
     */
    private final long f() {
        long oldState;
        long newState;
        do {
            oldState = this._state;
            if ((oldState & 0x1000000000000000L) != 0L) {
                return oldState;
            }
            newState = oldState | 0x1000000000000000L;
        } while (!c.compareAndSet(this, oldState, newState));
        return newState;
    }

    /**
     * Tries to add element to buffer, returns 0 if successful, 1 if buffer is full,
     * or 2 if the queue is closed.
     */
    public final int a(E element) {
        while (true) {
            long state = this._state;
            if ((0x3000000000000000L & state) != 0L) {
                return a.a(state);
            }
            int headIndex = (int) ((0x3fffffffL & state) >> 0);
            int tailIndex = (int) ((0xfffffffc0000000L & state) >> 30);
            int mask = this.g;
            // Reports full once tail+2 meets head: e=8, head=0, tail=6 gives (6+2)&7=0, so at most
            // e-2 elements are held.
            if ((tailIndex + 2 & mask) == (headIndex & mask)) {
                return 1;
            }
            // The consumer has moved past this slot but not nulled it yet; a ring of 1024 or more
            // that is at most half used retries, any other reports full.
            if (!this.f && this.h.get(tailIndex & mask) != null) {
                int capacity = this.e;
                if (capacity >= 1024 && (tailIndex - headIndex & 0x3fffffff) <= capacity >> 1) {
                    continue;
                }
                return 1;
            }
            int newTail = tailIndex + 1 & 0x3fffffff;
            if (c.compareAndSet(this, state, a.b(state, newTail))) {
                this.h.set(tailIndex & mask, element);
                u<E> queue = this;
                // A freeze after the reservation may have copied a placeholder for tailIndex, so
                // the element is filled in each frozen successor in turn.
                while ((queue._state & 0x1000000000000000L) != 0L) {
                    queue = queue.d().a(tailIndex, element);
                    if (queue == null) {
                        break;
                    }
                }
                return 0;
            }
        }
    }

    /**
     * Sets the closed bit; true when already or newly closed, false on a frozen queue.
     */
    public final boolean a() {
        long oldState;
        do {
            oldState = this._state;
            if ((oldState & 0x2000000000000000L) != 0L) {
                return true;
            }
            if ((0x1000000000000000L & oldState) != 0L) {
                return false;
            }
        } while (!c.compareAndSet(this, oldState, oldState | 0x2000000000000000L));
        return true;
    }

    public final int b() {
        long state = this._state;
        // Masking the difference handles wrap: head=1073741822, tail=1 gives 3.
        return (int) ((state & 0xfffffffc0000000L) >> 30) - (int) ((0x3fffffffL & state) >> 0) & 0x3fffffff;
    }

    public final boolean c() {
        long state = this._state;
        return (int) ((0x3fffffffL & state) >> 0) == (int) ((state & 0xfffffffc0000000L) >> 30);
    }

    public final u<E> d() {
        return b(f());
    }

    /**
     * Retrieves first element from buffer or returns [d] if it is frozen.
     */
    public final Object e() {
        int consumerIndex;
        Object element;
        int newHead;
        while (true) {
            long state = this._state;
            if ((0x1000000000000000L & state) != 0L) {
                return d;
            }
            consumerIndex = (int) ((0x3fffffffL & state) >> 0);
            int mask = this.g;
            if (((int) ((0xfffffffc0000000L & state) >> 30) & mask) == (consumerIndex & mask)) {
                return null;
            }
            element = this.h.get(mask & consumerIndex);
            // Reserved but not yet written by its producer.
            if (element == null) {
                if (this.f) {
                    return null;
                }
                continue;
            }
            // A placeholder has no element yet.
            if (element instanceof b_2) {
                return null;
            }
            newHead = consumerIndex + 1 & 0x3fffffff;
            if (c.compareAndSet(this, state, a.a(state, newHead))) {
                this.h.set(this.g & consumerIndex, null);
                return element;
            }
            // With f set, a lost race is finished through a(int,int) down the successor chain, and
            // the element already read is still returned.
            if (this.f) {
                break;
            }
        }
        u<E> queue = this;
        do {
            queue = queue.a(consumerIndex, newHead);
        } while (queue != null);
        return element;
    }

    /**
     * Placeholder for a slot copied before its element arrived; a holds that slot's raw index.
     */
    public static final class b_2 {
        public final int a;

        public b_2(int index) {
            a = index;
        }
    }

    public static final class a_2 {
        private a_2() {}

        public a_2(f.f.b.d_2 marker) {
            this();
        }

        /**
         * 2 if closed, else 1.
         */
        public final int a(long state) {
            return (state & 0x2000000000000000L) != 0L ? 2 : 1;
        }

        public final long a(long state, int head) {
            return a(state, 1073741823L) | (long) head << 0;
        }

        public final long a(long state, long mask) {
            return state & ~mask;
        }

        public final long b(long state, int tail) {
            return a(state, 1152921503533105152L) | (long) tail << 30;
        }
    }
}
