/*
 * Pairs an infinitive with its conjugation table, loaded from assets during construction, and
 * answers lookups by tense and pronoun.
 */
package proverb.app;

import android.content.res.AssetManager;

import proverb.app.Grammar.Tenses;

public class Verb
{
    String infinitive;
    ConjugationTable conjugations;

    public Verb(String infinative, AssetManager am)
    {
        this.infinitive = infinative;
        // A missing or unreadable asset yields an empty table instead of an exception.
        this.conjugations = XMLParser.loadConjugationFromAssests(am, infinitive);
        conjugations.print(Tenses.IMPERATIF);
    }
    public String getConjugation(Tenses t, Pronoun p) {
        return conjugations.getConjugation(t,p);
    }
}
