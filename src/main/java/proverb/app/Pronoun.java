/*
 * Holds one subject choice: the text shown, the conjugation person it takes, its gender, and a
 * plural flag used to pick agreement forms. toString returns the display text.
 */
package proverb.app;

public class Pronoun
{
    String pronoun;
    Grammar.Subjects subject;
    Grammar.Gender gender;
    /**
     * Plural is set per entry and is independent of the person: "On" is marked plural here while
     * "Vous" is not.
     */
    boolean plural;

    public Pronoun(String pronoun, Grammar.Subjects subject, Grammar.Gender gender, boolean plural)
    {
        this.pronoun = pronoun;
        this.subject = subject;
        this.gender = gender;
        this.plural = plural;
    }

    public boolean isFeminin() {
        return gender == Grammar.Gender.FEMININ;
    }

    public boolean isMasculin() {
        return gender == Grammar.Gender.MASCULIN;
    }

    public boolean isPlural()
    {
        return plural;
    }

    @Override
    public String toString() {
        return pronoun;
    }
}
