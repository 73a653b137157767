/*
 * Passes a saved Bundle to the map returned by CListMapView's static getMapView so it restores its
 * instance state; the view given to the constructor is not kept.
 */
package unnamed;

import android.os.Bundle;

import cn.ralrotra.client2056251.view.CListMapView;

public class MapRestoreHelper {
	public MapRestoreHelper(CListMapView view){
		
	}
	public void restoreState(Bundle bundle){
		CListMapView.getMapView().onRestoreInstanceState(bundle);
	}
}
