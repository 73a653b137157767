package unnamed;

/**
 * 表单的当前参数。
 */
public final class FormState {
	public String params = "";
}
