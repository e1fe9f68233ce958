/*
 * Static catalogue of the fourteen subjects offered, each mapped to a conjugation person. Callers
 * fetch one entry by a clamped index, or all entries that share a person.
 */
package proverb.app;

import proverb.app.Grammar.Gender;
import proverb.app.Grammar.Subjects;

public abstract class Pronouns
{
    /**
     * Order matters: getPronoun indices are positions in this array, and
     * getAllPronounsGivenSubject keeps this order. Names conjugate as third person, so "Hugo et
     * Paul" uses ILSELLES.
     */
    public static Pronoun[] pronouns = new Pronoun[]{
            new Pronoun("Je",Subjects.JE,Gender.MASCULIN,false),
            new Pronoun("Tu",Subjects.TU,Gender.MASCULIN,false),
            new Pronoun("Il",Subjects.ILELLEON,Gender.MASCULIN,false),
            new Pronoun("Hugo",Subjects.ILELLEON,Gender.MASCULIN,false),
            new Pronoun("Elle",Subjects.ILELLEON,Gender.FEMININ,false),
            new Pronoun("Claire",Subjects.ILELLEON,Gender.FEMININ,false),
            new Pronoun("On",Subjects.ILELLEON,Gender.MASCULIN,true),
            new Pronoun("Nous",Subjects.NOUS,Gender.MASCULIN,true),
            new Pronoun("Hugo et Moi",Subjects.NOUS,Gender.MASCULIN,true),
            new Pronoun("Vous",Subjects.VOUS,Gender.MASCULIN,false),
            new Pronoun("Ils",Subjects.ILSELLES,Gender.MASCULIN,true),
            new Pronoun("Hugo et Paul",Subjects.ILSELLES,Gender.MASCULIN,true),
            new Pronoun("Elles",Subjects.ILSELLES,Gender.FEMININ,true),
            new Pronoun("Claire et Emma",Subjects.ILSELLES,Gender.FEMININ,true)
    };

    /**
     * Taken from the array when the class loads, so it is 14 here.
     */
    public static int length = pronouns.length;

    public static Pronoun getPronoun(int pron_index)
    {
        // Out-of-range indices are clamped rather than rejected: 20 returns "Claire et Emma" and
        // -3 returns "Je".
        if(pron_index > length - 1) pron_index = length - 1;
        if(pron_index < 0)    pron_index = 0;
        return pronouns[pron_index];
    }

    public static int numOfSubject(Subjects subject)
    {
        int count = 0;
        for (int i = 0; i < pronouns.length; i++)
        {
            if(pronouns[i].subject == subject)
            {
                count++;
            }

        }
        return count;
    }

    public static Pronoun[] getAllPronounsGivenSubject(Subjects sub)
    {
        // Works in two passes: count first to size the array exactly, then fill it. For ILELLEON
        // the count is 5 (Il, Hugo, Elle, Claire, On); a person with no entries gives an empty
        // array.
        Pronoun[] tempprons = new Pronoun[numOfSubject(sub)];
        int s_index = 0;
        for (int i = 0; i < pronouns.length; i++)
        {
            if(pronouns[i].subject == sub)
            {
                tempprons[s_index] = pronouns[i];
                s_index++;
            }

        }
        return tempprons;
    }

}
