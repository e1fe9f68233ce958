/*
 * Settings screen where the user picks verb groups with checkboxes and tenses with switches before
 * starting a quiz. Each control's handler copies its checked state into a boolean field.
 * startConjugateGame then sends all ten flags as Intent extras to ConjugateGame, or shows a toast
 * if no tense or no verb group is on.
 */
package proverb.app;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Switch;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class ConjugationSelection extends AppCompatActivity {

    /**
     * The flags start false and change only when the matching control's handler runs.
     */
    boolean regular_er;
    boolean regular_ir;
    boolean regular_re;
    boolean irregular_common;
    boolean present;
    /**
     * Sent under the key "passe_compose", which is the key ConjugateGame reads.
     */
    boolean passee_compose;
    boolean imparfait;
    boolean futur_simple;
    boolean futur_conditionnel;
    boolean imperatif;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conjugation_selection);
    }

    /**
     * Keeps ConjugateGame from starting with an empty tense list, since its random tense choice
     * needs at least one entry; the single & runs both checks every time.
     */
    public void startConjugateGame(View view){
        // At least one tense and one verb group must be selected; otherwise notify the user.
        if(this.aTenseSelected()&this.aVerbSelected()) {
            Intent intent = new Intent(this, ConjugateGame.class);

            // These keys must match the getBooleanExtra keys in ConjugateGame's selection methods,
            // because a key that doesn't match reads as false there.
            intent.putExtra("regular_er", regular_er);
            intent.putExtra("regular_ir", regular_ir);
            intent.putExtra("regular_re", regular_re);
            intent.putExtra("irregular_common", irregular_common);
            intent.putExtra("present", present);
            intent.putExtra("passe_compose", passee_compose);
            intent.putExtra("imparfait", imparfait);
            intent.putExtra("futur_simple", futur_simple);
            intent.putExtra("futur_conditionnel", futur_conditionnel);
            intent.putExtra("imperatif", imperatif);

            startActivity(intent);
        }
        else{
            Toast toast= Toast.makeText(getApplicationContext(), "Please select at least one verb and one tense.",Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.TOP, 0, 0);
            toast.show();
        }
    }
    public boolean aVerbSelected(){
        return(this.regular_er | this.regular_re | this.regular_ir | this.irregular_common);
    }
    public boolean aTenseSelected(){
        return(this.present | this.passee_compose | this.imparfait | this.futur_simple | this.futur_conditionnel | this.imperatif );
    }

    /**
     * Maps the toggled switch's id to its tense flag. The view is cast to Switch, and an id that
     * isn't listed leaves every flag unchanged.
     */
    public void onTenseToggle(View view){
        // assign variables on switch toggle.
        Switch sw = (Switch) view;
        switch(view.getId()){
            case R.id.present:
                this.present = sw.isChecked();
                if(this.present==true){
                    Log.i("Switch","Present enabled");
                }
                break;
            case R.id.passee_compose:
                this.passee_compose = sw.isChecked();
                break;
            case R.id.imparfait:
                this.imparfait = sw.isChecked();
                break;
            case R.id.futur_simple:
                this.futur_simple = sw.isChecked();
                break;
            case R.id.futur_conditionnel:
                this.futur_conditionnel = sw.isChecked();
                break;
            case R.id.imperatif:
                this.imperatif = sw.isChecked();
                break;

        }

    }
    /**
     * Same mapping for the verb-group checkboxes, casting the view to CheckBox.
     */
    public void onVerbSelect(View view){
        CheckBox check = (CheckBox) view;
        switch(view.getId()) {
            case R.id.reg_er:
                this.regular_er = check.isChecked();
                break;
            case R.id.reg_re:
                this.regular_re = check.isChecked();
                break;
            case R.id.reg_ir:
                this.regular_ir = check.isChecked();
                break;
            case R.id.irreg_common:
                this.irregular_common = check.isChecked();
                break;
        }

    }

}
