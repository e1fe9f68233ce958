/*
 * Checks the conjugation data read from the app's assets. One test builds a VerbList from the
 * first group of each of the four verb kinds and requires a non-empty form for every asked tense
 * and pronoun; the other pins known forms, including how aller's past participle agrees with its
 * subject.
 */
package proverb.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import proverb.app.Grammar.Subjects;
import proverb.app.Grammar.Tenses;

@RunWith(RobolectricTestRunner.class)
public class ConjugationDataTest {

    /**
     * Six tenses, one for each tense switch the selection screen sends.
     */
    static final Tenses[] ASKED = {Tenses.INDICATIF_PRESENT, Tenses.INDICATIF_IMPARFAIT,
            Tenses.INDICATIF_FUTUR_SIMPLE, Tenses.PASSE_COMPOSE, Tenses.CONDITIONNEL_PRESENT, Tenses.IMPERATIF};

    /**
     * Finds a pronoun by its display text, such as "Nous"; an unknown name throws at once, so a
     * typo fails the test instead of passing null to getConjugation.
     */
    static Pronoun pronoun(String name) {
        for (Pronoun p : Pronouns.pronouns) {
            if (p.toString().equals(name)) return p;
        }
        throw new IllegalArgumentException(name);
    }

    @Test
    public void everyVerbOfEveryGroupHasEveryAskedForm() {
        List<String> infinitives = new ArrayList<>();
        infinitives.addAll(Arrays.asList(VerbGroups.getRegularERVerbGroup(1)));
        infinitives.addAll(Arrays.asList(VerbGroups.getRegularIRVerbGroup(1)));
        infinitives.addAll(Arrays.asList(VerbGroups.getRegularREVerbGroup(1)));
        infinitives.addAll(Arrays.asList(VerbGroups.getIrregularVerbGroup(1)));
        VerbList verbs = new VerbList(infinitives.toArray(new String[0]), RuntimeEnvironment.getApplication().getAssets());

        // The four first groups hold 28 infinitives together, and VerbList has to keep one verb
        // for each of them.
        assertEquals(28, verbs.length());
        for (int i = 0; i < verbs.length(); i++) {
            Verb verb = verbs.getVerb(i);
            for (Tenses tense : ASKED) {
                for (Pronoun p : Pronouns.pronouns) {
                    // The imperative has only tu, nous and vous forms, so the other subjects are
                    // skipped for that tense.
                    if (tense == Tenses.IMPERATIF && !Arrays.asList(Subjects.TU, Subjects.NOUS, Subjects.VOUS).contains(p.subject)) {
                        continue;
                    }
                    String form = verb.getConjugation(tense, p);
                    // Each message names verb, tense and pronoun, so a failure points at the
                    // missing entry.
                    assertNotNull(verb.infinitive + " " + tense + " " + p, form);
                    assertFalse(verb.infinitive + " " + tense + " " + p, form.isEmpty());
                }
            }
        }
    }

    @Test
    public void formsFollowTheRulesOfTheirGroup() {
        android.content.res.AssetManager assets = RuntimeEnvironment.getApplication().getAssets();
        assertEquals("finissons", new Verb("finir", assets).getConjugation(Tenses.INDICATIF_PRESENT, pronoun("Nous")));
        assertEquals("étiez", new Verb("être", assets).getConjugation(Tenses.INDICATIF_IMPARFAIT, pronoun("Vous")));

        Verb aller = new Verb("aller", assets);
        // Aller forms its passé composé with être, so the participle agrees with the subject: allé
        // for Je, allée for Elle, allés for Nous, allées for Elles.
        assertEquals("suis allé", aller.getConjugation(Tenses.PASSE_COMPOSE, pronoun("Je")));
        assertEquals("est allée", aller.getConjugation(Tenses.PASSE_COMPOSE, pronoun("Elle")));
        assertEquals("sommes allés", aller.getConjugation(Tenses.PASSE_COMPOSE, pronoun("Nous")));
        assertEquals("sont allées", aller.getConjugation(Tenses.PASSE_COMPOSE, pronoun("Elles")));
    }
}
