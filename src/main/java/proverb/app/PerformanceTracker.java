/*
 * Counts successes and failures for one game and reports the success fraction; refresh sets both
 * counts back to zero for a new round.
 */
package proverb.app;

public class PerformanceTracker {
    // Tracks how well the user does in a given activity.
    private int successes;
    private int failures;


    public PerformanceTracker (){
        this.successes = 0;
        this.failures=0;
    }

    public void  refresh (){
        this.successes =0;
        this.failures =0;
    }
    public void countSuccess(){
        this.successes++;
    }
    public void countFailure(){
        this.failures++;
    }

    public float getScore(){
        // Example: 15 successes and 5 failures give 15/20 = 0.75.
        return((float) this.successes / (this.successes+this.failures));
    }

}
