/*
 * Runs a conjugation quiz. It reads the tense and verb-group choices from the launching Intent's
 * boolean extras and loads the matching verbs. It then keeps picking a random verb, tense and
 * pronoun, shows them, and checks what the user types when the keyboard's Done action fires. Each
 * correct answer moves a progress bar forward, repeated wrong answers show the correction and take
 * progress back, and the PerformanceTracker counts every success and failure. Reaching the target
 * opens EndGame for a result, and its retry flag either resets the state and goes on or closes
 * this screen.
 */
package proverb.app;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Random;

public class ConjugateGame extends AppCompatActivity {

    /**
     * Request code passed to startActivityForResult and matched again in onActivityResult.
     */
    static final int END_GAME_REQUEST = 1;

    /**
     * Failed guesses on the current question; a correct answer and refreshGameState both reset it
     * to 0.
     */
    int num_attempts;


    /**
     * Net correct answers in this round, shown on the progress bar; the game ends when it reaches
     * num_correct_to_end.
     */
    int progress = 0;

    /**
     * Also used as the progress bar maximum, so the bar is full exactly when the game ends.
     */
    int num_correct_to_end =15;
    Verb current_verb;
    Grammar.Tenses current_tense;
    Grammar.Tenses[] tenses;
    Pronoun current_pronoun;
    /**
     * Subject chosen in loadNextVerb; the pronoun shown to the user is drawn from this subject's
     * pronouns.
     */
    Grammar.Subjects current_subject;

