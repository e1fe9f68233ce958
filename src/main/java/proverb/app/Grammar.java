/*
 * Defines the grammar enums used across the quiz along with static helpers over them. The helpers
 * give a display name per tense, the size of each enum, and the mapping between tenses and tense
 * groups in both directions.
 */
package proverb.app;

public abstract class Grammar{

    /**
     * The ordinals index the rows of ConjugationTable and the entries of tense_strings, so
     * reordering or inserting values shifts both.
     */
    enum Tenses{
        INDICATIF_PRESENT,
        INDICATIF_IMPARFAIT,
        INDICATIF_PASSE_SIMPLE,
        INDICATIF_FUTUR_SIMPLE,
        PASSE_COMPOSE,
        PLUS_QUE_PARFAIT,
        FUTUR_ANTERIEUR,
        SUBJONCTIF_PRESENT,
        SUBJONCTIF_PASSE,
        CONDITIONNEL_PRESENT,
        CONDITIONNEL_PASSE,
        IMPERATIF
    }
    public enum TenseGroups{
        INDICATIF,
        COMPOSEES,
        SUBJONCTIF,
        CONDITIONNEL,
        IMPERATIF
    }
    public enum Gender{
        MASCULIN,
        FEMININ
    }

    /**
     * Ordinals are used directly elsewhere. For example, the imperatif indices 1, 3 and 4 in
     * ConjugateGame stand for TU, NOUS and VOUS, so changing this order changes those choices.
     */
    enum Subjects {
        JE,
        TU,
        ILELLEON,
        NOUS,
        VOUS,
        ILSELLES,
    };

    /**
     * Must list one name per Tenses value, in the same order, because getTenseAsString indexes it
     * by ordinal and a missing entry throws ArrayIndexOutOfBoundsException. Example: PASSE_COMPOSE
     * has ordinal 4 and maps to "Passé Compose".
     */
    protected static String[] tense_strings = {"Présent",
            "Imparfait",
            "Passé Simple",
            "Futur Simple",
            "Passé Compose",
            "Plus Que Parfait",
            "Futur Anterieur",
            "Subjonctif Présent",
            "Subjonctif Passé",
            "Conditionnel",
            "Conditionnel Passe",
            "Impératif"} ;

    protected static int numSubjects(){
        return(Grammar.Subjects.values().length);
    }
    protected static int numTenses(){ return(Grammar.Tenses.values().length);}
    protected static int numTenseGroups(){ return(Grammar.TenseGroups.values().length);}

    /**
     * Example: CONDITIONNEL_PRESENT, ordinal 9, gives "Conditionnel".
     */
    protected static String getTenseAsString(Grammar.Tenses tense){
        return(Grammar.tense_strings[tense.ordinal()]);
    }

    /**
     * Each current Tenses value has its own case, so the default branch returns INDICATIF only for
     * a value without one.
     */
    static protected Grammar.TenseGroups getTenseGroupofTense(Grammar.Tenses tense){
        switch (tense){
            case INDICATIF_PRESENT:
                return(Grammar.TenseGroups.INDICATIF);
            case INDICATIF_IMPARFAIT:
                return(Grammar.TenseGroups.INDICATIF);
            case INDICATIF_PASSE_SIMPLE:
                return(Grammar.TenseGroups.INDICATIF);
            case INDICATIF_FUTUR_SIMPLE:
                return(Grammar.TenseGroups.INDICATIF);
            case PASSE_COMPOSE:
                return(Grammar.TenseGroups.COMPOSEES);
            case PLUS_QUE_PARFAIT:
                return(Grammar.TenseGroups.COMPOSEES);
            case FUTUR_ANTERIEUR:
                return(Grammar.TenseGroups.COMPOSEES);
            case SUBJONCTIF_PRESENT:
                return(Grammar.TenseGroups.SUBJONCTIF);
            case SUBJONCTIF_PASSE:
                return(Grammar.TenseGroups.SUBJONCTIF);
            case CONDITIONNEL_PRESENT:
                return(Grammar.TenseGroups.CONDITIONNEL);
            case CONDITIONNEL_PASSE:
                return(Grammar.TenseGroups.CONDITIONNEL);
            case IMPERATIF:
                return(Grammar.TenseGroups.IMPERATIF);
            default:
                return(Grammar.TenseGroups.INDICATIF);
        }
    }
    /**
     * Reverse of getTenseGroupofTense: each call returns a new array that lists the group's tenses
     * in enum order. Example: CONDITIONNEL gives CONDITIONNEL_PRESENT and CONDITIONNEL_PASSE.
     */
    static protected Grammar.Tenses[] getTensesofGroup(TenseGroups tense_group){
        switch (tense_group){
            case INDICATIF:
                return(new Grammar.Tenses[]{
                        Grammar.Tenses.INDICATIF_PRESENT,
                        Grammar.Tenses.INDICATIF_IMPARFAIT,
                        Grammar.Tenses.INDICATIF_PASSE_SIMPLE,
                        Grammar.Tenses.INDICATIF_FUTUR_SIMPLE});
            case COMPOSEES:
                return(new Grammar.Tenses[]{
                        Grammar.Tenses.PASSE_COMPOSE,
                        Grammar.Tenses.PLUS_QUE_PARFAIT,
                        Grammar.Tenses.FUTUR_ANTERIEUR});
            case SUBJONCTIF:
                return(new Grammar.Tenses[] {
                        Grammar.Tenses.SUBJONCTIF_PRESENT,
                        Grammar.Tenses.SUBJONCTIF_PASSE});
            case CONDITIONNEL:
                return(new Grammar.Tenses[] {
                        Grammar.Tenses.CONDITIONNEL_PRESENT,
                        Grammar.Tenses.CONDITIONNEL_PASSE});
            case IMPERATIF:
                return(new Grammar.Tenses[] {Grammar.Tenses.IMPERATIF});
            default:
                return(new Grammar.Tenses[] {Grammar.Tenses.INDICATIF_PRESENT});
        }
    }

}
