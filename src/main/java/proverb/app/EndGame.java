/*
 * Shows the final score and returns the user's choice to retry or leave, as a boolean "retry"
 * extra with result code 2.
 */
package proverb.app;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class EndGame extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_end_game);

        // The score arrives as a fraction. Example: 0.75 becomes 75 and is shown as " 75%" by
        // "%3.0f%%", and a missing extra gives 0.
        float score =getIntent().getFloatExtra("score", 0)*100;
        String score_message = String.format("Great job!\n\nScore: %s",String.format("%3.0f%%", score));
        ((TextView)findViewById(R.id.txt_congrats)).setText(score_message);
    }


    public void returnToSelection(View view){
        Intent return_intent = new Intent();
        return_intent.putExtra("retry",false);
        setResult(2, return_intent);
        finish();
    }
    public void retryGame(View view){
        Intent return_intent = new Intent();
        return_intent.putExtra("retry",true);
        setResult(2, return_intent);
        finish();
    }


}