    VerbList verbs;
    PerformanceTracker performance;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_conjugate_game);

        // Initialize progress bar based on number of successes needed to finish the game.
        ProgressBar progressBar = findViewById(R.id.conjugate_progress);
        progressBar.setMax(num_correct_to_end);
        progressBar.setProgress(progress);


        // Then expect user to input conjugation.
        EditText usersGuess = findViewById(R.id.users_guess);
        usersGuess.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int action, KeyEvent keyEvent) {

                ProgressBar progressBar = findViewById(R.id.conjugate_progress);

                // Only the Done action is handled; returning false for any other action leaves it
                // to the default editor handling.
                if(action ==EditorInfo.IME_ACTION_DONE){
                    if (checkUsersGuess(view.getText())) {
                        performance.countSuccess();

                        progress = progress + 1;
                        progressBar.setProgress(progress);
                        // A new question starts with a fresh attempt count, so its first miss gets
                        // the short hint again.
                        num_attempts = 0;

                        // Clear the field before the next question or the end screen.
                        view.setText("");
                        if (isEndOfGame() == false) {
                            // Present next verb.
                            loadNextVerb();
                            presentVerb(current_verb, current_tense, current_pronoun);
                        } else {
                            endGame();
                        }
                    } else {
                        performance.countFailure();

                        // From the second failed attempt on, show the correction and lose progress.
                        if (num_attempts++ >= 1) {
                            String conj = current_verb.getConjugation(current_tense, current_pronoun);
                            String correction = String.format("Oups... correction: \n%s", conj);
                            // Example: progress 3 becomes 2, while progress 1 becomes 0 because
                            // 1-2 is negative.
                            progress = progress-2 >= 0 ? progress-1 : 0;
                            progressBar.setProgress(progress);
                            PopUp correctionPopUp = new PopUp(view, correction);
                            correctionPopUp.show(view);

                        } else {

                            Toast msg = Toast.makeText(getApplicationContext(), "Nope", Toast.LENGTH_SHORT);
                            msg.setGravity(Gravity.CENTER, 0,0);
                            msg.show();


                        }
                    }
                    // The Done action is consumed whether the guess was right or wrong.
                    return true;
                }
                return false;
            }

        });

        // Load all verbs which will be quizzed in this session.
        tenses = handleTenseSelection();
        String[] infinitives = handleVerbSelection();
        verbs = new VerbList(infinitives,getAssets());

       // Created before the first question is shown; the listener above only uses it once the user
       // submits a guess.
       performance = new PerformanceTracker();

       // Load the first verb we quiz on.
        loadNextVerb();
        presentVerb(current_verb,current_tense,current_pronoun);

    }

    /**
     * Builds the array of selected tenses by appending one entry per true extra, and a missing
     * extra counts as false. The extra keys must match the ones ConjugationSelection puts, for
     * example "passe_compose". With nothing selected the array is empty.
     */
    protected Grammar.Tenses[] handleTenseSelection(){
        // Extract the intent extras.
        boolean present = getIntent().getBooleanExtra("present",false);
        boolean passe_composee = getIntent().getBooleanExtra("passe_compose",false);
        boolean imparfait = getIntent().getBooleanExtra("imparfait",false);
        boolean futur_simple = getIntent().getBooleanExtra("futur_simple",false);
        boolean futur_conditionnel = getIntent().getBooleanExtra("futur_conditionnel",false);
        boolean imperatif =  getIntent().getBooleanExtra("imperatif",false);


        // Starts empty; each append returns a new, longer array.
        Grammar.Tenses[] tenses = {};

        // Collect the selected tenses, in a fixed order.
        if(present==true){
            tenses = appendGrammarTense(tenses, Grammar.Tenses.INDICATIF_PRESENT);
        }

        if(passe_composee==true){
            tenses = appendGrammarTense(tenses, Grammar.Tenses.PASSE_COMPOSE);
        }
        if(imparfait==true){
            tenses = appendGrammarTense(tenses, Grammar.Tenses.INDICATIF_IMPARFAIT);
        }
        if(futur_simple==true){
            tenses = appendGrammarTense(tenses, Grammar.Tenses.INDICATIF_FUTUR_SIMPLE);
        }
        if(futur_conditionnel==true){
            tenses = appendGrammarTense(tenses, Grammar.Tenses.CONDITIONNEL_PRESENT);
        }
        if(imperatif==true){
            tenses = appendGrammarTense(tenses, Grammar.Tenses.IMPERATIF);
        }

        return tenses;

    }

    /**
     * Joins two string arrays into a new one, list_1 first. Example: {"a"} and {"b","c"} give
     * {"a","b","c"}, and neither input is modified.
     */
    protected String[] AppendInfinitives(String[] list_1, String[] list_2){
        int len_list_1 = list_1.length;
        int len_list_2 = list_2.length;

        String[] new_list= new String[len_list_1 + len_list_2];
        for(int i = 0; i < len_list_1; i++) {
            new_list[i] = list_1[i];
        }
        for(int i = 0; i < len_list_2; i++) {
            new_list[i + len_list_1] = list_2[i];
        }

        return new_list;
    }

    /**
     * Same joining for tense arrays: it copies list_1 and then list_2 into a new array of their
     * combined length.
     */
    protected Grammar.Tenses[] appendGrammarTense(Grammar.Tenses[] list_1, Grammar.Tenses[] list_2){
        int len_list_1 = list_1.length;
        int len_list_2 = list_2.length;

        Grammar.Tenses[] new_list= new Grammar.Tenses[len_list_1 + len_list_2];
        for(int i = 0; i < len_list_1; i++) {
            new_list[i] = list_1[i];
        }
        for(int i = 0; i < len_list_2; i++) {
            new_list[i + len_list_1] = list_2[i];
        }

        return new_list;

    }
    /**
     * Wraps a single tense in a one-element array and reuses the array overload.
     */
    protected Grammar.Tenses[] appendGrammarTense(Grammar.Tenses[] tense_list, Grammar.Tenses tense_to_append){
        Grammar.Tenses[] list_2 = {tense_to_append};
        return appendGrammarTense(tense_list, list_2);

    }
    /**
     * Collects infinitives from each selected verb group, in a fixed order, through VerbGroups
     * with the group size below; with no group selected the result is an empty array.
     */
    protected String[] handleVerbSelection(){
        boolean regular_er = getIntent().getBooleanExtra("regular_er",false);
        boolean regular_ir = getIntent().getBooleanExtra("regular_ir",false);
        boolean regular_re = getIntent().getBooleanExtra("regular_re",false);
        boolean irregular_common = getIntent().getBooleanExtra("irregular_common",false);

        String [] infinitives ={};
        int group_size = 1;
        if(regular_er==true){
            infinitives = this.AppendInfinitives(infinitives, VerbGroups.getRegularERVerbGroup(group_size));
        }
        if(regular_ir==true){
            infinitives = this.AppendInfinitives(infinitives, VerbGroups.getRegularIRVerbGroup(group_size));
        }
        if(regular_re==true){
            infinitives = this.AppendInfinitives(infinitives, VerbGroups.getRegularREVerbGroup(group_size));
        }
        if(irregular_common==true){
            infinitives = this.AppendInfinitives(infinitives, VerbGroups.getIrregularVerbGroup(group_size));
        }

        return infinitives;

    }


    /**
     * Writes the infinitive, the pronoun text and the display name of current_tense into the three
     * TextViews of the layout.
     */
    protected void presentVerb(Verb verb, Grammar.Tenses tense, Pronoun pronoun){

        TextView txt = findViewById(R.id.verb_to_conj);
        TextView txt_actor = findViewById(R.id.actor);
        TextView txt_current_tense = findViewById(R.id.current_tense);

        txt.setText(verb.infinitive);
        txt_actor.setText(pronoun.toString());
        txt_current_tense.setText(Grammar.getTenseAsString(current_tense));
    }

    // Which subjects a tense supports is not stored explicitly, so it is handled here.
    protected void loadNextVerb(){
        // Picks a random verb index from 0 to verbs.length()-1, a random entry of tenses, and then
        // a subject that suits that tense. nextInt throws IllegalArgumentException for a bound of
        // 0, so the tense array must not be empty, and ConjugationSelection only starts the game
        // when at least one tense is on.
        Random generator = new Random();

        int index = generator.nextInt(verbs.length());
        current_verb = verbs.getVerb(index);

        int index_tense = generator.nextInt(tenses.length);

        current_tense = tenses[index_tense];
        int index_subject;
        if(current_tense!=Grammar.Tenses.IMPERATIF){
            // Any Subjects value is allowed for the other tenses.
            index_subject = generator.nextInt(Grammar.Subjects.values().length);
        }
        else{
            // The imperatif only supports TU, NOUS and VOUS, so pick among those subject indices.
            int[] imperatif_subjects = {1,3,4};
            // Example: a draw of 2 picks imperatif_subjects[2] = 4, the ordinal of VOUS; these
            // indices rely on the order of Grammar.Subjects.
            index_subject = generator.nextInt(imperatif_subjects.length);
            index_subject = imperatif_subjects[index_subject];
        }
        current_subject = Grammar.Subjects.values()[index_subject];

        // A subject may have several pronouns, and one of them is chosen uniformly.
        Pronoun[] pronouns = Pronouns.getAllPronounsGivenSubject(current_subject);
        int index_pronoun = generator.nextInt(pronouns.length);
        current_pronoun = pronouns[index_pronoun];

    }


    /**
     * Compares the guess with the expected conjugation after trimming surrounding whitespace and
     * ignoring case. Example: " Mangeons " matches "mangeons".
     */
    protected boolean checkUsersGuess(CharSequence guess){
           String conjugation = current_verb.getConjugation(current_tense,current_pronoun);
            return(guess.toString().trim().equalsIgnoreCase(conjugation));
    }

    /**
     * Resets the tracker counts, round progress, attempt counter and progress bar for a retry; the
     * caller then loads and presents the next question.
     */
    protected void refreshGameState(){
        performance.refresh();
        progress = 0;
        num_attempts = 0;

        ProgressBar progressBar = findViewById(R.id.conjugate_progress);
        progressBar.setProgress(0);
    }


    protected boolean isEndOfGame(){
        return(progress >= num_correct_to_end);
    }
    /**
     * Passes the tracker's score, a fraction from 0 to 1, to EndGame and waits for its result.
     */
    protected void endGame(){
        // Switch activity
        Intent intent = new Intent(this, EndGame.class);
        intent.putExtra("score", performance.getScore());

        startActivityForResult(intent,END_GAME_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                                Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // The result code is ignored because EndGame always returns 2. A null result, as when Back
        // is pressed, counts as no retry and closes the game.
        if (requestCode == END_GAME_REQUEST) {
                boolean retry = data != null && data.getBooleanExtra("retry",false);
                if(retry){
                    // The reset must run before loadNextVerb and presentVerb so the new round
                    // starts at zero progress.
                    refreshGameState();
                    loadNextVerb();
                    presentVerb(current_verb,current_tense,current_pronoun);
                }
                else{
                    // Go back to menu for selection.
                    finish();
                }
        }
    }
}
