/*
 * Keeps a CShakeView and, when asked, starts the shake detector that CShakeView.getShakeDetector
 * returns for it.
 */
package unnamed;

import cn.ralrotra.client2056251.view.CShakeView;

public class ShakeViewHolder {
	public final CShakeView shakeView;
	public ShakeViewHolder(CShakeView shakeView){
		this.shakeView=shakeView;
	}
	public void startShake(){
		CShakeView.getShakeDetector(shakeView).start();
	}
}
