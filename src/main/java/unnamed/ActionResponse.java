/*
 * Reply of the action requests, filled from JSON by field name; success defaults to false, so
 * ActionLoadTask treats a reply without it as failed.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 动作接口的返回数据：状态、消息和动作列表。
 */
public final class ActionResponse implements Serializable {
	public boolean success;
	public String message = "";
	public String title = "";
	public ArrayList<ActionItem> items = new ArrayList<ActionItem>();
	public boolean lastPage = true;
	public boolean isSelf;
	public String returnCode = "";
	public boolean status;
}
