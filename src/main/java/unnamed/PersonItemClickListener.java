package unnamed;

import android.view.View;

public class PersonItemClickListener implements View.OnClickListener {
	public PersonItemClickListener(PersonDetailAdapter personDetailAdapter0, WeiboItem2 weiboItem21) {
		throw new UnsupportedOperationException();
	}
	@Override
	public void onClick(View view) {
		throw new UnsupportedOperationException();
	}
}
