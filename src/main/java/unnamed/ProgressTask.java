/*
 * Moves the activity in fixed steps as an AsyncTask. Its params are an Integer total distance and
 * a signed step size. doInBackground counts the steps, rounding up, and publishes one progress
 * update per step. onProgressUpdate, on the UI thread, calls BaseActivity.moveBy with the step,
 * shortening the last one so the moves add up to the total. The animating flag is set before the
 * run starts and cleared when it ends.
 */
package unnamed;

import android.os.AsyncTask;
import android.os.Process;

import cn.ralrotra.client2056251.BaseActivity;

public final class ProgressTask extends AsyncTask {
	
	private BaseActivity activity;
	
	public ProgressTask(BaseActivity activity){
		super();
		this.activity=activity;
	}

	protected final Object doInBackground(Object[] params) {
		Integer args[]=(Integer[])params;
		// For total 100 and step -30: 100/30 is 3 with remainder 10, so k becomes 4. A step of 0
		// throws ArithmeticException here.
		int k=args[0].intValue()/Math.abs(args[1].intValue());
		if(args[0].intValue()%Math.abs(args[1].intValue())!=0){
			k++;
		}
		for(int i=0;i<k;i++){
			Integer step[] = {
				args[0], args[1], Integer.valueOf(i + 1)
			};
			publishProgress(step);
		}

		return null;
	}

	protected final void onPostExecute(Object result) {
		Void value = (Void) result;
		BaseActivity.setAnimating(activity,false);
		super.onPostExecute(value);
	}

	protected final void onProgressUpdate(Object values[]) {
		Integer progress[] = (Integer[])values;
		// For the fourth step of total 100 and step -30: current is 120 and left is -20, so k is
		// -(30-20) = -10, and the moves sum to -30*3 - 10 = -100.
		int current=Math.abs(progress[1].intValue()) * progress[2].intValue();
		int total=progress[0].intValue();
		int left = total-current;
		int k;
		// the last step only moves by what is left, keeping the sign of the step
		if(progress[1].intValue() < 0){
			if(left>0){
				k=progress[1].intValue();
			}
			else{
				k=-(Math.abs(progress[1].intValue())-Math.abs(left));
			}
		}
		else{
			if(left>0){
				k=progress[1].intValue();
			}
			else{
				k=Math.abs(progress[1].intValue())-Math.abs(left);
			}
		}
		BaseActivity.moveBy(activity, k);
	}

	protected final void onPreExecute() {
		BaseActivity.setAnimating(activity, true);
		// onPreExecute runs on the UI thread, so this raises that thread's priority, not the
		// background worker's.
		Process.setThreadPriority(Process.THREAD_PRIORITY_URGENT_AUDIO);
		super.onPreExecute();
	}
}
