/*
 * Activity that only shows the activity_dialog layout and holds no logic of its own.
 */
package proverb.app;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class Dialog extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dialog);
    }


}
