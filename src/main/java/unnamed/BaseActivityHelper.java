/*
 * Wraps a BaseActivity so that callers can trigger its performAction through performBaseAction.
 */
package unnamed;

import cn.ralrotra.client2056251.BaseActivity;

public class BaseActivityHelper
{
	public final BaseActivity activity;

	public BaseActivityHelper(BaseActivity activity)
	{
		this.activity = activity;
	}

	public void performBaseAction()
	{
		activity.performAction();
	}
}
