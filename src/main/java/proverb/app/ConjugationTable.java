/*
 * Stores Conjugation objects in a grid indexed by tense ordinal and subject ordinal, and looks up
 * the form for a tense and pronoun through the pronoun's subject.
 */
package proverb.app;

public class ConjugationTable {


    private Conjugation[][] table;

    public ConjugationTable() {
        // One cell per tense and subject.
        this.table = new Conjugation[Grammar.Tenses.values().length][Grammar.Subjects.values().length];

    }

    public void setConjugation(Grammar.Tenses tense, Grammar.Subjects subject, String conjugation) {
            // Setting the same tense and subject again replaces the earlier cell.
            this.table[tense.ordinal()][subject.ordinal()] = new Conjugation(conjugation);
    }

    public void setConjugation(Grammar.Tenses tense, Grammar.Subjects subject, String conjugation,
                    String feminin_agreement,
                    String plurial_conjugation_agreement,
                    String feminin_plural_agreement){
        this.table[tense.ordinal()][subject.ordinal()] =  new Conjugation(conjugation,
                feminin_agreement,
                plurial_conjugation_agreement,
                feminin_plural_agreement);
    }

    public String getConjugation(Grammar.Tenses tense, Pronoun pronoun ) {
        // A cell that was never set holds null, so looking it up throws NullPointerException.
        return(this.table[tense.ordinal()][pronoun.subject.ordinal()].getConjugation(pronoun));
    }


    /**
     * Prints one row per subject with one tab-separated column per tense; unset cells print as
     * "null".
     */
    public void print(){
        int num_tenses = Grammar.Tenses.values().length;
        int num_subjects = Grammar.Subjects.values().length;

        String ret="";
        for (int i = 0; i < num_subjects; i++) {
            for (int j = 0; j < num_tenses; j++) {
                ret = String.format("%s\t%s",ret, table[j][i]);
           }
            ret = String.format("%s\n",ret);
        }
        System.out.println(ret);
    }

    /**
     * Prints the six subject cells of one tense on a single line.
     */
    public void print(Grammar.Tenses tense){
        int num_subjects = Grammar.Subjects.values().length;

        String ret="";
        for (int j = 0; j < num_subjects; j++) {
            ret = String.format("%s\t%s",ret, table[tense.ordinal()][j]);
        }
        System.out.println(ret);
    }

}
