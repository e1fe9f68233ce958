/*
 * Static word lists of infinitives, grouped as regular -er, -ir and -re verbs and irregular verbs.
 * Each category has only group 1, and each getter maps a group number to its list.
 */
package proverb.app;

public abstract class VerbGroups
{
    /**
     * Each count matches the single case its getter handles. Adding a group means adding an array,
     * a switch case and a higher count together.
     */
    public static int numOfRegularERGroups = 1;
    public static int numOfRegularIRGroups = 1;
    public static int numOfRegularREGroups = 1;
    public static int numOfIrregularVerbGroups = 1;

    public static String[] regular_er_1 = {"aimer", "chercher", "commander", "détester", "écouter", "étudier", "jouer", "parler", "penser", "regarder", "travailler", "trouver"};
    public static String[] regular_ir_1 = {"agir","choisir","finir","réfléchir","remplir","réussir","saisir"};
    public static String[] regular_re_1 = {"attendre","descendre","entendre","perdre","rendre","vendre"};

    /**
     * Accented infinitives such as "être" are kept as written; XMLParser strips accents when it
     * builds the asset file name.
     */
    public static String[] irregular_1 = {"aller","avoir","être"};

    public static String[] getRegularERVerbGroup(int group_num)
    {
        switch (group_num) {
            case 1:
                return regular_er_1;
        }
        // Any group number other than 1, including 0, returns null, so callers must check the
        // result or stay within the count.
        return null;
    }

    public static String[] getRegularIRVerbGroup(int group_num)
    {
        switch (group_num) {
            case 1:
                return regular_ir_1;
        }
        return null;
    }

    public static String[] getRegularREVerbGroup(int group_num)
    {
        switch (group_num) {
            case 1:
                return regular_re_1;
        }
        return null;
    }

    public static String[] getIrregularVerbGroup(int group_num)
    {
        switch (group_num) {
            case 1:
                return irregular_1;
        }
        return null;
    }

}
