package com.selbetia.enjuvadi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * End of the matching game. Play again starts a new Gamenew with the character that Gamenew
 * passed under "mCharacter".
 */
public class Play extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.play);
        findViewById(R.id.play_again).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Play.this, Gamenew.class);
                intent.putExtra(Gamenew.DATA, getIntent().getStringExtra("mCharacter"));
                startActivity(intent);
                finish();
            }
        });
    }
}
