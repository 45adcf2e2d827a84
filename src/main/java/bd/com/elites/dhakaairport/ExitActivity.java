package bd.com.elites.dhakaairport;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * Shown by a back press at Home. Back returns to HomeActivity; Exit closes the app, since
 * HomeActivity has already finished.
 */
public class ExitActivity extends Activity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_exit);

		findViewById(R.id.exitScreenBackButton).setOnClickListener(this);
		findViewById(R.id.exitScreenExitButton).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.exitScreenBackButton:
			Intent home = new Intent(this, HomeActivity.class);
			startActivity(home);
			finish();
			break;

		case R.id.exitScreenExitButton:
			finish();
			break;
		}
	}
}
