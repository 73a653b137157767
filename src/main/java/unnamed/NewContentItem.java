/*
 * One new-content notice, with its text, last id and related ids.
 */
package unnamed;

/**
 * 一条新内容提醒。
 */
public final class NewContentItem {
	public String newContent = "";
	public long newLastId;
	public int scid;
	public int softId;
	public int zhuiId;
	public int zhuiType;
}
