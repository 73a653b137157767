package unnamed;

/**
 * 列表配色。
 */
public final class ColorTheme {
	public int altRowColor1;
	public int altRowColor2;
	public int primaryIndicatorColor;
	public int secondaryIndicatorColor;
	public int stripeColor1;
	public int stripeColor2;
}
