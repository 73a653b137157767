/*
 * Default list colours for alternating rows, indicators and stripes, kept unless replaced.
 */
package unnamed;

/**
 * 列表配色。
 */
public final class ColorTheme {
	public int altRowColor1 = 0xffffffff;
	public int altRowColor2 = 0xfff4f4f4;
	public int primaryIndicatorColor = 0xff2f6fb5;
	public int secondaryIndicatorColor = 0xffcc3333;
	public int stripeColor1 = 0xffe8f0fa;
	public int stripeColor2 = 0xffffffff;
}
