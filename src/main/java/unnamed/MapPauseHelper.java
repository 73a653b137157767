/*
 * Pauses the map returned by CListMapView's static getMapView; the view passed to the constructor
 * is ignored.
 */
package unnamed;

import cn.ralrotra.client2056251.view.CListMapView;

public class MapPauseHelper {
	public MapPauseHelper(CListMapView view){
		
	}
	public void pause(){
		CListMapView.getMapView().onPause();
	}
}
