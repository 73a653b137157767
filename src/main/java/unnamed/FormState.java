/*
 * Holds a form's fixed parameter string, which is appended after each row's values on submit and
 * starts empty.
 */
package unnamed;

/**
 * 表单的固定参数（目标列表和分享方式），提交时接在各行的值后面。
 */
public final class FormState {
	public String params = "";
}
