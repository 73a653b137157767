/*
 * Update check header holding only a status flag, false until filled.
 */
package unnamed;

/**
 * 更新检查的结果头。
 */
public final class UpdateHeader {
	public boolean status;
}
