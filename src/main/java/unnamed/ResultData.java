package unnamed;

/**
 * 子项动作的结果。
 */
public final class ResultData {
	public ResultHeader header;
	public ResultInfo info;
}
