/*
 * Converts colors between XYZ and a second space chosen by spaceKind. Kind 0 is CIE L*a*b*
 * relative to CoroutineLauncher.WHITE_POINT; any other kind passes the three components through,
 * limited to -2..2. Every method checks spaceKind first and takes one of these two paths. The
 * ranges passed to MathUtils.clamp match what getMinValue and getMaxValue report. The forward
 * direction divides by the white point and takes a cube root, with a linear segment near zero; the
 * reverse cubes the values and multiplies by the white point. The array methods overwrite and
 * return the array they receive.
 */
package unnamed;

public final class LabColorSpace extends ColorSpaceBase {
    /**
     * 0 selects the Lab formulas; any other value selects the -2..2 pass-through.
     */
    public final int spaceKind;

    public LabColorSpace(int components, int spaceKind, long model, String name) {
        super(model, components, name);
        this.spaceKind = spaceKind;
    }

    /**
     * Range applied to all three components whenever spaceKind is not 0.
     */
    public static float clampRange(float v) {
        return MathUtils.clamp(v, -2.0f, 2.0f);
    }

    /**
     * Replaces the XYZ values in array with L, a and b and returns the same array. Example: an XYZ
     * equal to the white point gives ratios of 1 and cube roots of 1, so L = 116*1-16 = 100 and a
     * = b = 0.
     */
    @Override
    public final float[] convertFromXyz(float[] array) {
        switch (spaceKind) {
            case 0:
                float fx;
                float fy;
                float fz;
                float clampedA;
                float medium = array[0] / CoroutineLauncher.WHITE_POINT[0];
                float nt1 = array[1] / CoroutineLauncher.WHITE_POINT[1];
                float nt2 = array[2] / CoroutineLauncher.WHITE_POINT[2];

                // Ratios at or below the threshold use the linear segment instead of the cube
                // root. Math.pow returns NaN for a negative base with this exponent, so negative
                // ratios also land in this branch.
                if (medium > 0.008856452f) {
                    double dMed = (double) medium;
                    fx = (float) Math.pow(dMed, 0.3333333432674408d);
                } else {
                    fx = (7.787037f * medium) + 0.13793103f;
                }
                if (nt1 > 0.008856452f) {
                    double dNt1 = (double) nt1;
                    fy = (float) Math.pow(dNt1, 0.3333333432674408d);
                } else {
                    fy = (7.787037f * nt1) + 0.13793103f;
                }
                if (nt2 > 0.008856452f) {
                    double dNt2 = (double) nt2;
                    fz = (float) Math.pow(dNt2, 0.3333333432674408d);
                } else {
                    fz = (7.787037f * nt2) + 0.13793103f;
                }

                clampedA = (fx - fy) * 500.0f;
                float clampedB = (fy - fz) * 200.0f;

                // L depends on fy alone, a compares fx with fy, and b compares fy with fz; each is
                // then limited to its range.
                array[0] = MathUtils.clamp((116.0f * fy) - 16.0f, 0.0f, 100.0f);
                array[1] = MathUtils.clamp(clampedA, -128.0f, 128.0f);
                array[2] = MathUtils.clamp(clampedB, -128.0f, 128.0f);
                return array;
            default:
                array[0] = clampRange(array[0]);
                array[1] = clampRange(array[1]);
                array[2] = clampRange(array[2]);
                return array;
        }
    }

    /**
     * Component 0 is L, with an upper bound of 100; components 1 and 2 are a and b, with 128.
     */
    @Override
    public final float getMaxValue(int component) {
        int i = this.spaceKind;
        if (i != 0) {
            return 2.0f;
        }
        if (component == 0) {
            return 100.0f;
        }
        return 128.0f;
    }

    /**
     * Lower bounds mirror getMaxValue: 0 for L, -128 for a and b, and -2 for any other kind.
     */
    @Override
    public final float getMinValue(int component) {
        int i = this.spaceKind;
        if (i != 0) {
            return -2.0f;
        }
        if (component == 0) {
            return 0.0f;
        }
        return -128.0f;
    }

    /**
     * Packs two floats into one long. For kind 0 it converts L and a back to X and Y, and v3 does
     * not enter. For other kinds it packs the limited v1 and v2.
     */
    @Override
    public final long toPackedColor(float v1, float v2, float v3) {
        int i = this.spaceKind;
        if (i != 0) {
            float x = clampRange(v1);
            float y = clampRange(v2);
            // The mask keeps only the low 32 bits of each sign-extended int, so a negative bit
            // pattern in the low half cannot overwrite the high half.
            long pack = ((Float.floatToRawIntBits(x) & 4294967295L) << 32) | (Float.floatToRawIntBits(y) & 4294967295L);
            return pack;
        }

        float L = MathUtils.clamp(v1, 0.0f, 100.0f);
        float a = MathUtils.clamp(v2, -128.0f, 128.0f);
        // Runs the steps in reverse: fy comes from L, and fx is fy shifted by a*0.002; values at
        // or below the threshold take the linear inverse. Example: L = 100 and a = 0 give fy = fx
        // = 1, whose cube is 1, so X and Y equal the first two white-point entries.
        float fy = (L + 16.0f) / 116.0f;
        float fx = fy + (a * 0.002f);

        float clampedFy;
        if (fx > 0.20689656f) {
            clampedFy = fx * fx * fx;
        } else {
            clampedFy = (fx - 0.13793103f) * 0.12841855f;
        }
        if (fy > 0.20689656f) {
            fy = fy * fy * fy;
        } else {
            fy = 0.12841855f * (fy - 0.13793103f);
        }

        // X goes into the high 32 bits, Y into the low 32 bits.
        float x = clampedFy * CoroutineLauncher.WHITE_POINT[0];
        float y = fy * CoroutineLauncher.WHITE_POINT[1];
        long pack2 = ((Float.floatToRawIntBits(x) & 4294967295L) << 32) | (Float.floatToRawIntBits(y) & 4294967295L);
        return pack2;
    }

