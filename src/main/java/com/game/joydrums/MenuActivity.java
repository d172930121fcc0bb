package com.game.joydrums;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/** Launcher menu: Play opens the kit and finishes the menu, the mirror of gametest.onBackPressed. */
public class MenuActivity extends Activity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		this.setContentView(R.layout.menu);
		this.findViewById(R.id.play).setOnClickListener(this);
	}

	@Override
	public void onClick(View pView) {
		this.startActivity(new Intent(this, gametest.class));
		this.finish();
	}
}
