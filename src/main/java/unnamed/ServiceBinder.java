/*
 * An empty Binder: the constructor takes a CheckNewService but keeps nothing, so the binder
 * exposes no methods or state.
 */
package unnamed;

import android.os.Binder;

import cn.ralrotra.client2056251.CheckNewService;

public final class ServiceBinder extends Binder {

	public ServiceBinder(CheckNewService service) {
	}

}
