/*
 * Enum holding the single constant ACTIONGROUP.
 */
package unnamed;

/**
 * 网址类型。
 */
public enum UrlType {
	ACTIONGROUP
}
