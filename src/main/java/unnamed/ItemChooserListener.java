package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import java.util.ArrayList;

public class ItemChooserListener implements DialogInterface.OnClickListener {
	public ItemChooserListener(CharSequence[] charSequence0, Activity activity1, ArrayList arrayList2, ActionDialogParams actionDialogParams3) {
		throw new UnsupportedOperationException();
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		throw new UnsupportedOperationException();
	}
}
