/*
 * Paging state holding the current page number.
 */
package unnamed;

/**
 * 分页信息。
 */
public final class Paging {
	public int currentPage;
}
