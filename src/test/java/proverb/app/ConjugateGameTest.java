/*
 * Drives the conjugation game activity the way a player would: each test starts it with the
 * present tense and the common irregular verbs switched on, types into the guess field and submits
 * with the keyboard's done action, then checks the progress bar, toast, correction popup and next
 * question. Right answers come from the game's own current verb, tense and pronoun. The
 * end-of-game tests play all fifteen questions, build the score activity from the intent the game
 * started, press one of its buttons and hand the result back to the game.
 */
package proverb.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ConjugateGameTest {

    ConjugateGame game;
    EditText guess;
    ProgressBar progress;

    @Before
    public void startFromSelection() {
        // With only these two selection extras, assertQuestionShown expects every question in the
        // present and every verb from irregular_1.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConjugateGame.class)
                .putExtra("present", true).putExtra("irregular_common", true);
        game = Robolectric.buildActivity(ConjugateGame.class, intent).setup().get();
        guess = game.findViewById(R.id.users_guess);
        progress = game.findViewById(R.id.conjugate_progress);
    }

    String expected() {
        // Reads the answer from the game's current state, so it has to be called again after each
        // right answer brings a new question.
        return game.current_verb.getConjugation(game.current_tense, game.current_pronoun);
    }

    String text(int id) {
        return ((TextView) game.findViewById(id)).getText().toString();
    }

    void answer(String text) {
        guess.setText(text);
        guess.onEditorAction(EditorInfo.IME_ACTION_DONE);
    }

    void assertQuestionShown() {
        assertTrue(Arrays.asList(VerbGroups.irregular_1).contains(text(R.id.verb_to_conj)));
        assertEquals(game.current_verb.infinitive, text(R.id.verb_to_conj));
        assertEquals(game.current_pronoun.toString(), text(R.id.actor));
        assertEquals("Présent", text(R.id.current_tense));
    }

    @Test
    public void rightAnswersAdvanceAndWrongOnesAreCorrected() {
        assertQuestionShown();
        assertEquals(15, progress.getMax());

        // Padding and upper case around a right form are still accepted, so the comparison ignores
        // surrounding spaces and case.
        answer("  " + expected().toUpperCase() + " ");
        assertEquals(1, progress.getProgress());
        assertEquals("", guess.getText().toString());
        assertQuestionShown();

        String form = expected();
        // The form is kept because a wrong answer leaves the question as it was; a first miss
        // shows only a toast and costs no progress.
        answer(form + "x");
        assertEquals("Nope", ShadowToast.getTextOfLatestToast());
        assertEquals(1, progress.getProgress());

        // A second miss on the same question takes one step back, from 1 to 0, and opens a popup
        // with the right form.
        answer(form + "x");
        assertEquals(0, progress.getProgress());
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        assertEquals("Oups... correction: \n" + form,
                ((TextView) popup.getContentView().findViewById(R.id.popup_txt)).getText().toString());
        popup.getContentView().findViewById(R.id.btn_popup).performClick();
        assertFalse(popup.isShowing());

        // At no progress a correction takes nothing away: the next right answer shows 1.
        answer(form + "x");
        answer(form);
        assertEquals(1, progress.getProgress());
    }

    Intent end;

    EndGame playToTheEnd() {
        for (int i = 0; i < 15; i++) {
            // The first five questions each get one wrong guess before the right one; one miss
            // costs nothing, so the bar still reaches 15, and the score is 15 right out of 20
            // tries, 75%.
            if (i < 5) answer("?");
            answer(expected());
        }
        end = shadowOf(game).getNextStartedActivityForResult().intent;
        assertEquals(EndGame.class.getName(), end.getComponent().getClassName());
        return Robolectric.buildActivity(EndGame.class, end).setup().get();
    }

    Intent press(Activity endGame, int button) {
        // The end screen's buttons share a parent with txt_congrats, so a button is picked by
        // position: 1 is retry and 2 is return to selection here.
        ViewGroup buttons = (ViewGroup) endGame.findViewById(R.id.txt_congrats).getParent();
        buttons.getChildAt(button).performClick();
        assertTrue(endGame.isFinishing());
        return shadowOf(endGame).getResultIntent();
    }

    @Test
    public void theFifteenthRightAnswerShowsTheScoreAndRetryStartsOver() {
        EndGame endGame = playToTheEnd();
        assertEquals("Great job!\n\nScore:  75%",
                ((TextView) endGame.findViewById(R.id.txt_congrats)).getText().toString());

        Intent result = press(endGame, 1);
        assertTrue(result.getBooleanExtra("retry", false));
        // Delivers the end screen's result to the game; with retry true the game stays open and
        // starts a new round at 0.
        shadowOf(game).receiveResult(end, shadowOf(endGame).getResultCode(), result);
        assertFalse(game.isFinishing());
        assertEquals(0, progress.getProgress());
        assertQuestionShown();
        answer(expected());
        assertEquals(1, progress.getProgress());
    }

    @Test
    public void returnToSelectionFinishesTheGame() {
        EndGame endGame = playToTheEnd();
        Intent result = press(endGame, 2);
        assertFalse(result.getBooleanExtra("retry", true));
        shadowOf(game).receiveResult(end, shadowOf(endGame).getResultCode(), result);
        assertTrue(game.isFinishing());
    }

    @Test
    public void dialogShowsItsLayout() {
        // Dialog is the app's own activity in this package, not android.app.Dialog; only its
        // layout's text and button are checked.
        Dialog dialog = Robolectric.buildActivity(Dialog.class).setup().get();
        assertNotNull(dialog.findViewById(R.id.popup_txt));
        assertNotNull(dialog.findViewById(R.id.btn_popup));
    }
}
