package com.selbetia.enjuvadi;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

/**
 * Writing practice: a letter is shown under a surface on which to trace it by finger. Next shows
 * the following vowel on a clean surface.
 */
public class WriteLettes extends Activity {
    String[] letters = {"അ", "ആ", "ഇ", "ഈ", "ഉ", "ഊ", "ഋ", "എ", "ഏ", "ഐ", "ഒ", "ഓ", "ഔ", "അം", "അഃ"};
    int no = 0;
    TextView letter;
    DrawingView drawing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.write_lettes);
        letter = (TextView) findViewById(R.id.letter);
        drawing = (DrawingView) findViewById(R.id.drawing);
        letter.setText(letters[no]);
        findViewById(R.id.next_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                no = (no + 1) % letters.length;
                letter.setText(letters[no]);
                drawing.clear();
            }
        });
    }
}
