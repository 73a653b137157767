/*
 * A single flag that stays false until the parser sets it.
 */
package unnamed;

/**
 * 子项动作结果的附加信息：enabled 为真时，提示关闭后按 ActionDialogParams.type 去向。
 */
public final class ResultInfo {
	public boolean enabled;
}
