/*
 * Holds one conjugated form, optionally with feminine, plural and feminine-plural variants, and
 * returns the variant that matches a pronoun's gender and number.
 */
package proverb.app;

import android.util.Log;

public class Conjugation{

    String conjugation;
    String feminin_agreement;
    String plural_agreement;
    String feminin_plural_agreement;
    /**
     * True only for objects built with the four-form constructor; it decides whether
     * getConjugation looks at the pronoun.
     */
    boolean agrees=false;

    public Conjugation(String conjugation){
        // trim removes surrounding whitespace from the single form, and a null argument throws
        // NullPointerException here.
        this.conjugation = conjugation.trim();
        this.agrees = false;
        this.feminin_agreement=null;
        this.plural_agreement=null;
    }
    public Conjugation(String conjugation,
                       String fem_agreement,String plur_agreement, String fem_plur_agreement ){
        this.conjugation = conjugation;
        this.agrees=true;
        this.feminin_agreement= fem_agreement;
        this.plural_agreement = plur_agreement;
        this.feminin_plural_agreement= fem_plur_agreement;
    }
    /**
     * Example for an agreeing verb: a feminine plural pronoun returns feminin_plural_agreement and
     * a masculine singular one returns conjugation. Objects that don't agree ignore the pronoun.
     */
    public String getConjugation(Pronoun pronoun){
        if(this.agrees==true){
            Log.i("Conjugation", "This verb agrees. ");
            boolean feminin = pronoun.isFeminin();
            boolean plural = pronoun.isPlural();

            if(feminin &! plural){
                return(this.feminin_agreement);
            }
            else if(!feminin & plural){
                return(this.plural_agreement);
            }
            else if(feminin & plural){
                return(this.feminin_plural_agreement);
            }
            else{
                Log.i("Conjugation", "Not feminin or plural therefore assume singular masculin.");
                return(this.conjugation);
            }

        }
        return(this.conjugation);
    }

    @Override
    public String toString(){
        return(this.conjugation);
    }
}
