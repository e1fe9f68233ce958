/*
 * Reads a verb's conjugation XML from the app assets into a ConjugationTable. The infinitive is
 * stripped of accents to form the file path, the DOM is parsed, and each tense element's children
 * are read as forms named after their subject. Forms containing "(e)" or "(s)" are expanded into
 * four agreement variants before they are stored. Failures are printed and yield an empty or
 * partly filled table instead of an exception.
 */
package proverb.app;

import android.content.res.AssetManager;
import android.util.Log;

import java.io.InputStream;
import java.text.Normalizer;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import proverb.app.Grammar.Subjects;
import proverb.app.Grammar.Tenses;

public abstract class XMLParser
{
    public static ConjugationTable loadConjugationFromAssests(AssetManager assetManager, String verb_infinative)
    {
        ConjugationTable conjugationTable;
        verb_infinative = stripAccents(verb_infinative);
        Log.i("VerbLoad",verb_infinative);
        // For example, "réfléchir" becomes FrenchVerbConjugations/reflechir.xml.
        String path = String.format("FrenchVerbConjugations/%s.xml",verb_infinative);
        // Try-with-resources closes the stream whether or not parsing succeeds. A failure such as
        // a missing asset falls back to an empty table.
        try (InputStream istr = assetManager.open(path))
        {
            conjugationTable = XMLParser.parseXMLFile(istr);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            conjugationTable = new ConjugationTable();
        }
        return conjugationTable;
    }

    public static ConjugationTable parseXMLFile(InputStream istr)
    {
        ConjugationTable conjugationTable = new ConjugationTable();
        try {

            //Setup XML Parser
            DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
            DocumentBuilder dBuilder = dbFactory.newDocumentBuilder();
            Document doc = dBuilder.parse(istr);

            // Any exception here stops the remaining tenses, but tenses stored before the error
            // stay in the returned table.
            parseAllTenses(doc, conjugationTable);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            Log.e("XML","File ERROR");
        }
        return conjugationTable;
    }

    //Conjugation contains database of verb conjugations and their context
    private static void parseAllTenses(Document doc, ConjugationTable conjugations)
    {
        // Index i picks the i-th Tenses constant, so tenses are read in enum order and numTenses()
        // must not exceed the number of constants.
        for(int i = 0; i < Grammar.numTenses(); i++)
        {
            parseSingleTense(doc,conjugations,Tenses.values()[i]);
        }
    }

    private static void parseSingleTense(Document doc, ConjugationTable conjugation, Tenses tense)
    {
        doc.getDocumentElement().normalize();

        NodeList nList;
        NodeList conjugationChild;

        nList = doc.getElementsByTagName(tense.toString());

        // If the tag occurs once, that element is used; otherwise the second occurrence is used
        // and any later ones are ignored. With no occurrence, item(1) is null, and the resulting
        // exception ends parsing in parseXMLFile.
        if(nList.getLength() == 1) conjugationChild = nList.item(0).getChildNodes();
        else conjugationChild = nList.item(1).getChildNodes();


        for (int i = 0; i < conjugationChild.getLength(); i++) {

            Node nNode = conjugationChild.item(i);

            String conj = nNode.getTextContent();

            //A dash means the form is not used - so ignore
            if(conj.equals("\u2013")) conj= null;

            // Each child is read as a subject form whose node name must exactly match a Subjects
            // constant. Otherwise valueOf throws and parsing stops.
            Subjects subject = Subjects.valueOf(nNode.getNodeName());

            if(conj != null)
            {
                //Add a new Tuple into the Subjects

                    if(conjugationHasAgreement(conj))
                    {
                        // For example, "allé(e)(s)" is stored as "allé", "allée", "allés" and
                        // "allées".
                        conjugation.setConjugation(tense,subject,getNeutralNoAgreement(conj),getFemininAgreement(conj),getPluralAgreement(conj),getFemininPluralAgreement(conj));
                    }
                    else
                    {
                        conjugation.setConjugation(tense,subject,conj);
                    }
            }

        }
    }


    public static String stripAccents(String s) {
        if (s == null) {
            return null;
        }

        // NFD splits each accented letter into a base letter plus combining marks, which the regex
        // then removes, so "détester" becomes "detester".
        return Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{InCombiningDiacriticalMarks}+", "");
    }

    public static boolean conjugationHasAgreement(String conj2Check)
    {
        // A single parenthesis is enough, even if it is unmatched.
        return conj2Check.contains("(") || conj2Check.contains(")");
    }

    public static String getNeutralNoAgreement(String conjToCheck)
    {
        return removePluralAgreement(removeFemininAgreement(conjToCheck));
    }

    //Returns the neutral and feminin agreement
    public static String getFemininAgreement(String conjToCheck)
    {
        return enableFemininAgreement(removePluralAgreement(conjToCheck));
    }

    //Returns the neutral and plural agreement
    public static String getPluralAgreement(String conjToCheck)
    {
        return enablePluralAgreement(removeFemininAgreement(conjToCheck));
    }

    //Returns the neutral and feminin plural agreement (Masculin = means leave it as 's'
    public static String getFemininPluralAgreement(String conjToCheck)
    {
        return enablePluralAgreement(enableFemininAgreement(conjToCheck));
    }

    public static String removeFemininAgreement(String conjToCheck)
    {
        // Replacement is literal, not a regex, and applies to every occurrence.
        return conjToCheck.replace("(e)","");
    }

    public static String enableFemininAgreement(String conjToCheck)
    {
        return conjToCheck.replace("(e)","e");
    }

    public static String removePluralAgreement(String conjToCheck)
    {
        return conjToCheck.replace("(s)","");
    }

    public static String enablePluralAgreement(String conjToCheck)
    {
        return conjToCheck.replace("(s)","s");
    }



}
