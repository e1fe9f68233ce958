/*
 * Checks the selection screen's start button: with nothing chosen it only shows a toast and starts
 * nothing, and once a tense and a verb group are checked it starts the game with one boolean extra
 * per switch.
 */
package proverb.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Set;
import java.util.TreeSet;

@RunWith(RobolectricTestRunner.class)
public class ConjugationSelectionTest {

    @Test
    public void startNeedsATenseAndAVerbGroupThenSendsTheSelection() {
        ConjugationSelection selection = Robolectric.buildActivity(ConjugationSelection.class).setup().get();
        ViewGroup form = (ViewGroup) selection.findViewById(R.id.present).getParent();
        // The start button is found by position, so it has to stay the last child of the layout
        // holding the present switch.
        View start = form.getChildAt(form.getChildCount() - 1);

        start.performClick();
        assertEquals("Please select at least one verb and one tense.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(selection).getNextStartedActivity());

        selection.findViewById(R.id.passee_compose).performClick();
        selection.findViewById(R.id.irreg_common).performClick();
        start.performClick();

        Intent intent = shadowOf(selection).getNextStartedActivity();
        assertEquals(ConjugateGame.class.getName(), intent.getComponent().getClassName());
        Set<String> checked = new TreeSet<>();
        // Every switch is sent, checked or not, so the checked ones are found by reading each
        // value; the keys differ from view ids, passee_compose being sent as passe_compose and
        // irreg_common as irregular_common.
        for (String key : intent.getExtras().keySet()) {
            if (intent.getBooleanExtra(key, false)) checked.add(key);
        }
        assertEquals(Set.of("passe_compose", "irregular_common"), checked);
        assertEquals(Set.of("regular_er", "regular_ir", "regular_re", "irregular_common", "present",
                "passe_compose", "imparfait", "futur_simple", "futur_conditionnel", "imperatif"),
                intent.getExtras().keySet());
    }
}
