/*
 * Gives a CarouselHelper its container bounds, paddings and layout offset, taken from a
 * CarouselLayoutManager's fields and methods. Every getter checks mode: 0 takes one formula and
 * any other value takes the other, so only 0 is treated specially.
 */
package carousel;

import E0.O_2;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselOrientationAdapter extends CarouselHelper {
    public final CarouselLayoutManager layoutManager;
    public final int mode;

    public CarouselOrientationAdapter(CarouselLayoutManager layoutManager, int mode) {
        // Mode 1 passes 0 to the superclass, and every other mode, 0 included, passes 1.
        super(mode == 1 ? 0 : 1, 0);
        this.mode = mode;
        this.layoutManager = layoutManager;
    }

    @Override
    public int getContainerStart() {
        switch (this.mode) {
            case 0:
                return this.layoutManager.o;
            default:
                O_2 layoutManager = this.layoutManager;
                // Example: with o at 500 and C() at 20, a non-zero mode yields 480.
                return layoutManager.o - layoutManager.C();
        }
    }

    @Override
    public int getStartPadding() {
        switch (this.mode) {
            case 0:
                return this.layoutManager.D();
            default:
                return 0;
        }
    }

    @Override
    public int getContainerEnd() {
        switch (this.mode) {
            case 0:
                O_2 layoutManager = this.layoutManager;
                return layoutManager.n - layoutManager.E();
            default:
                return this.layoutManager.n;
        }
    }

    @Override
    public int getEndPadding() {
        switch (this.mode) {
            case 0:
                return 0;
            default:
                CarouselLayoutManager layoutManager = this.layoutManager;
                // Non-zero modes return n only when F0() is true, otherwise 0.
                return layoutManager.F0() ? layoutManager.n : 0;
        }
    }

    @Override
    public int getLayoutOffset() {
        switch (this.mode) {
            case 0:
                return 0;
            default:
                return this.layoutManager.F();
        }
    }
}
