/*
 * A Runnable that holds t and s. run logs a scheduling message naming s.a and then hands s to
 * t.a.a.
 */
package d2;

import b2.i_2;

import k2.p;

public final class a_2 implements Runnable {
    public final b_2 t;
    public final p s;

    public a_2(b_2 scheduler, p work) {
        this.t = scheduler;
        this.s = work;
    }

    @Override
    public void run() {
        i_2.c().a(b_2.d, String.format("Scheduling work %s", s.a));
        t.a.a(s);
    }
}
