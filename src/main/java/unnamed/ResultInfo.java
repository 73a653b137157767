package unnamed;

/**
 * 子项动作结果的附加信息。
 */
public final class ResultInfo {
	public boolean enabled;
}
