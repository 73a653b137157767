/*
 * Data holder for a person page; items begins as an empty list, not null.
 */
package unnamed;

import java.util.ArrayList;

/**
 * 个人主页接口的返回数据。
 */
public final class PersonPageResult {
	public ActionResponse response;
	public PageHeader header;
	public ArrayList<PersonWeiboItem> items = new ArrayList<PersonWeiboItem>();
}
