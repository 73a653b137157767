/*
 * Success flag, false by default, and a server message that defaults to empty.
 */
package unnamed;

import java.io.Serializable;

/**
 * 服务器返回的结果状态。
 */
public final class ResponseStatus implements Serializable {
	public boolean success;
	public String message = "";
}
