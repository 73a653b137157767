/*
 * Turns a tap on one of the four account-management rows into an activity launch, using the
 * activity held by the owning ManageAccountView as the context. The row position maps straight to
 * the target screen, so the case order must match the string array built in ManageAccountView.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import cn.ralrotra.client2056251.ChangePasswordActivity;
import cn.ralrotra.client2056251.ChangeUsernameActivity;
import cn.ralrotra.client2056251.LoginActivity;
import cn.ralrotra.client2056251.ManageAccountActivity;
import cn.ralrotra.client2056251.UserInfoActivity;

final class ManageAccountItemClickListener implements AdapterView.OnItemClickListener
{
    /**
     * Owning view; its activity field supplies both the Intent context and the startActivity call.
     */
    private ManageAccountView parent;
    
    ManageAccountItemClickListener(ManageAccountView parent, ManageAccountActivity activity)
    {
        super();
        this.parent = parent;
    }

    public final void onItemClick(AdapterView adapterView, View view, int position, long id)
    {
        Intent intent = new Intent();
        // Positions 0 to 3 follow the adapter order: change username, change password, login, user
        // info.
        switch (position)
        {
            case 0:
                intent.setClass(this.parent.activity, ChangeUsernameActivity.class);
                break;
            case 1:
                intent.setClass(this.parent.activity, ChangePasswordActivity.class);
                break;
            case 2:
                intent.setClass(this.parent.activity, LoginActivity.class);
                break;
            case 3:
                intent.setClass(this.parent.activity, UserInfoActivity.class);
                break;
            default:
                break;
        }
        // Every screen launched from this list receives isExtends set to true.
        intent.putExtra("isExtends", true);
        this.parent.activity.startActivity(intent);
    }
}
