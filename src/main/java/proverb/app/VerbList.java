/*
 * Loads a Verb, and with it its conjugation asset, for each infinitive given, all up front, and
 * exposes them by position.
 */
package proverb.app;

import android.content.res.AssetManager;

public class VerbList
{
    Verb[] verbs;

    public VerbList(String[] infinative, AssetManager am)
    {
        //Load all the Verbs
        verbs = new Verb[infinative.length];
        for(int i = 0; i <infinative.length; i++)
        {
            verbs[i] = new Verb(infinative[i],am);
        }
    }

    public Verb getVerb(int index)
    {
        // No bounds check: the index must be from 0 to length() - 1.
        return verbs[index];
    }

    public int length()
    {
       return verbs.length;
    }
}
