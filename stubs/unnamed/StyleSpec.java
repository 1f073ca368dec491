// Stand-in for Compose UI text's TextStyle with the parts the screens set: colour, size in sp and weight.
package unnamed;

public final class StyleSpec {
    public final long color;
    public final float fontSize;
    public final FontWeights fontWeight;

    public StyleSpec(long color, float fontSize, FontWeights fontWeight) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
    }

    /**
     * TextStyle.copy$default: mask bit 0 keeps the colour, bit 1 the size (a TextUnit, its sp value in the low
     * 32 bits), bit 2 the weight; the other arguments are parts this stand-in does not hold.
     */
    public static StyleSpec copyOf(StyleSpec style, long color, long fontSize, FontWeights fontWeight, Object fontStyle,
            long letterSpacing, long lineHeight, Object other, int mask) {
        return new StyleSpec((mask & 1) != 0 ? style.color : color,
                (mask & 2) != 0 ? style.fontSize : Float.intBitsToFloat((int) fontSize),
                (mask & 4) != 0 ? style.fontWeight : fontWeight);
    }
}
