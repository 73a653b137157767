/*
 * Sub-item action result; header and info are created eagerly, so neither starts null.
 */
package unnamed;

/**
 * 子项动作的结果。
 */
public final class ResultData {
	public ResultHeader header = new ResultHeader();
	public ResultInfo info = new ResultInfo();
}