    /**
     * Limits L, a and b in place first, then overwrites the array with X, Y and Z and returns it.
     */
    @Override
    public final float[] convertToXyz(float[] array) {
        int i = this.spaceKind;
        if (i == 0) {
            array[0] = MathUtils.clamp(array[0], 0.0f, 100.0f);
            array[1] = MathUtils.clamp(array[1], -128.0f, 128.0f);
            float clamp2 = MathUtils.clamp(array[2], -128.0f, 128.0f);
            array[2] = clamp2;

            float fy = (array[0] + 16.0f) / 116.0f;
            float fx = (array[1] * 0.002f) + fy;
            // b shifts fz the opposite way from how a shifts fx. The factors 0.002 and 0.005 are
            // 1/500 and 1/200, undoing the 500 and 200 used in convertFromXyz.
            float fz = fy - (clamp2 * 0.005f);

            if (fx > 0.20689656f) {
                fx = fx * fx * fx;
            } else {
                fx = (fx - 0.13793103f) * 0.12841855f;
            }

            float lowYValue = (fy > 0.20689656f) ? (fy * fy * fy) : ((fy - 0.13793103f) * 0.12841855f);

            if (fz > 0.20689656f) {
                fz = fz * fz * fz;
            } else {
                fz = (fz - 0.13793103f) * 0.12841855f;
            }

            float[] whitePoint = CoroutineLauncher.WHITE_POINT;
            array[0] = whitePoint[0] * fx;
            array[1] = lowYValue * whitePoint[1];
            array[2] = fz * whitePoint[2];
            return array;
        }
        array[0] = clampRange(array[0]);
        array[1] = clampRange(array[1]);
        array[2] = clampRange(array[2]);
        return array;
    }

    /**
     * Produces only the third XYZ value, from L (v1) and b (v3) scaled by WHITE_POINT[2], and v2
     * is never read. For other kinds it returns v3 limited to -2..2.
     */
    @Override
    public final float computeX(float v1, float v2, float v3) {
        if (this.spaceKind != 0) {
            return clampRange(v3);
        }

        float clampedL = MathUtils.clamp(v1, 0.0f, 100.0f);
        float clampedB = MathUtils.clamp(v3, -128.0f, 128.0f);
        float fy = (clampedL + 16.0f) / 116.0f;
        float fz = fy - (clampedB * 0.005f);

        float xValue;
        if (fz > 0.20689656f) {
            xValue = fz * fz * fz;
        } else {
            xValue = 0.12841855f * (fz - 0.13793103f);
        }

        return CoroutineLauncher.WHITE_POINT[2] * xValue;
    }

    /**
     * Applies the same XYZ-to-Lab conversion as convertFromXyz to v1..v3 without an array. It then
     * hands L, a and b, together with v4 and colorSpace, to AppConfig.pack. Other kinds pass the
     * limited components through.
     */
    @Override
    public final long convertAndPack(float v1, float v2, float v3, float v4, ColorSpaceBase colorSpace) {
        float clampedB;
        float lValue;
        int i = this.spaceKind;
        if (i != 0) {
            float clampedComp0 = clampRange(v1);
            float clampedComp1 = clampRange(v2);
            return AppConfig.pack(clampedComp0, clampedComp1, clampRange(v3), v4, colorSpace);
        }
        float nt0 = v1 / CoroutineLauncher.WHITE_POINT[0];
        float nt1 = v2 / CoroutineLauncher.WHITE_POINT[1];
        float nt2 = v3 / CoroutineLauncher.WHITE_POINT[2];

        float fx;
        if (nt0 > 0.008856452f) {
            double dNt0 = (double) nt0;
            fx = (float) Math.pow(dNt0, 0.3333333432674408d);
        } else {
            fx = (7.787037f * nt0) + 0.13793103f;
        }
        float fy;
        if (nt1 > 0.008856452f) {
            double dNt1 = (double) nt1;
            fy = (float) Math.pow(dNt1, 0.3333333432674408d);
        } else {
            fy = (7.787037f * nt1) + 0.13793103f;
        }
        float fz;
        if (nt2 > 0.008856452f) {
            double dNt2 = (double) nt2;
            fz = (float) Math.pow(dNt2, 0.3333333432674408d);
        } else {
            fz = (7.787037f * nt2) + 0.13793103f;
        }

        float clampedComp0 = (fx - fy) * 500.0f;
        clampedB = (fy - fz) * 200.0f;
        lValue = (116.0f * fy) - 16.0f;

        return AppConfig.pack(MathUtils.clamp(lValue, 0.0f, 100.0f), MathUtils.clamp(clampedComp0, -128.0f, 128.0f), MathUtils.clamp(clampedB, -128.0f, 128.0f), v4, colorSpace);
    }
}
