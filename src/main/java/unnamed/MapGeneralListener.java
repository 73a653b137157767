/*
 * Receives map SDK callbacks for network and permission state. Both callbacks log the error code
 * and show the host_error string as a long toast through the application instance. A nonzero
 * permission code also sets mapKeyValid to false on the application.
 */
package unnamed;

import android.widget.Toast;

import cn.ralrotra.client2056251.MyApplication;
import cn.ralrotra.client2056251.R;

import com.baidu.mapapi.MKGeneralListener;

public final class MapGeneralListener implements MKGeneralListener
{
    /**
     * 网络连接错误处理
     */
    public final void onGetNetworkState(int error)
    {
        DataLoader.log("MyGeneralListener",
                "onGetNetworkState error is " + error);
        Toast
                .makeText(MyApplication.instance.getApplicationContext(), MyApplication.instance.getString(R.string.host_error),
                        Toast.LENGTH_LONG)
                .show();
    }

    /**
     * 鉴权错误处理
     */
    public final void onGetPermissionState(int iError)
    {
        DataLoader.log("MyGeneralListener", "onGetPermissionState error is "
                + iError);
        // Only a nonzero code counts as a failure; zero shows nothing and leaves mapKeyValid
        // unchanged.
        if (iError != 0)
        {
            Toast
                    .makeText(
                            MyApplication.instance.getApplicationContext(), MyApplication.instance.getString(R.string.host_error),
                            Toast.LENGTH_LONG).show();
            MyApplication.instance.mapKeyValid = false;
        }
    }
}
