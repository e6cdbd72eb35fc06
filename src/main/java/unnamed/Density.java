/*
 * Converts dp, sp and packed dp sizes to pixels, using the density and font scale that
 * implementers supply. Sp uses a linear font scale, or a looked-up converter at large scales.
 * Packed sizes are split into width and height, converted, and packed again.
 */
package unnamed;

public interface Density {
    default float toPx(float dp) {
        // The conversion is linear: at density 2.5, 16 dp becomes 40 px.
        return getDensity() * dp;
    }

    default float spToPx(long sp) {
        // only the Sp unit type is accepted here
        if (!FloatMath.equalsUnit(DpValue.unitOf(sp), 4294967296L)) {
            throw new IllegalStateException("Only Sp can convert to Px".toString());
        }
        ConverterHolder<ScaleConverter> converterHolder = ComposerRegistry.registry;
        float scale = getFontScale();
        float threshold = ComposerRegistry.threshold;

        // A converter is used only when the scale reaches the threshold and the flag is off. If no
        // converter is found for that scale, the result still falls back to scale times value.
        if (scale >= threshold && !(Boolean) FontScaleFlag.flag.getValue()) {
            float scaleFactor = getFontScale();
            ScaleConverter converter = ComposerRegistry.findConverter(scaleFactor);
            float sizeSp = DpValue.rawValue(sp);
            return (converter == null) ? scaleFactor * sizeSp : converter.convert(sizeSp);
        } else {
            float fontScale = getFontScale();
            float sizeSp = DpValue.rawValue(sp);
            // On the linear path, a font scale of 1.5 turns 14 sp into 21.
            return fontScale * sizeSp;
        }
    }

    default long toSize(long dpSize) {
        long result;
        if (dpSize != DpSizeUnspecified.UNSPECIFIED) {
            if (dpSize == DpSizeUnspecified.UNSPECIFIED) {
                throw new IllegalStateException("DpSize is unspecified".toString());
            }

            // The width sits in the high 32 bits and the height in the low 32 bits, each stored as
            // float bits. At density 2, a 10 by 20 size becomes 20 by 40 px.
            float convertedWidth = Float.intBitsToFloat((int) (dpSize >> 32));

            if (dpSize == DpSizeUnspecified.UNSPECIFIED) {
                throw new IllegalStateException("DpSize is unspecified".toString());
            }

            float convertedHeight = Float.intBitsToFloat((int) (dpSize & 0xFFFFFFFFL));
            result = ViewUtils.pack(toPx(convertedWidth), toPx(convertedHeight));
        } else {
            // An unspecified size is not converted and maps straight to the unspecified pixel
            // size.
            result = SizeUnspecified.UNSPECIFIED;
        }

        return result;
    }

    default float spToDp(long sp) {
        if (!FloatMath.equalsUnit(DpValue.unitOf(sp), 4294967296L)) {
            throw new IllegalStateException("Only Sp can convert to Px".toString());
        }
        // The sp result is multiplied by the density once more. At density 2 with a linear font
        // scale of 1, 10 sp gives 20.
        return toPx(spToPx(sp));
    }


    float getFontScale();

    float getDensity();
}
