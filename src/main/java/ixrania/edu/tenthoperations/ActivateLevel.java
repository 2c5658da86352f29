package ixrania.edu.tenthoperations;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.TextView;

import appstore.AppStore;

/**
 * Opened by SelectLevel while level 4 is locked. Asks the app store whether level 4 was bought;
 * only then is LEVELUNLOCKED stored, and the level selection opens again with level 4 playable.
 */
public class ActivateLevel extends Activity {

	/** The app store's product id for level 4. */
	public static final String level4Product = "level4";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activatelevel);

		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		Button activate = (Button) findViewById(R.id.buttonactivate);
		activate.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (AppStore.isPurchased(level4Product)) {
					SharedPreferences.Editor editor = getSharedPreferences(
							SelectLevel.MyPREFERENCES, Context.MODE_PRIVATE).edit();
					editor.putString(SelectLevel.levelLockvalue, "LEVELUNLOCKED");
					editor.commit();

					// SelectLevel finished itself when it was paused, so it is started again.
					finish();
					Intent i = new Intent(getBaseContext(), SelectLevel.class);
					startActivity(i);
				} else {
					TextView text = (TextView) findViewById(R.id.activatetext);
					text.setText(R.string.still_locked);
				}
			}
		});
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}
}
