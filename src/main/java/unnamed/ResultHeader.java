/*
 * Status flag, message, and follow-up actions kept in a list that starts empty.
 */
package unnamed;

import java.util.ArrayList;

/**
 * 子项动作结果的头部。
 */
public final class ResultHeader {
	public boolean status;
	public String message = "";
	public ArrayList<ActionItem> actions = new ArrayList<ActionItem>();
}
